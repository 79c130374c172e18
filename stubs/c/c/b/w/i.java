// Stands in for Volley's StringRequest under the project's name (c.c.b.w.i): hands on to it.
package c.c.b.w;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import c.c.b.p;
import c.c.b.t;

public class i extends StringRequest {
    public i(int method, String url, final p.b_2 listener, final p.a_2 errorListener) {
        super(method, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                listener.a(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                errorListener.a(new t(error));
            }
        });
    }
}
