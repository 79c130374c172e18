/*
 * Shows the skin catalogue as a three-column grid of entries parsed from JSON. onViewCreated
 * creates an empty skins list, then either queues a GET request on the shared AppServices queue
 * when the device is online, with SkinResponseListener parsing the reply into that list and
 * setting the adapter, or calls loadFromAssets to parse the bundled skin.json when offline. Both
 * paths read the top-level "Skin" array, whose entries need id, name_skin and install_skin. Unlike
 * MoreFragment, no progress dialog is shown while the request runs.
 */
package app.skins2;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.skin.main.item.SkinItem;
import app.skin.list.SkinListAdapter;

import app.config.AppServices;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import com.quavitec.minecraftpe.skins.mcpe.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SkinFragment extends Fragment {
    /**
     * Created empty in onViewCreated and filled either by loadFromAssets or directly by
     * SkinResponseListener.
     */
    public ArrayList<SkinItem> skins;
    public RecyclerView recyclerView;
    public SkinListAdapter adapter;
    public Activity activity;

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_recent, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.recImage);
        recyclerView.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(layoutManager);
        skins = new ArrayList<>();
        // Must be set before loadFromAssets runs, since that method opens the asset through it.
        activity = getActivity();
        ConnectivityManager connMgr = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // Example: with no active network, networkInfo is null, isConnected is false, and the list
        // comes from the asset.
        boolean isConnected = networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable();
        // Online: fetch the list remotely; offline: fall back to the bundled asset
        if (isConnected) {
            String jsonUrl = "https://drive.google.com/uc?export=download&id=YOUR_FILE_ID";

            StringRequest request = new StringRequest(
                    Request.Method.GET,
                    jsonUrl,
                    new SkinResponseListener(this),
                    new SkinErrorListener(this));
            // The request runs in the background; the grid stays empty until SkinResponseListener
            // sets the adapter.
            AppServices.getRequestQueue(getActivity()).add(request);
        } else {
            loadFromAssets();
        }
    }

    public void loadFromAssets() {
        try {
            String json = null;
            try {
                // The same asset file that MoreFragment reads; this method uses its "Skin" array.
                InputStream is = activity.getAssets().open("skin.json");
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                json = new String(buffer, StandardCharsets.UTF_8);
            } catch (IOException e) {
                e.printStackTrace();
            }

            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray("Skin");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject evenObj = jsonArray.getJSONObject(i);

                // Example: {"Skin":[{"id":7,"name_skin":"Knight","install_skin":"k.png"}]} yields
                // one SkinItem(7, "Knight", "k.png").
                int id = evenObj.getInt("id");
                String name_skin = evenObj.getString("name_skin");
                String install_skin = evenObj.getString("install_skin");

                SkinItem items = new SkinItem(id, name_skin, install_skin);
                skins.add(items);
            }
            // The adapter is built only after every entry has parsed, so a failure midway leaves
            // the grid without one.
            adapter = new SkinListAdapter(skins, getContext());
            recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            // Bad JSON or a missing key shows the exception text in a long toast; items added
            // before the failure stay in skins.
            Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
