/*
 * Shows a short toast with the error text when SkinFragment's request fails; no adapter is set on
 * that path, so the grid stays empty.
 */
package app.skins2;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class SkinErrorListener implements Response.ErrorListener {

    public final SkinFragment fragment;

    public SkinErrorListener(SkinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(fragment.getActivity(), "Error" + error.toString(), Toast.LENGTH_SHORT).show();
    }
}
