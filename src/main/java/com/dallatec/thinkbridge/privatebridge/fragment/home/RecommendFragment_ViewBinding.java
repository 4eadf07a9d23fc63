/*
 * Looks up every view field of RecommendFragment by id in the fragment's root view and assigns it,
 * then on unbind detaches the fragment and nulls the same 36 fields. The lookups do not depend on
 * each other, so their order matters only in that the first missing or mistyped view stops the
 * constructor with an exception, leaving later fields unset. unbind works once per binding.
 */
package com.dallatec.thinkbridge.privatebridge.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.MyRecyclerView;
import com.dallatec.thinkbridge.privatebridge.myview.MyScrollView;
import com.dallatec.thinkbridge.privatebridge.myview.TipView;
import com.dallatec.thinkbridge.privatebridge.utils.RoundedImageView;

public class RecommendFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null afterwards, which is how a repeated unbind is
   * detected.
   */
  private RecommendFragment target;

  @UiThread
  public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
    this.target = target;

    // Both XBanner fields, recommend_banner here and recommend_activity_buttom_banner below, are
    // checked against the XBanner class, so a layout using another banner view fails at bind time.
    target.recommendBanner = Utils.findRequiredViewAsType(source, R.id.recommend_banner, "field 'recommendBanner'", XBanner.class);
    // tip_view and vip_tip_view are two separate ids that must both resolve to a TipView.
    target.tipView = Utils.findRequiredViewAsType(source, R.id.tip_view, "field 'tipView'", TipView.class);
    // The quoted text in each call names the field in the exception message, so a failed lookup
    // reports which field could not be bound.
    target.recommendGridOneImage = Utils.findRequiredViewAsType(source, R.id.recommend_grid_one_image, "field 'recommendGridOneImage'", ImageView.class);
    target.recommendGridOneTv = Utils.findRequiredViewAsType(source, R.id.recommend_grid_one_tv, "field 'recommendGridOneTv'", TextView.class);
    target.recommendGridOneLin = Utils.findRequiredViewAsType(source, R.id.recommend_grid_one_lin, "field 'recommendGridOneLin'", LinearLayout.class);
    target.recommendReportLin = Utils.findRequiredViewAsType(source, R.id.recommend_report_lin, "field 'recommendReportLin'", LinearLayout.class);
    target.recommendReportTv = Utils.findRequiredViewAsType(source, R.id.recommend_report_tv, "field 'recommendReportTv'", TextView.class);
    target.recommendGridTwoLin = Utils.findRequiredViewAsType(source, R.id.recommend_grid_two_lin, "field 'recommendGridTwoLin'", LinearLayout.class);
    target.recommendGridThreeLin = Utils.findRequiredViewAsType(source, R.id.recommend_grid_three_lin, "field 'recommendGridThreeLin'", LinearLayout.class);
    target.recommendGridFourLin = Utils.findRequiredViewAsType(source, R.id.recommend_grid_four_lin, "field 'recommendGridFourLin'", LinearLayout.class);
    target.companySelectLin = Utils.findRequiredViewAsType(source, R.id.company_select_lin, "field 'companySelectLin'", LinearLayout.class);
    // myscrollview must be MyScrollView or a subclass of it; the cast check rejects a plain
    // ScrollView.
    target.myscrollview = Utils.findRequiredViewAsType(source, R.id.myscrollview, "field 'myscrollview'", MyScrollView.class);
    target.recommendNewdynamicTitle = Utils.findRequiredViewAsType(source, R.id.recommend_newdynamic_title, "field 'recommendNewdynamicTitle'", TextView.class);
    target.recommendNewdynamicRela = Utils.findRequiredViewAsType(source, R.id.recommend_newdynamic_rela, "field 'recommendNewdynamicRela'", RelativeLayout.class);
    // Both recyclers, here and recommend_company_recycler, must be MyRecyclerView or a subclass.
    target.recommendPlatformRecycler = Utils.findRequiredViewAsType(source, R.id.recommend_platform_recycler, "field 'recommendPlatformRecycler'", MyRecyclerView.class);
    // activity_img is typed as RoundedImageView from the utils package, so an ordinary ImageView
    // at that id fails the cast.
    target.activityImg = Utils.findRequiredViewAsType(source, R.id.activity_img, "field 'activityImg'", RoundedImageView.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activity_title, "field 'activityTitle'", TextView.class);
    target.activityTime = Utils.findRequiredViewAsType(source, R.id.activity_time, "field 'activityTime'", TextView.class);
    target.activityAddress = Utils.findRequiredViewAsType(source, R.id.activity_address, "field 'activityAddress'", TextView.class);
    // tabs uses the framework id android.R.id.tabs instead of the app's R, and findRequiredView
    // does no type cast, so any view with that id is accepted.
    target.tabs = Utils.findRequiredView(source, android.R.id.tabs, "field 'tabs'");
    target.activityEnrollPriceTitle = Utils.findRequiredViewAsType(source, R.id.activity_enroll_price_title, "field 'activityEnrollPriceTitle'", TextView.class);
    target.activityEnrollPrice = Utils.findRequiredViewAsType(source, R.id.activity_enroll_price, "field 'activityEnrollPrice'", TextView.class);
    target.activityEnrollBody = Utils.findRequiredViewAsType(source, R.id.activity_enroll_body, "field 'activityEnrollBody'", TextView.class);
    target.activityEnrollRemind = Utils.findRequiredViewAsType(source, R.id.activity_enroll_remind, "field 'activityEnrollRemind'", TextView.class);
    target.enrollPriceRela = Utils.findRequiredViewAsType(source, R.id.enroll_price_rela, "field 'enrollPriceRela'", RelativeLayout.class);
    target.recommendActivityButtomBanner = Utils.findRequiredViewAsType(source, R.id.recommend_activity_buttom_banner, "field 'recommendActivityButtomBanner'", XBanner.class);
    target.recommendCompanyRecycler = Utils.findRequiredViewAsType(source, R.id.recommend_company_recycler, "field 'recommendCompanyRecycler'", MyRecyclerView.class);
    target.homeActionbutton = Utils.findRequiredViewAsType(source, R.id.home_actionbutton, "field 'homeActionbutton'", ImageView.class);
    target.recommendNewdynamicBody = Utils.findRequiredViewAsType(source, R.id.recommend_newdynamic_body, "field 'recommendNewdynamicBody'", TextView.class);
    target.itemActivityRela = Utils.findRequiredViewAsType(source, R.id.item_activity_rela, "field 'itemActivityRela'", RelativeLayout.class);
    // recommend_company_lookall must be a Button; a plain TextView at that id would fail the cast.
    target.recommendCompanyLookall = Utils.findRequiredViewAsType(source, R.id.recommend_company_lookall, "field 'recommendCompanyLookall'", Button.class);
    target.recommendActivityTitle = Utils.findRequiredViewAsType(source, R.id.recommend_activity_title, "field 'recommendActivityTitle'", TextView.class);
    target.recommendPlatformTitle = Utils.findRequiredViewAsType(source, R.id.recommend_platform_title, "field 'recommendPlatformTitle'", TextView.class);
    target.recommendNewdynamicClose = Utils.findRequiredViewAsType(source, R.id.recommend_newdynamic_close, "field 'recommendNewdynamicClose'", ImageView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // vipTipView is the last lookup; reaching the end means all 36 fields are non-null.
    target.vipTipView = Utils.findRequiredViewAsType(source, R.id.vip_tip_view, "field 'vipTipView'", TipView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendFragment target = this.target;
    // Throws on a second call, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so this binding stops referencing the fragment; the
    // local copy is used for the nulling below.
    this.target = null;

    // Nulling each view field lets the fragment outlive its view hierarchy without keeping those
    // views alive through these references.
    target.recommendBanner = null;
    target.tipView = null;
    target.recommendGridOneImage = null;
    target.recommendGridOneTv = null;
    target.recommendGridOneLin = null;
    target.recommendReportLin = null;
    target.recommendReportTv = null;
    target.recommendGridTwoLin = null;
    target.recommendGridThreeLin = null;
    target.recommendGridFourLin = null;
    target.companySelectLin = null;
    target.myscrollview = null;
    target.recommendNewdynamicTitle = null;
    target.recommendNewdynamicRela = null;
    target.recommendPlatformRecycler = null;
    target.activityImg = null;
    target.activityTitle = null;
    target.activityTime = null;
    target.activityAddress = null;
    target.tabs = null;
    target.activityEnrollPriceTitle = null;
    target.activityEnrollPrice = null;
    target.activityEnrollBody = null;
    target.activityEnrollRemind = null;
    target.enrollPriceRela = null;
    target.recommendActivityButtomBanner = null;
    target.recommendCompanyRecycler = null;
    target.homeActionbutton = null;
    target.recommendNewdynamicBody = null;
    target.itemActivityRela = null;
    target.recommendCompanyLookall = null;
    target.recommendActivityTitle = null;
    target.recommendPlatformTitle = null;
    target.recommendNewdynamicClose = null;
    target.image = null;
    // vipTipView, the last field bound in the constructor, is also the last cleared; both lists
    // run in the same order, which makes a missing pair easy to spot.
    target.vipTipView = null;
  }
}
