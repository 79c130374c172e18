// Stand-in for the consent SDK's (UMP) consent information; `b` is its client.
package c.f.b.a.e.f;

public class v1 {
    public final z1 b = new z1();

    // With no consent server there is no consent form to show.
    public boolean isConsentFormAvailable() {
        return false;
    }
}
