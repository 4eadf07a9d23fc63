/*
 * Connects AuthenticationActivity's twelve view fields to the views with matching ids, and clears
 * them again on unbind, so the activity code can use the fields directly after ButterKnife.bind.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.myview.MyRecyclerView;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  private AuthenticationActivity target;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    // With no other root given, it searches from the window's decor view, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target, View source) {
    // The target is kept so that unbind can later null these same fields.
    this.target = target;

    // Each lookup throws, with the quoted field description in its message, if the id is missing
    // under source or the view is not of the stated class. The layout therefore has to contain all
    // twelve views with these types, and the recycler field expects a MyRecyclerView specifically.
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.customtitlebar, "field 'customTitleBar'", CustomTitleBar.class);
    target.userTypePark = Utils.findRequiredViewAsType(source, R.id.user_type_Park, "field 'userTypePark'", RadioButton.class);
    target.userTypeEnterprise = Utils.findRequiredViewAsType(source, R.id.user_type_enterprise, "field 'userTypeEnterprise'", RadioButton.class);
    target.authenticationGroup = Utils.findRequiredViewAsType(source, R.id.authentication_group, "field 'authenticationGroup'", RadioGroup.class);
    target.authenticationRecycler = Utils.findRequiredViewAsType(source, R.id.authentication_recycler, "field 'authenticationRecycler'", MyRecyclerView.class);
    target.authenticationNext = Utils.findRequiredViewAsType(source, R.id.authentication_next, "field 'authenticationNext'", TextView.class);
    target.authenticationPrakTriangle = Utils.findRequiredViewAsType(source, R.id.authentication_prak_triangle, "field 'authenticationPrakTriangle'", ImageView.class);
    target.authenticationEnterpriseTriangle = Utils.findRequiredViewAsType(source, R.id.authentication_enterprise_triangle, "field 'authenticationEnterpriseTriangle'", ImageView.class);
    target.authenticationTitle = Utils.findRequiredViewAsType(source, R.id.authentication_title, "field 'authenticationTitle'", TextView.class);
    target.createPrakorenterprise = Utils.findRequiredViewAsType(source, R.id.create_prakorenterprise, "field 'createPrakorenterprise'", TextView.class);
    target.searchPrakEnterprise = Utils.findRequiredViewAsType(source, R.id.search_prak_enterprise, "field 'searchPrakEnterprise'", TextView.class);
    target.authenticationNotfind = Utils.findRequiredViewAsType(source, R.id.authentication_notfind, "field 'authenticationNotfind'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationActivity target = this.target;
    // A second call fails because target was cleared the first time, so the release runs only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping all twelve references means the activity no longer holds these views after unbind.
    target.customTitleBar = null;
    target.userTypePark = null;
    target.userTypeEnterprise = null;
    target.authenticationGroup = null;
    target.authenticationRecycler = null;
    target.authenticationNext = null;
    target.authenticationPrakTriangle = null;
    target.authenticationEnterpriseTriangle = null;
    target.authenticationTitle = null;
    target.createPrakorenterprise = null;
    target.searchPrakEnterprise = null;
    target.authenticationNotfind = null;
  }
}
