// Stands in for the Play services task source: completes its task `a` with a result or an exception.
package c.f.b.c.a.i;

public class n<T> {
    public final r<T> a = new r<>();

    public void setResult(T result) {
        a.complete(result, null);
    }

    public void setException(Exception error) {
        a.complete(null, error);
    }
}
