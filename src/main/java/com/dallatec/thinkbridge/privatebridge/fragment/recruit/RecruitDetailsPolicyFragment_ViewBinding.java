/*
 * Butter Knife binding for the policy fragment. The constructor finds the recycler and the
 * empty-state body in the given root view and assigns them to the fragment's fields. unbind clears
 * those fields and the target reference.
 */
package com.dallatec.thinkbridge.privatebridge.fragment.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;

public class RecruitDetailsPolicyFragment_ViewBinding implements Unbinder {
    private RecruitDetailsPolicyFragment target;

    @UiThread
    public RecruitDetailsPolicyFragment_ViewBinding(RecruitDetailsPolicyFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or of another type, and the quoted
        // text names the field in that error.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.companyProjectNullBody = Utils.findRequiredViewAsType(source, R.id.company_project_null_body, "field 'companyProjectNullBody'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecruitDetailsPolicyFragment target = this.target;
        // Calling unbind a second time throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.companyProjectNullBody = null;
    }
}
