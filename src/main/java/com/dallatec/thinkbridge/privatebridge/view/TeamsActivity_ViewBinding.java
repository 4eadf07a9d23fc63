/*
 * Binds the team screen's five views into TeamsActivity by resource id from the source view: the
 * title bar, name, job, experience text and the initial badge. Each lookup is required and fails
 * with an error naming the field. unbind releases the activity and nulls the five fields, and a
 * second call throws IllegalStateException.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;

/**
 * @ClassName TeamsActivity_ViewBinding
 * @Description 团队界面
 */
public class TeamsActivity_ViewBinding implements Unbinder {
    private TeamsActivity target;

    @UiThread
    public TeamsActivity_ViewBinding(TeamsActivity target) {
        // Uses the decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeamsActivity_ViewBinding(TeamsActivity target, View source) {
        this.target = target;

        // The customtitlebar view must be a CustomTitleBar in the layout, or the typed lookup
        // fails.
        target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.customtitlebar, "field 'customTitleBar'",
                CustomTitleBar.class);
        target.teamsName = Utils.findRequiredViewAsType(source, R.id.teams_name, "field 'teamsName'",
                TextView.class);
        target.teamsJob = Utils.findRequiredViewAsType(source, R.id.teams_job, "field 'teamsJob'",
                TextView.class);
        target.teamsExperienceBody = Utils.findRequiredViewAsType(source, R.id.teams_experience_body, "field 'teamsExperienceBody'",
                TextView.class);
        target.teamsNameone = Utils.findRequiredViewAsType(source, R.id.teams_nameone, "field 'teamsNameone'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a repeated unbind hits the guard above.
        this.target = null;

        target.customTitleBar = null;
        target.teamsName = null;
        target.teamsJob = null;
        target.teamsExperienceBody = null;
        target.teamsNameone = null;
    }
}
