/*
 * Handles a failed request started by MoreFragment by showing a short toast with the error text,
 * using the fragment's current activity as context.
 */
package app.skins2;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class RecentErrorListener implements Response.ErrorListener {
    public final MoreFragment fragment;
    public RecentErrorListener(MoreFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(fragment.getActivity(), "Error" + error.toString(), Toast.LENGTH_SHORT).show();
    }
}
