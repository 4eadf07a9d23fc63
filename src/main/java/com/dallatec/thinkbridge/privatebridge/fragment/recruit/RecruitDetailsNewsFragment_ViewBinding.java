/*
 * Binds the recycler and the empty-state layout of RecruitDetailsNewsFragment from its root view
 * by id. unbind clears both fields and throws if it is called again on the same binding.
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

public class RecruitDetailsNewsFragment_ViewBinding implements Unbinder {
    private RecruitDetailsNewsFragment target;

    @UiThread
    public RecruitDetailsNewsFragment_ViewBinding(RecruitDetailsNewsFragment recruitDetailsNewsFragment, View view) {
        this.target = recruitDetailsNewsFragment;
        // A missing id, or a view of another type, makes the lookup throw an IllegalStateException
        // that carries the quoted field name in its message.
        recruitDetailsNewsFragment.recycler = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.recycler, "field 'recycler'", RecyclerView.class);
        recruitDetailsNewsFragment.companyProjectNullBody = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.company_project_null_body, "field 'companyProjectNullBody'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        RecruitDetailsNewsFragment recruitDetailsNewsFragment = this.target;
        if (recruitDetailsNewsFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind call fail at the guard above.
        this.target = null;
        recruitDetailsNewsFragment.recycler = null;
        recruitDetailsNewsFragment.companyProjectNullBody = null;
    }
}
