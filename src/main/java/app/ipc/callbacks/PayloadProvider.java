/*
 * Interface with a single method that returns a payload as an untyped Object.
 */
package app.ipc.callbacks;

public interface PayloadProvider
{
    Object getPayload();
}
