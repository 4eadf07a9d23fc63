/*
 * Lets the user create a new demand sheet or edit an existing one, sending the name and
 * description through one of three presenters that answer via the ResultCallback methods. A create
 * sends the add request, and its success response supplies an id that a follow-up dialog can
 * submit through the submit presenter. An edit sends the edit request and closes on success. The
 * isCreating flag tells onSuccess which response arrived, and the single dialog field holds
 * whichever of the submit or leave dialogs is showing until one of its buttons dismisses and
 * clears it.
 */
package com.dallatec.thinkbridge.privatebridge.view.demandsheet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kongzue.dialog.v2.WaitDialog;
import com.kongzue.dialog.v2.CustomDialog;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.application.MyApplication;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.demand.DemandSheetSubmitPresenter;
import com.dallatec.thinkbridge.privatebridge.demand.DemandSheetAddPresenter;
import com.dallatec.thinkbridge.privatebridge.demand.DemandSheetEditPresenter;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.utils.AppConstants;
import com.dallatec.thinkbridge.privatebridge.utils.BundleStore;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;
import com.dallatec.thinkbridge.privatebridge.view.MainActivity;

import java.util.Map;

/**
 * 添加/编辑需求单
 *
 */
public class AddDemandSheetActivity extends BaseActivity implements View.OnClickListener, ResultCallback<Object> {

