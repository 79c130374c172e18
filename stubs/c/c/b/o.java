// Stands in for Volley's RequestQueue under the project's name (c.c.b.o): hands on to it.
package c.c.b;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class o {
    private final RequestQueue queue;

    public o(Context context) {
        queue = Volley.newRequestQueue(context);
    }

    public void a(Request<?> request) {
        queue.add(request);
    }
}
