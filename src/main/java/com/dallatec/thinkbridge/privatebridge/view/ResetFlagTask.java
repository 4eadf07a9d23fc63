/*
 * Timer task that sets MainActivity's exitPending back to false; it runs on the Timer's background
 * thread, not the UI thread.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import java.util.TimerTask;

/** 重置退出标示 */
class ResetFlagTask extends TimerTask {

    final MainActivity activity;

    /** 构造方法 */
    ResetFlagTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.exitPending = false;
    }
}
