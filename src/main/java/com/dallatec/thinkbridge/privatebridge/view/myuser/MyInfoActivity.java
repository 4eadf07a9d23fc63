/*
 * Shows the signed-in user's profile and lets the user edit nickname, email, name, sex, duties and
 * avatar. initData starts the presenter load, and its onSuccess fills username, nickname, email,
 * job, sex, companyId and userType and enables the duties and company rows. Each text or sex edit
 * sends these fields back through updateUserInfo, so edits depend on that load having filled them.
 * Text edits share one AlertDialog whose target is picked by editField, and avatar and sex share
 * one bottom PopupWindow whose two buttons are switched by isImageMode. Photos come from the
 * camera into cameraFile or from the photo picker, are compressed in onActivityResult and uploaded
 * as multipart.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.foamtrace.photopicker.ImageConfig;
import com.foamtrace.photopicker.intent.PhotoPickerIntent;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.authentication.SelectableTitleAdapter;
import com.dallatec.thinkbridge.privatebridge.application.MyApplication;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserInfoData;
import com.dallatec.thinkbridge.privatebridge.presenter3.UserInfoPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.AppConstants;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.utils.PhoneValidator;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;
import com.dallatec.thinkbridge.privatebridge.utils.image.BitmapUtils;
import com.dallatec.thinkbridge.privatebridge.utils.image.CircleTransformation;
import com.dallatec.thinkbridge.privatebridge.utils.image.ImageCompressor;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;
import com.dallatec.thinkbridge.privatebridge.view.RecruitDetailsActivity;
import com.dallatec.thinkbridge.privatebridge.view.company.CompanyDetailsActivity;

import com.bumptech.glide.Glide;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Acts as the presenter's result callback, with onSuccess taking the loaded profile and onError
 * showing its message. It is also the click listener for the rows, the dialog buttons and the
 * popup buttons, which onClick tells apart by view id.
 */
public class MyInfoActivity extends BaseActivity implements View.OnClickListener, ResultCallback<MessageBean<UserInfoBean<UserInfoData>>> {

    @BindView(R.id.myinfo_name)
    TextView myinfoName;
    @BindView(R.id.myinfo_img)
    ImageView myinfoImg;
    @BindView(R.id.myinfo_nickname)
    TextView myinfoNickname;
    @BindView(R.id.myinfo_phone)
    TextView myinfoPhone;
    @BindView(R.id.myinfo_email)
    TextView myinfoEmail;
    @BindView(R.id.myinfo_duties)
    TextView myinfoDuties;
    @BindView(R.id.myinfo_recruit)
    TextView myinfoRecruit;
    @BindView(R.id.myinfo_sex)
    TextView myinfoSex;
    @BindView(R.id.update_nickname_lin)
    LinearLayout updateNicknameLin;

    // 照片、性别修改
    @BindView(R.id.update_userimg)
    LinearLayout updateUserimg;
    @BindView(R.id.update_sex_lin)
    LinearLayout updateSexLin;

    @BindView(R.id.update_email_lin)
    LinearLayout updateEmailLin;

    // 姓名
    @BindView(R.id.update_name_lin)
    LinearLayout updateNameLin;

    // 职位
    @BindView(R.id.update_duties_lin)
    LinearLayout updateDutiesLin;

    @BindView(R.id.update_recruit_lin)
    LinearLayout updateRecruitLin;

    @BindView(R.id.customtitlebar)
    CustomTitleBar customTitleBar;

    /**
     * Created in initData and detached and cleared in onDestroy, so it is non-null only between
     * those two calls.
     */
    UserInfoPresenter presenter;
    String username;
    private String nickname;
    String email;

