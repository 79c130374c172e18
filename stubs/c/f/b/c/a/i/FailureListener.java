// Stands in for the Play services task failure listener.
package c.f.b.c.a.i;

public interface FailureListener {
    void onFailure(Exception error);
}
