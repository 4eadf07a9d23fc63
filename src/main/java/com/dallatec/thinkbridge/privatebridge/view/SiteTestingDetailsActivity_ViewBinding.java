/*
 * Binds the site testing details screen's twenty views into the activity. The constructor looks
 * each view up by resource id in the source view and stores it in the matching field, and unbind
 * sets all twenty fields back to null. Utils.findRequiredViewAsType fails with an error naming the
 * field when an id is absent or the view has another type. Binding therefore needs the layout in
 * place, and unbind may run only once per binding.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.myview.MyRecyclerView;
import com.dallatec.thinkbridge.privatebridge.myview.MyScrollView;

/**
 * Implements ButterKnife's Unbinder so the activity can drop these view references later.
 */
public class SiteTestingDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private SiteTestingDetailsActivity target;

    /**
     * Activity shortcut that uses the window's decor view as the lookup root, so the content view
     * must already be set.
     */
    @UiThread
    public SiteTestingDetailsActivity_ViewBinding(SiteTestingDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required; the quoted string only names the field in the failure
     * message.
     */
    @UiThread
    public SiteTestingDetailsActivity_ViewBinding(SiteTestingDetailsActivity target, View source) {
        this.target = target;

        // Two fields use MyRecyclerView and one uses CustomTitleBar, so the layout must declare
        // those types or subclasses of them for the typed lookups to pass.
        target.siteDetailsExpandable = Utils.findRequiredViewAsType(source, R.id.site_details_expandable, "field 'siteDetailsExpandable'",
                MyRecyclerView.class);
        target.contactSxq = Utils.findRequiredViewAsType(source, R.id.contact_sxq, "field 'contactSxq'",
                ImageView.class);
        target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.customtitlebar, "field 'customTitleBar'",
                CustomTitleBar.class);
        target.buttomCollection = Utils.findRequiredViewAsType(source, R.id.buttom_collection, "field 'buttomCollection'",
                CheckBox.class);
        target.industryRecy = Utils.findRequiredViewAsType(source, R.id.industry_recy, "field 'industryRecy'",
                MyRecyclerView.class);
        target.itemSitetestingDataBody = Utils.findRequiredViewAsType(source, R.id.item_sitetesting_data_body, "field 'itemSitetestingDataBody'",
                TextView.class);
        target.itemSitetestingDataMsg = Utils.findRequiredViewAsType(source, R.id.item_sitetesting_data_msg, "field 'itemSitetestingDataMsg'",
                RelativeLayout.class);
        target.sitetestingDetailsTitle = Utils.findRequiredViewAsType(source, R.id.sitetesting_details_title, "field 'sitetestingDetailsTitle'",
                TextView.class);
        target.sitetestingDetailsUploadDate = Utils.findRequiredViewAsType(source, R.id.sitetesting_details_upload_date, "field 'sitetestingDetailsUploadDate'",
                TextView.class);
        target.sitetestingDetailsNum = Utils.findRequiredViewAsType(source, R.id.sitetesting_details_num, "field 'sitetestingDetailsNum'",
                TextView.class);
        target.sitetestingImg = Utils.findRequiredViewAsType(source, R.id.sitetesting_img, "field 'sitetestingImg'",
                ImageView.class);
        target.sitetestingDetailsDemandRela = Utils.findRequiredViewAsType(source, R.id.sitetesting_details_demand_rela, "field 'sitetestingDetailsDemandRela'",
                RelativeLayout.class);
        target.sitetestingDetailsOtherRela = Utils.findRequiredViewAsType(source, R.id.sitetesting_details_other_rela, "field 'sitetestingDetailsOtherRela'",
                RelativeLayout.class);
        target.siteDetailsLinear = Utils.findRequiredViewAsType(source, R.id.site_details_linear, "field 'siteDetailsLinear'",
                LinearLayout.class);
        target.projectLogo = Utils.findRequiredViewAsType(source, R.id.project_logo, "field 'projectLogo'",
                ImageView.class);
        target.projectCompanyName = Utils.findRequiredViewAsType(source, R.id.project_company_name, "field 'projectCompanyName'",
                TextView.class);
        target.projectCityName = Utils.findRequiredViewAsType(source, R.id.project_city_name, "field 'projectCityName'",
                TextView.class);
        target.projectRela = Utils.findRequiredViewAsType(source, R.id.project_rela, "field 'projectRela'",
                RelativeLayout.class);
        target.addDemandsheetBtn = Utils.findRequiredViewAsType(source, R.id.add_demandsheet_btn, "field 'addDemandsheetBtn'",
                Button.class);
        // Last binding; a failing lookup on any earlier line stops the constructor before it.
        target.myscrollview = Utils.findRequiredViewAsType(source, R.id.myscrollview, "field 'myscrollview'",
                MyScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the views can still be nulled after the field is cleared.
        SiteTestingDetailsActivity target = this.target;
        // Guards against a repeated unbind, which finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views so this binding stops referencing the activity.
        this.target = null;

        // The activity must not use any of these fields after unbind, since each is now null.
        target.siteDetailsExpandable = null;
        target.contactSxq = null;
        target.customTitleBar = null;
        target.buttomCollection = null;
        target.industryRecy = null;
        target.itemSitetestingDataBody = null;
        target.itemSitetestingDataMsg = null;
        target.sitetestingDetailsTitle = null;
        target.sitetestingDetailsUploadDate = null;
        target.sitetestingDetailsNum = null;
        target.sitetestingImg = null;
        target.sitetestingDetailsDemandRela = null;
        target.sitetestingDetailsOtherRela = null;
        target.siteDetailsLinear = null;
        target.projectLogo = null;
        target.projectCompanyName = null;
        target.projectCityName = null;
        target.projectRela = null;
        target.addDemandsheetBtn = null;
        target.myscrollview = null;
    }
}