    /**
     * Request parameters come from MyApplication.getCache() and are filled in onClick; onSuccess
     * clears the map, so keys such as "id" from one successful request are not carried into the
     * next.
     */
    private Map<String,String> requestParams = MyApplication.getCache();
    private DemandSheetAddPresenter addPresenter;
    private DemandSheetSubmitPresenter submitPresenter;
    private DemandSheetEditPresenter editPresenter;
    @BindView(R.id.customtitlebar)
    CustomTitleBar customTitleBar;
    @BindView(R.id.edit_add_demandsheet_name)
    EditText editAddDemandsheetName;
    @BindView(R.id.edit_add_demandsheet_describe)
    EditText editAddDemandsheetDescribe;
    private WaitDialog loadingDialog;
    /**
     * Dialog binders are built on first show and reused, while the dialog view itself is inflated
     * fresh each time.
     */
    private CustomDialog.BindView submitDialogCallback;
    private CustomDialog.BindView exitDialogCallback;
    private CustomDialog dialog;
    private String industryId;
    private String demandSheetId;
    /**
     * Set to false just before an add request and back to true before an edit or submit request;
     * onSuccess reads it to tell an add response from the others.
     */
    private boolean isCreating = true;
    /**
     * Read from the "isEdit" extra; in edit mode, leaving by the title bar or the back key asks
     * for confirmation first.
     */
    private boolean isEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_demand_sheet;
    }

    private void showSubmitDialog(){
        View dialogCustomView = LayoutInflater.from(this).inflate(R.layout.dialog_demandsheet_submit_layout,null);
        if (submitDialogCallback == null){
            // Wires the yes, no and close views of the submit dialog to this activity's onClick,
            // which dispatches on their ids.
            submitDialogCallback = (dialog, v) -> {
                ImageView dialog_demadsheet_close = v.findViewById(R.id.dialog_demandsheet_submit_close);
                TextView dialog_demandsheet_yes = v.findViewById(R.id.dialog_demandsheet_submit_yes);
                TextView dialog_demandsheet_no = v.findViewById(R.id.dialog_demandsheet_submit_no);
                dialog_demandsheet_yes.setOnClickListener(this);
                dialog_demandsheet_no.setOnClickListener(this);
                dialog_demadsheet_close.setOnClickListener(this);
            };

        }

        dialog = CustomDialog.build(this,dialogCustomView, submitDialogCallback).setCanCancel(false);

        dialog.showDialog();
    }

    private void showExitDialog(){
        View dialogCustomView = LayoutInflater.from(this).inflate(R.layout.not_authincation_signout,null);
        if (exitDialogCallback == null){
            // Reuses the sign-out layout as a leave confirmation: the title is hidden, the body
            // warns that changes are unsubmitted, and the two buttons become cancel and confirm,
            // both routed to onClick.
            exitDialogCallback = (dialog, v) -> {
                TextView textTitle = v.findViewById(R.id.not_authincation_title);
                textTitle.setVisibility(View.GONE);
                TextView body = v.findViewById(R.id.not_authincation_body);
                TextView no = v.findViewById(R.id.not_authincation);
                TextView yes = v.findViewById(R.id.goon_authincation);
                body.setText("修改内容尚未提交\n确定要离开吗~");
                no.setText("取消");
                yes.setText("确定");
                no.setOnClickListener(this);
                yes.setOnClickListener(this);
            };
        }
        dialog = CustomDialog.build(this,dialogCustomView, exitDialogCallback).setCanCancel(false);
        dialog.showDialog();
    }

    @Override
    public void onSuccess(Object response) {
        // Clearing first means every success, whatever the request, empties the shared parameter
        // map.
        requestParams.clear();
        if (isCreating){
            // Edit success reports the change, sets AppConstants.defaultType as the result for the
            // caller, finishes, then toggles the soft keyboard with HIDE_NOT_ALWAYS.
            if (isEdit){
                ToastUtil.showToastBottom("修改成功~");
                setResult(AppConstants.defaultType);
                finish();
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }else {
                // A submit success after a create opens the demand sheet list.
                Intent intent = new Intent(this, DemandSheetActivity.class);
                startActivity(intent);
            }
        }else {
            // An add success casts the response to a MessageBean of IndustryInfoBean and keeps its
            // id for the submit dialog's yes button.
            MessageBean<IndustryInfoBean> messageBean = (MessageBean<IndustryInfoBean>)response;
            IndustryInfoBean industryInfoBean = messageBean.getData();
            industryId = industryInfoBean.getId();
            showSubmitDialog();
        }

    }

    @Override
    public void onComplete() {
       // Relies on onRequestStart having created loadingDialog for this request.
       loadingDialog.doDismiss();
    }

    @Override
    protected void onPostCreateSetup() {
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(this);
        customTitleBar.getTitleBarRightBtn().setOnClickListener(this);
    }

    @Override
    protected void initData() {
        addPresenter = new DemandSheetAddPresenter(this);
        submitPresenter = new DemandSheetSubmitPresenter(this);
        editPresenter = new DemandSheetEditPresenter(this);
    }

    @Override
    protected void initListeners() {
        Intent intent = getIntent();
        if (intent == null){
            return;
        }
        // The caller passes "id", "name", "desc" and "isEdit"; when both name and description are
        // empty, as in a plain create, the inputs stay blank.
        demandSheetId = intent.getStringExtra("id");
        String demandSheetName = intent.getStringExtra("name");
        String demandSheetDescribe = intent.getStringExtra("desc");
        isEdit = intent.getBooleanExtra("isEdit",false);
        if (StringUtils.isEmpty(demandSheetName) && StringUtils.isEmpty(demandSheetDescribe)){
            return;
        }
        editAddDemandsheetName.setText(demandSheetName);
        // Places the cursor at the end of the prefilled text.
        editAddDemandsheetName.setSelection(editAddDemandsheetName.getText().length());
        editAddDemandsheetDescribe.setText(demandSheetDescribe);
        editAddDemandsheetDescribe.setSelection(editAddDemandsheetDescribe.getText().length());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Each presenter's detachView runs before the activity is torn down.
        addPresenter.detachView();
        // Presenters are created in initData, so these calls depend on it having run.
        submitPresenter.detachView();
        editPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // In edit mode, leaving goes through the confirmation dialog; otherwise the activity
            // just finishes.
            case R.id.title_bar_left:
                if (isEdit){
                    showExitDialog();
                }else {
                    finish();
                }
                break;
         case R.id.title_bar_right:
             // Both fields are trimmed, so input made only of spaces counts as empty and stops the
             // request with a toast.
             String needName = editAddDemandsheetName.getText().toString().trim();
             String describe = editAddDemandsheetDescribe.getText().toString().trim();
             if (StringUtils.isEmpty(needName) || StringUtils.isEmpty(describe)){
                 ToastUtil.showToastBottom("标题（或需求）为空，需要填写内容哦~");
                 return;
             }
             requestParams.put("name",needName);
             requestParams.put("desc",describe);
             // The "source" parameter is always sent as "2" along with the name and description.
             requestParams.put("source","2");
             // The add path leaves isCreating false so onSuccess shows the submit dialog; the edit
             // path resets it to true and adds the sheet id.
             isCreating = false;
             if (isEdit){
                 isCreating = true;
                 requestParams.put("id",demandSheetId);
                 editPresenter.editDemandSheet(requestParams);
             }else {
                 addPresenter.addDemandSheet(requestParams);
             }

             break;
         // Yes submits the sheet using the id taken from the add response.
         case R.id.dialog_demandsheet_submit_yes:
             dialog.doDismiss();
             dialog  = null;
             isCreating = true;
             submitPresenter.submitDemandSheet(industryId);
                break;
         // No goes to MainActivity with "index" set to the home radio button id, and stores 0 in
         // BundleStore under "index".
         case R.id.dialog_demandsheet_submit_no:
                dialog.doDismiss();
                dialog  = null;
                Intent intent = new Intent(this,MainActivity.class);
                intent.putExtra("index",R.id.home_radio);
                BundleStore.putInt("index",0);
                startActivity(intent);
                break;
         // Close goes to the demand sheet list without submitting.
         case R.id.dialog_demandsheet_submit_close:
                dialog.doDismiss();
                dialog  = null;
                Intent intent2 = new Intent(this,DemandSheetActivity.class);
                startActivity(intent2);
                break;
                // Cancel on the leave dialog only dismisses it.
                case R.id.not_authincation:
                    dialog.doDismiss();
                    dialog  = null;
                    break;
                    // Confirm on the leave dialog hides the keyboard from the window's decor view
                    // before finishing.
                    case R.id.goon_authincation:
                        dialog.doDismiss();
                        dialog  = null;
                        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        finish();
                        break;
            default: break;

        }
    }

    @Override
    public void onError(String error) {
        ToastUtil.showToastBottom(error);
        // The error path shows the message, then dismisses the same loading dialog as onComplete.
        loadingDialog.doDismiss();
    }

    @Override
    public void onRequestStart() {
        // Each request start shows a new wait dialog and keeps it in loadingDialog for onComplete
        // or onError.
        loadingDialog = WaitDialog.show(this,"载入中...");

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In edit mode, the back key shows the leave dialog and returns without calling super, so
        // the default back handling does not close the activity; otherwise it finishes and still
        // passes the event on.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            if (isEdit){
                showExitDialog();
                return false;
            }else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
