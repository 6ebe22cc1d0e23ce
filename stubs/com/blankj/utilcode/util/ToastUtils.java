// Stand-in for utilcode's ToastUtils in the form this app calls it: b(int) shows a short toast.
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {

    /** Shows the string resId as a short toast; callable from any thread. */
    public static void b(int resId) {
        Application app = ActivityThread.currentApplication();
        Runnable show = () -> Toast.makeText(app, resId, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
