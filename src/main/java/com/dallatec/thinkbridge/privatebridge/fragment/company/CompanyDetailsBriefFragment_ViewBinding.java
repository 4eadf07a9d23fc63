/*
 * Binds and releases the two views CompanyDetailsBriefFragment uses. The constructor fills the
 * target's fields from the inflated source view, and unbind sets them back to null and drops the
 * target.
 */
package com.dallatec.thinkbridge.privatebridge.fragment.company;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;

public class CompanyDetailsBriefFragment_ViewBinding implements Unbinder {

    private CompanyDetailsBriefFragment target;

    @UiThread
    public CompanyDetailsBriefFragment_ViewBinding(CompanyDetailsBriefFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view is not of the requested
        // class. The quoted field name appears in that error.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.companyProjectNullBody = Utils.findRequiredViewAsType(source, R.id.company_project_null_body, "field 'companyProjectNullBody'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        CompanyDetailsBriefFragment target = this.target;
        // A second unbind throws IllegalStateException rather than doing nothing, because the
        // first one already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.recycler = null;
        target.companyProjectNullBody = null;
    }
}
