/*
 * Butter Knife view binding for RecruitDetailsActivity. The two-argument constructor resolves each
 * view id under the given root and stores the view in the matching activity field, checking its
 * class for all but one field. The one-argument form uses the window's decor view as the root.
 * unbind drops the activity reference, nulls every bound field, and can run only once.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.stx.xhb.xbanner.XBanner;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.myview.MyRecyclerView;
import com.dallatec.thinkbridge.privatebridge.myview.WrapContentHeightViewPager;

public class RecruitDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value means the bindings were already cleared, which unbind
   * reports by throwing.
   */
  private RecruitDetailsActivity target;

  /**
   * Uses the decor view as the root, so the activity's content must be set before this runs, or
   * the required lookups fail.
   */
  @UiThread
  public RecruitDetailsActivity_ViewBinding(RecruitDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitDetailsActivity_ViewBinding(RecruitDetailsActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call fails with an exception naming the field when the id is
    // absent under source or the view is not of the stated class. A layout change that drops or
    // retypes one of these views therefore breaks the screen at bind time.
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.customtitlebar, "field 'customTitleBar'", CustomTitleBar.class);
    target.contactSxq = Utils.findRequiredViewAsType(source, R.id.contact_sxq, "field 'contactSxq'", ImageView.class);
    target.recruitDetailsImg = Utils.findRequiredViewAsType(source, R.id.recruit_details_img, "field 'recruitDetailsImg'", XBanner.class);
    target.recruitDetailsName = Utils.findRequiredViewAsType(source, R.id.recruit_details_name, "field 'recruitDetailsName'", TextView.class);
    target.industryRecy = Utils.findRequiredViewAsType(source, R.id.industry_recy, "field 'industryRecy'", MyRecyclerView.class);
    target.buttomCollection = Utils.findRequiredViewAsType(source, R.id.buttom_collection, "field 'buttomCollection'", CheckBox.class);
    target.recruitDetailsAddress = Utils.findRequiredViewAsType(source, R.id.recruit_details_address, "field 'recruitDetailsAddress'", TextView.class);
    // Although named recruitDetailsRelative, this field is filled from the
    // recruit_details_coordinator id as a CoordinatorLayout; changing that view's type in the
    // layout needs a matching change here.
    target.recruitDetailsRelative = Utils.findRequiredViewAsType(source, R.id.recruit_details_coordinator, "field 'recruitDetailsRelative'", CoordinatorLayout.class);
    target.recruitDetailsUpdatetime = Utils.findRequiredViewAsType(source, R.id.recruit_details_updatetime, "field 'recruitDetailsUpdatetime'", TextView.class);
    // The only lookup without a class check: the result is assigned as a plain View, so any view
    // type under buwei_view is accepted.
    target.buweiView = Utils.findRequiredView(source, R.id.buwei_view, "field 'buweiView'");
    target.recruitDetailsBannerLin = Utils.findRequiredViewAsType(source, R.id.recruit_details_banner_lin, "field 'recruitDetailsBannerLin'", LinearLayout.class);
    target.recruitDetailsKeynote = Utils.findRequiredViewAsType(source, R.id.recruit_details_keynote, "field 'recruitDetailsKeynote'", TextView.class);
    target.recruitDetailsAll = Utils.findRequiredViewAsType(source, R.id.recruit_details_all, "field 'recruitDetailsAll'", TextView.class);
    target.recruitTablayout = Utils.findRequiredViewAsType(source, R.id.recruit_tablayout, "field 'recruitTablayout'", TabLayout.class);
    target.recruitViewpager = Utils.findRequiredViewAsType(source, R.id.recruit_viewpager, "field 'recruitViewpager'", WrapContentHeightViewPager.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.recruitDetailsPhone = Utils.findRequiredViewAsType(source, R.id.recruit_details_phone, "field 'recruitDetailsPhone'", TextView.class);
    // Bound as MyRecyclerView, whereas the RecruitCostActivity binding checks the same id against
    // RecyclerView; each binding checks against its own activity's field type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", MyRecyclerView.class);
    target.recruitDetailsInformation = Utils.findRequiredViewAsType(source, R.id.recruit_details_information, "field 'recruitDetailsInformation'", RelativeLayout.class);
    target.recruitDetailsRela = Utils.findRequiredViewAsType(source, R.id.recruit_details_rela, "field 'recruitDetailsRela'", RelativeLayout.class);
    target.withdrawalUnit = Utils.findRequiredViewAsType(source, R.id.withdrawal_unit, "field 'withdrawalUnit'", TextView.class);
    // Same framework id as in the RecruitCostActivity binding, but here the view must be a
    // RelativeLayout rather than a FrameLayout.
    target.tabs = Utils.findRequiredViewAsType(source, android.R.id.tabs, "field 'tabs'", RelativeLayout.class);
    target.openOrCloseImg = Utils.findRequiredViewAsType(source, R.id.open_or_close_img, "field 'openOrCloseImg'", ImageView.class);
    // The refresh layout and its classic footer are looked up separately, and both must exist in
    // the layout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.classicsFooter = Utils.findRequiredViewAsType(source, R.id.classics_footer, "field 'classicsFooter'", ClassicsFooter.class);
    target.addDemandsheetBtn = Utils.findRequiredViewAsType(source, R.id.add_demandsheet_btn, "field 'addDemandsheetBtn'", Button.class);
    target.bannerOrJzvdFrame = Utils.findRequiredViewAsType(source, R.id.banner_or_jzvd_frame, "field 'bannerOrJzvdFrame'", FrameLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.buttomShare = Utils.findRequiredViewAsType(source, R.id.buttom_share, "field 'buttomShare'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitDetailsActivity target = this.target;
    // Clearing target before nulling the fields makes any repeated unbind call throw instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the activity's references to the view hierarchy; activity code
    // that runs after unbind sees null for all these views.
    target.customTitleBar = null;
    target.contactSxq = null;
    target.recruitDetailsImg = null;
    target.recruitDetailsName = null;
    target.industryRecy = null;
    target.buttomCollection = null;
    target.recruitDetailsAddress = null;
    target.recruitDetailsRelative = null;
    target.recruitDetailsUpdatetime = null;
    target.buweiView = null;
    target.recruitDetailsBannerLin = null;
    target.recruitDetailsKeynote = null;
    target.recruitDetailsAll = null;
    target.recruitTablayout = null;
    target.recruitViewpager = null;
    target.lin = null;
    target.recruitDetailsPhone = null;
    target.recycler = null;
    target.recruitDetailsInformation = null;
    target.recruitDetailsRela = null;
    target.withdrawalUnit = null;
    target.tabs = null;
    target.openOrCloseImg = null;
    target.refreshLayout = null;
    target.classicsFooter = null;
    target.addDemandsheetBtn = null;
    target.bannerOrJzvdFrame = null;
    target.appbar = null;
    target.buttomShare = null;
  }
}
