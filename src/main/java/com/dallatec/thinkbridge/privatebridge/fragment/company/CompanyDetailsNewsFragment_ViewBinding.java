/*
 * Binds the recycler and the empty-state layout of CompanyDetailsNewsFragment to views looked up
 * in the given source view, and clears both fields again on unbind. Each lookup is required, so a
 * layout missing either id or holding a view of the wrong type fails inside the constructor.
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

public class CompanyDetailsNewsFragment_ViewBinding implements Unbinder
{
	private CompanyDetailsNewsFragment target;

	@UiThread
	public CompanyDetailsNewsFragment_ViewBinding(CompanyDetailsNewsFragment target, View source)
	{
		this.target = target;

		target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
		target.companyProjectNullBody = Utils.findRequiredViewAsType(source, R.id.company_project_null_body, "field 'companyProjectNullBody'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		CompanyDetailsNewsFragment target = this.target;
		// Unbinding drops the target reference first, so a second unbind call always throws here
		// instead of nulling fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recycler = null;
		target.companyProjectNullBody = null;
	}
}
