/*
 * Binds AboutSxqActivity's title bar and web view fields to views in its window, and clears them
 * again on unbind.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.myview.X5WebView;

public class AboutSxqActivity_ViewBinding implements Unbinder {
    private AboutSxqActivity target;

    @UiThread
    public AboutSxqActivity_ViewBinding(AboutSxqActivity target) {
        // The single-argument form looks views up under the activity's decor view, that is, its
        // whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutSxqActivity_ViewBinding(AboutSxqActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view is of another type,
        // naming the field in the message.
        target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.customtitlebar, "field 'customTitleBar'", CustomTitleBar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", X5WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutSxqActivity target = this.target;
        // A second unbind throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customTitleBar = null;
        target.webView = null;
    }
}
