/*
 * Runs a form where a user applies for authentication: they enter a name and an email, pick one or
 * more duties from a popup list or type their own, and attach business card images from the camera
 * or the album. Two text watchers and the duties confirm handler share the nameLength, emailFilled
 * and dutiesSelected state, and the confirm button is styled as enabled only when all three hold.
 * Images return through onActivityResult, where each is downsampled, compressed and uploaded in
 * its own multipart request. initData must run before initListeners, because initListeners fills
 * the duty lists and uses the duties popup that initData creates. On a server reply with ret 200,
 * the status and user type are stored in preferences, the shared cache is cleared and MainActivity
 * starts.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.content.PermissionChecker;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jpush.android.api.TagAliasCallback;

import com.foamtrace.photopicker.ImageConfig;
import com.foamtrace.photopicker.intent.PhotoPickerIntent;
import com.foamtrace.photopicker.intent.PhotoPreviewIntent;
import com.foamtrace.photopicker.SelectModel;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.ImageRecyclerAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.authentication.SelectableTitleAdapter;
import com.dallatec.thinkbridge.privatebridge.application.MyApplication;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.authentication.AuthSubmitPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.AppConstants;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.dallatec.thinkbridge.privatebridge.utils.image.BitmapUtils;
import com.dallatec.thinkbridge.privatebridge.utils.image.ImageCompressor;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 企业认证
 */
public class AuthenticationInfoActivity extends BaseActivity implements View.OnClickListener, ResultCallback<MessageBean> {
    @BindView(R.id.customtitlebar)
    CustomTitleBar customTitleBar;                      //自定义titlebar
    @BindView(R.id.upload_card)
    ImageView uploadCard;                               //上传名片
    ImageRecyclerAdapter cardAdapter;                   //图片适配器
    @BindView(R.id.card_recycler)
    RecyclerView cardRecycler;         //图片列表
    /**
     * Paths of the card images currently shown. It stays null until the first preview result
     * reaches updateCardImages, so the picker set up in initData gets null as its preselection.
     */
    ArrayList<String> cardImagePaths = null;
    PhotoPreviewIntent photoPreviewIntent;    //图片预览intent
    private ImageConfig photoPickerOptions;
    private PhotoPickerIntent photoPickerIntent;//选择intent
    /**
     * Request code for the multi-select album picker. The picker is launched from onClick, or from
     * onRequestPermissionsResult after storage access is granted.
     */
    private static final int REQUEST_ALBUM = 11;//选择图片回调
    /**
     * Request code for the camera intent. The same value is passed as the type argument to
     * getCameraImageUri and getCameraFileUri, where 1 selects the branch that creates the output
     * file.
     */
    private final int CAMERA_REQUEST = 1;                               //照相回调
    private final int CAMERA_PERMISSION_REQUEST = 1;
    /**
     * Request code for the camera permission prompt. It differs from the storage code
     * AppConstants.startPage, which is the only code onRequestPermissionsResult acts on.
     */
    private final int PERMISSION_REQUEST = 2;                           //相机权限

    private PopupWindow photoPopup;                                     //选择图片的popup
    TextView alertNameView;                                             //提示框的用户名称
    TextView alertDutiesView;                                           //提示框的用户职务
    TextView alertEmailView;                                            //提示框的用户邮箱
    private TextView alertPhoneView;                                    //提示框用户电话号码
    private TextView alertAddressView;                                  //提示框用户地址
    private TextView alertParkView;                                     //提示框用户园区
    private View alertView;                               //提示框的View
    PopupWindow dutiesPopup;                                            //显示职务列表的popup
    private View dutiesDialogView;                        //职务弹框
    EditText customDutiesInput;                                         //自定义职务input
    /**
     * Output file for the camera shot. getCameraImageUri or getCameraFileUri assigns it before the
     * capture intent starts, and onActivityResult reads it back when CAMERA_REQUEST returns.
     */
    private File cameraImageFile;
    @BindView(R.id.confirm)
    Button confirm;                                     //保存按钮
    @BindView(R.id.tv_name)
    TextView tvName;                                    //用户名称
    @BindView(R.id.tv_duties)
    TextView tvDuties;                                  //用户职务
    @BindView(R.id.duties)
    TextView userDuties;                                //用户职务
    @BindView(R.id.tv_email)
    TextView tvEmail;                                   //用户邮箱
    @BindView(R.id.user_name)
    EditText userName;                                  //用户名称
    @BindView(R.id.user_email)
    EditText userEmail;                                 //公司邮箱

