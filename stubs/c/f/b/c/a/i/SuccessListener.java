// Stands in for the Play services task success listener.
package c.f.b.c.a.i;

public interface SuccessListener<T> {
    void onSuccess(T result);
}
