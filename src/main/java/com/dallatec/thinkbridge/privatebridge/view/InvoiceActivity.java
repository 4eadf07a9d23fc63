/*
 * Shows one ticket's details. It reads a ticket id from the launching Intent, asks TicketPresenter
 * to load it and receives the result through its own ResultCallback methods: onRequestStart shows
 * a wait dialog, and onComplete or onError dismisses it. onSuccess fills the labelled TextViews,
 * building the styled ones as small HTML strings in one shared StringBuffer, and reveals the
 * ScrollView only when ticket, info and price are all present. The title bar's left button
 * finishes the activity.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kongzue.dialog.v2.WaitDialog;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.presenter.TicketPresenter;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.ActivityInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.ActivityInvoiceBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.PriceBean;
import com.dallatec.thinkbridge.privatebridge.utils.DateUtils;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;

public class InvoiceActivity extends BaseActivity implements ResultCallback<MessageBean<CollectionList<ActivityInfoBean>>>, View.OnClickListener {

    @BindView(R.id.customtitlebar)
    CustomTitleBar customTitleBar;
    @BindView(R.id.activity_invoice_title)
    TextView activityInvoiceTitle;
    @BindView(R.id.activity_invoice_time)
    TextView activityInvoiceTime;
    @BindView(R.id.activity_invoice_address)
    TextView activityInvoiceAddress;
    @BindView(R.id.activity_invoice_name)
    TextView activityInvoiceName;
    @BindView(R.id.activity_invoice_state)
    TextView activityInvoiceState;
    @BindView(R.id.invoice_phone)
    TextView invoicePhone;
    @BindView(R.id.invoice_ticket_type)
    TextView invoiceTicketType;
    @BindView(R.id.invoice_ticket_price)
    TextView invoiceTicketPrice;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Scratch buffer reused for every label built in onSuccess. Each block appends, reads the
     * text, then calls setLength(0), so the next label starts empty. onSuccess depends on initData
     * having created it.
     */
    private StringBuffer htmlBuffer;
    /**
     * Created in initListeners with this activity as its callback, and detached in onDestroy.
     */
    private TicketPresenter presenter;

    @Override
    public void onComplete() {
        WaitDialog.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind call, so views can only be used after it.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        htmlBuffer = new StringBuffer();
    }

    @Override
    protected void onPostCreateSetup() {
        // The left title-bar button is routed to onClick, which finishes the activity for
        // R.id.title_bar_left.
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(InvoiceActivity.this);
        super.onPostCreateSetup();
    }

    @Override
    protected void initListeners() {
        //通过Intent拿到id
        Intent intent = getIntent();
        // The ticket id comes from the "id" extra. If that extra is absent, getStringExtra returns
        // null and null is passed on to load.
        String ticket_id = intent.getStringExtra("id");
        presenter = new TicketPresenter(InvoiceActivity.this);
        presenter.load(ticket_id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // When the activity is destroyed, the presenter is detached and the shared buffer is
        // emptied.
        presenter.detachView();
        htmlBuffer.setLength(0);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showToastBottom(msg);
        // The error path shows the message at the bottom and dismisses the wait dialog itself
        // instead of waiting for onComplete.
        WaitDialog.dismiss();
    }

    @Override
    public void onSuccess(MessageBean<CollectionList<ActivityInfoBean>> msg) {
        CollectionList<ActivityInfoBean> data = msg.getData();
        ActivityInfoBean info = data.getInfo();
        ActivityInvoiceBean ticket = data.getTicket();
        //获取门票价格信息
        PriceBean price = msg.getData().getPrice();
        // If any of ticket, info or price is null, no label is set and scrollView keeps the
        // visibility it had.
        if ((ticket!=null && info!=null) && price!=null){
            String title = info.getTitle();
            activityInvoiceTitle.setText(title);
            String start = DateUtils.formatTimestamp(info.getActivity_start_time(), "yyyy/MM/dd H:mm");
            String end = DateUtils.formatTimestamp(info.getActivity_end_time(), "yyyy/MM/dd H:mm");
            // The time line reads start, then " —— ", then end. The pattern's H prints hours
            // without a leading zero, for example 9:05.
            htmlBuffer.append(start).append(" ——").append(" ").append(end);
            activityInvoiceTime.setText(htmlBuffer.toString());
            htmlBuffer.setLength(0);
            String address = info.getAddress();
            activityInvoiceAddress.setText(address);
            String phone = ticket.getPhone();
            // Html.fromHtml renders the phone number in a black font tag after the plain "电话: "
            // label.
            htmlBuffer.append("电话: ").append("<font color=\"#000000\">").append(phone).append("</font>");
            invoicePhone.setText(Html.fromHtml(htmlBuffer.toString()));
            htmlBuffer.setLength(0);
            String name = ticket.getName();
            activityInvoiceName.setText(name);
            int sub_status = info.getSub_status();
            //1: 已使用
            String ticket_state = ticket.getRegister();
            htmlBuffer.append("票券状态: ").append("<font color=\"#ff0000\">");
            // Register "1" shows 已使用 whatever sub_status is. Otherwise sub_status 4 shows 已过期 and
            // any other value shows 有效票. For example, register "0" with sub_status 4 gives 已过期,
            // all in red.
            if (ticket_state.equals("1")){
                htmlBuffer.append("已使用");
            }else {
                if (sub_status!=4){
                    htmlBuffer.append("有效票");
                }else {
                    htmlBuffer.append("已过期");
                }
            }
            htmlBuffer.append("</font>");
            activityInvoiceState.setText(Html.fromHtml(htmlBuffer.toString()));
            htmlBuffer.setLength(0);
            // The ticket type and price labels use the same pattern: a plain label followed by the
            // value in a black font tag.
            htmlBuffer.append("票种: ").append("<font color=\"#000000\">");
            htmlBuffer.append(price.getPrice_name()).append("</font>");
            invoiceTicketType.setText(Html.fromHtml(htmlBuffer.toString()));
            htmlBuffer.setLength(0);
            htmlBuffer.append("票价: ").append("<font color=\"#000000\">").append(price.getPrice()).append("</font>");
            invoiceTicketPrice.setText(Html.fromHtml(htmlBuffer.toString()));
            htmlBuffer.setLength(0);
            // The content becomes visible only after all labels are filled.
            scrollView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestStart() {
        // Every load shows a "加载中···" wait dialog, which stays up until onComplete or onError
        // dismisses it.
        WaitDialog.show(this,"加载中···");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Only the title bar's left button is handled; clicks on any other view do nothing.
            case R.id.title_bar_left:
                finish();
                break;
        }
    }
}