    List<String> dutyOptions;                           //职务列表
    List<Boolean> dutiesChecked;                        //职务选择状态
    SelectableTitleAdapter dutiesAdapter;               //职务列表adapter
    private ListView dutiesListView;                    //职务列表
    AlertDialog dutiesDialog;                           //自定义职业弹框
    AlertDialog userInfoDialog;                         //预览提示框
    /**
     * Length of the name text, kept by the name InputWatcher. The confirm styling requires it to
     * be above zero.
     */
    int nameLength;                                     //输入框字数
    private int emailLength;                            //输入框字数
    private int authType;
    String statusText;
    AuthSubmitPresenter presenter;
    private String park;
    String companyId;
    String userType;
    String accountType;
    /**
     * Set by the duties confirm handler when at least one option was checked or custom text was
     * entered. InputWatcher reads it, so typing alone cannot enable the button.
     */
    boolean dutiesSelected;
    /**
     * True while the email field is non-empty. The email InputWatcher keeps it, and the duties
     * confirm handler reads it.
     */
    boolean emailFilled;
    String pendingValue;
    Set<String> selectedSet;
    ArrayList<String> selectedImages;
    /**
     * Application-wide cache from MyApplication.getCache(). It is cleared after a successful
     * submission.
     */
    Map<String, String> userInfo;
    /**
     * Points at the application-wide MyApplication.logBuffer rather than a private buffer. Every
     * use here therefore resets it with setLength(0) before appending and again after reading,
     * leaving it empty for any other code that reads it.
     */
    StringBuffer dutiesBuilder = MyApplication.logBuffer;//职务字符拼接
    /**
     * Button backgrounds, loaded once in initData. InputWatcher and the duties confirm handler
     * swap them to show the button as enabled or disabled.
     */
    private Drawable enabledBackground;
    private Drawable disabledBackground;
    final TagAliasCallback aliasCallback = new JPushAliasCallback(this);

