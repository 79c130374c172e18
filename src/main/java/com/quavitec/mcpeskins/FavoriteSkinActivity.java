/*
 * Favourites screen that reuses SkinActivity but resolves positions against SkinAdapter.skins and
 * hides the favourite button.
 */
package com.quavitec.mcpeskins;

import android.os.Bundle;
import android.view.View;

import app.skin.list.SkinAdapter;
import app.skin.main.item.SkinItem;

import com.quavitec.minecraftpe.skins.mcpe.R;

import java.util.ArrayList;

public class FavoriteSkinActivity extends SkinActivity {

    @Override
    protected ArrayList<SkinItem> skins() {
        return SkinAdapter.skins;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Must run first: it sets the layout and picks the skin through the overridden skins().
        super.onCreate(bundle);
        // already a favourite
        findViewById(R.id.favoriteButton).setVisibility(View.GONE);
    }
}
