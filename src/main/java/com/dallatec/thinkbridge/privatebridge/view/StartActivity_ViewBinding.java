/*
 * Binds the splash screen's two views, guidemap and startUp, into StartActivity by resource id
 * from the source view, failing with an error naming the field if either is absent or has another
 * type. unbind nulls both fields once and throws IllegalStateException if called again.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;

/**
 * @ClassName StartActivity_ViewBinding
 * @Description 开屏页
 */
public class StartActivity_ViewBinding implements Unbinder {
    private StartActivity target;

    @UiThread
    public StartActivity_ViewBinding(StartActivity target) {
        // Uses the decor view as the root, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StartActivity_ViewBinding(StartActivity target, View source) {
        this.target = target;

        target.guidemap = Utils.findRequiredViewAsType(source, R.id.guidemap, "field 'guidemap'",ImageView.class);
        target.startUp = Utils.findRequiredViewAsType(source, R.id.start_up, "field 'startUp'",TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StartActivity target = this.target;
        // A repeated unbind finds target already cleared and stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Released before the views so this binding no longer references the activity.
        this.target = null;

        target.guidemap = null;
        target.startUp = null;
    }
}
