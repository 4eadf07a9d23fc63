/*
 * Shows a titled text screen built from Intent extras: initData keeps the launching Intent, and
 * initListeners reads "title", "body" and "type" from it to fill the title bar and the text views.
 * A type of 2 swaps the plain body view for a company block that holds "companyName" and the body.
 * The title bar's left button gets a CloseDialogClickListener built around this activity.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;

public class AppealOrExplainActivity extends BaseActivity {


    @BindView(R.id.customtitlebar)
    CustomTitleBar customTitleBar;
    @BindView(R.id.appeal_or_explain_body)
    TextView appealOrExplainBody;
    @BindView(R.id.company_briefintroduction_name)
    TextView companyBriefintroductionName;
    @BindView(R.id.company_briefintroduction_body)
    TextView companyBriefintroductionBody;
    @BindView(R.id.company_briefintroduction_lin)
    LinearLayout companyBriefintroductionLin;

    /**
     * Set in initData and read in initListeners, so initData has to run first or the reads in
     * initListeners hit a null reference.
     */
    private Intent intent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appeal_or_explain;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        intent = getIntent();
    }

    @Override
    protected void onPostCreateSetup() {
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(new CloseDialogClickListener(this));
        super.onPostCreateSetup();
    }

    @Override
    protected void initListeners() {
        String title = intent.getStringExtra("title");
        String body = intent.getStringExtra("body");
        // A missing "type" extra yields 0, which takes the plain-text path.
        int flag = intent.getIntExtra("type", 0);
        // Type 2 hides the plain body and shows the company block; any other value leaves both
        // views as the layout inflated them.
        if (flag == 2) {
            String companyName = getIntent().getStringExtra("companyName");
            String companyBody = body;
            appealOrExplainBody.setVisibility(View.GONE);
            companyBriefintroductionLin.setVisibility(View.VISIBLE);

            companyBriefintroductionName.setText(companyName);
            companyBriefintroductionBody.setText(companyBody);
        }
        customTitleBar.getTitleBarTitle().setText(title);

        // Runs for every type, so in type 2 the hidden view is still filled; body is null here
        // when the "body" extra is absent.
        appealOrExplainBody.setText(StringUtils.nonEmptyOrPlaceholder(body));
    }

}