    /**
     * A single dialog serves every free-text edit; inputEdit and alertTitleText live in its view,
     * and editField records which field the next confirm writes.
     */
    AlertDialog editDialog;
    /**
     * One popup instance whose content view is swapped between imgSexPopupView and dutiesPopupView
     * before each show, so only one of the two menus can be open at a time.
     */
    PopupWindow popupWindow;
    private View imgSexPopupView;
    private View dutiesPopupView;
    // 职位选择的listview
    private ListView dutiesListView;
    private EditText inputEdit;
    SelectableTitleAdapter dutiesAdapter;
    /**
     * dutyOptions and dutySelected are parallel lists, where index i of dutySelected says whether
     * option i is ticked; initListeners fills both to the same length and the adapter receives
     * both, so their sizes must stay equal.
     */
    List<String> dutyOptions;
    List<Boolean> dutySelected;
    /**
     * Duties string sent with each profile update; set from the server in onSuccess and rebuilt
     * from the ticked options joined by slashes.
     */
    String job;
    /**
     * Reused buffer for building the duties string; each builder clears it with setLength(0) first
     * so earlier selections do not leak into the new value.
     */
    private StringBuffer selectedDuties;
    // editField=1、2、3、4分别代表昵称、邮箱、姓名、职位修改
    int editField;
    // 0保密、1男、2女
    int sex;
    private PhotoPickerIntent photoPickerIntent;
    private final int pickModeImage = 1;
    /**
     * 请求相机
     */
    private final int pickModeCamera = 1;
    /**
     * Set by createCameraUri or createCameraFileUri just before the camera starts, and read back
     * in onActivityResult to find the photo that was taken.
     */
    private File cameraFile;

    /**
     * 请求相册
     */
    private final int pickModeAlbum = 2;
    private ImageConfig photoLoader;
    private TextView alertTitleText;
    private TextView popupTitleText;
    private TextView albumOrFemaleText;
    private TextView cameraOrMaleText;
    private View sexLinsView;
    private TextView privateSexText;
    /**
     * 是否图像模式
     */
    private boolean isImageMode = true;
    /**
     * companyId and userType are filled by onSuccess and read when the company row is clicked;
     * that row only gets its listener in onSuccess, so both are set by then.
     */
    private String companyId;
    private String userType;

