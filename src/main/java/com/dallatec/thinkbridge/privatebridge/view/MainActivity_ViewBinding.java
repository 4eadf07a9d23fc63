/*
 * Fills MainActivity's @BindView fields for ButterKnife by view id. The one-argument constructor
 * searches the window's decor view, so setContentView must already have run, while the
 * two-argument one searches any given root. Each lookup fails at once if the view is absent or of
 * another type. unbind drops the target reference first and then nulls all seven fields, so a
 * second call hits the null check and throws IllegalStateException. The dialog views and other
 * fields that MainActivity looks up itself are not touched here.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.customtitlebar, "field 'customTitleBar'", CustomTitleBar.class);
    target.homeRadio = Utils.findRequiredViewAsType(source, R.id.home_radio, "field 'homeRadio'", RadioButton.class);
    target.sitetestingRadio = Utils.findRequiredViewAsType(source, R.id.sitetesting_radio, "field 'sitetestingRadio'", RadioButton.class);
    target.recruitRadio = Utils.findRequiredViewAsType(source, R.id.recruit_radio, "field 'recruitRadio'", RadioButton.class);
    target.activityRadio = Utils.findRequiredViewAsType(source, R.id.activity_radio, "field 'activityRadio'", RadioButton.class);
    target.myuserRadio = Utils.findRequiredViewAsType(source, R.id.myuser_radio, "field 'myuserRadio'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customTitleBar = null;
    target.homeRadio = null;
    target.sitetestingRadio = null;
    target.recruitRadio = null;
    target.activityRadio = null;
    target.myuserRadio = null;
    target.radioGroup = null;
  }
}
