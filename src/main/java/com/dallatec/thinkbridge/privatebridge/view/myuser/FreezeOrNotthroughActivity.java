/*
 * Shows one of two account-status screens, chosen by the boolean extra "flag". When it is true,
 * the screen is a review-rejected page filled with the user's name, job, company, phone and
 * optional reason from the intent extras. When it is false, the screen is a frozen-account page
 * with a contact link. Both branches reuse the same views and switch sections on or off by
 * visibility.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;

public class FreezeOrNotthroughActivity extends BaseActivity {


    @BindView(R.id.img_esc)
    ImageView imgEsc;
    @BindView(R.id.error_img)
    ImageView errorImg;
    @BindView(R.id.error_name)
    TextView errorName;
    @BindView(R.id.notthrough_reason)
    TextView notthroughReason;
    @BindView(R.id.error_msg)
    TextView errorMsg;
    @BindView(R.id.username_job)
    TextView usernameJob;
    @BindView(R.id.user_phone)
    TextView userPhone;
    @BindView(R.id.prak_name)
    TextView prakName;
    @BindView(R.id.notthrough_apply)
    TextView notthroughApply;
    @BindView(R.id.freeze_notthrough_rela)
    RelativeLayout freezeNotthroughRela;
    @BindView(R.id.contact_sxq)
    TextView contactSxq;

    @Override
    protected void initData() {
        // The error image gets its click handler whichever page is shown.
        errorImg.setOnClickListener(new FreezeOrNotthroughClickListener(this));
    }

    @Override
    protected void initListeners() {
        Intent intent = getIntent();
        // A missing extra reads as false, so the frozen page is the default.
        Boolean aBoolean = intent.getBooleanExtra("flag", false);
        if (aBoolean) {//false-冻结页面    true-未通过
            String username = intent.getStringExtra("username");
            String job = intent.getStringExtra("job");
            String company_name = intent.getStringExtra("company_name");
            String phone = intent.getStringExtra("phone");
            String freeze_bak = intent.getStringExtra("freeze_bak");

            // Two spaces separate name and job; a missing username or job is concatenated as the
            // text "null".
            usernameJob.setText(username + "  " + job);
            prakName.setText(company_name);
            userPhone.setText(phone);

            errorName.setText("抱歉,您的审核未通过~");
            // Only a non-empty reason replaces the message text the view already holds.
            if (!StringUtils.isEmpty(freeze_bak)) {
                errorMsg.setText(freeze_bak);
            }

            imgEsc.setImageResource(R.drawable.notthrough);
            notthroughReason.setVisibility(View.VISIBLE);
            freezeNotthroughRela.setVisibility(View.VISIBLE);
            contactSxq.setVisibility(View.GONE);

        } else {//表示该用户已被冻结
            imgEsc.setImageResource(R.drawable.freeze);
            errorName.setText("抱歉，您的账号已冻结~");
            errorMsg.setText("如有疑问，请联系云帆问您解答");

            // Hides the reason and user-detail sections that only the rejected page uses.
            notthroughReason.setVisibility(View.GONE);
            freezeNotthroughRela.setVisibility(View.GONE);
            contactSxq.setVisibility(View.VISIBLE);
            // The contact link gets a click handler only on the frozen page.
            contactSxq.setOnClickListener(new ContactClickListener(this));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_freeze_notthrough;
    }
}
