/*
 * Drives an event sign-up form. The activity shows the event's ticket types, prefills the user's
 * details, runs an SMS verification-code countdown and submits the entry. initListeners reads the
 * intent extras, starts the ticket-type load and, depending on is_again, either loads an earlier
 * entry through presenters or prefills the form from the stored user row. Both the ticket list and
 * the submit result come back through onSuccess, and isSubmitMode decides how the result is cast.
 * The countdown runs as a chain of delayed what-0 messages on pageLoader, each one handled in
 * handleMessage. onDestroy drops all pending messages.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.shinichi.library.c.b.a.a_2;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.activity.ActivityEnrollTicketTypeAdapter;
import com.dallatec.thinkbridge.privatebridge.application.MyApplication;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.presenter.EnrollPresenter;
import com.dallatec.thinkbridge.privatebridge.presenter.EnrollTicketTypePresenter;
import com.dallatec.thinkbridge.privatebridge.presenter.EntryInfoPresenter;
import com.dallatec.thinkbridge.privatebridge.presenter.EntryUpdatePresenter;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.myview.MyRecyclerView;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.ActivityInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.EnrollTicketTypeBean;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.MyUserBean;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.MyUserBeanDao;
import com.dallatec.thinkbridge.privatebridge.utils.BundleStore;
import com.dallatec.thinkbridge.privatebridge.utils.ObserverRegistry;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;
import com.dallatec.thinkbridge.privatebridge.utils.database.DatabaseManager;
import com.dallatec.thinkbridge.privatebridge.utils.http.ApiClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.bumptech.glide.Glide;

public class EnrollActivity extends BaseActivity implements ResultCallback<Object>, View.OnClickListener, Handler.Callback {

    @BindView(R.id.customtitlebar)
    CustomTitleBar customTitleBar;
    @BindView(R.id.enroll_name)
    EditText enrollName;
    @BindView(R.id.enroll_phone)
    EditText enrollPhone;
    @BindView(R.id.enroll_code)
    EditText enrollCode;
    @BindView(R.id.out_code)
    TextView outCode;
    @BindView(R.id.enroll_email)
    EditText enrollEmail;
    @BindView(R.id.enroll_workunit)
    EditText enrollWorkunit;
    @BindView(R.id.enroll_job)
    EditText enrollJob;
    @BindView(R.id.enroll_btn)
    Button enrollBtn;
    @BindView(R.id.recycler)
    MyRecyclerView recycler;
    @BindView(R.id.enroll_ticket_interest)
    ImageView enrollTicketInterest;
    ActivityEnrollTicketTypeAdapter ticketTypeAdapter;
    private EntryInfoPresenter entryInfoPresenter;
    private EnrollTicketTypePresenter ticketTypePresenter;
    List<EnrollTicketTypeBean> ticketTypes = new ArrayList<>();
    String phoneNumber, verifyCode;
    EnrollPresenter enrollPresenter;
    String activityId;
    /**
     * Seconds left on the verification-code countdown; it starts at 60, and requestVerifyCode
     * resets it to 60 when the button shows the resend label.
     */
    int countdownSeconds = 60;
    /**
     * This is the application-wide MyApplication.logBuffer, so handleMessage empties it before
     * each use.
     */
    StringBuffer textBuilder = MyApplication.logBuffer;
    EntryUpdatePresenter entryUpdatePresenter;
    String extraText;
    String extraValue;

    @Override
    public boolean handleMessage(Message msg) {
        // 计数器减一
        countdownSeconds--;
        // The buffer is reset before appending, so with 59 left the label reads "59s" and not the
        // previous text followed by the new one.
        textBuilder.setLength(0);
        textBuilder.append(countdownSeconds).append("s");
        outCode.setText(textBuilder.toString());

        // When the count reaches 0, no further message is posted, the chain stops and the button
        // switches back to the enabled resend state.
        if (countdownSeconds == 0) {
            outCode.setText("重新发送");
            outCode.setBackground(enableBd);
            outCode.setEnabled(true);
        } else {
            // Each tick posts the next tick one second later, so the 60 starting seconds give 60
            // ticks, down to 0.
            pageLoader.sendEmptyMessageDelayed(0, 1000);
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_left:
                finish();
                break;
            case R.id.out_code:
                // The phone number is saved in the field here because submitEnroll later sends
                // phoneNumber, not the current text of the input.
                phoneNumber = enrollPhone.getText().toString().trim();
                if (StringUtils.isEmpty(phoneNumber)) {
                    Toast.makeText(this, "手机号不可为空", Toast.LENGTH_SHORT).show();
                } else {
                    requestVerifyCode();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removing every pending message stops a running countdown from calling handleMessage
        // after the views are gone; pageLoader is then set to null.
        pageLoader.removeMessages(0);
        pageLoader.removeCallbacksAndMessages(null);
        pageLoader = null;

    }

    @Override
    public void onError(String msg) {
        // A server message containing this mail-mismatch text is turned into an
        // email-format-invalid toast, and any other message is shown as it is.
        if (msg.contains("mail无法匹配")) {
            ToastUtil.showToastBottom("邮箱格式不正确");
        } else {
            ToastUtil.showToastBottom(msg);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The activity finishes whenever it stops, so leaving the screen drops the form and any
        // running countdown.
        finish();
    }

    private void requestVerifyCode() {
        String txt = outCode.getText().toString().trim();
        // After a finished countdown the label reads the resend text, so the counter is set back
        // to 60 before a new code is requested.
        if (txt.equals("重新发送")) {
            countdownSeconds = 60;
        }
        String phone = enrollPhone.getText().toString().trim();
        // The request runs on the io scheduler and its result is delivered on the main thread to
        // EnrollCountdownSubscriber.
        ApiClient.getInstance().getService().getIdentifyingcode(phone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EnrollCountdownSubscriber(this));
    }

    final void submitEnroll() {
        // verifyCode has to be set before this is called, because only the stored phoneNumber and
        // verifyCode are sent.
        ApiClient.getInstance().getService().login(phoneNumber, verifyCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EnrollSubscriber(this));
    }

    @Override
    protected void initData() {
        pageLoader = new a_2.a_3(this);
        outCode.setOnClickListener(this);
        // paramMap is the application cache, and onSuccess clears it after a successful entry.
        paramMap = MyApplication.getCache();
        enrollPresenter = new EnrollPresenter(this);
        ticketTypePresenter = new EnrollTicketTypePresenter(this);
    }

    @Override
    protected void onPostCreateSetup() {
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(this);
        enrollPhone.addTextChangedListener(new PhoneInputWatcher(this));
        enrollBtn.setOnClickListener(new EnrollSubmitClickListener(this));
        // This needs ticketTypeAdapter, which initListeners creates, so the adapter has to exist
        // before this runs.
        ticketTypeAdapter.setOnItemClickListener(new EnrollTicketTypeClickListener(this));
        super.onPostCreateSetup();
    }

    @Override
    protected void initListeners() {
        Intent intent = getIntent();
        activityId = intent.getStringExtra("id");
        isAgain = intent.getBooleanExtra("is_again", false);
        ticketInterestUrl = intent.getStringExtra("ticket_interest");

        // The ticket-interest image is shown only when a URL is passed; otherwise its view is
        // hidden.
        if (StringUtils.isEmpty(ticketInterestUrl)) {
            enrollTicketInterest.setVisibility(View.GONE);
        } else {
            enrollTicketInterest.setVisibility(View.VISIBLE);
            Glide.with(context).load(ticketInterestUrl).centerCrop().into(enrollTicketInterest);
        }

        ticketTypePresenter.load(activityId);

        ticketTypeAdapter = new ActivityEnrollTicketTypeAdapter(R.layout.item_enroll_ticket_type_layout, ticketTypes);
        recycler.setAdapter(ticketTypeAdapter);

        // The is_again flag selects the edit path, which loads the existing entry and prepares an
        // update presenter, while a new entry may be prefilled from the stored user instead.
        if (isAgain) {
            entryInfoPresenter = new EntryInfoPresenter(new EnrollInvoiceCallback(this));
            entryInfoPresenter.load(activityId);
            entryUpdatePresenter = new EntryUpdatePresenter(new EnrollResultCallback(this));
        } else {
            boolean login = PrefsUtil.getBoolean("islogin", false);

            if (login) {
                // 用已登录用户的资料预填报名表
                DatabaseManager manager = DatabaseManager.getInstance(this);
                MyUserBeanDao meuserBeanDao = manager.getSession().getMyUserBeanDao();
                // The prefill reads only the user row whose Id is 1; if there is no such row, the
                // form stays empty.
                List<MyUserBean> userBeans = meuserBeanDao.queryBuilder().where(MyUserBeanDao.Properties.Id.eq(1L)).build().list();
                if (userBeans != null && userBeans.size() != 0) {
                    enrollName.setText(userBeans.get(0).getUsername());
                    enrollPhone.setText(userBeans.get(0).getPhone());
                    enrollWorkunit.setText(userBeans.get(0).getCompany_name());
                    enrollJob.setText(userBeans.get(0).getJob());
                }
            }

        }
        enableBd = getResources().getDrawable(R.drawable.btn_checked);
        disableBd = getResources().getDrawable(R.drawable.enroll_outcode);
        String phone = enrollPhone.getText().toString();
        // The code button starts enabled only for exactly 11 characters: an 11-digit prefilled
        // phone enables it, and 10 digits leaves it gray and disabled.
        if (phone.length() == 11) {
            outCode.setTextColor(Color.parseColor("#ffffff"));
            outCode.setBackground(enableBd);
            outCode.setEnabled(true);
        } else {
            outCode.setTextColor(Color.parseColor("#999999"));
            outCode.setBackground(disableBd);
            outCode.setEnabled(false);
        }


    }

    @Override
    protected int getLayoutId() {
        // The soft input mode is set here, before the layout id is returned, so the keyboard stays
        // hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        return R.layout.activity_enroll;
    }

    Map<String, String> paramMap;
    boolean isSubmitMode = false;
    boolean isAgain;
    private boolean isBusy = false;
    private String ticketInterestUrl;
    Drawable enableBd, disableBd;

    @Override
    public void onRequestStart() {

    }

    @SuppressWarnings("all")
    @Override
    public void onSuccess(Object result) {

        // isSubmitMode chooses the cast: true means an entry result of ActivityInfoBean, false
        // means a ticket-type list.
        if (isSubmitMode) {

            MessageBean<ActivityInfoBean> messageBean = (MessageBean<ActivityInfoBean>) result;
            if (messageBean.getRet() == 200) {
                boolean isEntry = messageBean.getData().is_entry();
                // If is_entry is true, only a toast is shown; otherwise the code shows success,
                // opens MainActivity with index 2 in BundleStore, clears the cache and notifies
                // observers.
                if (isEntry) {
                    ToastUtil.showToastBottom("请您登录后,请前往“我的活动”中查看");
                } else {
                    ToastUtil.showToastBottom("报名成功");
                    Intent i = new Intent(getApplicationContext(), MainActivity.class);
                    i.putExtra("index", R.id.home_radio);
                    BundleStore.putInt("index", 2);
                    startActivity(i);
                    paramMap.clear();
                    ObserverRegistry.getInstance().notifyObservers();
                }
            }
        } else {
            MessageBean<List<EnrollTicketTypeBean>> messageBean = (MessageBean<List<EnrollTicketTypeBean>>) result;
            List<EnrollTicketTypeBean> tickets = messageBean.getData();
            // Each successful load appends to ticketTypes without clearing it first, so loading
            // twice would show each ticket type twice.
            ticketTypes.addAll(tickets);

            // A new LinearLayoutManager is set on every ticket-list result, just before the
            // adapter is redrawn.
            recycler.setLayoutManager(new LinearLayoutManager(this));
            ticketTypeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onComplete() {

    }

}
