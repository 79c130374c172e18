// Stands in for AndroidX's ContextCompat: the colour of a colour resource.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return context.getResources().getColor(id);
    }
}
