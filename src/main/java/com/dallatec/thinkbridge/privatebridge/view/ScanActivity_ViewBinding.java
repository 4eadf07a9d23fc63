/*
 * Fills `ScanActivity`'s three `@BindView` fields by looking up their ids under a root view, and
 * clears them again on `unbind`.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;

public class ScanActivity_ViewBinding implements Unbinder {
    private ScanActivity target;

    @UiThread
    public ScanActivity_ViewBinding(ScanActivity target) {
        // With no root given, the whole window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScanActivity_ViewBinding(ScanActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the field.
        target.mZXingView = Utils.findRequiredViewAsType(source,R.id.zxingview,"field 'mZXingView'", ZXingView.class);
        target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.customtitlebar, "field 'customTitleBar'", CustomTitleBar.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'",Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScanActivity target = this.target;
        // A second `unbind` throws, because the first one nulls `target`.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mZXingView = null;
        target.customTitleBar = null;
        target.toolbar = null;
    }
}
