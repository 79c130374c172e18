/*
 * A WebView that cannot be scrolled: overScrollBy applies no scroll change and scrollTo ignores
 * every request, so the content stays at the offset it already has.
 */
package com.quavitec.mcpeskins.config;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ScrollDisabledWebView extends WebView {
    public ScrollDisabledWebView(Context context) {
        super(context);
    }

    public ScrollDisabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning false without calling super means the base overscroll step never moves the view.
     */
    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                   int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        return false;
    }

    @Override
    public void scrollTo(int x, int y) {
        // never scrolls
    }
}
