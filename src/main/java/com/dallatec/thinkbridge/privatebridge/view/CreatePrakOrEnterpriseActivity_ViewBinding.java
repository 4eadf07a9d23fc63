/*
 * Binds CreatePrakOrEnterpriseActivity's fourteen view fields by id from a source view and clears
 * them in unbind. The one-argument constructor searches the window's decor view. Each lookup goes
 * through Utils.findRequiredViewAsType, which fails when the id is absent or the view has another
 * type, and the quoted text names the field in that error. unbind can run only once: target is set
 * to null, and a second call throws IllegalStateException.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;

public class CreatePrakOrEnterpriseActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; null once unbind has run.
     */
    private CreatePrakOrEnterpriseActivity target;

    @UiThread
    public CreatePrakOrEnterpriseActivity_ViewBinding(CreatePrakOrEnterpriseActivity target) {
        // Using the decor view means the ids are looked up across the activity's whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreatePrakOrEnterpriseActivity_ViewBinding(CreatePrakOrEnterpriseActivity target, View source) {
        this.target = target;

        // Some field names differ from their ids: customTitleBar uses customtitlebar and
        // prakOrEnterprise uses prak_or_enterprise_name.
        target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.customtitlebar, "field 'customTitleBar'", CustomTitleBar.class);
        target.prakOrEnterprise = Utils.findRequiredViewAsType(source, R.id.prak_or_enterprise_name, "field 'prakOrEnterprise'", TextView.class);
        target.prakOrEnterpriseEdittext = Utils.findRequiredViewAsType(source, R.id.prak_or_enterprise_edittext, "field 'prakOrEnterpriseEdittext'", EditText.class);
        target.prakOrEnterpriseRegion = Utils.findRequiredViewAsType(source, R.id.prak_or_enterprise_region, "field 'prakOrEnterpriseRegion'", TextView.class);
        target.region = Utils.findRequiredViewAsType(source, R.id.region, "field 'region'", TextView.class);
        target.prakOrEnterpriseIndustryName = Utils.findRequiredViewAsType(source, R.id.prak_or_enterprise_industry_name, "field 'prakOrEnterpriseIndustryName'", TextView.class);
        target.prakOrEnterpriseIndustry = Utils.findRequiredViewAsType(source, R.id.prak_or_enterprise_industry, "field 'prakOrEnterpriseIndustry'", TextView.class);
        target.uploadPrakOrEnterpriseLogoname = Utils.findRequiredViewAsType(source, R.id.upload_prak_or_enterprise_logoname, "field 'uploadPrakOrEnterpriseLogoname'", TextView.class);
        target.uploadPrakOrEnterpriseImgname = Utils.findRequiredViewAsType(source, R.id.upload_prak_or_enterprise_imgname, "field 'uploadPrakOrEnterpriseImgname'", TextView.class);
        target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
        target.uploadPrakOrEnterpriseLogo = Utils.findRequiredViewAsType(source, R.id.upload_prak_or_enterprise_logo, "field 'uploadPrakOrEnterpriseLogo'", ImageView.class);
        // The image grid field is a RecyclerView bound to the recyclerimg id, not to an id
        // matching its field name.
        target.uploadPrakOrEnterprisegridImg = Utils.findRequiredViewAsType(source, R.id.upload_prak_or_enterprise_recyclerimg, "field 'uploadPrakOrEnterprisegridImg'", RecyclerView.class);
        // The image add button and the logo remove icon are ImageViews, bound separately from the
        // logo view above.
        target.uploadPrakOrEnterpriseImg = Utils.findRequiredViewAsType(source, R.id.upload_prak_or_enterprise_img, "field 'uploadPrakOrEnterpriseImg'", ImageView.class);
        target.uploadPrakOrEnterpriseLogoremove = Utils.findRequiredViewAsType(source, R.id.upload_prak_or_enterprise_logoremove, "field 'uploadPrakOrEnterpriseLogoremove'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreatePrakOrEnterpriseActivity target = this.target;
        // Rejects a second unbind, since target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is set to null, matching the fourteen assignments in the constructor,
        // so no view reference outlives the binding.
        target.customTitleBar = null;
        target.prakOrEnterprise = null;
        target.prakOrEnterpriseEdittext = null;
        target.prakOrEnterpriseRegion = null;
        target.region = null;
        target.prakOrEnterpriseIndustryName = null;
        target.prakOrEnterpriseIndustry = null;
        target.uploadPrakOrEnterpriseLogoname = null;
        target.uploadPrakOrEnterpriseImgname = null;
        target.confirm = null;
        target.uploadPrakOrEnterpriseLogo = null;
        target.uploadPrakOrEnterprisegridImg = null;
        target.uploadPrakOrEnterpriseImg = null;
        target.uploadPrakOrEnterpriseLogoremove = null;
    }
}
