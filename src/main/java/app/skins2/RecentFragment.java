/*
 * Shows the saved favorite skins in a three-column grid. On each view creation it builds a new
 * FavoritesStore, asks it for the favorites using the host activity, and hands that list to a
 * SkinAdapter. There is no network or asset path; the list comes only from the store.
 */
package app.skins2;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.FavoritesStore;
import app.skin.main.item.SkinItem;
import app.skin.list.SkinAdapter;

import com.quavitec.minecraftpe.skins.mcpe.R;

import java.util.ArrayList;

public class RecentFragment extends Fragment {

    public FavoritesStore skinLoader;
    public RecyclerView recyclerView;
    public SkinAdapter adapter;

    public ArrayList<SkinItem> skins;
    public Activity activity;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_recent, container, false);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // onViewCreated reassigns this field before using it, so this value is not relied on there.
        this.activity = getActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Taken again here because the value from onCreate is not used; loadFavorites and the
        // adapter both need this activity.
        activity = getActivity();
        skinLoader = new FavoritesStore();
        skins = skinLoader.loadFavorites(activity);
        recyclerView = view.findViewById(R.id.recImage);
        recyclerView.setHasFixedSize(true);
        // A span count of 3 puts three skins in each row.
        GridLayoutManager layoutManager = new GridLayoutManager(activity,3);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SkinAdapter(skins, activity);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Stores nothing; the favorites are reloaded from the store each time the view is created.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
    }
}
