/*
 * Declares the callback contract invoked across a Binder boundary, extending IInterface so
 * implementations expose their binder; every method may throw RemoteException when the transport
 * fails.
 */
package app.ipc.callbacks;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback extends IInterface
{
    /**
     * Takes a raw int state; the interface puts no range on it.
     */
    public abstract void setState(int s) throws RemoteException;
    public abstract void onSignalReady(SignalStatus status) throws RemoteException;
    public abstract void onUpdate(UpdateStatus status) throws RemoteException;
    /**
     * Passes the request together with a separate String tag.
     */
    public abstract void onRequestStarted(CallbackRequest request, String tag) throws RemoteException;
    public abstract void onPairReceived(String key, String value) throws RemoteException;
    public abstract void onResultReceived(CallbackResult result) throws RemoteException;
    /**
     * Shares the CallbackResult type with onResultReceived, so one result class carries both
     * outcomes.
     */
    public abstract void onResultCancelled(CallbackResult result) throws RemoteException;
    public abstract void onMessage(String msg) throws RemoteException;
    public abstract void onCodeMessage(int code, String message) throws RemoteException;
    public abstract void onProgress(int progress) throws RemoteException;
    /**
     * These argument-free methods signal lifecycle events; the interface itself enforces no order
     * among them.
     */
    public abstract void onOpen() throws RemoteException;
    public abstract void onClear() throws RemoteException;
    public abstract void onCancel() throws RemoteException;
    public abstract void onStart() throws RemoteException;
    public abstract void onStop() throws RemoteException;
    public abstract void onPause() throws RemoteException;
    public abstract void onResume() throws RemoteException;
    public abstract void onDestroy() throws RemoteException;
    public abstract void onReset() throws RemoteException;
    public abstract void onFinish() throws RemoteException;
    public abstract void onRefresh() throws RemoteException;
}
