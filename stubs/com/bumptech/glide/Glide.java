// Stands in for Glide: decodes an asset or an http(s) image into an ImageView.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Unlike Glide, there is no memory or disk cache and no scaling to the view's size: each into()
 * decodes the full image again, and an asset is decoded on the calling thread.
 */
public class Glide {
    private static final String ASSET = "file:///android_asset/";
    private final Context context;
    private String url;

    private Glide(Context context) {
        this.context = context;
    }

    public static Glide with(Context context) {
        return new Glide(context);
    }

    public Glide load(String url) {
        this.url = url;
        return this;
    }

    // Assets load at once; a URL loads off the main thread and is set if the view still wants it.
    public void into(final ImageView view) {
        view.setTag(url);
        if (url.startsWith(ASSET)) {
            try (InputStream in = context.getAssets().open(url.substring(ASSET.length()))) {
                view.setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (IOException e) {
                Log.w("Glide", url, e);
            }
            return;
        }
        final String source = url;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread() {
            @Override
            public void run() {
                try (InputStream in = new URL(source).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (source.equals(view.getTag())) {
                                view.setImageBitmap(bitmap);
                            }
                        }
                    });
                } catch (IOException e) {
                    Log.w("Glide", source, e);
                }
            }
        }.start();
    }
}