    /**
     * Dispatches clicks by view id. Text rows open editDialog and set editField, avatar and sex
     * rows set isImageMode and open the shared popup, and the confirm buttons build the new value
     * and call updateUserInfo. Except for a rejected email, which returns early, the dialog size
     * is reset after the switch.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 标题栏返回按钮
            case R.id.title_bar_left:
                finish();
                break;
            // 修改昵称
            case R.id.update_nickname_lin:
                // Prefills the current value and moves the cursor to the end; editField is set
                // after show, which is enough because confirm reads it only on a later click.
                inputEdit.setText(nickname);
                inputEdit.setSelection(inputEdit.getText().length());
                alertTitleText.setText("请输入您的昵称");
                editDialog.show();
                editField = 1;
                break;
            // 修改头像
            case R.id.update_userimg:
                isImageMode = true;
                popupWindow.setContentView(imgSexPopupView);
                updatePopupTexts();
                togglePopup();
                break;
            // 修改性别
            case R.id.update_sex_lin:
                isImageMode = false;
                popupWindow.setContentView(imgSexPopupView);
                updatePopupTexts();
                togglePopup();
                break;
            // 修改邮箱
            case R.id.update_email_lin:
                alertTitleText.setText("请输入您的邮箱");
                editDialog.show();
                editField = 2;
                inputEdit.setText(email);
                inputEdit.setSelection(inputEdit.getText().length());
                break;
            // 修改姓名
            case R.id.update_name_lin:
                alertTitleText.setText("请输入您的姓名");
                editDialog.show();
                editField = 3;
                inputEdit.setText(username);
                inputEdit.setSelection(inputEdit.getText().length());
                break;
            case R.id.update_duties_lin:
                popupWindow.setContentView(dutiesPopupView);
                togglePopup();
                break;
            case R.id.update_recruit_lin:
                // Stores the signOut flag in preferences before leaving for the company page.
                PrefsUtil.putBoolean2("signOut", true);
                Intent intent;
                // userType "1" opens RecruitDetailsActivity and any other value opens
                // CompanyDetailsActivity; both receive companyId under the key "id".
                if (userType.equals("1")) {
                    intent = new Intent(this, RecruitDetailsActivity.class);
                } else {
                    intent = new Intent(this, CompanyDetailsActivity.class);
                }
                intent.putExtra("id", companyId);
                startActivity(intent);
                break;

            case R.id.popup_duties_cancel:
                popupWindow.dismiss();
                break;
            case R.id.popup_duties_confirm: {
                selectedDuties.setLength(0);
                // The free text comes from inputEdit, the field the edit dialog also uses, and only
                // when it was last opened for duties (editField 4). It is appended after the ticked
                // options.
                String inputDuties = editField == 4 ? inputEdit.getText().toString().trim() : "";
                for (int i = 0; i < dutySelected.size(); i++) {
                    if (dutySelected.get(i)) {
                        selectedDuties.append(dutyOptions.get(i)).append("/");
                    }
                }
                if (!StringUtils.isEmpty(inputDuties)) {
                    selectedDuties.append(inputDuties).append("/");
                }
                // Example: with options 0 and 2 ticked and no free text the buffer holds
                // "党工委书记/管委会主任/", and cutting at the last slash gives job "党工委书记/管委会主任". With
                // nothing ticked and no text the buffer is empty, so no update is sent and the
                // popup just closes.
                String duties = selectedDuties.toString();
                if (!StringUtils.isEmpty(duties)) {
                    // lastIndexOf finds the slash appended after the final item, so substring
                    // drops exactly that trailing character.
                    job = duties.substring(0, duties.lastIndexOf("/"));
                    // The current nickname, sex, name and email go along too, so the server gets
                    // the whole profile with only job changed; img stays empty.
                    updateUserInfo(nickname, "", sex, username, email, job);
                }
                popupWindow.dismiss();
                break;
            }

            case R.id.alert_duties_esc:
                editDialog.dismiss();
                break;
            case R.id.alert_duties_confirm:
                // An empty or whitespace-only entry is rejected with a toast and the dialog is
                // closed; otherwise editField picks the field that receives the text before the
                // full profile is sent.
                String inputText = inputEdit.getText().toString().trim();
                if (!StringUtils.isEmpty(inputText)) {
                    if (editField == 1) {
                        nickname = inputText;
                    } else if (editField == 2) {
                        // The email is stored only once it is checked, so a rejected value is not
                        // kept. Returning skips the dismiss and the resizing below, which leaves the
                        // dialog open.
                        boolean isEmail = PhoneValidator.isEmail(inputText);
                        if (!isEmail) {
                            ToastUtil.showToastBottom("邮箱格式不正确");
                            return;
                        }
                        email = inputText;
                    } else if (editField == 3) {
                        if (PhoneValidator.isValidName(inputText)) {
                            username = inputText;
                        } else {
                            ToastUtil.showToastBottom("姓名不允许输入特殊字符～");
                            // Breaking out of the switch here skips both updateUserInfo and the
                            // dismiss below, so the dialog stays open with the rejected text and
                            // username keeps its old value.
                            break;
                        }
                    } else if (editField == 4) {
                        // Rebuilds job from the ticks, putting the typed text in place of the "其他"
                        // option and clearing that tick. Example: "董事长" and "其他" ticked with text
                        // "顾问" gives "董事长/顾问".
                        selectedDuties.setLength(0);
                        for (int i = 0; i < dutySelected.size(); i++) {
                            if (dutySelected.get(i)) {
                                if (dutyOptions.get(i).equals("其他")) {
                                    selectedDuties.append(inputText).append("/");
                                    dutySelected.set(i, false);
                                } else {
                                    selectedDuties.append(dutyOptions.get(i)).append("/");
                                }
                            }
                        }
                        String duties = selectedDuties.toString();
                        job = duties.substring(0, duties.lastIndexOf("/"));
                    }

                    // Sent whatever editField is; fields not being edited carry their current
                    // values.
                    updateUserInfo(nickname, "", sex, username, email, job);
                } else {
                    Toast.makeText(MyApplication.appContext, "不能为空", Toast.LENGTH_SHORT).show();
                }
                editDialog.dismiss();
                break;

            case R.id.tv_album_or_sexfemale:
                // isImageMode decides what this button means: in avatar mode it opens the photo
                // picker, in sex mode it is the female choice and stores sex 2.
                if (isImageMode) {
                    // When SDK_INT is above 21 the storage permission is checked first. On older
                    // systems the picker starts directly.
                    if (Build.VERSION.SDK_INT > 21) { //大于5.0
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(this, AppConstants.storagePermissions, AppConstants.startPage);
                        } else {
                            // Request code pickModeAlbum routes the picker's result to the album
                            // case of onActivityResult, which reads the chosen path.
                            startActivityForResult(photoPickerIntent, pickModeAlbum);
                        }
                    } else {
                        startActivityForResult(photoPickerIntent, pickModeAlbum);
                    }
                } else {// 修改性别
                    sex = 2;
                    // Sex changes send an empty nickname together with the current name, email and
                    // job.
                    updateUserInfo("", "", sex, username, email, job);
                }
                // Runs after either branch; the button sits inside the popup, which is showing at
                // this point, so togglePopup closes it.
                togglePopup();
                break;
            case R.id.tv_camera_or_sexmale:
                if (isImageMode) {
                    // Camera permission is requested with code pickModeAlbum. That code means
                    // camera permission in onRequestPermissionsResult but picker result in
                    // onActivityResult, and these are separate callbacks, so the two uses do not
                    // collide.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, pickModeAlbum);
                    } else {
                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            //如果在Android7.0以上,使用FileProvider获取Uri
                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                    createCameraUri(pickModeCamera));
                        } else {
                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                    createCameraFileUri(pickModeCamera));
                        }
                        // Request code pickModeCamera sends the result to the camera case of
                        // onActivityResult.
                        startActivityForResult(cameraIntent, pickModeCamera);
                    }
                } else {// 修改性别
                    sex = 1;
                    updateUserInfo("", "", sex, username, email, job);
                }
                togglePopup();
                break;
            case R.id.tv_cancle:
                togglePopup();
                break;
            case R.id.sex_private:
                // Sex 0 is the undisclosed choice; this button is visible only in sex mode, since
                // updatePopupTexts hides it for images.
                sex = 0;
                updateUserInfo("", "", sex, username, email, job);
                togglePopup();
                break;
        }
        // 对话框宽高修改
        Display d = this.getWindowManager().getDefaultDisplay();
        // Runs even for clicks that never open the dialog, so its window is sized in advance of
        // any later show.
        WindowManager.LayoutParams p = editDialog.getWindow().getAttributes();
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Example: a display 1080 pixels wide gives (int)(1080 * 0.7) = 756 pixels, with the
        // height wrapping the content.
        p.width = (int) (d.getWidth() * 0.7);// 宽度设置为屏幕的0.7
        editDialog.getWindow().setAttributes(p);
    }

    /**
     * 打开相册
     */
    private void openGallery() {
        // Asks any app offering images through ACTION_GET_CONTENT, under request code
        // REQUEST_PICK_IMAGE, and closes the popup.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
        popupWindow.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the BindView fields from this activity's views; they are null until this call.
        ButterKnife.bind(this);
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this view from the presenter and clears the field; the null check makes a
        // repeated call do nothing.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    /**
     * Shows the presenter's error text as a bottom toast; the profile fields keep their previous
     * values.
     */
    @Override
    public void onError(String msg) {
        ToastUtil.showToastBottom(msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_info;
    }

    @Override
    protected void initData() {
        // Starts the profile load at once; its answer arrives in onSuccess.
        presenter = new UserInfoPresenter(this);
        presenter.loadUserInfo();
        // Creates the duties lists and buffer that initListeners and initPopups use, so this has
        // to run before them.
        dutyOptions = new ArrayList<>();
        dutySelected = new ArrayList<>();
        selectedDuties = new StringBuffer();
        // The picker is set to single selection without a camera tile; the album case of
        // onActivityResult reads only the first path it returns.
        photoPickerIntent = new PhotoPickerIntent(this);
        // 设置选择单/多图
        photoPickerIntent.setSelectModel(com.foamtrace.photopicker.SelectModel.SINGLE);
        photoPickerIntent.setShowCarema(false);
    }

    @Override
    protected void initListeners() {
        // Reads user_type from preferences into a local that shadows the field, which only
        // onSuccess sets. Type "1" gets six options and any other value nine, both lists ending
        // with "其他", the option the editField 4 path replaces with typed text.
        String userType = PrefsUtil.getString("user_type", "");
        if (userType.equals("1")) {
            dutyOptions.add("党工委书记");
            dutyOptions.add("党工委副书记");
            dutyOptions.add("管委会主任");
            dutyOptions.add("管委会副主任");
            dutyOptions.add("相关处室");
            dutyOptions.add("其他");
        } else {
            dutyOptions.add("法人代表");
            dutyOptions.add("董事长");
            dutyOptions.add("CEO");
            dutyOptions.add("总裁");
            dutyOptions.add("合伙人");
            dutyOptions.add("创始人");
            dutyOptions.add("总经理");
            dutyOptions.add("副总经理");
            dutyOptions.add("其他");
        }
        // One false flag per option keeps the two parallel lists the same length.
        for (int i = 0; i < dutyOptions.size(); i++) {
            dutySelected.add(false);
        }
        // Builds the dialog and then the popups, where the duties adapter is created from the
        // lists just filled.
        initEditDialog();
    }

    @Override
    protected void onPostCreateSetup() {
        // Only the always-editable rows get listeners here; the duties and company rows are wired
        // in onSuccess when they have a value.
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(this);
        updateNicknameLin.setOnClickListener(this);
        updateUserimg.setOnClickListener(this);
        updateSexLin.setOnClickListener(this);
        updateEmailLin.setOnClickListener(this);
        updateNameLin.setOnClickListener(this);
        super.onPostCreateSetup();
    }

    private void initEditDialog() {
        // Touching outside dismisses the dialog without confirming, so editField keeps its last
        // value.
        editDialog = new AlertDialog.Builder(this, R.style.edit_AlertDialog_style).create();
        editDialog.setCanceledOnTouchOutside(true);
        // The dialog's view is inflated once; inputEdit, alertTitleText and the two buttons are
        // kept and reused for each text field.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.update_nickname, null, false);
        inputEdit = dialogView.findViewById(R.id.alert_duties_edittext);
        TextView escBtn = dialogView.findViewById(R.id.alert_duties_esc);
        TextView confirmBtn = dialogView.findViewById(R.id.alert_duties_confirm);
        alertTitleText = dialogView.findViewById(R.id.alert_duties_title);

        escBtn.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);

        editDialog.setView(dialogView);
        initPopups();
    }

    /**
     * 弹框相关
     */
    private void initPopups() {
        // Both menus are inflated once here, and onClick swaps them into the one popupWindow.
        imgSexPopupView = View.inflate(this, R.layout.popupwindow_updateimg_or_sex, null);
        popupWindow = new PopupWindow(imgSexPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.anim_menu_bottombar);

        popupTitleText = imgSexPopupView.findViewById(R.id.img_or_sex_title);
        sexLinsView = imgSexPopupView.findViewById(R.id.sex_lins);
        privateSexText = imgSexPopupView.findViewById(R.id.sex_private);

        TextView cancleText = imgSexPopupView.findViewById(R.id.tv_cancle);
        cancleText.setOnClickListener(this);
        privateSexText.setOnClickListener(this);

        albumOrFemaleText = imgSexPopupView.findViewById(R.id.tv_album_or_sexfemale);
        albumOrFemaleText.setOnClickListener(this);

        cameraOrMaleText = imgSexPopupView.findViewById(R.id.tv_camera_or_sexmale);
        cameraOrMaleText.setOnClickListener(this);


        dutiesPopupView = View.inflate(this, R.layout.popupwindow_duties, null);

        TextView dutiesCancel = dutiesPopupView.findViewById(R.id.popup_duties_cancel);
        TextView dutiesConfirm = dutiesPopupView.findViewById(R.id.popup_duties_confirm);
        TextView dutiesTitle = dutiesPopupView.findViewById(R.id.duties_title);
        dutiesTitle.setText("选择您的职位");

        dutiesCancel.setOnClickListener(this);
        dutiesConfirm.setOnClickListener(this);

        dutiesListView = dutiesPopupView.findViewById(R.id.popup_duties_listview);
        // The adapter gets the same dutyOptions and dutySelected lists, so the ticks it shows are
        // the flags the confirm buttons read.
        dutiesAdapter = new SelectableTitleAdapter(this,dutyOptions, dutySelected);
        dutiesListView.setAdapter(dutiesAdapter);
        // Item taps go to MyInfoItemClickListener, which receives this activity.
        dutiesListView.setOnItemClickListener(new MyInfoItemClickListener(this));
    }

    /**
     * 底部弹出菜单文字修改
     */
    private void updatePopupTexts() {
        // Rewrites the shared popup for the current mode before it is shown: image mode hides the
        // sex divider and the undisclosed option, while sex mode shows them and relabels the two
        // buttons.
        if (isImageMode) {
            popupTitleText.setText("选择图像");
            albumOrFemaleText.setText("从相册选择");
            cameraOrMaleText.setText("相机");
            sexLinsView.setVisibility(View.GONE);
            privateSexText.setVisibility(View.GONE);
        } else {
            // 判断性别文本
            popupTitleText.setText("选择性别");
            int redColorId = Color.parseColor("#E5263C");
            int commonColorId = Color.parseColor("#333333");
            // The current sex is shown in red and the others in dark grey; any value other than 0
            // or 1 highlights the female button, matching sex 2.
            if (sex == 0) {
                privateSexText.setTextColor(redColorId);
                albumOrFemaleText.setTextColor(commonColorId);
                cameraOrMaleText.setTextColor(commonColorId);
            } else if (sex == 1) {
                cameraOrMaleText.setTextColor(redColorId);
                albumOrFemaleText.setTextColor(commonColorId);
                privateSexText.setTextColor(commonColorId);
            } else {
                albumOrFemaleText.setTextColor(redColorId);
                cameraOrMaleText.setTextColor(commonColorId);
                privateSexText.setTextColor(commonColorId);
            }
            albumOrFemaleText.setText("女");
            cameraOrMaleText.setText("男");
            sexLinsView.setVisibility(View.VISIBLE);
            privateSexText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示隐藏PopupWindow弹出菜单
     */
    private void togglePopup() {
        // 强制隐藏当前的软键盘
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard before the popup opens or closes: if the input method reports it is
        // not active the soft input is toggled, otherwise the focused view's window token is used
        // to hide it.
        if (!imm.isActive()) {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        } else if (this.getCurrentFocus() != null) {
            InputMethodManager imm2 = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm2.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }

        // 显示弹出菜单
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // Anchored at the bottom of the activity's content root, centred horizontally.
            popupWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            // 弹出菜单显示之后背景透明
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            // Dims the activity window to 60 percent opacity while the popup is open; the dismiss
            // listener is set again on each show.
            layoutParams.alpha = 0.6f;
            getWindow().setAttributes(layoutParams);
            popupWindow.setOnDismissListener(new ResetWindowAlphaListener(this));
        }
    }


    @Override
    public void onSuccess(MessageBean<UserInfoBean<UserInfoData>> msg) {
        UserInfoBean<UserInfoData> result = msg.getData();
        // A response without data changes nothing on screen.
        if (result != null) {
            UserInfoData info = result.getUser_info();

            // 设置头像
            Glide.with(this).load(info.getImg()).
                    placeholder(R.drawable.fragment_myuser_logo_img).
                    error(R.drawable.fragment_myuser_logo_img).
                    bitmapTransform(new CircleTransformation(this)).into(myinfoImg);
            // 设置姓名
            username = info.getUsername();
            myinfoName.setText(username);
            // 设置昵称
            nickname = info.getNick();
            // With no nickname the phone number is shown instead, and that value is also stored
            // under user_name in preferences.
            if (StringUtils.isEmpty(nickname)) {
                nickname = info.getPhone();
            }
            PrefsUtil.putString2("user_name", nickname);
            myinfoNickname.setText(nickname);
            // 设置手机号
            myinfoPhone.setText(info.getPhone());
            // 设置邮箱
            email = info.getEmail();
            myinfoEmail.setText(email);
            // 设置职位
            job = info.getJob();
            myinfoDuties.setText(job);
            // 设置公司
            String companyName = info.getCompany_name();
            myinfoRecruit.setText(companyName);

            // The duties and company rows become clickable only when the server sent a value; with
            // an empty value they ignore taps.
            if (!StringUtils.isEmpty(job)) {
                updateDutiesLin.setOnClickListener(this);
            }
            if (!StringUtils.isEmpty(companyName)) {
                updateRecruitLin.setOnClickListener(this);
            }

            // 设置公司id
            companyId = info.getCompany_id();
            // 设置用户类型
            userType = info.getUser_type();
            // 设置性别
            String sexStr;
            // Sex arrives as a string and parseInt throws on text that is not a whole number; 2
            // shows female, 1 male, any other number undisclosed.
            sex = Integer.parseInt(info.getSex());
            if (sex == 2) {
                sexStr = "女";
            } else if (sex == 1) {
                sexStr = "男";
            } else {
                sexStr = "保密";
            }
            myinfoSex.setText(sexStr);
        }
    }

    // 获取头像
    private static final int REQUEST_PICK_IMAGE = 100;

    /**
     * Only RESULT_OK results are handled; a cancelled camera or picker leaves the avatar
     * untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 拍摄照片
                case pickModeCamera:
                    // Decodes cameraFile downsampled, compresses it to a file at the same path,
                    // and sends that file as multipart part "file" typed image/png to uploadImage.
                    File file_didLoad = ImageCompressor.compressToFile(BitmapUtils.decodeSampledFile(cameraFile.getPath()), cameraFile.getPath());
                    RequestBody requestBody_didLoad = RequestBody.create(MediaType.parse("image/png"), file_didLoad);
                    MultipartBody.Part didLoadPart = MultipartBody.Part.createFormData("file", file_didLoad.getName(), requestBody_didLoad);
                    uploadImage(didLoadPart);
                    //刷新相册
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    // Tells the media scanner about the new photo so it appears in the device
                    // gallery.
                    Uri uri = Uri.fromFile(cameraFile);
                    intent.setData(uri);
                    sendBroadcast(intent);
                    break;
                // 手机相册选取照片
                case pickModeAlbum:
                    // The picker returns paths under "select_result"; in single mode only index 0
                    // is used.
                    ArrayList<String> paths = data.getStringArrayListExtra("select_result");
                    File file = ImageCompressor.compressToFile(BitmapUtils.decodeSampledFile(paths.get(0)), paths.get(0));
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                    uploadImage(part);
                    break;
            }
        }
    }

    /**
     * 创建调用系统照相机待存储的临时文件
     */
    public Uri createCameraUri(int pickMode) {
        // Builds the DCIM/Camera folder on external storage; if it cannot be created the method
        // returns null and the camera gets no output URI.
        File rootDir = Environment.getExternalStorageDirectory();
        File outDir = new File(rootDir.getPath() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator);
        if (!outDir.exists()) {
            if (!outDir.mkdirs()) return null;
        }
        // Names the file IMG_ followed by a yyyyMMdd_HHmmss time stamp and .jpg, so photos taken
        // within the same second get the same name.
        SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String timeStamp = timeStampFormat.format(new Date());
        String filePath;
        // Only pickModeCamera creates a file; any other mode returns null and leaves cameraFile as
        // it was.
        if (pickMode == pickModeCamera) {
            filePath = outDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg";
            cameraFile = new File(filePath);
            // The authority is the package name plus ".fileprovider", which has to match the
            // FileProvider declared for this app.
            return FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cameraFile);
        }
        return null;
    }

    /**
     * 创建调用系统照相机待存储的临时文件
     */
    public Uri createCameraFileUri(int pickMode) {
        File rootDir = Environment.getExternalStorageDirectory();
        File outDir = new File(rootDir.getPath() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator);
        if (!outDir.exists()) {
            if (!outDir.mkdirs()) return null;
        }
        SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String timeStamp = timeStampFormat.format(new Date());
        String filePath;
        if (pickMode == pickModeCamera) {
            filePath = outDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg";
            cameraFile = new File(filePath);
            return Uri.fromFile(cameraFile);
        }
        return null;
    }

    /**
     * 6.0动态权限申请
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only code pickModeAlbum, used for the camera permission, is handled; on grant the camera
        // starts exactly as from the button, otherwise a toast says permission was not given.
        if (requestCode == pickModeAlbum) {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //如果在Android7.0以上,使用FileProvider获取Uri
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            createCameraUri(pickModeCamera));
                } else {
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            createCameraFileUri(pickModeCamera));
                }
                startActivityForResult(cameraIntent, pickModeCamera);
            } else {
                Toast.makeText(this, "你没有开启权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Resolves a picked URI by source: media documents query MediaStore by id, download documents
     * query the downloads provider, content URIs are queried directly and file URIs give their own
     * path. The URI string is then sent as img and shown as a circular avatar.
     */
    @SuppressLint("NewApi")
    private void handlePickedImage(Intent data) {
        Uri originUri = data.getData();
        String path;

        // DocumentProvider
        if (DocumentsContract.isDocumentUri(this, originUri)) {
            String docId = DocumentsContract.getDocumentId(originUri);
            // MediaProvider
            if ("com.android.providers.media.documents".equals(originUri.getAuthority())) {
                // A media document id has the form type:number, and the part after the colon
                // becomes the _ID selection. Example: "image:42" gives "_id=42".
                String selection = MediaStore.Images.Media._ID + "=" + docId.split(":")[1];
                path = queryDataPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            }
            // DownloadsProvider
            else if ("com.android.providers.downloads.documents".equals(originUri.getAuthority())) {
                // Download document ids are parsed as a long and appended to the public downloads
                // URI.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                        Long.valueOf(docId));

                path = queryDataPath(contentUri, null);
            }

        }
        // MediaStore
        else if ("content".equalsIgnoreCase(originUri.getScheme())) {
            path = queryDataPath(originUri, null);
        }
        // FileUri
        else if ("file".equalsIgnoreCase(originUri.getScheme())) {
            path = originUri.getPath();
        }

        updateUserInfo("", originUri.toString(), sex, username, email, job);
        Glide.with(this).load(originUri.toString()).
                bitmapTransform(new CircleTransformation(this)).into(myinfoImg);
    }

    /**
     * Shows the picked URI as a circular avatar without uploading it or updating the profile.
     */
    private void loadImageFromIntent(Intent data) {
        Uri originUri = data.getData();

        Glide.with(this)
                .load(originUri)
                .bitmapTransform(new CircleTransformation(this))
                .into(myinfoImg);
    }

    /**
     * Returns the DATA column of the first matching row, or null when the query gives no cursor or
     * no rows; a returned cursor is closed either way.
     */
    private String queryDataPath(Uri uri, String selection) {
        String path = null;
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }


    private void uploadImage(MultipartBody.Part part) {
        // Uploads on an IO thread and delivers the result on the main thread to
        // UploadAvatarObserver, which receives this activity.
        TokenApiClient.getInstance().getService().uploadImg(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UploadAvatarObserver(this));
    }

    /**
     * Sends all profile fields in one request, on an IO thread, with the response handled by
     * UserInfoCallback on the main thread; callers pass an empty string for img, and sex changes
     * also pass an empty nick.
     */
    final void updateUserInfo(String nick, String img, int sex, String username, String email, String column) {
        TokenApiClient.getInstance().getService().updateUserInfo(nick, img, sex, username, email, column)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserInfoCallback(this));
    }

}
