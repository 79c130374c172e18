// Stands in for the AndroidX FragmentPagerAdapter (b.n.c.h0): the pages of a ViewPager.
package b.n.c;

import android.app.FragmentManager;

public abstract class h0 {
    public final FragmentManager fragmentManager;

    public h0(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    // the page count
    public abstract int c();

    // the fragment of a page
    public abstract m a(int position);
}
