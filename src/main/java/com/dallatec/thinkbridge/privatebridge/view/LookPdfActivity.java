/*
 * Screen that shows a title and resolves a PDF file from intent extras against the app files
 * directory. initListeners uses pdfDir and titleView, which initData sets, so it relies on
 * initData having run first.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.utils.AppConstants;

import java.io.File;

public class LookPdfActivity extends BaseActivity {
    @BindView(R.id.customtitlebar)
    CustomTitleBar customTitleBar;
    private TextView titleView;
    private String pdfDir;
    private String pdfName;
    private File pdfFile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_pdf;
    }

    @Override
    protected void initData() {
        pdfDir = AppConstants.filesDirPath;
        titleView = customTitleBar.getTitleBarTitle();
    }

    @Override
    protected void onPostCreateSetup() {
        // The title bar's left button gets the close listener before the base setup runs.
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(new LookPdfCloseListener(this));
        super.onPostCreateSetup();
    }

    @Override
    protected void initListeners() {
        Intent lookPdfIntent = getIntent();
        titleView.setText(lookPdfIntent.getStringExtra("title"));
        pdfName = lookPdfIntent.getStringExtra("pdfName");
        // The path is joined by plain concatenation, so filesDirPath needs its own trailing
        // separator.
        pdfFile = new File(pdfDir + pdfName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills customTitleBar through LookPdfActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        pdfFile = null;
    }
}
