/*
 * Adapts a PayloadHolder to PayloadProvider; getPayload reads the holder's payload field anew on
 * each call.
 */
package app.ipc.callbacks;

public final class PayloadWrapper implements PayloadProvider
{
    public final PayloadHolder source;

    public PayloadWrapper(PayloadHolder source)
    {
        this.source = source;
    }

    @Override
    public final Object getPayload()
    {
        return source.payload;
    }
}
