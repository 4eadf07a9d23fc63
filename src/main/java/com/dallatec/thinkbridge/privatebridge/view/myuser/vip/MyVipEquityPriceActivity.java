/*
 * Shows the VIP packages for purchase, lets the user pick one and starts PaymentActivity with that
 * pick. initData sets up the list and asks VipListPresenter to load the packages, and the
 * presenter reports back through this class as its ResultCallback. onRequestStart shows a wait
 * dialog that cannot be cancelled, onError and onComplete dismiss it, and onSuccess fills the
 * title and items from the first package group. MyVipEquityPriceItemClickListener writes the
 * chosen item's ids and price into the shared fields that the pay button reads.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser.vip;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.kongzue.dialog.v2.WaitDialog;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.myuser.vip.MyVipEquityDataAdapter;
import com.dallatec.thinkbridge.privatebridge.application.MyApplication;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.myview.MyRecyclerView;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.vip.UserVipDataBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.vip.UserVipItemDataBean;
import com.dallatec.thinkbridge.privatebridge.presenter.user.member.VipListPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.utils.StatusBarHelper;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;
import com.dallatec.thinkbridge.privatebridge.view.payment.PaymentActivity;

import java.util.ArrayList;
import java.util.List;

/*
 * 我的，VIP特权，购买界面
 */
public class MyVipEquityPriceActivity extends BaseActivity implements
        View.OnClickListener, ResultCallback<MessageBean<List<UserVipDataBean<List<UserVipItemDataBean>>>>> {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.customtitlebar)
    CustomTitleBar customtitlebar;
    @BindView(R.id.my_vip_equity_price_title)
    TextView myVipEquityPriceTitle;
    @BindView(R.id.recycler)
    MyRecyclerView recycler;
    @BindView(R.id.my_vip_equity_price_pay)
    TextView myVipEquityPricePay;

    /**
     * Passed to the adapter when the adapter is created. onSuccess only appends to this list and
     * never clears it.
     */
    List<UserVipItemDataBean> vipItems = new ArrayList<>();
    MyVipEquityDataAdapter adapter;
    /**
     * Refers to the application-wide MyApplication.logBuffer, not a buffer owned by this screen.
     * onSuccess empties it both before and after building the title.
     */
    private StringBuffer titleBuffer = MyApplication.logBuffer;

    /**
     * These three are set by MyVipEquityPriceItemClickListener when a row is tapped and are null
     * until then. The pay button tests only vipId before sending all three.
     */
    String vipId;
    String vipPriceId;
    String vipPrice;

    @Override
    protected void initData() {
        setSupportActionBar(toolbar);
        // Starts the package request with this activity as the callback. Results come back through
        // onRequestStart, onSuccess, onError and onComplete.
        new VipListPresenter(this).loadVipPackages();
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onPostCreateSetup() {
        super.onPostCreateSetup();
        customtitlebar.getTitleBarLeftBtn().setOnClickListener(this);
        myVipEquityPricePay.setOnClickListener(this);
    }

    @Override
    protected void initListeners() {
        String vipStatus = PrefsUtil.getString("user_vip_status", "1");
        // Reads the same stored "user_vip_status" as the equity screen, with default "1". "2"
        // gives the renewal label and any other value gives the first-payment label.
        myVipEquityPricePay.setText(vipStatus.equals("2") ? "立即续费" : "立即支付");
    }

    @Override
    protected int getLayoutId() {
        StatusBarHelper.setStatusBarColorWithAlpha(this, Color.parseColor("#1c1b20"), 0);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        return R.layout.activity_my_vip_equity_price;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_left:
                finish();
                break;
            case R.id.my_vip_equity_price_pay:
                // If no package has been tapped, vipId is null, so a toast asks the user to pick
                // one and no payment screen starts.
                if (StringUtils.isEmpty(vipId)) {
                    ToastUtil.showToastBottom("请选择需要购买的套餐");
                    return;
                }
                Intent intent = new Intent(context, PaymentActivity.class);//支付
                intent.putExtra("vipPrice", vipPrice);
                intent.putExtra("vipId", vipId);
                intent.putExtra("vipPriceId", vipPriceId);
                intent.putExtra("pay_type", "2");
                startActivity(intent);
                break;
        }
    }

    private void initAdapter() {
        // The first call creates the adapter and attaches it with the item click listener; later
        // calls only refresh the existing adapter.
        if (adapter == null) {
            adapter = new MyVipEquityDataAdapter(R.layout.item_myvipequity_price_layout, vipItems);
            recycler.setAdapter(adapter);
            adapter.setOnItemClickListener(new MyVipEquityPriceItemClickListener(this));
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(String errorMessage) {
        WaitDialog.dismiss();
    }

    @Override
    public void onComplete() {
        WaitDialog.dismiss();
    }

    @Override
    public void onSuccess(MessageBean<List<UserVipDataBean<List<UserVipItemDataBean>>>> messageBean) {
        List<UserVipDataBean<List<UserVipItemDataBean>>> vipList = messageBean.getData();
        // When StringUtils.isListEmpty reports the list as empty, an error toast is shown and the
        // title and items stay unchanged.
        if (StringUtils.isListEmpty(vipList)) {
            ToastUtil.showToastBottom("数据出现错误···");
            return;
        }
        titleBuffer.setLength(0);
        // The title is "私享桥 · " followed by the first group's name, so a group named X gives "私享桥
        // · X".
        titleBuffer.append("私享桥 · ").append(vipList.get(0).getName());//标题
        myVipEquityPriceTitle.setText(titleBuffer.toString());
        titleBuffer.setLength(0);

        // Only the first group's vip_combo items are listed; any later groups are not shown.
        List<UserVipItemDataBean> vipItemList = vipList.get(0).getVip_combo();//item
        vipItems.addAll(vipItemList);
        initAdapter();
    }

    @Override
    public void onRequestStart() {
        // setCanCancel(false) stops the user from dismissing the wait dialog, so only onError or
        // onComplete close it.
        WaitDialog.show(context, "加载中···").setCanCancel(false);
    }
}
