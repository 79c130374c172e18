/*
 * Binds a list of SkinItem objects to a RecyclerView. Each row renders its skin as an animated 3D
 * preview in a WebView, built from an inline HTML page that uses the item's image URL as the CSS
 * background. Tapping a row starts SkinActivity with the row position as an extra, then calls the
 * ad helper chosen by AdConfig.network. The item list and the last started Intent live in static
 * fields, so every adapter instance shares them and they stay visible to other classes for the
 * life of the process.
 */
package app.skin.list;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.core.AdNetworkHelper;
import app.config.AdConfig;
import app.skin.main.item.SkinItem;
import com.quavitec.mcpeskins.SkinActivity;
import com.quavitec.mcpeskins.config.ScrollDisabledWebView;
import com.quavitec.minecraftpe.skins.mcpe.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class SkinListAdapter extends RecyclerView.Adapter {
    /**
     * Static, so constructing a second adapter replaces the list the first one reads. The position
     * extra is only an index, so it is meaningful only against the list held here.
     */
    public static ArrayList<SkinItem> skins;
    /**
     * Overwritten on every tap, so it keeps only the Intent from the most recent tap.
     */
    public static Intent skinIntent;
    /**
     * Must be an Activity: the click handler casts it to Activity for the ad calls.
     */
    public Context context;

    /**
     * The list is stored by reference, so later changes the caller makes to it show up here after
     * a notify call.
     */
    public SkinListAdapter(ArrayList<SkinItem> items, Context context) {
        skins = items;
        this.context=context;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        if (viewHolder instanceof SkinViewHolder) {
            SkinItem item = skins.get(position);
            try {
                // imageUrl is concatenated unescaped into a CSS url('...'), so it must not contain
                // a single quote. URLEncoder turns spaces into '+', and each '+' is then rewritten
                // as %20. A literal '+' was already encoded as %2B, so only former spaces change;
                // for example, 'a b' becomes 'a+b' and then 'a%20b'.
                String html =
                        "<!doctype html><html><head><meta charset=\"utf-8\"><title>Minecraft 3D and 2D Skin Viewer in pure CSS</title><meta name=\"author\" content=\"Alex Example\"><meta name=\"viewport\" content=\"width=200, height=150, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\"/><link rel=\"stylesheet\" href=\"https://assets.example/uploads/demo/skinmincraft/view.css\"><link rel=\"stylesheet\" href=\"https://cdnjs.cloudflare.com/ajax/libs/highlight.js/9.12.0/styles/default.min.css\"><script src=\"https://cdnjs.cloudflare.com/ajax/libs/highlight.js/9.12.0/highlight.min.js\"></script><script>hljs.initHighlightingOnLoad();</script><style>body { max-width: 200px;margin: 0 auto;}</style></head><body><style>#skin-viewer *{ background-image: url('"+skins.get(position).imageUrl+"'); }</style><div id=\"skin-viewer\" class=\"mc-skin-viewer-11x spin\"><div class=\"player\"><div class=\"head\" ><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div><div class=\"body\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div><div class=\"left-arm\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div><div class=\"right-arm\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div><div class=\"left-leg\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div><div class=\"right-leg\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div></div></div></body></html>";
                ((SkinViewHolder) viewHolder).webView.loadData(URLEncoder.
                                encode(html, "utf-8").
                                replaceAll("\\+", "%20"),
                        "text/html", "utf-8");
            } catch (UnsupportedEncodingException e) {
                // UTF-8 support is required of every Java platform, so this branch should not run.
                // If it did, a recycled WebView would keep the page it last showed.
                Log.e("webview", "", e);
            }
            SkinViewHolder holder = (SkinViewHolder) viewHolder;
            holder.categoryView.setText(item.title);
            // Each bind sets a new listener, replacing the one from the row's previous item, so a
            // recycled view opens its current position.
            holder.clickView.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("ObsoleteSdkInt")
                @Override
                public void onClick(View v) {
                    // The activity is started first, and only then is the ad helper called with
                    // the same Activity context.
                    skinIntent = new Intent(context, SkinActivity.class);
                    skinIntent.putExtra("position", position);
                    context.startActivity(skinIntent);
                    // A network name that matches no case, or MOPUB, shows no ad. Both APPLOVIN-M
                    // names call the same method, as do both APPLOVIN-D names.
                    switch (AdConfig.network) {
                        case "ADMOB":
                            // Only this branch passes the five extra ids. Every branch passes
                            // adCounter's current value, not the field itself.
                            AdNetworkHelper.showAdMob((Activity) context, AdConfig.backupNetwork, AdConfig.bannerId, AdConfig.appKey, AdConfig.adCounter,
                                    AdConfig.extraId1, AdConfig.extraId2, AdConfig.extraId3, AdConfig.extraId4, AdConfig.extraId5);
                            break;
                        case "APPLOVIN-M-NB":
                            AdNetworkHelper.showAppLovinMax((Activity) context, AdConfig.backupNetwork, AdConfig.bannerId, AdConfig.appKey, AdConfig.adCounter);
                            break;
                        case "APPLOVIN-M":
                            AdNetworkHelper.showAppLovinMax((Activity) context, AdConfig.backupNetwork, AdConfig.bannerId, AdConfig.appKey, AdConfig.adCounter);
                            break;
                        case "APPLOVIN-D":
                        case "APPLOVIN-D-NB":
                            AdNetworkHelper.showAppLovinDiscrete((Activity) context, AdConfig.backupNetwork, AdConfig.bannerId, AdConfig.appKey, AdConfig.adCounter);
                            break;
                        case "IRON":
                            AdNetworkHelper.showIronSource((Activity) context, AdConfig.backupNetwork, AdConfig.bannerId, AdConfig.appKey, AdConfig.adCounter);
                            break;
                        case "UNITY":
                            AdNetworkHelper.showUnity((Activity) context, AdConfig.backupNetwork, AdConfig.bannerId, AdConfig.appKey, AdConfig.adCounter);
                            break;
                        case "FACEBOOK":
                            AdNetworkHelper.showFacebook((Activity) context, AdConfig.backupNetwork, AdConfig.bannerId, AdConfig.appKey, AdConfig.adCounter);
                            break;
                        case "MOPUB": {
                            // no ad is shown for this network
                            break;
                        }
                        case "STARTAPP":
                            AdNetworkHelper.showStartApp((Activity) context, AdConfig.backupNetwork, AdConfig.bannerId, AdConfig.appKey, AdConfig.adCounter);
                            break;
                        case "GOOGLE-ADS":
                            AdNetworkHelper.showGoogleAds((Activity) context, AdConfig.backupNetwork, AdConfig.bannerId, AdConfig.appKey, AdConfig.adCounter);
                            break;
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // getItemViewType is not overridden here, so RecyclerView's default type of 0 applies and
        // every row gets a SkinViewHolder. The progress layout is reached only if another view
        // type is returned.
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.skin_list, parent, false);
            return new SkinViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progressbar, parent, false);
            return new ProgressViewHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        // A null static list, for example from a constructor given null, yields zero rows instead
        // of throwing.
        return skins == null ? 0 : skins.size();
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(View v) {
            super(v);
        }
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter instance.
     */
    public class SkinViewHolder extends RecyclerView.ViewHolder {
        public ScrollDisabledWebView webView;
        public LinearLayout clickView;
        public TextView categoryView;

        public SkinViewHolder(View v) {
            super(v);
            // Views are looked up and the WebView is configured once per holder, then reused on
            // every bind.
            webView = v.findViewById(R.id.imgWall);
            clickView = v.findViewById(R.id.cdklik);
            WebSettings webSettings = webView.getSettings();
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            // JavaScript is enabled so the script tag in the preview page can run.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setUseWideViewPort(true);
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
            // The transparent background lets the row layout show around the preview.
            webView.setBackgroundColor(Color.TRANSPARENT);
            // A wide viewport, overview mode and an initial scale of 50 percent shrink the page,
            // whose body is at most 200px wide, to fit the row.
            webSettings.setLoadWithOverviewMode(true);
            webView.setInitialScale(50);
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
            categoryView = v.findViewById(R.id.txtCategory);
        }
    }
}
