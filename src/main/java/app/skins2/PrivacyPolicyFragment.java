/*
 * Shows the privacy policy page bundled in the app's assets inside a WebView, loading it in
 * onViewCreated once the inflated layout holds that view.
 */
package app.skins2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.quavitec.minecraftpe.skins.mcpe.R;

public class PrivacyPolicyFragment extends Fragment {

    public WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_policy, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        webView = view.findViewById(R.id.webpri);
        // The android_asset path prefix makes the WebView read the page from the app's assets, not
        // from the network.
        webView.loadUrl("file:///android_asset/privacy_policy.html");
    }
}
