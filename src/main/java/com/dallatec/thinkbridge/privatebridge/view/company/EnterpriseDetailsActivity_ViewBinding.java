/*
 * Binds EnterpriseDetailsActivity's @BindView fields to the views in its layout and clears them
 * again. The constructor looks up each id under a root view and writes the result straight into
 * the activity's package-private field, failing when a view is absent or of another type. unbind
 * nulls the same fields and the stored target, so a second unbind throws. ButterKnife.bind(this)
 * in the activity's onCreate binds with the window's decor view as root, the same root the
 * one-argument constructor uses.
 */
package com.dallatec.thinkbridge.privatebridge.view.company;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;

/**
 * Keeps the activity from construction until unbind, and through Unbinder lets a caller clear the
 * bindings.
 */
public class EnterpriseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the already-cleared marker.
   */
  private EnterpriseDetailsActivity target;

  @UiThread
  public EnterpriseDetailsActivity_ViewBinding(EnterpriseDetailsActivity target) {
    // Searches from the decor view, so any view in the window can be found, the title bar
    // included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseDetailsActivity_ViewBinding(EnterpriseDetailsActivity target, View source) {
    this.target = target;

    // Each call finds the view by id, casts it to the given class and stores it. A missing view or
    // a wrong type throws IllegalStateException with the quoted field name in the message, so
    // removing or retyping any of these ids in the layout makes the whole screen fail to bind.
    target.customtitlebar = Utils.findRequiredViewAsType(source, R.id.customtitlebar, "field 'customtitlebar'", CustomTitleBar.class);
    target.companyDetailsLogo = Utils.findRequiredViewAsType(source, R.id.company_details_logo, "field 'companyDetailsLogo'", ImageView.class);
    // Its height counts toward the scroll range in ToolbarOffsetListener.
    target.companyDetailsTitle = Utils.findRequiredViewAsType(source, R.id.company_details_title, "field 'companyDetailsTitle'", TextView.class);
    target.itemCompanyIndustryRecycler = Utils.findRequiredViewAsType(source, R.id.item_company_industry_recycler, "field 'itemCompanyIndustryRecycler'", RecyclerView.class);
    target.recycler_holders = Utils.findRequiredViewAsType(source, R.id.recycler_holders, "field 'recycler_holders'", RecyclerView.class);
    // The view with id search_null_lin lands in emptyLayout, the shareholders' empty state.
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.search_null_lin, "field 'emptyLayout'", LinearLayout.class);
    // onPostCreateSetup attaches ToolbarOffsetListener to this view.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    // This view and toolbar are read by ToolbarOffsetListener for the range and the fading
    // background.
    target.imgTagCategoryBg = Utils.findRequiredViewAsType(source, R.id.imgTagCategoryBg, "field 'imgTagCategoryBg'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // These twenty text fields are filled by onSuccess, each with a label and a fallback.
    target.tv_company_tel = Utils.findRequiredViewAsType(source, R.id.tv_company_tel, "field 'tv_company_tel'", TextView.class);
    target.tv_company_web = Utils.findRequiredViewAsType(source, R.id.tv_company_web, "field 'tv_company_web'", TextView.class);
    target.tv_company_email = Utils.findRequiredViewAsType(source, R.id.tv_company_email, "field 'tv_company_email'", TextView.class);
    target.tv_company_address = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tv_company_address'", TextView.class);
    target.tv_company_simpleIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_company_simpleIntroduce, "field 'tv_company_simpleIntroduce'", TextView.class);
    target.tv_company_legalname = Utils.findRequiredViewAsType(source, R.id.tv_company_legalname, "field 'tv_company_legalname'", TextView.class);
    target.tv_company_staffsize = Utils.findRequiredViewAsType(source, R.id.tv_company_staffsize, "field 'tv_company_staffsize'", TextView.class);
    target.tv_company_date_establishment = Utils.findRequiredViewAsType(source, R.id.tv_company_date_establishment, "field 'tv_company_date_establishment'", TextView.class);
    target.tv_company_business_status = Utils.findRequiredViewAsType(source, R.id.tv_company_business_status, "field 'tv_company_business_status'", TextView.class);
    target.tv_company_registered_capital = Utils.findRequiredViewAsType(source, R.id.tv_company_registered_capital, "field 'tv_company_registered_capital'", TextView.class);
    target.tv_company_paid_capital = Utils.findRequiredViewAsType(source, R.id.tv_company_paid_capital, "field 'tv_company_paid_capital'", TextView.class);
    target.tv_company_industry = Utils.findRequiredViewAsType(source, R.id.tv_company_industry, "field 'tv_company_industry'", TextView.class);
    target.tv_company_unified_code = Utils.findRequiredViewAsType(source, R.id.tv_company_unified_code, "field 'tv_company_unified_code'", TextView.class);
    target.tv_company_taxpayer_number = Utils.findRequiredViewAsType(source, R.id.tv_company_taxpayer_number, "field 'tv_company_taxpayer_number'", TextView.class);
    target.tv_company_registration_number = Utils.findRequiredViewAsType(source, R.id.tv_company_registration_number, "field 'tv_company_registration_number'", TextView.class);
    target.tv_company_organization_code = Utils.findRequiredViewAsType(source, R.id.tv_company_organization_code, "field 'tv_company_organization_code'", TextView.class);
    target.tv_company_operating_period = Utils.findRequiredViewAsType(source, R.id.tv_company_operating_period, "field 'tv_company_operating_period'", TextView.class);
    target.tv_company_approval_date = Utils.findRequiredViewAsType(source, R.id.tv_company_approval_date, "field 'tv_company_approval_date'", TextView.class);
    target.tv_company_registration_authority = Utils.findRequiredViewAsType(source, R.id.tv_company_registration_authority, "field 'tv_company_registration_authority'", TextView.class);
    target.tv_company_business_scope = Utils.findRequiredViewAsType(source, R.id.tv_company_business_scope, "field 'tv_company_business_scope'", TextView.class);
    // The members and change-history lists, each paired with the empty layout shown when it has no
    // rows.
    target.recycler_members = Utils.findRequiredViewAsType(source, R.id.recycler_members, "field 'recycler_members'", RecyclerView.class);
    target.empty_members_layout = Utils.findRequiredViewAsType(source, R.id.empty_members_layout, "field 'empty_members_layout'", LinearLayout.class);
    target.recycler_change_history = Utils.findRequiredViewAsType(source, R.id.recycler_change_history, "field 'recycler_change_history'", RecyclerView.class);
    target.empty_change_layout = Utils.findRequiredViewAsType(source, R.id.empty_change_layout, "field 'empty_change_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseDetailsActivity target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, and the fields are then nulled through the local copy.
    this.target = null;

    target.customtitlebar = null;
    target.companyDetailsLogo = null;
    target.companyDetailsTitle = null;
    target.itemCompanyIndustryRecycler = null;
    target.recycler_holders = null;
    target.emptyLayout = null;
    target.appBarLayout = null;
    target.imgTagCategoryBg = null;
    target.toolbar = null;
    target.tv_company_tel = null;
    target.tv_company_web = null;
    target.tv_company_email = null;
    target.tv_company_address = null;
    target.tv_company_simpleIntroduce = null;
    target.tv_company_legalname = null;
    target.tv_company_staffsize = null;
    target.tv_company_date_establishment = null;
    target.tv_company_business_status = null;
    target.tv_company_registered_capital = null;
    target.tv_company_paid_capital = null;
    target.tv_company_industry = null;
    target.tv_company_unified_code = null;
    target.tv_company_taxpayer_number = null;
    target.tv_company_registration_number = null;
    target.tv_company_organization_code = null;
    target.tv_company_operating_period = null;
    target.tv_company_approval_date = null;
    target.tv_company_registration_authority = null;
    target.tv_company_business_scope = null;
    target.recycler_members = null;
    target.empty_members_layout = null;
    target.recycler_change_history = null;
    target.empty_change_layout = null;
  }
}
