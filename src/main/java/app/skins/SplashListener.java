/*
 * Volley error listener whose callback does nothing, so a failed splash request gives no message
 * or retry. The constructor ignores its argument.
 */
package app.skins;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.quavitec.mcpeskins.SplashActivity;

public class SplashListener implements Response.ErrorListener {

    public SplashListener(SplashActivity splashActivity) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // errors are ignored
    }
}
