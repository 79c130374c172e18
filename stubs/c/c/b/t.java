// Stands in for Volley's VolleyError under the project's name (c.c.b.t).
package c.c.b;

import com.android.volley.VolleyError;

public class t extends VolleyError {
    public t(Throwable cause) {
        super(cause);
    }
}
