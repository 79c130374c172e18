package app.skins;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.quavitec.mcpeskins.MainActivity;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Lets the app that a saved skin is shared with read it: a content URI, read only, for a file in
 * MainActivity.appDir.
 */
public class SkinFileProvider extends ContentProvider {

    public static Uri uriFor(Context context, String fileName) {
        return Uri.parse("content://" + context.getPackageName() + ".skins/" + Uri.encode(new File(fileName).getName()));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Only the name is kept, so that no URI reaches a file outside the app's folder.
        File file = new File(MainActivity.appDir, new File(uri.getLastPathSegment()).getName());
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
