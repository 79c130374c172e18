// Stands in for the Play Core review error, with its error code.
package c.f.b.c.a.g;

public class a_2 extends Exception {
    public final int code;

    public a_2(int code) {
        super("Review error " + code);
        this.code = code;
    }
}
