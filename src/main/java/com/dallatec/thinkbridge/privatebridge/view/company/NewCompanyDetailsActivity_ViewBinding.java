/*
 * Binds the views of NewCompanyDetailsActivity for ButterKnife. The constructor finds the view for
 * every @BindView field by its resource id under a root view and assigns it to the activity, and
 * unbind clears those fields again. Only @BindView fields are touched; presenter, the adapters,
 * titleText and shareHelper are set by the activity itself. Each lookup names its field, so a
 * missing or wrongly typed view fails with an exception that says which field it was. The binding
 * holds the activity in target until unbind, which may run once.
 */
package com.dallatec.thinkbridge.privatebridge.view.company;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.myview.WrapContentHeightViewPager;

public class NewCompanyDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; a null value marks the bindings as cleared.
   */
  private NewCompanyDetailsActivity target;

  @UiThread
  public NewCompanyDetailsActivity_ViewBinding(NewCompanyDetailsActivity target) {
    // Uses the window's decor view as the root, so a view with a matching id anywhere in the
    // activity's window is found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; passing a different root binds from that view tree
   * instead.
   */
  @UiThread
  public NewCompanyDetailsActivity_ViewBinding(NewCompanyDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent under source or the view is not of the
    // given class, and the quoted text is the field description used in that message.
    target.customtitlebar = Utils.findRequiredViewAsType(source, R.id.customtitlebar, "field 'customtitlebar'", CustomTitleBar.class);
    target.companyDetailsLogo = Utils.findRequiredViewAsType(source, R.id.company_details_logo, "field 'companyDetailsLogo'", ImageView.class);
    target.companyDetailsTitle = Utils.findRequiredViewAsType(source, R.id.company_details_title, "field 'companyDetailsTitle'", TextView.class);
    // Receives the flexbox tag list that onSuccess fills with industry and characteristic tags.
    target.itemCompanyIndustryRecycler = Utils.findRequiredViewAsType(source, R.id.item_company_industry_recycler, "field 'itemCompanyIndustryRecycler'", RecyclerView.class);
    target.companyDetilsRepresentative = Utils.findRequiredViewAsType(source, R.id.company_detils_representative, "field 'companyDetilsRepresentative'", TextView.class);
    target.companyDetilsFoundDate = Utils.findRequiredViewAsType(source, R.id.company_detils_found_date, "field 'companyDetilsFoundDate'", TextView.class);
    target.companyDetailsBody = Utils.findRequiredViewAsType(source, R.id.company_details_body, "field 'companyDetailsBody'", TextView.class);
    target.companyDetailsProject = Utils.findRequiredViewAsType(source, R.id.company_details_project, "field 'companyDetailsProject'", TextView.class);
    target.companyDetailsProjectNum = Utils.findRequiredViewAsType(source, R.id.company_details_project_num, "field 'companyDetailsProjectNum'", TextView.class);
    target.companyAllProject = Utils.findRequiredViewAsType(source, R.id.company_all_project, "field 'companyAllProject'", TextView.class);
    // Receives the horizontal project list that initData gives a horizontal LinearLayoutManager.
    target.companyDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.company_details_recycler, "field 'companyDetailsRecycler'", RecyclerView.class);
    target.companyProjectNullBody = Utils.findRequiredViewAsType(source, R.id.company_project_null_body, "field 'companyProjectNullBody'", LinearLayout.class);
    target.companyDetailsAll = Utils.findRequiredViewAsType(source, R.id.company_details_all, "field 'companyDetailsAll'", TextView.class);
    // The layout's buttom_collection view must be a CheckBox or a subclass of it for this type
    // check to pass.
    target.buttomCollection = Utils.findRequiredViewAsType(source, R.id.buttom_collection, "field 'buttomCollection'", CheckBox.class);
    target.contactSxq = Utils.findRequiredViewAsType(source, R.id.contact_sxq, "field 'contactSxq'", ImageView.class);
    target.companyDetailsPhone = Utils.findRequiredViewAsType(source, R.id.company_details_phone, "field 'companyDetailsPhone'", TextView.class);
    // Receives the list that onSuccess fills with the email and website rows.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.companyDetailsRela = Utils.findRequiredViewAsType(source, R.id.company_details_rela, "field 'companyDetailsRela'", RelativeLayout.class);
    target.companyDetailsInformation = Utils.findRequiredViewAsType(source, R.id.company_details_information, "field 'companyDetailsInformation'", RelativeLayout.class);
    target.companyTablayout = Utils.findRequiredViewAsType(source, R.id.company_tablayout, "field 'companyTablayout'", TabLayout.class);
    // Requires the project's own WrapContentHeightViewPager at company_viewpager; a plain
    // ViewPager there would fail the type check.
    target.companyViewpager = Utils.findRequiredViewAsType(source, R.id.company_viewpager, "field 'companyViewpager'", WrapContentHeightViewPager.class);
    target.companyDetailsTopLin = Utils.findRequiredViewAsType(source, R.id.company_details_top_lin, "field 'companyDetailsTopLin'", LinearLayout.class);
    target.companyDetailsProjectLin = Utils.findRequiredViewAsType(source, R.id.company_details_project_lin, "field 'companyDetailsProjectLin'", LinearLayout.class);
    target.withdrawalUnit = Utils.findRequiredViewAsType(source, R.id.withdrawal_unit, "field 'withdrawalUnit'", TextView.class);
    target.openOrCloseImg = Utils.findRequiredViewAsType(source, R.id.open_or_close_img, "field 'openOrCloseImg'", ImageView.class);
    // The container that onSuccess makes visible once the data is bound.
    target.companyDetailsCoordinator = Utils.findRequiredViewAsType(source, R.id.company_details_coordinator, "field 'companyDetailsCoordinator'", CoordinatorLayout.class);
    // Must be a SmartRefreshLayout from the smartrefresh library.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.addDemandsheetBtn = Utils.findRequiredViewAsType(source, R.id.add_demandsheet_btn, "field 'addDemandsheetBtn'", Button.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.imgTagCategoryBg = Utils.findRequiredViewAsType(source, R.id.imgTagCategoryBg, "field 'imgTagCategoryBg'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.buttomShare = Utils.findRequiredViewAsType(source, R.id.buttom_share, "field 'buttomShare'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCompanyDetailsActivity target = this.target;
    // A second call finds target null and throws, so unbind must run at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first releases the binding's own reference to the activity before the fields
    // are cleared.
    this.target = null;

    // Nulling each bound field releases the activity's references to its views. Code that uses
    // these fields after unbind gets a NullPointerException.
    target.customtitlebar = null;
    target.companyDetailsLogo = null;
    target.companyDetailsTitle = null;
    target.itemCompanyIndustryRecycler = null;
    target.companyDetilsRepresentative = null;
    target.companyDetilsFoundDate = null;
    target.companyDetailsBody = null;
    target.companyDetailsProject = null;
    target.companyDetailsProjectNum = null;
    target.companyAllProject = null;
    target.companyDetailsRecycler = null;
    target.companyProjectNullBody = null;
    target.companyDetailsAll = null;
    target.buttomCollection = null;
    target.contactSxq = null;
    target.companyDetailsPhone = null;
    target.recycler = null;
    target.companyDetailsRela = null;
    target.companyDetailsInformation = null;
    target.companyTablayout = null;
    target.companyViewpager = null;
    target.companyDetailsTopLin = null;
    target.companyDetailsProjectLin = null;
    target.withdrawalUnit = null;
    target.openOrCloseImg = null;
    target.companyDetailsCoordinator = null;
    target.refreshLayout = null;
    target.addDemandsheetBtn = null;
    target.appbar = null;
    target.imgTagCategoryBg = null;
    target.toolbar = null;
    target.buttomShare = null;
  }
}
