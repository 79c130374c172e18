package app.skins2;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.skin.main.item.MoreItem;
import app.skin.list.MoreAppsAdapter;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecentResponseListener implements Response.Listener<String> {
    public final MoreFragment fragment;
    public final ProgressDialog dialog;
    public RecentResponseListener(MoreFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
    @Override
    public void onResponse(String response) {
        // Dismissed before parsing so the dialog closes even when the response is malformed.
        dialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Needs a top-level "More" array whose entries each have title, image and link. A
            // missing key ends the loop: earlier items stay in the list, but no adapter is set, and a
            // toast tells of the error.
            JSONArray jsonArray = jsonObject.getJSONArray("More");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject evenObj = jsonArray.getJSONObject(i);

                String title = evenObj.getString("title");
                String image = evenObj.getString("image");
                String link = evenObj.getString("link");

                MoreItem items = new MoreItem(title, image, link);
                fragment.moreItems.add(items);
            }
            fragment.adapter = new MoreAppsAdapter(fragment.moreItems, fragment.getContext());
            fragment.recyclerView.setAdapter(fragment.adapter);

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(fragment.getContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
