package com.dallatec.thinkbridge.privatebridge.push;

import android.content.Context;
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
        // Toast needs a Looper on this thread; prepare throws if the thread already has one.
        Looper.prepare();
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        Looper.loop();
    }
}
