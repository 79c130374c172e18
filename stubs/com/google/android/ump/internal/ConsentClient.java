// Stand-in for the consent SDK's (UMP) client; its executor runs its work on the main thread.
package com.google.android.ump.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class ConsentClient {
    public final Executor executor = new Handler(Looper.getMainLooper())::post;
}
