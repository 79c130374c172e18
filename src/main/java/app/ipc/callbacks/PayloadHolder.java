/*
 * Holds one payload in a public, untyped field that any caller may replace.
 */
package app.ipc.callbacks;

public class PayloadHolder
{
    public Object payload;
}
