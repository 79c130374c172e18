// Stands in for Volley's Response listeners under the project's names (c.c.b.p).
package c.c.b;

public class p {
    // error listener
    public interface a_2 {
        void a(t error);
    }

    // response listener
    public interface b_2 {
        void a(Object response);
    }
}
