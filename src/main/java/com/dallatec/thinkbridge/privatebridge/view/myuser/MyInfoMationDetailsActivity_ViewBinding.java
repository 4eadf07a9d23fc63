package com.dallatec.thinkbridge.privatebridge.view.myuser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;

/**
 * Binds the link, title bar, title, time and body views of MyInfoMationDetailsActivity. Each
 * lookup fails if its id is missing from the source view or the view has another type.
 */
public class MyInfoMationDetailsActivity_ViewBinding implements Unbinder {
  private MyInfoMationDetailsActivity target;

  @UiThread
  public MyInfoMationDetailsActivity_ViewBinding(MyInfoMationDetailsActivity target) {
    // The activity form roots the lookup at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoMationDetailsActivity_ViewBinding(MyInfoMationDetailsActivity target, View source) {
    this.target = target;

    target.myNewsDetailsLink = Utils.findRequiredViewAsType(source, R.id.my_infomation_details_link, "field 'myNewsDetailsLink'", TextView.class);
    target.customtitlebar = Utils.findRequiredViewAsType(source, R.id.customtitlebar, "field 'customtitlebar'", CustomTitleBar.class);
    target.myInfomationDetailsTitle = Utils.findRequiredViewAsType(source, R.id.my_infomation_details_title, "field 'myInfomationDetailsTitle'", TextView.class);
    target.myInfomationDetailsTime = Utils.findRequiredViewAsType(source, R.id.my_infomation_details_time, "field 'myInfomationDetailsTime'", TextView.class);
    target.myInfomationDetailsBody = Utils.findRequiredViewAsType(source, R.id.my_infomation_details_body, "field 'myInfomationDetailsBody'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoMationDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind() throw instead of running twice.
    this.target = null;

    target.myNewsDetailsLink = null;
    target.customtitlebar = null;
    target.myInfomationDetailsTitle = null;
    target.myInfomationDetailsTime = null;
    target.myInfomationDetailsBody = null;
  }
}
