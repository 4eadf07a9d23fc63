/*
 * Searches parks or enterprises by keyword and lets the user pick one result before opening an
 * authentication details screen. Listener objects built with this activity handle key presses,
 * type switching and submit. requestSearch hands userType and keyword to AuthItemsSearchPresenter,
 * whose result returns through onSuccess or onError. onSuccess refills authenticationItems in
 * place and resets the selection, onItemClick keeps one item checked, and startAuthenticationInfo
 * forwards the item at a given position, so that position must fall inside the last result.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.authentication.AuthenticationAdapter;
import com.dallatec.thinkbridge.privatebridge.authentication.AuthItemsSearchPresenter;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.myview.MyRecyclerView;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.authentication.AuthenticationItemDataBean;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchPrakEnterpriseActivity extends BaseActivity
        implements ResultCallback<MessageBean<List<AuthenticationItemDataBean>>>, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.authentication_next)
    TextView authenticationNext;
    @BindView(R.id.authentication_recycler)
    MyRecyclerView authenticationRecycler;
    @BindView(R.id.customtitlebar)
    CustomTitleBar customTitleBar;
    @BindView(R.id.create_prakorenterprise)
    TextView createPrakorenterprise;
    @BindView(R.id.search_prak_enterprise)
    EditText searchPrakEnterprise;
    @BindView(R.id.authentication_group)
    RadioGroup authenticationGroup;
    @BindView(R.id.user_type_Park)
    RadioButton userTypePark;
    @BindView(R.id.user_type_enterprise)
    RadioButton userTypeEnterprise;
    @BindView(R.id.authentication_title)
    TextView authenticationTitle;
    @BindView(R.id.search_null_lin)
    LinearLayout searchNullLin;
    @BindView(R.id.authentication_prak_triangle)
    ImageView authenticationPrakTriangle;
    @BindView(R.id.authentication_enterprise_triangle)
    ImageView authenticationEnterpriseTriangle;
    @BindView(R.id.recycler_rela)
    RelativeLayout recyclerRela;
    @BindView(R.id.create_notfind)
    TextView createNotfind;

    private AuthenticationAdapter adapter;
    private AuthItemsSearchPresenter presenter;
    /**
     * showFlag comes from the "showFlag" extra; 0 preselects the park type and any other value
     * preselects the enterprise type.
     */
    private int showFlag;
    private String phone;

    /**
     * userType starts at 1 and is sent to the presenter and, as both int and string, to the next
     * screen; nothing in this class changes it.
     */
    int userType = 1;

    /**
     * The adapter is built once over authenticationItems itself, so later in-place changes to that
     * list only need notifyDataSetChanged.
     */
    private void refreshAdapter() {
        if (adapter == null) {
            adapter = new AuthenticationAdapter(R.layout.item_authentication, authenticationItems);
            authenticationRecycler.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    List<AuthenticationItemDataBean> authenticationItems;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_prak_enterprise;
    }

    @Override
    protected void initData() {
        // Created before any result arrives, since onSuccess clears and refills this list
        // in place.
        authenticationItems = new ArrayList<>();
        authenticationRecycler.setLayoutManager(new LinearLayoutManager(this));

        createPrakorenterprise.setOnClickListener(new SearchToCreateClickListener(SearchPrakEnterpriseActivity.this));

        presenter = new AuthItemsSearchPresenter(this);
    }

    /**
     * keyword is never assigned in this class; requestSearch sends whatever it holds, which is
     * null until something sets it.
     */
    String keyword;

    @Override
    public void onSuccess(MessageBean<List<AuthenticationItemDataBean>> data) {
        List<AuthenticationItemDataBean> data1 = data.getData();
        // A non-empty result shows the list and the next button and hides the empty-state layout.
        // An empty one does the reverse but leaves the previous items in the list, only hidden.
        if (data1.size() != 0) {
            recyclerRela.setVisibility(View.VISIBLE);
            authenticationNext.setVisibility(View.VISIBLE);
            searchNullLin.setVisibility(View.GONE);

            authenticationItems.clear();
            authenticationItems.addAll(data1);

            // Every item starts unchecked and selectedPosition goes back to 0, so no result is
            // marked until the user taps one.
            for (int i = 0; i < authenticationItems.size(); i++) {
                authenticationItems.get(i).setRadioButtonChecked(false);
            }
            selectedPosition = 0;
            selectionChanged = false;
            refreshAdapter();
        } else {
            recyclerRela.setVisibility(View.GONE);
            authenticationNext.setVisibility(View.GONE);
            searchNullLin.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onPostCreateSetup() {

        customTitleBar.getTitleBarLeftBtn().setOnClickListener(new FinishOnClickListener(this));

        super.onPostCreateSetup();
    }

    @Override
    protected void initListeners() {

        searchPrakEnterprise.setOnKeyListener(new SearchKeyListener(this));

        authenticationGroup.setOnCheckedChangeListener(new SearchTypeChangeListener(this));

        // The type listener is attached above, before check is called, so this initial selection
        // can reach it as a change.
        phone = getIntent().getStringExtra("phone");
        showFlag = getIntent().getIntExtra("showFlag", 0);
        if (showFlag == 0) {
            authenticationGroup.check(R.id.user_type_Park);
        } else {
            authenticationGroup.check(R.id.user_type_enterprise);
        }

        authenticationNext.setOnClickListener(new SubmitClickListener(this));
    }

    /**
     * Package-private so the listener objects in this package can start a search; the answer comes
     * back through onSuccess or onError.
     */
    final void requestSearch() {
        presenter.loadItems(userType, keyword);
    }

    /**
     * selectedPosition is the last tapped index; selectionChanged turns true on a tap and false
     * when new results arrive.
     */
    int selectedPosition = 0;
    boolean selectionChanged = false;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // The previous item is unchecked before the tapped one is toggled, which keeps at most one
        // item checked. Tap 2 checks item 2. Tapping 2 again first unchecks it, then toggles it
        // back to checked. Tapping 3 then unchecks 2 and checks 3.
        authenticationItems.get(selectedPosition).setRadioButtonChecked(false);
        selectionChanged = true;
        selectedPosition = position;
        authenticationItems.get(position)
                .setRadioButtonChecked(!authenticationItems.get(position)
                        .isRadioButtonChecked());
        refreshAdapter();
    }


    final void startAuthenticationInfo(int position) {

        Intent passIntent = new Intent(SearchPrakEnterpriseActivity.this, AuthenticationInfoActivity.class);

        // The type goes out twice, as an int under typeInt and as a string under user_type, along
        // with the phone passed in and the item's name, city name and id.
        passIntent.putExtra("typeInt", userType);
        passIntent.putExtra("phone", phone);
        passIntent.putExtra("user_type", "" + userType);
        passIntent.putExtra("prak", authenticationItems.get(position).getName());
        passIntent.putExtra("address", authenticationItems.get(position).getCity_name());
        passIntent.putExtra("company_id", authenticationItems.get(position).getId());

        startActivity(passIntent);
    }

    @Override
    public void onRequestStart() {
    }

    /**
     * Errors only show a toast; the list and its visibility stay as the last result left them.
     */
    @Override
    public void onError(String errorString) {
        ToastUtil.showToastBottom(errorString);
    }

    @Override
    public void onComplete() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
