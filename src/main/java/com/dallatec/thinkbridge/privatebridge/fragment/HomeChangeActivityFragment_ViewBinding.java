/*
 * Binds the three views of HomeChangeActivityFragment by Butter Knife convention. The constructor
 * looks up each view by id in the inflated layout and stores it in the matching fragment field.
 * unbind clears those fields and can be called only once.
 */
package com.dallatec.thinkbridge.privatebridge.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;

public class HomeChangeActivityFragment_ViewBinding implements Unbinder {
  private HomeChangeActivityFragment target;

  @UiThread
  public HomeChangeActivityFragment_ViewBinding(HomeChangeActivityFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the message names
    // the field.
    target.homeChangeActivityViewPager = Utils.findRequiredViewAsType(source, R.id.home_change_activity_view_pager, "field 'homeChangeActivityViewPager'", ViewPager.class);
    target.homeChangeActivityTablayout = Utils.findRequiredViewAsType(source, R.id.home_change_activity_tablayout, "field 'homeChangeActivityTablayout'", TabLayout.class);
    target.sweepOneSweepTv = Utils.findRequiredViewAsType(source, R.id.sweep_one_sweep_tv, "field 'sweepOneSweepTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeChangeActivityFragment target = this.target;
    // A second unbind call fails here because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any repeat call is caught by the check above.
    this.target = null;

    target.homeChangeActivityViewPager = null;
    target.homeChangeActivityTablayout = null;
    target.sweepOneSweepTv = null;
  }
}
