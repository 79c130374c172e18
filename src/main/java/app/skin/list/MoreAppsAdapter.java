/*
 * Feeds a RecyclerView from a list of MoreItem, showing each entry's title and icon and opening
 * the entry's url when its icon is tapped. View type 0 inflates an entry row and any other type
 * inflates a progress-bar row that binding leaves untouched. getItemViewType is not overridden, so
 * RecyclerView's default of 0 gives every row the entry layout. The list lives in a static field,
 * so each new adapter replaces the list every instance reads.
 */
package app.skin.list;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.skin.main.item.MoreItem;

import com.bumptech.glide.Glide;
import com.quavitec.minecraftpe.skins.mcpe.R;

import java.util.List;

public class MoreAppsAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Static and overwritten by each constructor call, so the last adapter built decides what all
     * instances show.
     */
    public static List<MoreItem> apps;

    public static class MoreProgressViewHolder extends RecyclerView.ViewHolder {
        public MoreProgressViewHolder(View view){
            super(view);
        }
    }

    public MoreAppsAdapter(List<MoreItem> items, Context context) {
        apps = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_more, parent, false);
            return new MoreAppViewHolder(view);
        } else {
            View visitable = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progressbar, parent, false);
            return new MoreProgressViewHolder(visitable);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached without a list.
        return apps == null ? 0 : apps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof MoreAppViewHolder){
            final MoreItem item = apps.get(position);
            MoreAppViewHolder viewHolder = (MoreAppViewHolder) holder;
            viewHolder.titleView.setText(item.title);

            // remote icons load directly, others come from the app's assets
            if (item.iconUrl.startsWith("http")) {
                Glide.with(context).load(item.iconUrl).into(viewHolder.iconView);
            } else {
                // A name such as icons/a.png becomes an android_asset file URL and is read from
                // the APK's assets, while both http and https urls match the branch above.
                Glide.with(context).load("file:///android_asset/" + item.iconUrl).into(viewHolder.iconView);
            }

            viewHolder.iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item was captured when the row was bound, so the tap opens that entry's
                    // url through whatever app handles ACTION_VIEW for it.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.url)));
                }
            });

        }
    }

    /**
     * Caches the title and icon views once per inflated row so binding does not search the layout
     * again.
     */
    public class MoreAppViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public ImageView iconView;

        public MoreAppViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txtCategory);
            iconView = itemView.findViewById(R.id.imgWall);
        }
    }
}
