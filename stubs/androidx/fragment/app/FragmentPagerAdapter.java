// Stands in for the AndroidX FragmentPagerAdapter: the pages of a ViewPager.
package androidx.fragment.app;

import android.app.FragmentManager;

public abstract class FragmentPagerAdapter {
    public final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract int getCount();

    public abstract Fragment getItem(int position);
}