    /**
     * Acts only when the result is RESULT_OK. Album picks are uploaded; the camera shot is
     * uploaded and passed to the media scanner; request code 22 carries the preview's remaining
     * paths into updateCardImages.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_ALBUM:
                    // Cleared on each album return. The picked paths below are uploaded directly
                    // and are not collected in this list.
                    selectedImages.clear();
                    // Each picked path is decoded with sampling, compressed to a file and sent as
                    // its own multipart part named "file". Picking two images therefore makes two
                    // upload requests.
                    List<String> list = data.getStringArrayListExtra("select_result");
                    for (int index = 0; index < list.size(); index++) {
                        String path = list.get(index);
                        Bitmap bitmap = BitmapUtils.decodeSampledFile(path);
                        File file = ImageCompressor.compressToFile(bitmap, list.get(index));
                        RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
                        uploadImage(part);
                    }
                    break;
                case CAMERA_REQUEST:
                    // The camera wrote the full image to cameraImageFile through EXTRA_OUTPUT,
                    // which is why the intent data is not read for this request.
                    Log.d("img", "onActivityResult: " + cameraImageFile.getAbsolutePath());
                    Bitmap bitmap = BitmapUtils.decodeSampledFile(cameraImageFile.getAbsolutePath());
                    File file = ImageCompressor.compressToFile(bitmap, cameraImageFile.getAbsolutePath());
                    RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);

                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
                    uploadImage(part);
                    // Asks the media scanner to index the new file so it appears in the device
                    // gallery.
                    Intent intentBc = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intentBc.setData(Uri.fromFile(cameraImageFile));
                    sendBroadcast(intentBc);
                    break;
                // The result for request code 22 holds "preview_result". That list replaces the
                // card images currently shown.
                case 22:
                    ArrayList<String> list2 = data.getStringArrayListExtra("preview_result");
                    updateCardImages(list2);
                    break;
            }
        }
    }

    /**
     * Single click handler, dispatched by view id, for the title bar, the upload button, the photo
     * popup entries and the duties popup buttons.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_left:
                finish();
                break;
            case R.id.upload_card:                                          //上传名片
                // Opening and cancelling both call togglePhotoPopup, which shows the popup when it
                // is hidden and dismisses it when it is showing.
                togglePhotoPopup();
                break;
            case R.id.tv_cancle:
                togglePhotoPopup();
                break;
            case R.id.tv_camera_or_sexmale:
                // Without the camera permission, only the permission prompt is raised and no
                // capture starts on this tap.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST);
                } else {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// action is capture
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, getCameraImageUri(CAMERA_REQUEST));
                    } else {
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, getCameraFileUri(CAMERA_REQUEST));
                    }
                    startActivityForResult(intent, CAMERA_REQUEST);
                }

                // The popup is showing while its entries are tapped, so this toggle dismisses it
                // whether or not the camera started.
                togglePhotoPopup();
                break;
            case R.id.tv_album_or_sexfemale:
                // Above API 21, the album needs WRITE_EXTERNAL_STORAGE. When it is missing,
                // AppConstants.storagePermissions are requested, and onRequestPermissionsResult
                // opens the picker once all of them are granted.
                if (Build.VERSION.SDK_INT > 21) {
                    int per = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (per != PermissionChecker.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, AppConstants.storagePermissions, AppConstants.startPage);
                    } else {
                        startActivityForResult(photoPickerIntent, REQUEST_ALBUM);
                    }
                } else {
                    startActivityForResult(photoPickerIntent, REQUEST_ALBUM);
                }
                togglePhotoPopup();
                break;
            case R.id.popup_duties_cancel:                                  //职务的取消按钮
                dutiesPopup.dismiss();
                break;
            case R.id.popup_duties_confirm:                                 //职务的确认按钮
                dutiesBuilder.setLength(0);
                String customDuties = customDutiesInput.getText().toString().trim();
                // Appends each checked option, then the custom text, each followed by a slash. For
                // example, options A, B, C with A and C checked and custom text X give "A/C/X/";
                // cutting at the last slash leaves "A/C/X".
                for (int i = 0; i < dutiesChecked.size(); i++) {
                    if (dutiesChecked.get(i)) {
                        dutiesBuilder.append(dutyOptions.get(i)).append("/");
                    }
                }
                if (!StringUtils.isEmpty(customDuties)) {
                    dutiesBuilder.append(customDuties).append("/");
                }
                String dutiesStr = dutiesBuilder.toString();
                dutiesBuilder.setLength(0);
                // An empty result means no option was checked and no custom text was typed. The
                // label then goes back to its grey prompt and duties count as unselected.
                if (!StringUtils.isEmpty(dutiesStr)) {
                    int end = dutiesStr.lastIndexOf("/");
                    userDuties.setText(dutiesStr.substring(0, end));
                    userDuties.setTextColor(Color.parseColor("#333333"));
                    dutiesSelected = true;
                    // The duties label was just set to non-empty text, so in effect only
                    // nameLength and emailFilled decide the outcome. The enabled look here uses
                    // R.drawable.authentication_confirm instead of enabledBackground.
                    if (nameLength > 0 && emailFilled && !StringUtils.isEmpty(userDuties.getText().toString())) {
                        confirm.setBackgroundResource(R.drawable.authentication_confirm);
                        confirm.setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        confirm.setBackground(disabledBackground);
                        confirm.setTextColor(Color.parseColor("#999999"));
                    }
                } else {
                    dutiesSelected = false;
                    userDuties.setText("请输入您的职务");
                    userDuties.setTextColor(Color.parseColor("#B4B4B4"));
                    confirm.setBackground(disabledBackground);
                    confirm.setTextColor(Color.parseColor("#999999"));
                }
                dutiesPopup.dismiss();
                break;
        }
    }

    /**
     * Drops the references to the preview dialog, duties popup and preview view, then detaches and
     * clears the presenter.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (userInfoDialog != null) {
            userInfoDialog = null;
        }
        if (dutiesPopup != null) {
            dutiesPopup = null;
        }
        if (alertView != null) {
            alertView = null;
        }
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    /**
     * Only ret 200 is handled; any other code gets no feedback. On success, status "2" and the
     * user type from the intent go to preferences, the shared cache is emptied and MainActivity
     * starts, while this activity is not finished here.
     */
    @Override
    public void onSuccess(MessageBean mMessageBean) {
        if (mMessageBean.getRet() == 200) {
            Toast.makeText(this, "认证申请已提交，可以开始体验了~", Toast.LENGTH_SHORT).show();
            PrefsUtil.putString2("status", "2");                    //状态赋值&更新
            PrefsUtil.putString2("user_type", userType);            //身份赋值&更新
            userInfo.clear();                                             //清空存储区
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    /**
     * Errors are only logged; the user sees nothing.
     */
    @Override
    public void onError(String msg) {
        Log.d("--", msg);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onRequestStart() {

    }

    /**
     * Acts only on the storage request code. The loop stops at the first denied permission and
     * logs each granted one before it. The picker opens only if none was denied; an empty
     * permissions array also leaves the flag true.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == AppConstants.startPage) {
            boolean getPermiss = true;
            for (int i = 0; i < permissions.length && getPermiss; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    getPermiss = false;
                } else {
                    Log.i("MainActivity", "申请的权限为：" + permissions[i] + ",申请结果：" + grantResults[i]);
                }
            }
            if (getPermiss)
                startActivityForResult(photoPickerIntent, REQUEST_ALBUM);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication_info;
    }

    /**
     * 初始化图片选择pop
     */
    private void initPhotoPopup() {
        View popupView = View.inflate(this, R.layout.popupwindow_updateimg_or_sex, null);
        photoPopup = new PopupWindow(popupView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        //需要设置一下此参数，点击外边可消失
        photoPopup.setOutsideTouchable(true);
        //设置点击menu以外其他地方以及返回键退出
        photoPopup.setBackgroundDrawable(new BitmapDrawable());
        photoPopup.setFocusable(true);
        photoPopup.setAnimationStyle(R.style.anim_menu_bottombar);
        TextView tv_cancle = popupView.findViewById(R.id.tv_cancle);
        TextView album = popupView.findViewById(R.id.tv_album_or_sexfemale);
        TextView camera = popupView.findViewById(R.id.tv_camera_or_sexmale);
        // All three popup entries route to this activity's onClick.
        tv_cancle.setOnClickListener(this);
        album.setOnClickListener(this);
        camera.setOnClickListener(this);
    }

    /**
     * 初始化职务选择pop
     */
    private void initDutiesPopup() {
        View popupView = View.inflate(this, R.layout.popupwindow_duties, null);
        TextView dutiesCancel = popupView.findViewById(R.id.popup_duties_cancel);
        TextView dutiesConfirm = popupView.findViewById(R.id.popup_duties_confirm);
        TextView dutiesTitle = popupView.findViewById(R.id.duties_title);
        dutiesTitle.setText("选择您的职位");
        dutiesCancel.setOnClickListener(this);
        dutiesConfirm.setOnClickListener(this);
        dutiesListView = popupView.findViewById(R.id.popup_duties_listview);
        dutiesPopup = new PopupWindow(popupView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        //需要设置一下此参数，点击外边可消失
        dutiesPopup.setOutsideTouchable(true);
        //设置点击menu以外其他地方以及返回键退出
        dutiesPopup.setBackgroundDrawable(new BitmapDrawable());
        dutiesPopup.setFocusable(true);
        dutiesPopup.setAnimationStyle(R.style.anim_menu_bottombar);
        // The adapter receives dutyOptions and dutiesChecked while both are still empty;
        // initListeners fills them later. The confirm handler in onClick pairs the two lists by
        // index.
        dutiesAdapter = new SelectableTitleAdapter(this, dutyOptions, dutiesChecked);
        dutiesListView.setAdapter(dutiesAdapter);
        dutiesListView.setOnItemClickListener(new AuthTypeItemClickListener(this));
    }



    /**
     * One instance watches the name field and one the email field. Each updates only its own
     * field's state, then re-evaluates the confirm button from nameLength, emailFilled and
     * dutiesSelected.
     */
    class InputWatcher implements TextWatcher {
        private boolean isName = false;                     //判断是否输入用户名

        public InputWatcher(boolean isName) {
            this.isName = isName;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (isName) {
                nameLength = charSequence.toString().length();
            } else {
                emailLength = charSequence.toString().length();
                if (emailLength == 0) {
                    emailFilled = false;
                } else {
                    emailFilled = true;
                }
            }
            // All three conditions must hold for the enabled look. For example, a typed name and
            // email with no duty chosen keep the grey disabled style.
            if (nameLength > 0 && emailFilled && dutiesSelected) {
                confirm.setBackground(enabledBackground);
                confirm.setTextColor(Color.parseColor("#ffffff"));

            } else {
                confirm.setBackground(disabledBackground);
                confirm.setTextColor(Color.parseColor("#999999"));
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    @Override
    protected void initData() {
        enabledBackground = getResources().getDrawable(R.drawable.btn_checked);
        disabledBackground = getResources().getDrawable(R.drawable.btn_checkedno);
        selectedImages = new ArrayList<>();
        dutyOptions = new ArrayList<>();
        dutiesChecked = new ArrayList<>();
        // The watchers are added before any typing, so nameLength starts at 0 and emailFilled at
        // false.
        userName.addTextChangedListener(new AuthenticationInfoActivity.InputWatcher(true));
        userEmail.addTextChangedListener(new AuthenticationInfoActivity.InputWatcher(false));
        // The duties popup is built here because initListeners later fills the lists it shows and
        // attaches its dismiss listener.
        initDutiesPopup();
        initPhotoPopup();
        // The red asterisk in each label marks the three required fields.
        tvName.setText(Html.fromHtml("您的姓名<font color=\"red\">*</font>:"));
        tvDuties.setText(Html.fromHtml("您的职务<font color=\"red\">*</font>:"));
        tvEmail.setText(Html.fromHtml("您的邮箱<font color=\"red\">*</font>:"));
        userInfo = MyApplication.getCache();
        presenter = new AuthSubmitPresenter(this);
        uploadCard.setOnClickListener(this);
        photoPickerIntent = new PhotoPickerIntent(AuthenticationInfoActivity.this);
        // The album picker allows multiple selection, hides its own camera entry and caps picks at
        // 2. This matches updateCardImages hiding the upload button once 2 images are shown.
        photoPickerIntent.setSelectModel(SelectModel.MULTI);
        photoPickerIntent.setShowCarema(false);
        photoPickerIntent.setMaxTotal(2);
        photoPickerIntent.setSelectedPaths(cardImagePaths);
        photoPreviewIntent = new PhotoPreviewIntent(this);
        // Card images are laid out in one horizontal row.
        cardRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Routes the title bar's left button to onClick, where it finishes the activity.
     */
    @Override
    protected void onPostCreateSetup() {
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(this);
        super.onPostCreateSetup();
    }

    @Override
    protected void initListeners() {
        Intent intent = getIntent();
        // A typeInt of 1 selects the six-option list. Any other value, including a missing extra
        // that defaults to 0, selects the nine-option list; both lists end with the "other" entry.
        authType = intent.getIntExtra("typeInt", 0);
        if (authType == 1) {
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
        // Adding one false per option keeps dutiesChecked the same length as dutyOptions, which
        // the confirm loop walks in step.
        for (int i = 0; i < dutyOptions.size(); i++) {
            dutiesChecked.add(false);
        }
        userDuties.setOnClickListener(new AuthInputClickListener(this));
        // initUserInfoDialog must run before the preview views below are filled, because it
        // creates them.
        initUserInfoDialog();
        initDutiesDialog();
        dutiesPopup.setOnDismissListener(new AuthPopupEmptyDismissListener(this));
        park = intent.getStringExtra("prak");
        String address = intent.getStringExtra("address");
        companyId = intent.getStringExtra("company_id");
        userType = intent.getStringExtra("user_type");
        accountType = PrefsUtil.getString("type", "");
        dutiesBuilder.setLength(0);
        // The preview's phone line is the label followed by the stored phone, or just the label
        // when no phone is stored.
        dutiesBuilder.append("手机").append(PrefsUtil.getString("phone", ""));
        alertPhoneView.setText(dutiesBuilder.toString());
        dutiesBuilder.setLength(0);
        alertParkView.setText(park);
        alertAddressView.setText(address);
        confirm.setOnClickListener(new AuthSubmitClickListener(this));
    }

    /**
     * 拍照获取原图
     *
     * @param type 1: 获取摄像头拍摄的原图  其他: 返回null
     * @return 通过FileProvider生成的图片Uri
     */
    public Uri getCameraImageUri(int type) {
        // The target folder is DCIM/Camera on external storage, created if missing. If it cannot
        // be created, null is returned and cameraImageFile keeps its previous value.
        File appDir = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator);
        if (appDir.exists() || appDir.mkdirs()) {
            //获取当前系统时间;
            SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd_HHmmss");
            // File names are IMG_ plus the pattern yyyyMMdd_HHmmss plus .jpg, so the name changes
            // at most once per second.
            String filename = sf.format(new Date());
            if (type == 1) { //原图
                // The authority is the package name plus ".fileprovider" and must match a
                // FileProvider declared in the manifest; otherwise getUriForFile throws.
                cameraImageFile = new File(appDir.getPath(), "IMG_" + filename + ".jpg");
                //通过包名获取Manifest定义的路径 并解析为Uri
                return FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cameraImageFile);
            }
        }
        return null;
    }

    /**
     * 拍照获取原图
     *
     * @param type 1: 获取摄像头拍摄的原图  其他: 返回null
     * @return 图片文件的Uri
     */
    public Uri getCameraFileUri(int type) {
        File appDir = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator);
        if (appDir.exists() || appDir.mkdirs()) {
            //获取当前系统时间;
            SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd_HHmmss");
            String filename = sf.format(new Date());
            if (type == 1) { //原图
                cameraImageFile = new File(appDir.getPath(), "IMG_" + filename + ".jpg");
                return Uri.fromFile(cameraImageFile);
            }
        }
        return null;
    }

    /**
     * Hides the soft keyboard, then shows or hides the photo popup. When the input method manager
     * reports inactive, the keyboard is toggled instead of hidden.
     */
    private void togglePhotoPopup() {
        InputMethodManager imm3 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        boolean isOpen3 = imm3.isActive();
        if (!isOpen3) {
            imm3.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            //隐藏软键盘
            if (getCurrentFocus() != null) {
                InputMethodManager imm2 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // hideSoftInputFromWindow needs a window token, which is why this runs only when
                // some view has focus.
                imm2.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

        if (photoPopup.isShowing()) {
            photoPopup.dismiss();
        } else {
            // Shown anchored to the bottom of the content view. The window is dimmed to 0.6 alpha
            // while it shows, and a new AuthDismissListener is set on each opening.
            photoPopup.showAtLocation((View) findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 0.6f;
            getWindow().setAttributes(params);

            photoPopup.setOnDismissListener(new AuthDismissListener(this));
        }

    }

    /**
     * 初始化用户输入信息预览框
     */
    private void initUserInfoDialog() {
        userInfoDialog = new AlertDialog.Builder(this, R.style.edit_AlertDialog_style).create();
        userInfoDialog.setCanceledOnTouchOutside(true);
        // The preview's name, duty, phone, address, email and park views are kept in fields so
        // other methods can fill them; initListeners fills phone, address and park.
        alertView = LayoutInflater.from(AuthenticationInfoActivity.this).inflate(R.layout.authentication_alert, null, false);
        userInfoDialog.setView(alertView);
        alertNameView = alertView.findViewById(R.id.alert_user_name);
        alertDutiesView = alertView.findViewById(R.id.alert_user_duties);
        alertPhoneView = alertView.findViewById(R.id.alert_user_phone);
        alertAddressView = alertView.findViewById(R.id.alert_user_address);
        alertEmailView = alertView.findViewById(R.id.alert_user_email);
        alertParkView = alertView.findViewById(R.id.alert_user_park);
        TextView cancel = alertView.findViewById(R.id.alert_edit);
        TextView confirm = alertView.findViewById(R.id.alert_sure);
        // The edit button goes to DismissClickListener and the sure button to
        // AuthenticationInfoSubmitListener.
        cancel.setOnClickListener(new DismissClickListener(this));
        confirm.setOnClickListener(new AuthenticationInfoSubmitListener(this));
    }

    /**
     * 初始化自定义职务弹框
     */
    private void initDutiesDialog() {
        dutiesDialog = new AlertDialog.Builder(this, R.style.edit_AlertDialog_style).create();
        dutiesDialog.setCanceledOnTouchOutside(false);
        dutiesDialogView = LayoutInflater.from(AuthenticationInfoActivity.this).inflate(R.layout.alert_duties_layout, null, false);
        dutiesDialog.setView(dutiesDialogView);
        // customDutiesInput, created here, holds the custom text that the duties confirm handler
        // in onClick appends after the checked options.
        customDutiesInput = dutiesDialogView.findViewById(R.id.alert_duties_edittext);
        TextView cancel = dutiesDialogView.findViewById(R.id.alert_duties_esc);
        TextView confirm = dutiesDialogView.findViewById(R.id.alert_duties_confirm);
        cancel.setOnClickListener(new CancelPopupClickListener(this));
        confirm.setOnClickListener(new DutiesConfirmClickListener(this));
    }

    /**
     * 上传名片–接口
     *
     * @param part 名片图片
     */
    private void uploadImage(MultipartBody.Part part) {
        // Runs the upload on the io scheduler and delivers the result to AuthUploadObserver on the
        // main thread. Each call sends exactly one image part.
        TokenApiClient.getInstance()
                .getService()
                .uploadImg(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AuthUploadObserver(this));
    }

    /**
     * Replaces the card list with the given paths and updates visibility. With 0 images only the
     * upload button shows. With 1, the button and the list both show. With 2 or more the button
     * hides.
     */
    void updateCardImages(ArrayList<String> segmentImages) {
        if (cardImagePaths == null) {
            cardImagePaths = new ArrayList<>();
        }
        // The list is cleared and refilled rather than replaced. After the first call it stays the
        // same object that was handed to the adapter, and later calls only notify the adapter.
        cardImagePaths.clear();
        cardImagePaths.addAll(segmentImages);
        if (cardImagePaths.size() == 0) {
            uploadCard.setVisibility(View.VISIBLE);
            cardRecycler.setVisibility(View.GONE);
        } else if (cardImagePaths != null) {
            if (cardImagePaths.size() < 2) {
                uploadCard.setVisibility(View.VISIBLE);
                cardRecycler.setVisibility(View.VISIBLE);
            } else if (cardImagePaths.size() >= 2) {
                uploadCard.setVisibility(View.GONE);
                cardRecycler.setVisibility(View.VISIBLE);
            }
        } else {
            uploadCard.setVisibility(View.VISIBLE);
            cardRecycler.setVisibility(View.GONE);
        }

        // The adapter and its image listener are created on the first call only.
        if (cardAdapter == null) {
            cardAdapter = new ImageRecyclerAdapter(this, cardImagePaths);
            cardRecycler.setAdapter(cardAdapter);
            cardAdapter.setListener(new ImagePickerListener(this));
        } else {
            cardAdapter.notifyDataSetChanged();
        }
    }
}
