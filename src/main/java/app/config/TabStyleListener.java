/*
 * Restyles the tabs of a TabLayout whenever a ViewPager page is selected, animating the change
 * with a combined transition set. Callers register one title, image resource and color resource
 * per tab with addTab, in tab order, because updateTabs looks them up by tab index. On each update
 * every tab gets a custom view, inflated once and then reused. The selected tab shows its title, a
 * translucent tinted background and its color, while the other tabs show only their icon in the
 * unselected color.
 */
package app.config;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.transition.ChangeBounds;
import android.transition.Fade;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavitec.minecraftpe.skins.mcpe.R;

import java.util.ArrayList;
import java.util.List;

public class TabStyleListener extends ViewPager.SimpleOnPageChangeListener {
    /**
     * The three lists are parallel, so index i of each belongs to tab i. They must hold at least
     * as many entries as the TabLayout has tabs, or get(i) throws.
     */
    public final List<String> titles = new ArrayList<>();
    public final List<Integer> tabImageIds = new ArrayList<>();
    public final List<Integer> tabColors = new ArrayList<>();
    public TabLayout tabLayout;
    /**
     * Used as a plain color value, unlike the tabColors entries, which are resource ids resolved
     * through ContextCompat.getColor.
     */
    public int unselectedColor = Color.BLACK;

    public TabStyleListener(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageSelected(int position) {
        // Restyling runs here only when a page is selected. Nothing in this class styles the first
        // page shown, so the caller has to call updateTabs for it.
        updateTabs(position);
    }

    public void addTab(String title, int imageResId, int colorResId) {
        titles.add(title);
        tabImageIds.add(imageResId);
        tabColors.add(colorResId);
    }

    public void updateTabs(int selectedPosition) {
        if (tabLayout != null) {
            // beginDelayedTransition records the current state of the tab views, so it must run
            // before any view below is changed. Those changes then animate on the next layout
            // pass.
            TransitionSet set = new TransitionSet();
            Fade fadeInTransition = new Fade();
            fadeInTransition.setMode(Fade.IN);
            Fade fadeOutTransition = new Fade();
            fadeOutTransition.setMode(Fade.OUT);
            fadeInTransition.setDuration(500L);
            set.addTransition(fadeInTransition);
            fadeOutTransition.setDuration(150L);
            set.addTransition(fadeOutTransition);
            Transition changeBounds = new ChangeBounds();
            changeBounds.setDuration(300L);
            set.addTransition(changeBounds);
            Transition textColorTransition = new TextColorTransition();
            textColorTransition.setDuration(100L);
            set.addTransition(textColorTransition);
            // All four transitions start at once, each with its own duration, from 100 to 500 ms.
            set.setOrdering(TransitionSet.ORDERING_TOGETHER);
            TransitionManager.beginDelayedTransition(tabLayout, set);
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                boolean selected = i == selectedPosition;
                View view = tab.getCustomView();
                if (view == null) {
                    view = LayoutInflater.from(tabLayout.getContext()).inflate(R.layout.custom_tab, null);
                }
                if (tab.getCustomView() == null) {
                    tab.setCustomView(view);
                }
                ImageView bg = view.findViewById(R.id.bg);
                bg.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
                TextView textView = view.findViewById(R.id.tabTextView);
                textView
                        .setTextColor(selected ? ContextCompat.getColor(tabLayout.getContext(), tabColors.get(i))
                                : unselectedColor);
                // GONE removes the label from layout on unselected tabs, so they collapse to their
                // icon.
                textView.setVisibility(selected ? View.VISIBLE : View.GONE);
                ImageView imageView = view.findViewById(R.id.tabImageView);
                imageView.setImageResource(tabImageIds.get(i));
                imageView
                        .setColorFilter(selected ? ContextCompat.
                                        getColor(tabLayout.getContext(), tabColors.get(i)) : unselectedColor,
                                PorterDuff.Mode.SRC_ATOP);
                // Title and background tint are set only on the selected tab. Unselected tabs keep
                // their old text, but it stays hidden.
                if (selected) {
                    bg.setColorFilter(ContextCompat.getColor(tabLayout.getContext(), tabColors.get(i)),
                            PorterDuff.Mode.SRC_ATOP);
                    bg.setAlpha(0.2f);
                    textView.setText(titles.get(i));
                }
                // The casts rely on the TabLayout's first child being a LinearLayout strip whose
                // i-th child is tab i's LinearLayout. If that layout differs, they throw
                // ClassCastException.
                LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
                LinearLayout tabView = (LinearLayout) tabStrip.getChildAt(i);
                tabView.setBackground(null);
                tabView.setClipChildren(false);
                tabView.setClipToPadding(false);
                tabView.setPaddingRelative(0, 0, 0, 0);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                // The selected tab gets weight 1 and the others 0.9. With three tabs the total is
                // 2.8, so the selected tab gets 1/2.8, about 36% of the spare width, and each
                // other tab about 32%. ChangeBounds animates the resize.
                params.weight = i == selectedPosition ? 1 : 0.9f;
                tabView.setLayoutParams(params);
            }
        }
    }
}
