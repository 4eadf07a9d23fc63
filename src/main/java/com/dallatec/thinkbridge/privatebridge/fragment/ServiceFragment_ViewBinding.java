/*
 * Connects ServiceFragment's web view and VIP tip fields to the views with ids web_view and
 * vip_tip_view, throwing if either is missing, and sets both fields back to null on unbind.
 */
package com.dallatec.thinkbridge.privatebridge.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.TipView;
import com.dallatec.thinkbridge.privatebridge.myview.X5WebView;

public class ServiceFragment_ViewBinding implements Unbinder {

    private ServiceFragment target;

    @UiThread
    public ServiceFragment_ViewBinding(ServiceFragment target, View view) {
        this.target = target;

        target.x5WebView = Utils.findRequiredViewAsType(view, R.id.web_view, "field 'x5WebView'", X5WebView.class);
        target.vipTipView = Utils.findRequiredViewAsType(view, R.id.vip_tip_view, "field 'vipTipView'", TipView.class);
    }

    /**
     * A second unbind throws, because the first call cleared target.
     */
    @Override
    @CallSuper
    public void unbind() {
        ServiceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.x5WebView = null;
        target.vipTipView = null;
    }
}
