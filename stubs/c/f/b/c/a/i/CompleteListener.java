// Stands in for the Play services task completion listener: told of the task once it has a result or an exception.
package c.f.b.c.a.i;

public interface CompleteListener<T> {
    void onComplete(r<T> task);
}
