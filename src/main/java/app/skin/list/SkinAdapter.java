/*
 * Shows a RecyclerView of SkinItem entries, each row holding a web view with a spinning 3D preview
 * of the skin texture, a title and a favorite button. Binding wraps the item's imageUrl in an HTML
 * page, URL-encodes it and loads it into the row's web view. Tapping the favorite button starts
 * FavoriteSkinActivity with the row's position as an extra, then asks AdNetworkHelper to show an
 * ad from the network named in AdConfig.network. The skin list and the last favorite intent are
 * static, so every instance and all other code in the process see the values set last.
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

import com.quavitec.mcpeskins.FavoriteSkinActivity;
import com.quavitec.mcpeskins.config.ScrollDisabledWebView;
import com.quavitec.minecraftpe.skins.mcpe.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class SkinAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Replaced by each constructor call, so the position extra sent on a favorite tap indexes into
     * whichever list was set last.
     */
    public static ArrayList<SkinItem> skins;
    /**
     * Reassigned on every favorite tap and keeps only the most recent intent.
     */
    public static Intent favoriteIntent;

    public SkinAdapter(ArrayList<SkinItem> items, Context context) {
        skins = items;
        this.context = context;
    }

    public static class SkinProgressViewHolder extends RecyclerView.ViewHolder {
        public SkinProgressViewHolder(View view){
            super(view);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.skin_list, parent, false);
             return new SkinViewHolder(view);
        } else {
            View visitable = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progressbar, parent, false);
            return new SkinProgressViewHolder(visitable);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the position lookups below only run against a set list.
        return skins == null ? 0 : skins.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if(holder instanceof SkinViewHolder){
            final SkinItem item = skins.get(position);

            // 3D skin preview page rendered in the web view
            try {
                // The page uses imageUrl as the background image of every element under
                // skin-viewer, and the remote stylesheet arranges the divs as head, body, two arms
                // and two legs, each with six faces and an accessory layer of six more. The
                // 200-pixel viewport and body width keep the preview inside a small cell.
                String html = "<!doctype html><html><head><meta charset=\"utf-8\"><title>Minecraft 3D and 2D Skin Viewer in pure CSS</title><meta name=\"author\" content=\"Jordan Vale\"><meta name=\"viewport\" content=\"width=200, height=150, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\"/><link rel=\"stylesheet\" href=\"https://skins.example/uploads/demo/skinmincraft/view.css\"><link rel=\"stylesheet\" href=\"https://cdnjs.cloudflare.com/ajax/libs/highlight.js/9.12.0/styles/default.min.css\"><script src=\"https://cdnjs.cloudflare.com/ajax/libs/highlight.js/9.12.0/highlight.min.js\"></script><script>hljs.initHighlightingOnLoad();</script><style>body { max-width: 200px;margin: 0 auto;}</style></head><body><style>#skin-viewer *{ background-image: url('" + skins.get(position).imageUrl + "'); }</style><div id=\"skin-viewer\" class=\"mc-skin-viewer-11x spin\"><div class=\"player\"><div class=\"head\" ><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div><div class=\"body\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div><div class=\"left-arm\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div><div class=\"right-arm\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div><div class=\"left-leg\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div><div class=\"right-leg\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div></div></div></body></html>";
                ((SkinViewHolder) holder).webView.loadData(URLEncoder.encode(html, "utf-8").replaceAll("\\+", "%20"), "text/html", "utf-8");
            } catch (UnsupportedEncodingException e) {
                // Every Java platform must support UTF-8, so this branch only logs and the web
                // view keeps whatever it last loaded.
                Log.e("webview", "", e);
            }

            SkinViewHolder viewHolder = (SkinViewHolder) holder;
            viewHolder.titleView.setText(item.title);

            viewHolder.favoriteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @SuppressLint("ObsoleteSdkInt")
                public void onClick(View view) {
                    // The activity start is requested first and the ad helper is called afterwards
                    // in the same click.
                    favoriteIntent = new Intent(context, FavoriteSkinActivity.class);
                    // The extra is this row's index into the static skins list.
                    favoriteIntent.putExtra("position", position);
                    context.startActivity(favoriteIntent);

                    // show an ad from the configured network
                    switch (AdConfig.network) {
                        case "STARTAPP":
                            // Each branch casts context to Activity, so the adapter must be built
                            // with an Activity context or a tap throws ClassCastException.
                            AdNetworkHelper.showStartApp((Activity) context, AdConfig.backupNetwork, AdConfig.bannerId, AdConfig.appKey, AdConfig.adCounter);
                            break;
                        case "APPLOVIN-M":
                            AdNetworkHelper.showAppLovinMax((Activity) context, AdConfig.backupNetwork, AdConfig.bannerId, AdConfig.appKey, AdConfig.adCounter);
                            break;
                        case "FACEBOOK":
                            AdNetworkHelper.showFacebook((Activity) context, AdConfig.backupNetwork, AdConfig.bannerId, AdConfig.appKey, AdConfig.adCounter);
                            break;
                        case "APPLOVIN-D":
                            AdNetworkHelper.showAppLovinDiscrete((Activity) context, AdConfig.backupNetwork, AdConfig.bannerId, AdConfig.appKey, AdConfig.adCounter);
                            break;
                        case "APPLOVIN-M-NB":
                            // This name calls the same helper with the same arguments as
                            // APPLOVIN-M, so both show the same ad.
                            AdNetworkHelper.showAppLovinMax((Activity) context, AdConfig.backupNetwork, AdConfig.bannerId, AdConfig.appKey, AdConfig.adCounter);
                            break;
                        case "UNITY":
                            AdNetworkHelper.showUnity((Activity) context, AdConfig.backupNetwork, AdConfig.bannerId, AdConfig.appKey, AdConfig.adCounter);
                            break;
                        case "IRON":
                            AdNetworkHelper.showIronSource((Activity) context, AdConfig.backupNetwork, AdConfig.bannerId, AdConfig.appKey, AdConfig.adCounter);
                            break;
                        case "APPLOVIN-D-NB":
                            // As above, this name reaches the same helper call as APPLOVIN-D.
                            AdNetworkHelper.showAppLovinDiscrete((Activity) context, AdConfig.backupNetwork, AdConfig.bannerId, AdConfig.appKey, AdConfig.adCounter);
                            break;
                        case "ADMOB":
                            // Only this branch also passes the five extra ids from AdConfig.
                            AdNetworkHelper.showAdMob((Activity) context, AdConfig.backupNetwork, AdConfig.bannerId, AdConfig.appKey, AdConfig.adCounter, AdConfig.extraId1, AdConfig.extraId2, AdConfig.extraId3, AdConfig.extraId4, AdConfig.extraId5);
                            break;
                        case "GOOGLE-ADS":
                            AdNetworkHelper.showGoogleAds((Activity) context, AdConfig.backupNetwork, AdConfig.bannerId, AdConfig.appKey, AdConfig.adCounter);
                            break;
                        case "MOPUB": {
                            // MoPub shows nothing here
                            break;
                        }
                    }
                }
            });
        }
    }

    /**
     * The web view is configured once per inflated row, and binding only swaps its content.
     */
    public class SkinViewHolder extends RecyclerView.ViewHolder {

        public ScrollDisabledWebView webView;
        public TextView titleView;
        public LinearLayout favoriteButton;

        public SkinViewHolder(View itemView) {
            super(itemView);

            // The web view and the button are looked up under the ids imgWall and cdklik in the
            // skin_list layout.
            webView = itemView.findViewById(R.id.imgWall);
            favoriteButton = itemView.findViewById(R.id.cdklik);
            WebSettings webSettings = webView.getSettings();
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);

            // The generated page carries script tags, and these only run with JavaScript enabled.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setUseWideViewPort(true);
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

            // A transparent background lets the row's own background show around the preview.
            webView.setBackgroundColor(Color.TRANSPARENT);
            webSettings.setLoadWithOverviewMode(true);
            // The page starts at 50 percent zoom, and together with wide viewport and overview
            // mode this zooms the page out to fit the view width.
            webView.setInitialScale(50);
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
            titleView = itemView.findViewById(R.id.txtCategory);
        }
    }
}
