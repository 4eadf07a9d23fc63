/*
 * Shows a short toast with a fixed message, posting it to the main thread so run may be called
 * from any thread.
 */
package com.dallatec.thinkbridge.privatebridge.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

final class ToastRunnable implements Runnable{
    final Context context;
    final String message;

    ToastRunnable(Context context, String message){
        this.context = context;
        this.message = message;
    }

    @Override
    public void run() {
        // Toast needs a Looper; show it on the main thread's Looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // This runs later on the main thread, so the outer run returns before the toast
                // appears, and context is held until then.
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
