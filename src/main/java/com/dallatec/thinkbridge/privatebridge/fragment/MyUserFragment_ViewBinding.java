package com.dallatec.thinkbridge.privatebridge.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;

public class MyUserFragment_ViewBinding implements Unbinder {
  private MyUserFragment target;

  @UiThread
  public MyUserFragment_ViewBinding(MyUserFragment target, View source) {
    this.target = target;

    target.myUserInfoRela = Utils.findRequiredViewAsType(source, R.id.my_user_info_rela, "field 'myUserInfoRela'", FrameLayout.class);
    target.myuserVipequityLin = Utils.findRequiredViewAsType(source, R.id.myuser_vipequity_lin, "field 'myuserVipequityLin'", RelativeLayout.class);
    target.myuserDemandsheetLin = Utils.findRequiredViewAsType(source, R.id.myuser_demandsheet_lin, "field 'myuserDemandsheetLin'", RelativeLayout.class);
    target.myuserFollowLin = Utils.findRequiredViewAsType(source, R.id.myuser_follow_lin, "field 'myuserFollowLin'", RelativeLayout.class);
    target.myuserCollectionLin = Utils.findRequiredViewAsType(source, R.id.myuser_collection_lin, "field 'myuserCollectionLin'", RelativeLayout.class);
    target.myuserNotreadNums = Utils.findRequiredViewAsType(source, R.id.myuser_notread_nums, "field 'myuserNotreadNums'", TextView.class);
    target.myuserNewsLin = Utils.findRequiredViewAsType(source, R.id.myuser_news_lin, "field 'myuserNewsLin'", LinearLayout.class);
    target.myuserActivityLin = Utils.findRequiredViewAsType(source, R.id.myuser_activity_lin, "field 'myuserActivityLin'", LinearLayout.class);
    target.myuserSetupLin = Utils.findRequiredViewAsType(source, R.id.myuser_setup_lin, "field 'myuserSetupLin'", LinearLayout.class);
    target.fragmentMyuserLin = Utils.findRequiredViewAsType(source, R.id.fragment_myuser_lin, "field 'fragmentMyuserLin'", LinearLayout.class);
    target.myuserDownloadLin = Utils.findRequiredViewAsType(source, R.id.myuser_download_lin, "field 'myuserDownloadLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyUserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myUserInfoRela = null;
    target.myuserVipequityLin = null;
    target.myuserDemandsheetLin = null;
    target.myuserFollowLin = null;
    target.myuserCollectionLin = null;
    target.myuserNotreadNums = null;
    target.myuserNewsLin = null;
    target.myuserActivityLin = null;
    target.myuserSetupLin = null;
    target.fragmentMyuserLin = null;
    target.myuserDownloadLin = null;
  }
}
