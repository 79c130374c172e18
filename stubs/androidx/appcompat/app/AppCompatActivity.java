// Stands in for AndroidX AppCompat's AppCompatActivity: a plain framework activity (FragmentActivity).
package androidx.appcompat.app;

public class AppCompatActivity extends androidx.fragment.app.FragmentActivity {
}
