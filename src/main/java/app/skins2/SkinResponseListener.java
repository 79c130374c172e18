package app.skins2;

import android.widget.Toast;

import app.skin.main.item.SkinItem;
import app.skin.list.SkinListAdapter;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unlike the "More" listener, this one has no progress dialog to close.
 */
public class SkinResponseListener implements Response.Listener<String> {

    public final SkinFragment fragment;
    public SkinResponseListener(SkinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Each entry in the "Skin" array needs id, name_skin and install_skin. A missing key
            // stops parsing: earlier items stay in fragment.skins, but no adapter is set, and a toast
            // tells of the error.
            JSONArray jsonArray = jsonObject.getJSONArray("Skin");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject evenObj = jsonArray.getJSONObject(i);

                int id = evenObj.getInt("id");
                String name_skin = evenObj.getString("name_skin");
                String install_skin = evenObj.getString("install_skin");

                SkinItem items = new SkinItem(id, name_skin, install_skin);
                fragment.skins.add(items);
            }
            fragment.adapter = new SkinListAdapter(fragment.skins, fragment.getContext());
            fragment.recyclerView.setAdapter(fragment.adapter);
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(fragment.getContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
