// Stands in for the Play Core in-app update module: the context the update component is built on.
package com.google.android.play.core.appupdate;

import android.content.Context;

public class AppUpdateModule {
    public final Context context;

    public AppUpdateModule(Context context) {
        this.context = context;
    }
}
