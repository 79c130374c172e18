/*
 * Shows one skin, chosen by the intent's position extra, and lets the user save its image or add
 * it to favourites. onCreate resolves the position against the list from skins(), which subclasses
 * replace. saveSkin downloads on a background thread, and addFavorite appends to the stored
 * favourites.
 */
package com.quavitec.mcpeskins;

import android.app.ProgressDialog;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.config.FavoritesStore;
import app.skin.list.SkinListAdapter;
import app.skin.main.item.SkinItem;
import app.skins.SkinDownloader;

import com.quavitec.mcpeskins.config.ScrollDisabledWebView;
import com.quavitec.minecraftpe.skins.mcpe.R;

import java.util.ArrayList;

public class SkinActivity extends AppCompatActivity {
    public SkinItem skin;

    // the list that "position" points into
    protected ArrayList<SkinItem> skins() {
        return SkinListAdapter.skins;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_skin);
        // Without the extra, position 0 is used; an index outside the list throws.
        skin = skins().get(getIntent().getIntExtra("position", 0));
        ((TextView) findViewById(R.id.skinName)).setText(skin.title);
        ((ScrollDisabledWebView) findViewById(R.id.skinView)).loadUrl(skin.imageUrl);
    }

    public void saveSkin(View view) {
        ProgressDialog dialog = ProgressDialog.show(this, null, "Saving...");
        // The file name is the title with a leading slash, e.g. title Steve gives /Steve.png. The
        // dialog is handed to SkinDownloader and not dismissed here.
        new Thread(new SkinDownloader(this, skin.imageUrl, "/" + skin.title + ".png", dialog)).start();
    }

    public void addFavorite(View view) {
        FavoritesStore store = new FavoritesStore();
        ArrayList<SkinItem> favorites = store.loadFavorites(this);
        // A null store result starts a fresh list; duplicates are not checked, so the same skin
        // can be added twice.
        if (favorites == null) {
            favorites = new ArrayList<>();
        }
        favorites.add(skin);
        store.saveFavorites(this, favorites);
        Toast.makeText(this, "Added to favorites", Toast.LENGTH_SHORT).show();
    }

    public void showSavedFile(Uri uri) {
        // Scans the URI's path so the saved file is picked up by the media store.
        MediaScannerConnection.scanFile(this, new String[]{uri.getPath()}, null, null);
    }
}
