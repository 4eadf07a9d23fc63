/*
 * Binds activity rows, showing either the user's own activities or all activities depending on the
 * mine flag given at construction, and sets the label, colour and background of each row's action
 * button. convert builds a shared dialog once, reloads colours and drawables, and stores the row's
 * views in fields. It then fills in the image, title, date and address and works through the
 * status checks in order, returning at the first check that settles the button.
 * ActivityMessageActionListener acts on the resulting label and stores the tapped row's activityId
 * here for ActivityMessageDialogClickListener.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.activity;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.application.MyApplication;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.ActivityInfoBean;
import com.dallatec.thinkbridge.privatebridge.utils.DateUtils;

import com.bumptech.glide.Glide;

import java.util.List;

public class ActivityMessageListAdapter extends BaseQuickAdapter<ActivityInfoBean, BaseViewHolder> {

    private Drawable redBackground,entryBackground,errorBackground;
    private int orangeColor,grayColor,accentColor;
    private StringBuffer textBuilder;
    /**
     * Built once by initDialog and shared by every row. It is package-private so that
     * ActivityMessageDialogClickListener can dismiss it.
     */
    AlertDialog dialog;
    boolean mine;
    /**
     * Set by ActivityMessageActionListener on each button tap, and read when the dialog's button
     * opens the details screen.
     */
    String activityId;

    /**
     * These view fields only point at the row currently being bound, because bindViews overwrites
     * them on each convert call.
     */
    private ImageView mActivityImg;
    private TextView mActivityTitle;
    private TextView mActivityTime,mActivityAddress;
    private TextView mMyActivityTime,mMyActivityAddress;
    private TextView mActivityBody;
    private TextView mActivityPriceTitle;
    private TextView mActivityPrice;
    private RelativeLayout mActivityPriceRela;
    private TextView mActivityEnrollBody;
    private TextView mActivityEnrollRemind;
    private String statusName,statusMsg;
    private View mTabs;

    public ActivityMessageListAdapter(int layoutResId, @Nullable List<ActivityInfoBean> data,boolean mine) {
        super(layoutResId, data);
        this.mine=mine;
        textBuilder=MyApplication.logBuffer;
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityInfoBean item) {
        initDialog();//每次获取到数据后就进行预初始化

        Resources res = mContext.getResources();
        accentColor = res.getColor(R.color.colorstatusBar);
        entryBackground = res.getDrawable(R.drawable.shape_activity_entry);
        redBackground = res.getDrawable(R.drawable.shape_red_radius);
        errorBackground = res.getDrawable(R.drawable.shape_activity_error);
        orangeColor = res.getColor(R.color.color_E6530D);
        grayColor = res.getColor(R.color.color_666666);

        bindViews(helper);
        //文字样式初始化
        mActivityEnrollRemind.setTextColor(orangeColor);
        mActivityEnrollRemind.setBackground(redBackground);
        mActivityEnrollBody.setTextColor(accentColor);
        // The later setTextColor call wins, so the button text stays in the accent colour until a
        // branch below recolours it.
        mActivityEnrollRemind.setTextColor(accentColor);

        //根据 是我的活动/全部活动界面 分别设置数据
        Glide.with(mContext).load(item.getImg()).placeholder(R.drawable.default_img).error(R.drawable.banner).dontAnimate().into(mActivityImg);
        mActivityTitle.setText(item.getTitle());
        // The time label is the start date in "M/dd" format, then five spaces, then the result of
        // DateUtils.weekdayOrDate. The same string goes to whichever time view the mine flag
        // selects.
        String startDate = DateUtils.formatTimestamp(item.getActivity_start_time(), "M/dd");
        String dateWeek = DateUtils.weekdayOrDate(item.getActivity_start_time());
        textBuilder.setLength(0);
        textBuilder.append(startDate).append("     ").append(dateWeek);
        // In mine mode, activity_time and activity_address are shown and the my_activity_* pair
        // and the status body are hidden; the other mode does the reverse.
        mActivityTime.setVisibility(mine ? View.VISIBLE : View.GONE);
        mActivityAddress.setVisibility(mine ? View.VISIBLE : View.GONE);
        mMyActivityTime.setVisibility(mine ? View.GONE : View.VISIBLE);
        mMyActivityAddress.setVisibility(mine ? View.GONE : View.VISIBLE);
        mActivityEnrollBody.setVisibility(mine ? View.GONE : View.VISIBLE);
        if (mine) {
            mActivityTime.setText(textBuilder.toString());
            mActivityAddress.setText(item.getAddress());
        }else {
            mMyActivityTime.setText(textBuilder.toString());
            mMyActivityAddress.setText(item.getAddress());
        }
        textBuilder.setLength(0);

        //设置报名/重新报名按钮的点击事件
        mActivityEnrollRemind.setOnClickListener(new ActivityMessageActionListener(this,item));
        //设置点击事件后,视图的变化
        if (item.getSub_status() == 4){
            mActivityEnrollRemind.setText("已结束");
            mActivityEnrollRemind.setTextColor(grayColor);
            mActivityEnrollRemind.setBackground(entryBackground);
            mActivityEnrollBody.setVisibility(View.INVISIBLE);
            textBuilder.setLength(0);
            return;
        }

        //如果是已经报过名的就把按钮灰掉,未报名的可进行活动
        if (item.is_entry()){
            mActivityEnrollRemind.setText("已报名");
            mActivityEnrollRemind.setTextColor(grayColor);
            mActivityEnrollRemind.setBackground(entryBackground);
        }else {
            mActivityEnrollRemind.setText("我要报名");
            mActivityEnrollRemind.setTextColor(orangeColor);
            mActivityEnrollRemind.setBackground(redBackground);
        }
        textBuilder.setLength(0);

        if (mine) return ;
        // getStatus_status must be non-null here, because equals is called on it directly.
        String statusCode = item.getStatus_status();
        statusName = item.getStatus_name();
        statusMsg = item.getStatus_msg();
        // Status "3" shows the status message in the accent colour and relabels the button "重新报名",
        // which the listener sends to the details screen.
        if (statusCode.equals("3")){
            mActivityEnrollBody.setText(statusMsg);
            mActivityEnrollBody.setTextColor(accentColor);
            mActivityEnrollRemind.setText("重新报名");
            mActivityEnrollBody.setVisibility(View.VISIBLE);
            textBuilder.setLength(0);
            return;
        }
        // Status "6" forces the label "查看电子票", so a tap opens InvoiceActivity. Any other status
        // uses the server's status name as the label, and a tap does something only if that name
        // matches a listener case.
        if(statusCode.equals("6")) statusName = "查看电子票";
        mActivityEnrollBody.setVisibility(View.VISIBLE);
        mActivityEnrollBody.setText(statusMsg);
        mActivityEnrollBody.setTextColor(grayColor);
        mActivityEnrollRemind.setText(statusName);
        textBuilder.setLength(0);
    }

    private void bindViews(BaseViewHolder helper) {
        mActivityImg = helper.getView(R.id.activity_img);
        mActivityTitle = helper.getView(R.id.activity_title);
        mActivityTime = helper.getView(R.id.activity_time);
        mActivityAddress = helper.getView(R.id.activity_address);
        mMyActivityTime = helper.getView(R.id.my_activity_time);
        mMyActivityAddress = helper.getView(R.id.my_activity_address);
        mActivityPriceTitle = helper.getView(R.id.activity_enroll_price_title);
        mActivityPrice = helper.getView(R.id.activity_enroll_price);
        mActivityEnrollBody = helper.getView(R.id.activity_enroll_body);
        mActivityEnrollRemind = helper.getView(R.id.activity_enroll_remind);
        mActivityPriceRela = helper.getView(R.id.enroll_price_rela);
        mTabs = helper.getView(android.R.id.tabs);
    }

    /**
     * Builds the dialog on the first call only; later calls return at once, so the dialog keeps
     * the mContext of the first bind.
     */
    private void initDialog(){
        if (dialog != null) return;//已初始化直接return
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.edit_AlertDialog_style);
        dialog=builder.create();
        View notAuthInCationSignOutRoot = LayoutInflater.from(mContext).inflate(R.layout.not_authincation_signout, null,false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setView(notAuthInCationSignOutRoot);
        TextView notAuth = notAuthInCationSignOutRoot.findViewById(R.id.not_authincation);
        TextView goon = notAuthInCationSignOutRoot.findViewById(R.id.goon_authincation);
        TextView title = notAuthInCationSignOutRoot.findViewById(R.id.not_authincation_title);
        bodyText = notAuthInCationSignOutRoot.findViewById(R.id.not_authincation_body);
        // The title and the not_authincation button are hidden, which leaves the body text and the
        // relabelled goon button at 16sp.
        title.setVisibility(View.GONE);
        notAuth.setVisibility(View.GONE);
        goon.setText("重新申请");
        goon.setTextSize(16);

        goon.setOnClickListener(new ActivityMessageDialogClickListener(this));
    }

    /**
     * Body text view of the dialog layout, captured in initDialog.
     */
    private TextView bodyText;


}
