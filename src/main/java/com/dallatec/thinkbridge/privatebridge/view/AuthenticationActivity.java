/*
 * Lists items to authenticate against and lets the user pick one through a radio flag kept on each
 * item. initData creates the shared item list and the presenter, starts the first load and builds
 * the leave dialog; onSuccess refills that list and refreshes the adapter. Item clicks keep a
 * single item flagged by tracking checkedPosition. The back key and the title bar's left button
 * lead to the leave dialog, and the radio group and the create, search and next views each get
 * their own listener object built around this activity.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.authentication.AuthenticationAdapter;
import com.dallatec.thinkbridge.privatebridge.authentication.AuthItemsSearchPresenter;
import com.dallatec.thinkbridge.privatebridge.authentication.AuthItemsPresenter;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.myview.MyRecyclerView;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.authentication.AuthenticationItemDataBean;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AuthenticationActivity extends BaseActivity implements
        ResultCallback<MessageBean<List<AuthenticationItemDataBean>>>,
        BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.customtitlebar)
    CustomTitleBar customTitleBar;
    @BindView(R.id.user_type_Park)
    RadioButton userTypePark;
    @BindView(R.id.user_type_enterprise)
    RadioButton userTypeEnterprise;
    @BindView(R.id.authentication_group)
    RadioGroup authenticationGroup;
    @BindView(R.id.authentication_recycler)
    MyRecyclerView authenticationRecycler;
    @BindView(R.id.authentication_next)
    TextView authenticationNext;
    @BindView(R.id.authentication_prak_triangle)
    ImageView authenticationPrakTriangle;
    @BindView(R.id.authentication_enterprise_triangle)
    ImageView authenticationEnterpriseTriangle;
    @BindView(R.id.authentication_title)
    TextView authenticationTitle;
    @BindView(R.id.create_prakorenterprise)
    TextView createPrakorenterprise;
    @BindView(R.id.search_prak_enterprise)
    TextView searchPrakEnterprise;
    @BindView(R.id.authentication_notfind)
    TextView authenticationNotfind;

    /**
     * Backing list shared with the adapter; it is created once in initData and only mutated
     * afterward.
     */
    List<AuthenticationItemDataBean> authItems;
    /**
     * Index of the last clicked item. It starts at 0 and is not reset on reload.
     */
    int checkedPosition = 0;
    /**
     * Set on every item click and never cleared in this class.
     */
    boolean selectionChanged = false;
    /**
     * phone and type are read from PrefsUtil in initListeners and default to "" when unset.
     */
    String phone;
    String type;
    private AuthenticationAdapter adapter;
    private AuthItemsPresenter presenter;
    private boolean isEnterprise = false;
    /**
     * Type code passed to whichever presenter's loadItems runs; it starts at 1.
     */
    int currentType = 1;
    int unusedCounter = 0;
    AlertDialog notAuthDialog;
    private AuthItemsSearchPresenter searchPresenter;
    private String apiKeyword;

    /**
     * The first call creates the adapter over authItems and registers this activity for item
     * clicks; later calls only notify, which is enough because the list instance itself never
     * changes.
     */
    final void refreshAdapter() {
        if (adapter == null) {
            adapter = new AuthenticationAdapter(R.layout.item_authentication, authItems);
            authenticationRecycler.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the dialog but does not show it; onKeyDown shows it on back. Its two buttons get a
     * home listener and a dismiss listener.
     */
    private void showNotAuthDialog() {
        notAuthDialog = new AlertDialog.Builder(this, R.style.edit_AlertDialog_style).create();

        notAuthDialog.setCanceledOnTouchOutside(true);
        // A null root with attachToRoot false returns the inflated view on its own, ready for
        // setView.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.not_authincation_signout, null, false);
        notAuthDialog.setView(dialogView);
        TextView notAuthincation = dialogView.findViewById(R.id.not_authincation);
        TextView goonAuthincation = dialogView.findViewById(R.id.goon_authincation);
        notAuthincation.setOnClickListener(new AuthenticationHomeClickListener(this));
        goonAuthincation.setOnClickListener(new AuthenticationDialogDismissListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    @Override
    protected void initData() {
        // This instance is the one the adapter holds, and onSuccess refills it with clear and
        // addAll.
        authItems = new ArrayList<>();
        authenticationRecycler.setLayoutManager(new LinearLayoutManager(this));
        presenter = new AuthItemsPresenter(this);
        loadData();
        showNotAuthDialog();
    }


    @Override
    protected void onPostCreateSetup() {
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(new AuthenticationShowDialogListener(this));
        createPrakorenterprise.setOnClickListener(new AuthenticationCreateClickListener(this));
        searchPrakEnterprise.setOnClickListener(new AuthenticationSearchClickListener(this));
        authenticationGroup.setOnCheckedChangeListener(new AuthenticationTypeListener(this));
        super.onPostCreateSetup();
    }

    @Override
    protected void initListeners() {
        phone = PrefsUtil.getString("phone", "");
        type = PrefsUtil.getString("type", "");
        authenticationNext.setOnClickListener(new AuthenticationNextClickListener(this));
    }

    /**
     * isEnterprise selects the search presenter with apiKeyword over the plain presenter; it
     * starts false, so the load from initData goes through presenter with type 1.
     */
    final void loadData() {
        if (isEnterprise) {
            searchPresenter.loadItems(currentType, apiKeyword);
        } else {
            presenter.loadItems(currentType);
        }
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onSuccess(MessageBean<List<AuthenticationItemDataBean>> data) {
        // getData() must not be null, since addAll throws on a null collection.
        List<AuthenticationItemDataBean> items = data.getData();
        authItems.clear();
        authItems.addAll(items);
        // Clears every flag so a freshly loaded list starts with no item selected, whatever the
        // response carried.
        for (int i = 0; i < authItems.size(); i++) {
            authItems.get(i).setRadioButtonChecked(false);
        }
        refreshAdapter();
    }

    @Override
    public void onError(String message) {
        ToastUtil.showToastBottom(message);
    }

    @Override
    public void onComplete() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter and drops the reference; the null check covers a destroy that
        // happens before initData created it.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    /**
     * Example: item 2 is flagged and the user taps item 5; item 2 is cleared, then item 5 flips
     * from false to true. Tapping item 2 again clears it first and then flips it back to true, so
     * every tap leaves the tapped item flagged.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // checkedPosition can point past the end of a shorter reloaded list; the bound check
        // avoids an IndexOutOfBoundsException.
        if (checkedPosition < authItems.size()) {
            authItems.get(checkedPosition).setRadioButtonChecked(false);
        }
        selectionChanged = true;
        checkedPosition = position;
        authItems.get(position).setRadioButtonChecked(!authItems.get(position).isRadioButtonChecked());
        refreshAdapter();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the activity stays open while the dialog shows;
        // notAuthDialog must already have been built in initData.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 点击了返回键
            notAuthDialog.show();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
