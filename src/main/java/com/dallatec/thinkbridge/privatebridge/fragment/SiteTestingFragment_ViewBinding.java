/*
 * Binds SiteTestingFragment's annotated view fields for ButterKnife and clears them again.
 * ButterKnife.bind in the fragment's onCreateView creates this object. The constructor looks up
 * each view id in the inflated layout and stores it, cast to its declared type, in the matching
 * fragment field. unbind, called from the fragment's onDestroyView, sets every one of those fields
 * back to null. The fragment must not touch these views after unbind, and a second unbind call is
 * an error.
 */
package com.dallatec.thinkbridge.privatebridge.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.MyRecyclerView;
import com.dallatec.thinkbridge.privatebridge.myview.MyScrollView;
import com.dallatec.thinkbridge.privatebridge.myview.TipView;

public class SiteTestingFragment_ViewBinding implements Unbinder {
  private SiteTestingFragment target;

  /**
   * Must run on the UI thread, after the layout passed as source has been inflated.
   */
  @UiThread
  public SiteTestingFragment_ViewBinding(SiteTestingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field when the id is
    // missing from source or the view has another type. A layout change that drops any of these
    // ids therefore breaks binding at once.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.sitetestingBanner = Utils.findRequiredViewAsType(source, R.id.sitetesting_banner, "field 'sitetestingBanner'", XBanner.class);
    target.sitetestingClassify = Utils.findRequiredViewAsType(source, R.id.sitetesting_classify, "field 'sitetestingClassify'", MyRecyclerView.class);
    target.sitetestingRecyclerview = Utils.findRequiredViewAsType(source, R.id.sitetesting_recyclerview, "field 'sitetestingRecyclerview'", MyRecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    target.topClassify = Utils.findRequiredViewAsType(source, R.id.top_classify, "field 'topClassify'", MyRecyclerView.class);
    target.notLoginBtn = Utils.findRequiredViewAsType(source, R.id.not_login_btn, "field 'notLoginBtn'", Button.class);
    target.notloginRela = Utils.findRequiredViewAsType(source, R.id.notlogin_rela, "field 'notloginRela'", RelativeLayout.class);
    // Field names need not match ids: sitetesting_rela is bound to tabs and freeze_error_img to
    // imgEsc.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.sitetesting_rela, "field 'tabs'", RelativeLayout.class);
    target.topClassifyRight = Utils.findRequiredViewAsType(source, R.id.top_classify_right, "field 'topClassifyRight'", ImageView.class);
    target.errorImg = Utils.findRequiredViewAsType(source, R.id.error_img, "field 'errorImg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.freezeNothroughLin = Utils.findRequiredViewAsType(source, R.id.freeze_nothrough_lin, "field 'freezeNothroughLin'", LinearLayout.class);
    target.imgEsc = Utils.findRequiredViewAsType(source, R.id.freeze_error_img, "field 'imgEsc'", ImageView.class);
    target.errorName = Utils.findRequiredViewAsType(source, R.id.error_name, "field 'errorName'", TextView.class);
    target.notthroughReason = Utils.findRequiredViewAsType(source, R.id.notthrough_reason, "field 'notthroughReason'", TextView.class);
    target.errorMsg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'errorMsg'", TextView.class);
    target.usernameJob = Utils.findRequiredViewAsType(source, R.id.username_job, "field 'usernameJob'", TextView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
    target.prakName = Utils.findRequiredViewAsType(source, R.id.prak_name, "field 'prakName'", TextView.class);
    target.notthroughApply = Utils.findRequiredViewAsType(source, R.id.notthrough_apply, "field 'notthroughApply'", TextView.class);
    target.freezeNotthroughRela = Utils.findRequiredViewAsType(source, R.id.freeze_notthrough_rela, "field 'freezeNotthroughRela'", RelativeLayout.class);
    target.contactSxq = Utils.findRequiredViewAsType(source, R.id.contact_sxq, "field 'contactSxq'", TextView.class);
    target.sitetestingCompanyRecycler = Utils.findRequiredViewAsType(source, R.id.sitetesting_company_recycler, "field 'sitetestingCompanyRecycler'", RecyclerView.class);
    target.sitetestingAllCompany = Utils.findRequiredViewAsType(source, R.id.sitetesting_all_company, "field 'sitetestingAllCompany'", TextView.class);
    target.vipTipView = Utils.findRequiredViewAsType(source, R.id.vip_tip_view, "field 'vipTipView'", TipView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteTestingFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // fragment.
    this.target = null;

    // Each field set in the constructor is nulled, letting the views be freed with the fragment's
    // view hierarchy.
    target.refreshLayout = null;
    target.sitetestingBanner = null;
    target.sitetestingClassify = null;
    target.sitetestingRecyclerview = null;
    target.scrollView = null;
    target.topClassify = null;
    target.notLoginBtn = null;
    target.notloginRela = null;
    target.tabs = null;
    target.topClassifyRight = null;
    target.errorImg = null;
    target.title = null;
    target.freezeNothroughLin = null;
    target.imgEsc = null;
    target.errorName = null;
    target.notthroughReason = null;
    target.errorMsg = null;
    target.usernameJob = null;
    target.userPhone = null;
    target.prakName = null;
    target.notthroughApply = null;
    target.freezeNotthroughRela = null;
    target.contactSxq = null;
    target.sitetestingCompanyRecycler = null;
    target.sitetestingAllCompany = null;
    target.vipTipView = null;
  }
}
