/*
 * Connects each view field of RecruitFragment to the view with the matching id in the inflated
 * layout, and sets those fields back to null on unbind. The constructor needs the fragment's root
 * view. RecruitFragment receives this object as its Unbinder from ButterKnife.bind and calls
 * unbind in onDestroyView, and unbind may run only once.
 */
package com.dallatec.thinkbridge.privatebridge.fragment;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.MyRecyclerView;
import com.dallatec.thinkbridge.privatebridge.myview.MyScrollView;
import com.dallatec.thinkbridge.privatebridge.myview.TipView;

public class RecruitFragment_ViewBinding implements Unbinder {

    /**
     * The fragment being bound; it is set to null on unbind, which is how a second unbind is
     * detected.
     */
    private RecruitFragment target;

    /**
     * Each lookup fetches the view by id and casts it to the field's type;
     * Utils.findRequiredViewAsType throws an IllegalStateException naming the field when the view
     * is missing or of another type, so a layout lacking any of these ids fails here instead of
     * later. The fields are package-private, which lets this class in the same package assign
     * them.
     */
    @UiThread
    public RecruitFragment_ViewBinding(RecruitFragment target, View view) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recruitBanner = Utils.findRequiredViewAsType(view, R.id.recruit_banner, "field 'recruitBanner'", XBanner.class);
        target.recruitClassify = Utils.findRequiredViewAsType(view, R.id.recruit_classify, "field 'recruitClassify'", MyRecyclerView.class);
        target.recruitRecyclerview = Utils.findRequiredViewAsType(view, R.id.recruit_recyclerview, "field 'recruitRecyclerview'", MyRecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(view, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
        target.topClassify = Utils.findRequiredViewAsType(view, R.id.top_classify, "field 'topClassify'", MyRecyclerView.class);
        target.notLoginBtn = Utils.findRequiredViewAsType(view, R.id.not_login_btn, "field 'notLoginBtn'", Button.class);
        target.notloginRela = Utils.findRequiredViewAsType(view, R.id.notlogin_rela, "field 'notloginRela'", RelativeLayout.class);
        // The recruit_rela view is stored in the field tabs, whose name does not match the id.
        target.tabs = Utils.findRequiredViewAsType(view, R.id.recruit_rela, "field 'tabs'", RelativeLayout.class);
        target.topClassifyRight = Utils.findRequiredViewAsType(view, R.id.top_classify_right, "field 'topClassifyRight'", ImageView.class);
        target.errorImg = Utils.findRequiredViewAsType(view, R.id.error_img, "field 'errorImg'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        // Likewise, freeze_error_img is stored in imgEsc.
        target.imgEsc = Utils.findRequiredViewAsType(view, R.id.freeze_error_img, "field 'imgEsc'", ImageView.class);
        target.errorName = Utils.findRequiredViewAsType(view, R.id.error_name, "field 'errorName'", TextView.class);
        target.notthroughReason = Utils.findRequiredViewAsType(view, R.id.notthrough_reason, "field 'notthroughReason'", TextView.class);
        target.errorMsg = Utils.findRequiredViewAsType(view, R.id.error_msg, "field 'errorMsg'", TextView.class);
        target.usernameJob = Utils.findRequiredViewAsType(view, R.id.username_job, "field 'usernameJob'", TextView.class);
        target.userPhone = Utils.findRequiredViewAsType(view, R.id.user_phone, "field 'userPhone'", TextView.class);
        target.prakName = Utils.findRequiredViewAsType(view, R.id.prak_name, "field 'prakName'", TextView.class);
        target.notthroughApply = Utils.findRequiredViewAsType(view, R.id.notthrough_apply, "field 'notthroughApply'", TextView.class);
        target.freezeNotthroughRela = Utils.findRequiredViewAsType(view, R.id.freeze_notthrough_rela, "field 'freezeNotthroughRela'", RelativeLayout.class);
        target.contactSxq = Utils.findRequiredViewAsType(view, R.id.contact_sxq, "field 'contactSxq'", TextView.class);
        target.freezeNothroughLin = Utils.findRequiredViewAsType(view, R.id.freeze_nothrough_lin, "field 'freezeNothroughLin'", LinearLayout.class);
        target.vipTipView = Utils.findRequiredViewAsType(view, R.id.vip_tip_view, "field 'vipTipView'", TipView.class);
    }

    /**
     * Clears the back-reference before the fields, so any further call finds null and throws
     * "Bindings already cleared."; every field is then nulled so the fragment holds no views after
     * onDestroyView.
     */
    @Override
    @CallSuper
    public void unbind() {
        RecruitFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recruitBanner = null;
        target.recruitClassify = null;
        target.recruitRecyclerview = null;
        target.scrollView = null;
        target.topClassify = null;
        target.notLoginBtn = null;
        target.notloginRela = null;
        target.tabs = null;
        target.topClassifyRight = null;
        target.errorImg = null;
        target.title = null;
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
        target.freezeNothroughLin = null;
        target.vipTipView = null;
    }
}
