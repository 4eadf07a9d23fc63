/*
 * Shows the user's message list from MyInfoListPresenter and keeps a local greenDAO table of read
 * marks, keyed by user id and message id. Read marks come from two places: each row tap inserts
 * one before opening MyInfoMationDetailsActivity, and onSuccess copies the server's read list into
 * the table for ids not yet stored. The adapter is created in initListeners and gets its listener
 * in onPostCreateSetup, so initListeners must run first. Leaving by the title-bar button or the
 * back key returns defaultType to the caller.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.v2.WaitDialog;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.myuser.MyInformationListAdapter;
import com.dallatec.thinkbridge.privatebridge.application.MyApplication;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.myview.MyRecyclerView;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.InfoMationReadBean;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.InfoMationReadBeanDao;
import com.dallatec.thinkbridge.privatebridge.pojo.user.MyInfoMationData;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserReadBean;
import com.dallatec.thinkbridge.privatebridge.presenter3.MyInfoListPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.AppConstants;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MyInfoMationActivity extends BaseActivity implements ResultCallback<MessageBean<CollectionList<List<MyInfoMationData>>>>, BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    @BindView(R.id.customtitlebar)
    CustomTitleBar customtitlebar;
    @BindView(R.id.recycler)
    MyRecyclerView recycler;

    private MyInfoListPresenter presenter;
    private MyInformationListAdapter adapter;
    /**
     * Backing list shared with the adapter; onSuccess only appends to it.
     */
    private List<MyInfoMationData> infoList = new ArrayList<>();
    private View emptyView;
    private WaitDialog loadingDialog;

    /**
     * Table of read marks, taken from the application's DAO session in initData; it must be set
     * before any tap or result arrives.
     */
    private InfoMationReadBeanDao readBeanDao;
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_infomation;
    }

    @Override
    protected void initData() {
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setHasFixedSize(true);
        presenter = new MyInfoListPresenter(this);

        readBeanDao = MyApplication.getDaoSession().getInfoMationReadBeanDao();
    }

    @Override
    protected void onPostCreateSetup() {
        adapter.setOnItemClickListener(this);
        customtitlebar.getTitleBarLeftBtn().setOnClickListener(this);
    }

    @Override
    protected void initListeners() {
        adapter = new MyInformationListAdapter(R.layout.item_mynews_list_layout, infoList);
        recycler.setAdapter(adapter);
        adapter.openLoadAnimation();
        // Requested after the adapter exists, since onSuccess writes to it.
        loadData();
    }

    public View getEmptyView() {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(this).inflate(R.layout.error_layout, null);
            ((ImageView) (emptyView.findViewById(R.id.error_img))).setImageResource(R.drawable.demandsheet_nulldata_image);
            ((TextView) (emptyView.findViewById(R.id.title))).setText("您还没有相关消息哦~");
            ((Button) (emptyView.findViewById(R.id.not_login_btn))).setVisibility(View.GONE);
        }
        return emptyView;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppConstants.startPage) {
            if (resultCode == AppConstants.defaultType){
            }
        }
    }

    private void loadData() {
        presenter.loadMessages();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_left:
                // Same result code as the back key in onKeyDown, so either way out reports
                // defaultType.
                setResult(AppConstants.defaultType);
                finish(); break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onComplete() {
        WaitDialog.dismiss();
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showToastBottom(msg);
        // Also dismisses the wait dialog shown in onRequestStart.
        WaitDialog.dismiss();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, MyInfoMationDetailsActivity.class);
        String idStr = infoList.get(position).getId();
        intent.putExtra("id", idStr);

        //需要先拿到用户的id数据,然后讲id跟查到的已读咨询ID进行插入数据
        String userId = PrefsUtil.getString("user_id", "");

        InfoMationReadBean readBean = new InfoMationReadBean(userId,idStr);

        readBeanDao.insertOrReplaceInTx(readBean);
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            setResult(AppConstants.defaultType);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Re-sets the same list when the screen stops, such as when a detail screen opens, so rows
        // are rebound on return after read marks may have been added.
        adapter.setNewData(infoList);
    }

    /**
     * Server-side read records from the last successful load.
     */
    private List<UserReadBean> readList;
    @Override
    public void onSuccess(MessageBean<CollectionList<List<MyInfoMationData>>> result) {
        List<MyInfoMationData> info = result.getData().getInfo();
        readList = result.getData().getRead();
        recycler.setBackgroundColor(getResources().getColor(R.color.layoutColor));
        // Rows are appended, not replaced; loadData runs only once, from initListeners.
        infoList.addAll(info);
        if (readList.size() != 0) {
            for (int i = 0; i < readList.size(); i++) {
                // Looks up local read marks for this user and this message id, and inserts one
                // unless exactly one is found. For example, if the server lists ids 7 and 9 and
                // the local table has only 7, only 9 is inserted.
                List<InfoMationReadBean> list = readBeanDao.queryBuilder().where(InfoMationReadBeanDao.Properties.UserId.eq(PrefsUtil.getString("user_id", "")), InfoMationReadBeanDao.Properties.ReadId.eq(readList.get(i).getInformation_id())).build().list();
                if (list.size() != 1) {
                    InfoMationReadBean readBean = new InfoMationReadBean(PrefsUtil.getString("user_id", ""), readList.get(i).getInformation_id());
                    readBeanDao.insertOrReplaceInTx(readBean);
                }
            }
        }



        // With no messages, the empty view is shown on a white background in place of the
        // layoutColor set above.
        if (infoList.size() == 0){
            hideEmptyView();

            adapter.setNewData(infoList);
            adapter.setEmptyView(getEmptyView());
            recycler.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        }else{
            adapter.setNewData(infoList);
            hideEmptyView();
        }

    }

    private void hideEmptyView() {
    }

    @Override
    public void onRequestStart() {
        // Shown on every request; onComplete and onError dismiss it.
        WaitDialog.show(this, "载入中...");
    }
}
