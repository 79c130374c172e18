// Stands in for AndroidX's ContextCompat (b.i.c.a_2): the colour of a colour resource.
package b.i.c;

import android.content.Context;

public class a_2 {
    public static int b(Context context, int id) {
        return context.getResources().getColor(id);
    }
}
