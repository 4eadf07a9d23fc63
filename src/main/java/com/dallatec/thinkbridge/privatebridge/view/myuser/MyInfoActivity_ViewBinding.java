/*
 * Connects sixteen view fields of MyInfoActivity to their layout ids: one title bar, one image,
 * seven text views and seven row layouts. Every one is set back to null on unbind. The field-name
 * strings passed to each lookup appear in the exception when a view is missing or of the wrong
 * class.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;

public class MyInfoActivity_ViewBinding implements Unbinder {
  private MyInfoActivity target;

  @UiThread
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoActivity_ViewBinding(MyInfoActivity target, View source) {
    this.target = target;

    // The field customTitleBar is bound to id customtitlebar; the field and the id differ in case.
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.customtitlebar, "field 'customTitleBar'", CustomTitleBar.class);
    target.myinfoImg = Utils.findRequiredViewAsType(source, R.id.myinfo_img, "field 'myinfoImg'", ImageView.class);
    target.myinfoName = Utils.findRequiredViewAsType(source, R.id.myinfo_name, "field 'myinfoName'", TextView.class);
    target.myinfoNickname = Utils.findRequiredViewAsType(source, R.id.myinfo_nickname, "field 'myinfoNickname'", TextView.class);
    target.myinfoPhone = Utils.findRequiredViewAsType(source, R.id.myinfo_phone, "field 'myinfoPhone'", TextView.class);
    target.myinfoEmail = Utils.findRequiredViewAsType(source, R.id.myinfo_email, "field 'myinfoEmail'", TextView.class);
    target.myinfoRecruit = Utils.findRequiredViewAsType(source, R.id.myinfo_recruit, "field 'myinfoRecruit'", TextView.class);
    target.myinfoDuties = Utils.findRequiredViewAsType(source, R.id.myinfo_duties, "field 'myinfoDuties'", TextView.class);
    target.updateNicknameLin = Utils.findRequiredViewAsType(source, R.id.update_nickname_lin, "field 'updateNicknameLin'", LinearLayout.class);
    // updateUserimg is bound as a LinearLayout row, not an ImageView; the image itself is
    // myinfoImg.
    target.updateUserimg = Utils.findRequiredViewAsType(source, R.id.update_userimg, "field 'updateUserimg'", LinearLayout.class);
    target.myinfoSex = Utils.findRequiredViewAsType(source, R.id.myinfo_sex, "field 'myinfoSex'", TextView.class);
    target.updateSexLin = Utils.findRequiredViewAsType(source, R.id.update_sex_lin, "field 'updateSexLin'", LinearLayout.class);
    target.updateEmailLin = Utils.findRequiredViewAsType(source, R.id.update_email_lin, "field 'updateEmailLin'", LinearLayout.class);
    target.updateRecruitLin = Utils.findRequiredViewAsType(source, R.id.update_recruit_lin, "field 'updateRecruitLin'", LinearLayout.class);
    target.updateDutiesLin = Utils.findRequiredViewAsType(source, R.id.update_duties_lin, "field 'updateDutiesLin'", LinearLayout.class);
    target.updateNameLin = Utils.findRequiredViewAsType(source, R.id.update_name_lin, "field 'updateNameLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoActivity target = this.target;
    // Guards against a second unbind: target is set to null below, so calling again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so a field added above needs a matching
    // line here.
    target.customTitleBar = null;
    target.myinfoImg = null;
    target.myinfoName = null;
    target.myinfoNickname = null;
    target.myinfoPhone = null;
    target.myinfoEmail = null;
    target.myinfoRecruit = null;
    target.myinfoDuties = null;
    target.updateNicknameLin = null;
    target.updateUserimg = null;
    target.myinfoSex = null;
    target.updateSexLin = null;
    target.updateEmailLin = null;
    target.updateRecruitLin = null;
    target.updateDutiesLin = null;
    target.updateNameLin = null;
  }
}
