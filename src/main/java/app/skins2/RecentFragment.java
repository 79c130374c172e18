package app.skins2;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.FavoritesStore;
import app.skin.main.item.SkinItem;
import app.skin.list.SkinAdapter;

import b.n.c.m;
import b.n.c.n;

import com.quavitec.minecraftpe.skins.mcpe.R;

import java.util.ArrayList;

/**
 * Shows the stored favorites in a three-column grid. The list is loaded each time the view is set
 * up.
 */
public class RecentFragment extends m {

    public FavoritesStore skinLoader;
    public RecyclerView recyclerView;
    public SkinAdapter adapter;

    public ArrayList<SkinItem> skins;
    public Activity activity;

    @Override
    public View P(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        y0(true);
        return inflater.inflate(R.layout.fragment_recent, container, false);
    }

    @Override
    public void M(Bundle bundle) {
        super.M(bundle);
        // f0 reassigns this field before using it, so this value is not relied on there.
        this.activity = g();
    }

    @Override
    public void f0(View view, Bundle savedInstanceState) {
        activity = g();
        skinLoader = new FavoritesStore();
        // The activity is cast to n, so this fragment only works inside an activity of that type.
        skins = skinLoader.loadFavorites((n) activity);
        recyclerView = view.findViewById(R.id.recImage);
        // Fixed size lets RecyclerView skip measuring itself again when items change.
        recyclerView.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(activity,3);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SkinAdapter(skins, activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void c0(Bundle savedInstanceState) {
    }
}
