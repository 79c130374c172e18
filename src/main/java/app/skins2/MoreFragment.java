/*
 * Shows a one-column list of entries, each with a title, image and link, read from JSON.
 * onViewCreated checks the active network: when online it shows a "Loading..." dialog and queues a
 * GET request on the shared queue from AppServices, and RecentResponseListener dismisses the
 * dialog, fills moreItems and sets the adapter; when offline, loadFromAssets parses the bundled
 * skin.json instead. Both paths read the top-level "More" array into the same moreItems list,
 * which onViewCreated creates before either path runs.
 */
package app.skins2;

import android.app.Activity;
import android.app.ProgressDialog;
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

import app.skin.main.item.MoreItem;
import app.skin.list.MoreAppsAdapter;

import app.config.AppServices;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import com.quavitec.minecraftpe.skins.mcpe.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreFragment extends Fragment {
    public RecyclerView recyclerView;
    public MoreAppsAdapter adapter;
    /**
     * Created empty in onViewCreated, then filled either by loadFromAssets or by
     * RecentResponseListener, which writes to this field directly.
     */
    public List<MoreItem> moreItems;
    /**
     * Set in onViewCreated; loadFromAssets opens the asset through it, so it must run after that
     * assignment.
     */
    public Activity activity;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        setHasOptionsMenu(true);
        // The fragment_recent layout is also used by RecentFragment and SkinFragment, so each
        // finds the same recImage list.
        return inflater.inflate(R.layout.fragment_recent, container, false);
    }

    /**
     * Stores nothing; onViewCreated rebuilds the list each time the view is created.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        recyclerView = view.findViewById(R.id.recImage);
        recyclerView.setHasFixedSize(true);
        // A span count of 1 gives one item per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),1);
        recyclerView.setLayoutManager(layoutManager);
        moreItems = new ArrayList<>();
        activity = getActivity();
        ConnectivityManager connMgr = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, which counts as
        // offline here.
        boolean isConnected = networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable();
        // Online: fetch the list remotely; offline: fall back to the bundled asset
        if (isConnected) {
            String jsonUrl = "https://drive.google.com/uc?export=download&id=YOUR_FILE_ID";

            // Dismissed by RecentResponseListener when the reply arrives.
            ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setMessage("Loading...");
            dialog.show();

            StringRequest request = new StringRequest(
                    Request.Method.GET,
                    jsonUrl,
                    new RecentResponseListener(this, dialog),
                    new RecentErrorListener(this));
            // Volley runs the request off the main thread and delivers the listener callbacks on
            // it, so they can update the RecyclerView.
            AppServices.getRequestQueue(getActivity()).add(request);
        } else {
            loadFromAssets();
        }
    }

    /**
     * Reads the whole asset into one buffer, decodes it as UTF-8 and parses it with the same rules
     * as RecentResponseListener.
     */
    public void loadFromAssets() {
        try {
            String json = null;
            try {
                // Same asset file that SkinFragment reads, but this method uses its "More" array.
                InputStream is = activity.getAssets().open("skin.json");
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                json = new String(buffer, StandardCharsets.UTF_8);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Example: {"More":[{"title":"A","image":"a.png","link":"b"}]} yields one
            // MoreItem("A", "a.png", "b").
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray("More");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject evenObj = jsonArray.getJSONObject(i);

                String title = evenObj.getString("title");
                String image = evenObj.getString("image");
                String link = evenObj.getString("link");

                MoreItem items = new MoreItem(title, image, link);
                moreItems.add(items);
            }
            adapter = new MoreAppsAdapter(moreItems, getContext());
            recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            // Bad JSON or a missing key shows the exception text; items parsed before the failure
            // stay in moreItems, but no adapter is set.
            Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
