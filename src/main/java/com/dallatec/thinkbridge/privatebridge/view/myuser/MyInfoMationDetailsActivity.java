/*
 * Shows one personal message in detail. The id from the launching intent goes to MyInfoPresenter,
 * which reports back through the ResultCallback methods here: onRequestStart shows the wait
 * dialog, onSuccess fills the title, date, body and link views, and onError or onComplete hide the
 * dialog. The message also carries a link type and target id that decide, when the link text is
 * tapped, which detail screen or web page opens. initListeners uses the presenter made in
 * initData, so initData must run first.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kongzue.dialog.v2.WaitDialog;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.application.MyApplication;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.presenter3.MyInfoPresenter;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.MyInfoMationData;
import com.dallatec.thinkbridge.privatebridge.utils.DateUtils;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;
import com.dallatec.thinkbridge.privatebridge.view.ActivityDetailsActivity;
import com.dallatec.thinkbridge.privatebridge.view.AppH5Activity;
import com.dallatec.thinkbridge.privatebridge.view.RecruitDetailsActivity;
import com.dallatec.thinkbridge.privatebridge.view.SiteTestingDetailsActivity;
import com.dallatec.thinkbridge.privatebridge.view.company.CompanyDetailsActivity;

public class MyInfoMationDetailsActivity extends BaseActivity
        implements ResultCallback<MessageBean<CollectionList<MyInfoMationData>>>, View.OnClickListener {

    @BindView(R.id.my_infomation_details_link)
    TextView myNewsDetailsLink;
    @BindView(R.id.customtitlebar)
    CustomTitleBar customtitlebar;

    @BindView(R.id.my_infomation_details_title)
    TextView myInfomationDetailsTitle;
    @BindView(R.id.my_infomation_details_time)
    TextView myInfomationDetailsTime;
    @BindView(R.id.my_infomation_details_body)
    TextView myInfomationDetailsBody;

    private MyInfoPresenter presenter;
    /**
     * Last loaded message; kept so a type-1 link tap can read its URL.
     */
    private MyInfoMationData info;
    private String infoId;
    /**
     * Application-wide buffer shared with other code; it is emptied before each text is built and
     * again afterwards.
     */
    private StringBuffer textBuffer = MyApplication.logBuffer;
    /**
     * Link kind from the message; stays 0 before data arrives or when the message has no type,
     * which makes the link do nothing.
     */
    private int linkType;
    private String linkId;
    private WaitDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_infomation_details;
    }

    @Override
    protected void initData() {
        presenter = new MyInfoPresenter(this);
    }

    @Override
    protected void onPostCreateSetup() {
        customtitlebar.getTitleBarLeftBtn().setOnClickListener(this);
        myNewsDetailsLink.setOnClickListener(this);
    }

    @Override
    protected void initListeners() {
        infoId = getIntent().getStringExtra("id");
        presenter.loadMyInfo(infoId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_left:
                finish();
                break;
            case R.id.my_infomation_details_link:
                // Taps are ignored until onSuccess has set a non-zero link type.
                if (linkType == 0) return;
                Intent intent = null;
                // Type 1 opens the message's own URL in the in-app web page and returns early
                // because it needs no target id.
                if (linkType == 1) {
                    intent = new Intent(this, AppH5Activity.class);
                    intent.putExtra("url", info.getUrl());
                    startActivity(intent);
                    return;
                } else if (linkType == 2) {
                    intent = new Intent(this, CompanyDetailsActivity.class);
                } else if (linkType == 3) {
                    intent = new Intent(this, RecruitDetailsActivity.class);
                } else if (linkType == 4) {
                    intent = new Intent(this, SiteTestingDetailsActivity.class);
                } else if (linkType == 5) {
                    intent = new Intent(this, ActivityDetailsActivity.class);
                }

                // Types outside 1 to 5 leave intent null, and an empty target id also stops
                // navigation; for example type 3 with no name id opens nothing.
                if(intent == null || StringUtils.isEmpty(linkId)) return;
                intent.putExtra("id",linkId);
                startActivity(intent);

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; they are null until this call.
        ButterKnife.bind(this);
    }

    @Override
    public void onError(String message) {
        ToastUtil.showToastBottom(message);
        // Hides the wait dialog after showing the error text at the bottom of the screen.
        WaitDialog.dismiss();
    }

    @Override
    public void onSuccess(MessageBean<CollectionList<MyInfoMationData>> data) {
        // The record sits under getInfo of the response's data object.
        MyInfoMationData infoData = data.getData().getInfo();
        info = infoData;
        myInfomationDetailsTitle.setText(infoData.getTitle());
        textBuffer.setLength(0);
        // Date line is the create time as month/day followed by a space and a weekday-or-date
        // label from DateUtils.
        textBuffer.append(DateUtils.formatTimestamp(infoData.getCreate_time(), "M/dd"))
                .append(" ")
                .append(DateUtils.weekdayOrDate(infoData.getCreate_time()));
        myInfomationDetailsTime.setText(textBuffer.toString());
        textBuffer.setLength(0);
        // Two full-width spaces indent the start of the body text.
        textBuffer.append("　　").append(infoData.getContent());
        myInfomationDetailsBody.setText(textBuffer.toString());
        textBuffer.setLength(0);
        // Link text is the message's name prefixed with "#".
        textBuffer.append("#").append(infoData.getName());
        myNewsDetailsLink.setText(textBuffer);
        textBuffer.setLength(0);

        String info_url_type = infoData.getInformation_url_type();
        // With no type the method returns before linkType and linkId are set, so they keep their
        // earlier values (0 and null on the first load) and the link stays inactive.
        if (StringUtils.isEmpty(info_url_type)) return;
        // The type must be a decimal string; for example "2" later opens the company details
        // screen.
        linkType = Integer.parseInt(info_url_type);
        linkId = infoData.getName_id();
    }

    @Override
    public void onRequestStart() {
        WaitDialog.show(this, "载入中...");
    }

    @Override
    public void onComplete() {
        WaitDialog.dismiss();
    }

}
