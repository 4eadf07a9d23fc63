/*
 * Binds six views of ActivityFragment, the recycler, refresh layout, tabs, the two entry layouts
 * and the VIP tip, from a source view, and sets them all back to null on unbind. Every lookup is
 * required and type-checked, so a missing id or a wrong view type fails inside the constructor.
 */
package com.dallatec.thinkbridge.privatebridge.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.MyRecyclerView;
import com.dallatec.thinkbridge.privatebridge.myview.TipView;

public class ActivityFragment_ViewBinding implements Unbinder
{
	private ActivityFragment target;

	@UiThread
	public ActivityFragment_ViewBinding(ActivityFragment target, View source)
	{
		this.target = target;

		target.activityRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'activityRecycler'", MyRecyclerView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
		target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", LinearLayout.class);
		target.openMyactivity = Utils.findRequiredViewAsType(source, R.id.open_myactivity, "field 'openMyactivity'", LinearLayout.class);
		target.activitySignin = Utils.findRequiredViewAsType(source, R.id.activity_signin, "field 'activitySignin'", LinearLayout.class);
		target.vipTipView = Utils.findRequiredViewAsType(source, R.id.vip_tip_view, "field 'vipTipView'", TipView.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		ActivityFragment target = this.target;
		// Clearing the target first makes any second unbind throw. ActivityFragment calls unbind
		// once in onDestroyView.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.activityRecycler = null;
		target.refreshLayout = null;
		target.tabs = null;
		target.openMyactivity = null;
		target.activitySignin = null;
		target.vipTipView = null;
	}
}
