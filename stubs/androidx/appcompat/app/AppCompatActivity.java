// Stands in for AndroidX AppCompat's AppCompatActivity: a plain framework activity (b.n.c.n).
package androidx.appcompat.app;

public class AppCompatActivity extends b.n.c.n {
}
