// Stands in for AndroidX's ViewPager: shows the current page's fragment in this container.
package androidx.viewpager.widget;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    private final List<SimpleOnPageChangeListener> listeners = new ArrayList<>();
    private FragmentPagerAdapter adapter;
    private int current;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Drops the fragments restored into this container, then shows page 0.
    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        current = 0;
        FragmentManager fm = adapter.fragmentManager;
        Fragment old;
        while ((old = fm.findFragmentById(getId())) != null) {
            fm.beginTransaction().remove(old).commit();
            fm.executePendingTransactions();
        }
        show(0);
    }

    public FragmentPagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void addOnPageChangeListener(SimpleOnPageChangeListener listener) {
        listeners.add(listener);
    }

    public void setCurrentItem(int item) {
        show(item);
        if (item != current) {
            current = item;
            for (SimpleOnPageChangeListener listener : listeners) {
                listener.onPageSelected(item);
            }
        }
    }

    // Adds the page's fragment once and shows it; the other pages are hidden and keep their views.
    private void show(int item) {
        FragmentManager fm = adapter.fragmentManager;
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < adapter.getCount(); i++) {
            Fragment fragment = adapter.getItem(i);
            if (i != item) {
                if (fragment.isAdded()) {
                    transaction.hide(fragment);
                }
            } else if (fragment.isAdded()) {
                transaction.show(fragment);
            } else {
                transaction.add(getId(), fragment);
            }
        }
        transaction.commit();
        fm.executePendingTransactions();
    }

    // A page change listener, told the selected page.
    public static class SimpleOnPageChangeListener {
        public void onPageSelected(int position) {
        }
    }
}
