/*
 * Downloads a skin from a URL into the app folder, then on the UI thread dismisses the progress
 * dialog, shows a toast, shows the saved file and opens a share chooser. run() does blocking
 * network and file I/O, so it must not be called on the main thread. All UI work is posted back
 * through runOnUiThread. Any exception dismisses the dialog and shows a toast with the exception
 * text.
 */
package app.skins;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.quavitec.mcpeskins.MainActivity;
import com.quavitec.mcpeskins.SkinActivity;
import com.quavitec.minecraftpe.skins.mcpe.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class SkinDownloader implements Runnable {
    public final SkinActivity activity;
    public final String url;
    public final String fileName;
    public final ProgressDialog progressDialog;

    public SkinDownloader(SkinActivity activity, String url, String fileName, ProgressDialog dialog) {
        this.activity = activity;
        this.url = url;
        this.fileName = fileName;
        this.progressDialog = dialog;
    }

    @Override
    public void run() {
        try {
            // 5 * 1024 = 5120 bytes, used for both the stream buffer and the copy array.
            final int DOWNLOAD_BUFFER_SIZE = 5 * 1024; // 5kb
            // download the file
            URL downloadUrl = new URL(url);
            URLConnection connection = downloadUrl.openConnection();
            // Each blocking read may wait 15 seconds and connecting may wait 30, and a timeout
            // throws and falls into the catch below.
            connection.setReadTimeout(15000);
            connection.setConnectTimeout(30000);

            InputStream inputStream = connection.getInputStream();
            // Try-with-resources closes both streams even on failure, and closing the buffered
            // stream also closes the connection's stream. The path is appDir joined to fileName
            // with no separator, so appDir must end in one: a trailing slash plus a.png puts a.png
            // inside the folder.
            try (BufferedInputStream inputBuffer = new BufferedInputStream(inputStream,
                    DOWNLOAD_BUFFER_SIZE);
                 // output file
                 FileOutputStream fileOutputStream = new FileOutputStream(MainActivity.appDir + fileName)) {
                byte[] data = new byte[DOWNLOAD_BUFFER_SIZE];
                int byteCount = 0;
                // read returns -1 at end of stream, and each chunk is written with its real count,
                // so a 12000-byte file is copied as 5120, 5120 and 1760 bytes.
                while ((byteCount = inputBuffer.read(data)) != -1) {
                    fileOutputStream.write(data, 0, byteCount);
                }

                fileOutputStream.flush();
            }
            // UI work starts only after the streams are closed, so the file is complete before it
            // is shown or shared.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    Toast.makeText(activity, "Save Success to Folder " + activity.getString(R.string.app_name), Toast.LENGTH_LONG).show();
                    activity.showSavedFile(Uri.fromFile(new File(MainActivity.appDir + fileName)));
                    Intent share = new Intent(Intent.ACTION_SEND);

                    // The file is shared through a content URI from SkinFileProvider, and the
                    // read-permission flag lets the receiving app open it.
                    Uri imageUri = SkinFileProvider.uriFor(activity, fileName);
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    //Setting the type for the Intent
                    share.setType("image/jpeg");

                    //Attaching the Data to the Intent
                    share.putExtra(Intent.EXTRA_STREAM, imageUri);

                    //Starting the Activity with the choose picker
                    activity.startActivity(Intent.createChooser(share, "Share image using"));
                }
            });
        } catch (Exception e) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    // The catch parameter is effectively final, so the runnable can use it, and
                    // its toString text goes into the toast.
                    Toast.makeText(activity, "Save failed: " + e, Toast.LENGTH_LONG).show();
                }
            });
        }
    }
}
