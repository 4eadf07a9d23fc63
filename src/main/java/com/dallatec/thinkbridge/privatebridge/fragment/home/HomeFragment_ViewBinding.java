/*
 * Binds the search entry, tab layout, view pager, operation image and VIP tip of HomeFragment from
 * a source view, and sets them all back to null on unbind. Each lookup is required and
 * type-checked, so a layout missing one of these ids or holding the wrong type fails in the
 * constructor.
 */
package com.dallatec.thinkbridge.privatebridge.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.TipView;

public class HomeFragment_ViewBinding implements Unbinder
{
	private HomeFragment target;

	@UiThread
	public HomeFragment_ViewBinding(HomeFragment target, View source)
	{
		this.target = target;

		target.homeFragmentSearch = Utils.findRequiredViewAsType(source, R.id.home_fragment_search, "field 'homeFragmentSearch'", LinearLayout.class);
		target.homeTablayout = Utils.findRequiredViewAsType(source, R.id.home_tablayout, "field 'homeTablayout'", TabLayout.class);
		target.homeViewpager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field 'homeViewpager'", ViewPager.class);
		target.ivOperation = Utils.findRequiredViewAsType(source, R.id.iv_operation, "field 'ivOperation'", ImageView.class);
		target.vipTipView = Utils.findRequiredViewAsType(source, R.id.vip_tip_view, "field 'vipTipView'", TipView.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		HomeFragment target = this.target;
		// Dropping the target first makes any repeated unbind throw. HomeFragment calls unbind
		// once in onDestroyView.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.homeFragmentSearch = null;
		target.homeTablayout = null;
		target.homeViewpager = null;
		target.ivOperation = null;
		target.vipTipView = null;
	}
}
