// Stands in for the Play Core review request that the Play Store client runs: it completes the task
// source with a ReviewInfo.
package c.f.b.c.a.g;

import c.f.b.c.a.i.n;

import com.google.android.play.core.review.ReviewInfo;

public class h implements Runnable {
    private final n<ReviewInfo> source;

    public h(j service, n<ReviewInfo> source, n<?> tracker) {
        this.source = source;
    }

    @Override
    public void run() {
        source.setResult(new ReviewInfo());
    }
}
