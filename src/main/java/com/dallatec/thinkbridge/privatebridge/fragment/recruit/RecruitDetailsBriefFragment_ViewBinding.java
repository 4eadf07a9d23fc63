/*
 * Binds and releases the view fields of RecruitDetailsBriefFragment for ButterKnife. The
 * constructor looks up each view in the given root by resource id, checks its type and writes it
 * into the matching field of the fragment. unbind later sets every one of those fields back to
 * null. The two methods must list the same fields, and unbind works once per binding, because a
 * second call finds target already null and throws.
 */
package com.dallatec.thinkbridge.privatebridge.fragment.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.MyRecyclerView;

public class RecruitDetailsBriefFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields were filled. It is kept from construction until unbind and is null
     * afterwards, which is how a repeated unbind is detected.
     */
    private RecruitDetailsBriefFragment target;

    @UiThread
    public RecruitDetailsBriefFragment_ViewBinding(RecruitDetailsBriefFragment recruitDetailsBriefFragment, View view) {
        this.target = recruitDetailsBriefFragment;
        // findRequiredViewAsType throws an IllegalStateException when the id is absent or the view
        // has another type. The quoted field text only feeds that message, so renaming a field
        // means updating the string too if the error is to stay accurate.
        recruitDetailsBriefFragment.recycler = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.recycler, "field 'recycler'", RecyclerView.class);
        // Binding only locates each view: no layout manager, adapter or listener is attached here.
        recruitDetailsBriefFragment.recruitDetailsBriefInvestment = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.recruit_details_brief_investment, "field 'recruitDetailsBriefInvestment'", RecyclerView.class);
        recruitDetailsBriefFragment.recruitDetailsPillarIndustry = (TextView) Utils.findRequiredViewAsType(view, R.id.recruit_details_pillar_industry, "field 'recruitDetailsPillarIndustry'", TextView.class);
        // These eight fields keep sitetesting_details ids in demand and other groups of image,
        // title, body and container. The layout inflated for this fragment must declare exactly
        // these ids.
        recruitDetailsBriefFragment.sitetestingDetailsDemandImg = (ImageView) Utils.findRequiredViewAsType(view, R.id.sitetesting_details_demand_img, "field 'sitetestingDetailsDemandImg'", ImageView.class);
        recruitDetailsBriefFragment.sitetestingDetailsDemandTitle = (TextView) Utils.findRequiredViewAsType(view, R.id.sitetesting_details_demand_title, "field 'sitetestingDetailsDemandTitle'", TextView.class);
        recruitDetailsBriefFragment.sitetestingDetailsDemandBody = (TextView) Utils.findRequiredViewAsType(view, R.id.sitetesting_details_demand_body, "field 'sitetestingDetailsDemandBody'", TextView.class);
        recruitDetailsBriefFragment.sitetestingDetailsDemandRela = (RelativeLayout) Utils.findRequiredViewAsType(view, R.id.sitetesting_details_demand_rela, "field 'sitetestingDetailsDemandRela'", RelativeLayout.class);
        recruitDetailsBriefFragment.sitetestingDetailsOtherImg = (ImageView) Utils.findRequiredViewAsType(view, R.id.sitetesting_details_other_img, "field 'sitetestingDetailsOtherImg'", ImageView.class);
        recruitDetailsBriefFragment.sitetestingDetailsOtherTitle = (TextView) Utils.findRequiredViewAsType(view, R.id.sitetesting_details_other_title, "field 'sitetestingDetailsOtherTitle'", TextView.class);
        recruitDetailsBriefFragment.sitetestingDetailsOtherBody = (TextView) Utils.findRequiredViewAsType(view, R.id.sitetesting_details_other_body, "field 'sitetestingDetailsOtherBody'", TextView.class);
        recruitDetailsBriefFragment.sitetestingDetailsOtherRela = (RelativeLayout) Utils.findRequiredViewAsType(view, R.id.sitetesting_details_other_rela, "field 'sitetestingDetailsOtherRela'", RelativeLayout.class);
        // Both containers are typed as LinearLayout, so switching either one in the layout to
        // another ViewGroup type fails binding.
        recruitDetailsBriefFragment.typethreeLin = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.typethree_lin, "field 'typethreeLin'", LinearLayout.class);
        recruitDetailsBriefFragment.recruitDetailsBriefLin = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.recruit_details_brief_lin, "field 'recruitDetailsBriefLin'", LinearLayout.class);
        // Each lookup is independent, so the order of these lines does not change the result. It
        // only decides which field is reported first when several ids are missing.
        recruitDetailsBriefFragment.recruitDetailsCompanyNum = (TextView) Utils.findRequiredViewAsType(view, R.id.recruit_details_company_num, "field 'recruitDetailsCompanyNum'", TextView.class);
        recruitDetailsBriefFragment.recruitDetailsCompanyInfo = (TextView) Utils.findRequiredViewAsType(view, R.id.recruit_details_company_info, "field 'recruitDetailsCompanyInfo'", TextView.class);
        recruitDetailsBriefFragment.investmentEnvironmentAll = (TextView) Utils.findRequiredViewAsType(view, R.id.investment_environment_all, "field 'investmentEnvironmentAll'", TextView.class);
        recruitDetailsBriefFragment.investmentProjectAll = (TextView) Utils.findRequiredViewAsType(view, R.id.investment_project_all, "field 'investmentProjectAll'", TextView.class);
        recruitDetailsBriefFragment.investmentEnvironmentPdfRecycler = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.investment_environment_pdf_recycler, "field 'investmentEnvironmentPdfRecycler'", RecyclerView.class);
        recruitDetailsBriefFragment.investmentProjectPdfRecycler = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.investment_project_pdf_recycler, "field 'investmentProjectPdfRecycler'", RecyclerView.class);
        recruitDetailsBriefFragment.recruitDetailsLocalEnvironment = (TextView) Utils.findRequiredViewAsType(view, R.id.recruit_details_local_environment, "field 'recruitDetailsLocalEnvironment'", TextView.class);
        recruitDetailsBriefFragment.localEnvironmentImgRecycler = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.local_environment_img_recycler, "field 'localEnvironmentImgRecycler'", RecyclerView.class);
        recruitDetailsBriefFragment.recruitDetailsKeynote = (TextView) Utils.findRequiredViewAsType(view, R.id.recruit_details_keynote, "field 'recruitDetailsKeynote'", TextView.class);
        recruitDetailsBriefFragment.recruitDetailsAll = (TextView) Utils.findRequiredViewAsType(view, R.id.recruit_details_all, "field 'recruitDetailsAll'", TextView.class);
        // The phone label and the phone value are bound as separate TextViews, so each id must
        // exist on its own in the layout.
        recruitDetailsBriefFragment.recruitDetailsPhoneTv = (TextView) Utils.findRequiredViewAsType(view, R.id.recruit_details_phone_tv, "field 'recruitDetailsPhoneTv'", TextView.class);
        recruitDetailsBriefFragment.recruitDetailsPhone = (TextView) Utils.findRequiredViewAsType(view, R.id.recruit_details_phone, "field 'recruitDetailsPhone'", TextView.class);
        recruitDetailsBriefFragment.openOrCloseImg = (ImageView) Utils.findRequiredViewAsType(view, R.id.open_or_close_img, "field 'openOrCloseImg'", ImageView.class);
        recruitDetailsBriefFragment.recruitDetailsRela = (RelativeLayout) Utils.findRequiredViewAsType(view, R.id.recruit_details_rela, "field 'recruitDetailsRela'", RelativeLayout.class);
        recruitDetailsBriefFragment.recruitDetailsInformation = (RelativeLayout) Utils.findRequiredViewAsType(view, R.id.recruit_details_information, "field 'recruitDetailsInformation'", RelativeLayout.class);
        // The cast target is MyRecyclerView, not RecyclerView. A plain RecyclerView at this id
        // passes the lookup but fails the type check and throws.
        recruitDetailsBriefFragment.informationRecycler = (MyRecyclerView) Utils.findRequiredViewAsType(view, R.id.information_recycler, "field 'informationRecycler'", MyRecyclerView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // A local copy lets the guard and the clearing below work on one reference after target
        // itself has been nulled.
        RecruitDetailsBriefFragment recruitDetailsBriefFragment = this.target;
        // Calling unbind twice on the same binding reaches this branch, so callers must pair
        // exactly one unbind with each binding.
        if (recruitDetailsBriefFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so the binding no longer holds the fragment and any
        // further unbind hits the guard above.
        this.target = null;
        // Nulling every field drops the fragment's references to the destroyed view tree. Code
        // that touches these fields after unbind gets null, so view access must stay between
        // binding and unbind.
        recruitDetailsBriefFragment.recycler = null;
        recruitDetailsBriefFragment.recruitDetailsBriefInvestment = null;
        recruitDetailsBriefFragment.recruitDetailsPillarIndustry = null;
        recruitDetailsBriefFragment.sitetestingDetailsDemandImg = null;
        recruitDetailsBriefFragment.sitetestingDetailsDemandTitle = null;
        recruitDetailsBriefFragment.sitetestingDetailsDemandBody = null;
        recruitDetailsBriefFragment.sitetestingDetailsDemandRela = null;
        recruitDetailsBriefFragment.sitetestingDetailsOtherImg = null;
        recruitDetailsBriefFragment.sitetestingDetailsOtherTitle = null;
        recruitDetailsBriefFragment.sitetestingDetailsOtherBody = null;
        recruitDetailsBriefFragment.sitetestingDetailsOtherRela = null;
        recruitDetailsBriefFragment.typethreeLin = null;
        recruitDetailsBriefFragment.recruitDetailsBriefLin = null;
        recruitDetailsBriefFragment.recruitDetailsCompanyNum = null;
        recruitDetailsBriefFragment.recruitDetailsCompanyInfo = null;
        recruitDetailsBriefFragment.investmentEnvironmentAll = null;
        recruitDetailsBriefFragment.investmentProjectAll = null;
        recruitDetailsBriefFragment.investmentEnvironmentPdfRecycler = null;
        recruitDetailsBriefFragment.investmentProjectPdfRecycler = null;
        recruitDetailsBriefFragment.recruitDetailsLocalEnvironment = null;
        recruitDetailsBriefFragment.localEnvironmentImgRecycler = null;
        recruitDetailsBriefFragment.recruitDetailsKeynote = null;
        recruitDetailsBriefFragment.recruitDetailsAll = null;
        recruitDetailsBriefFragment.recruitDetailsPhoneTv = null;
        recruitDetailsBriefFragment.recruitDetailsPhone = null;
        recruitDetailsBriefFragment.openOrCloseImg = null;
        recruitDetailsBriefFragment.recruitDetailsRela = null;
        recruitDetailsBriefFragment.recruitDetailsInformation = null;
        recruitDetailsBriefFragment.informationRecycler = null;
    }
}
