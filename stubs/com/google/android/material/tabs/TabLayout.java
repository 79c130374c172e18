// Stands in for Material's TabLayout: a strip of tabs, one per ViewPager page.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Material, tabs get no title or indicator: a tab shows only its custom view, and selection
 * only sets each tab view's selected state.
 */
public class TabLayout extends FrameLayout {
    private final List<Tab> tabs = new ArrayList<>();
    private final LinearLayout strip;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new LinearLayout(context);
        addView(strip, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        strip.removeAllViews();
        tabs.clear();
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            Tab tab = new Tab(new LinearLayout(getContext()), viewPager, i);
            tabs.add(tab);
            strip.addView(tab.view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        select(viewPager.getCurrentItem());
        // Each call adds one more listener, whereas Material removes the one it added before.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    private void select(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).view.setSelected(i == position);
        }
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return tabs.get(index);
    }

    // A tab: its view in the strip and its custom view; tapping it shows its page.
    public static class Tab implements View.OnClickListener {
        private View customView;
        private final LinearLayout view;
        private final ViewPager viewPager;
        private final int position;

        Tab(LinearLayout view, ViewPager viewPager, int position) {
            this.view = view;
            this.viewPager = viewPager;
            this.position = position;
            view.setOnClickListener(this);
        }

        public View getCustomView() {
            return customView;
        }

        // Puts the custom view into the tab's view.
        public Tab setCustomView(View customView) {
            this.customView = customView;
            view.removeAllViews();
            view.addView(customView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return this;
        }

        @Override
        public void onClick(View v) {
            viewPager.setCurrentItem(position);
        }
    }
}
