/*
 * Persists a list of SkinItem objects as one JSON string in a private SharedPreferences file,
 * using Gson in both directions. saveFavorites writes the whole list under a fixed key, replacing
 * any earlier value, and loadFavorites parses it back into a new ArrayList.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import app.skin.main.item.SkinItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FavoritesStore {
    /**
     * Returns null, not an empty list, when the key has never been written, so callers must check
     * for null.
     */
    public ArrayList<SkinItem> loadFavorites(Context context) {
        SharedPreferences appSharedPrefs = context.getSharedPreferences("PRODUCT_APP", Context.MODE_PRIVATE);
        if (appSharedPrefs.contains("WebList_Favorite")) {
            String json = appSharedPrefs.getString("WebList_Favorite", null);
            Gson gson = new Gson();
            SkinItem[] wall = gson.fromJson(json, SkinItem[].class);
            return new ArrayList<>(Arrays.asList(wall));
        }
        return null;
    }

    public void saveFavorites(Context context, List<SkinItem> favorites) {
        SharedPreferences appSharedPrefs = context.getSharedPreferences("PRODUCT_APP", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = appSharedPrefs.edit();
        Gson gson = new Gson();
        // The list is written as a JSON array, which loadFavorites reads back as SkinItem[].
        String json = gson.toJson(favorites, favorites.getClass());
        prefsEditor.putString("WebList_Favorite", json);
        // commit writes synchronously, so the data is stored before this method returns.
        prefsEditor.commit();
    }
}
