package com.dallatec.thinkbridge.privatebridge.view;

import android.os.CountDownTimer;

/**
 * Only the end of the countdown matters. Ticks do nothing, and the sign-in success popup is closed
 * once the full time has run out.
 */
class ScanCountdownTimer extends CountDownTimer
{
    final ScanActivity activity;

    ScanCountdownTimer(ScanActivity activity, long millisInFuture, long countDownInterval)
    {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished)
    {
    }

    @Override
    public void onFinish()
    {
        //倒计时结束时的动作
        activity.popupHelper.dismiss();
    }
}
