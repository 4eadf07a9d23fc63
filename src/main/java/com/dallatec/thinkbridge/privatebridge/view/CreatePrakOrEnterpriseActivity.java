/*
 * Runs a form screen that creates a park/unit or an enterprise record, with the wording chosen by
 * the "typeInt" extra. The user enters a name, picks industries in a multi-select popup and a
 * region from a cascading list read from the local AreaBean table. A logo (album or camera) and up
 * to five pictures are uploaded as soon as they are picked. On confirm the fields are checked,
 * written into the shared map from MyApplication.getCache and sent through CompanyCreatePresenter.
 * A response with ret 200 opens AuthenticationInfoActivity and clears that map.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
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

import com.foamtrace.photopicker.ImageConfig;
import com.foamtrace.photopicker.intent.PhotoPickerIntent;
import com.foamtrace.photopicker.intent.PhotoPreviewIntent;
import com.foamtrace.photopicker.SelectModel;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.ImageRecyclerAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.authentication.AreaTitleAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.authentication.SelectableTitleAdapter;
import com.dallatec.thinkbridge.privatebridge.application.MyApplication;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.authentication.CompanyCreateBean;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.AreaBean;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.AreaBeanDao;
import com.dallatec.thinkbridge.privatebridge.presenter3.CompanyCreatePresenter;
import com.dallatec.thinkbridge.privatebridge.utils.AppConstants;
import com.dallatec.thinkbridge.privatebridge.utils.PermissionUtils;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.dallatec.thinkbridge.privatebridge.utils.image.BitmapUtils;
import com.dallatec.thinkbridge.privatebridge.utils.image.ImageCompressor;
import com.dallatec.thinkbridge.privatebridge.utils.database.DatabaseManager;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts as the click listener for the form's own views and for the views inside both popups, and as
 * the presenter's callback for the create request.
 */
public class CreatePrakOrEnterpriseActivity extends BaseActivity implements View.OnClickListener, ResultCallback<MessageBean<CompanyCreateBean>> {
    @Override
    protected void initData() {
        // Everything built here (titleView, the industry lists, areas, areaDao, the picker
        // intents) is read by applyTypeTexts and initRegionView, so it must be set before
        // initListeners runs.
        titleView = customTitleBar.getTitleBarTitle();
        industryNames = new ArrayList<>();
        industryNames.add("大数据");
        industryNames.add("云计算");
        industryNames.add("人工智能");
        industryNames.add("智能制造");
        industryNames.add("新材料");
        industryNames.add("生物医疗");
        industryNames.add("新能源汽车");
        industryNames.add("新能源");
        industryNames.add("生态环保");
        industryNames.add("数字创意");
        industryNames.add("金融服务");
        // industryChecked runs parallel to industryNames, one false flag per name at the same
        // index. The adapter and the item listener flip these flags, and the confirm handler reads
        // them by index, so both lists must keep the same length and order.
        industryChecked = new ArrayList<>();
        for (int i = 0; i < industryNames.size(); i++) {
            industryChecked.add(false);
        }
        region.setOnClickListener(this);
        confirm.setOnClickListener(this);
        uploadPrakOrEnterpriseLogo.setOnClickListener(this);
        uploadPrakOrEnterpriseImg.setOnClickListener(this);
        uploadPrakOrEnterpriseLogoremove.setOnClickListener(this);
        areas = new ArrayList<>();
        pickedPaths = new ArrayList<>();
        // The DAO opened here is queried again each time resetRegionSelection restores the
        // first-level area list.
        areaDao = DatabaseManager.getInstance(this).getSession().getAreaBeanDao();
        //获取请求参数
        formParams = MyApplication.getCache();
        presenter = new CompanyCreatePresenter(this);
        multiPickerIntent = new PhotoPickerIntent(this);
        multiPickerIntent.setSelectModel(SelectModel.MULTI);
        multiPickerIntent.setShowCarema(false);
        // The cap of five matches the check in showSelectedImages that hides the add-picture
        // button once five images are shown.
        multiPickerIntent.setMaxTotal(5);
        multiPickerIntent.setSelectedPaths(imagePaths);
        photoPreviewIntent = new PhotoPreviewIntent(this);
        uploadPrakOrEnterprisegridImg.setLayoutManager(new LinearLayoutManager(CreatePrakOrEnterpriseActivity.this, LinearLayoutManager.HORIZONTAL, false));
        singlePickerIntent = new PhotoPickerIntent(CreatePrakOrEnterpriseActivity.this);
    }

    @Override
    protected void onPostCreateSetup() {
        super.onPostCreateSetup();
        // The title bar's back button only finishes the activity. Nothing is saved and formParams
        // is left as it is.
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> finish());
    }

    @Override
    protected void initListeners() {
        // applyTypeTexts runs first because it reads the type extra that the confirm checks and
        // onSuccess later depend on, and it writes the prompt strings those checks compare
        // against.
        applyTypeTexts();
        initRegionView();
        prakOrEnterpriseIndustry.setOnClickListener(this);
        initPhotoPopup();
    }

    // 行业名称转换为行业码，未知名称为 0
    private int industryCodeOf(String name) {
        // The codes come from this chain, not from list order. For example "人工智能" maps to 6 and
        // "新能源汽车" maps to 1. A name that matches no branch yields 0 instead of throwing.
        return name.equals("大数据") ? 10 : name.equals("云计算") ? 11 : name.equals("人工智能") ? 6 :
                name.equals("智能制造") ? 7 : name.equals("新材料") ? 3 : name.equals("新能源汽车") ? 1 :
                        name.equals("生物医疗") ? 4 : name.equals("新能源") ? 2 : name.equals("生态环保") ? 12 :
                                name.equals("数字创意") ? 5 : name.equals("金融服务") ? 8 : 0;
    }

    /**
     * The camera request uses 1, and onActivityResult handles that value as its camera case.
     */
    private final int REQUEST_CAMERA = 1;
    private final int REQUEST_CAMERA_PERMISSION = 1;
    private Intent pendingIntent;

    @Override
    public void onClick(View v) {
        // The photo popup and the selector popup share this single listener. The region and
        // industry items decide which content view selectorPopup shows before it is toggled.
        switch (v.getId()) {
            case R.id.upload_prak_or_enterprise_logo:
                // isLogoUpload records which upload button opened the photo popup, so the album
                // branch below knows whether to pick one logo or several pictures.
                isLogoUpload = true;
                togglePhotoPopup();
                break;
            case R.id.upload_prak_or_enterprise_img:
                isLogoUpload = false;
                togglePhotoPopup();
                break;
            case R.id.region:
                selectorPopup.setContentView(regionView);
                toggleSelectorPopup();
                break;
            case R.id.region_clone:
                toggleSelectorPopup();
                break;
            case R.id.prak_or_enterprise_industry:
                selectorPopup.setContentView(industryView);
                toggleSelectorPopup();
                break;
            case R.id.popup_duties_cancel:
                toggleSelectorPopup();
                break;
            case R.id.popup_duties_confirm:
                String selectedId = "";
                String selected = "";
                // Checked names are joined in list order. For example, with 大数据 and 人工智能 checked,
                // selected becomes "大数据/人工智能/" and selectedId becomes "10,6,".
                for (int i = 0; i < industryChecked.size(); i++) {
                    if (industryChecked.get(i)) {
                        selected += industryNames.get(i) + "/";
                        selectedId += industryCodeOf(industryNames.get(i)) + ",";
                    }
                }
                if (!StringUtils.isEmpty(selectedId)) {
                    // Dropping the trailing comma turns "10,6," into "10,6". If nothing is
                    // checked, industryCode keeps its previous value, possibly null.
                    industryCode = selectedId.substring(0, selectedId.lastIndexOf(","));
                }
                if (!TextUtils.isEmpty(selected)) {
                    int position = selected.lastIndexOf("/");
                    // Cutting at the last slash shows "大数据/人工智能". With no selection the label
                    // keeps its prompt text, which the confirm check treats as empty.
                    prakOrEnterpriseIndustry.setText(selected.substring(0, position));
                    prakOrEnterpriseIndustry.setTextColor(Color.parseColor("#333333"));
                }
                toggleSelectorPopup();
                break;
            case R.id.tv_album_or_sexfemale:
                if (isLogoUpload) {
                    //判断当前是否已赋予相册权限
                    if (!PermissionUtils.hasPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        //若没有权限则提示用户进行权限赋予
                        PermissionUtils.requestPermissions(this, AppConstants.storagePermissions, AppConstants.startPage);
                    } else {
                        // Once a logo has been chosen, the album item previews selectedImages
                        // under request 22 instead of opening the picker again.
                        if (logoSelected) {
                            photoPreviewIntent.setCurrentItem(0);
                            photoPreviewIntent.setPhotoPaths(selectedImages);
                            startActivityForResult(photoPreviewIntent, 22);
                        } else {
                            singlePickerIntent.setSelectModel(SelectModel.SINGLE);
                            singlePickerIntent.setShowCarema(false);
                            startActivityForResult(singlePickerIntent, REQUEST_SINGLE_PICK);
                        }
                    }
                } else {
                    if (!PermissionUtils.hasPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        PermissionUtils.requestPermissions(this, AppConstants.storagePermissions, AppConstants.startPage);
                    } else {
                        // pickedPaths is emptied before every multi-pick, so it never carries
                        // paths over from an earlier pick.
                        pickedPaths.clear();
                        startActivityForResult(multiPickerIntent, REQUEST_MULTI_PICK);
                    }
                }
                // The popup is toggled on every path, including the one that only asks for
                // permission, so it closes right after the choice.
                togglePhotoPopup();
                break;
            case R.id.tv_camera_or_sexmale:
                int hasPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                // A denied camera permission only triggers the request under code 2. The user has
                // to tap the camera item again after granting it.
                if (hasPermission == PackageManager.PERMISSION_DENIED) {  //启动权限
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 2);
                } else {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (Build.VERSION.SDK_INT >= 24) {
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, createCameraUri(1));
                    } else {
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, createCameraFileUri(1));
                    }
                    startActivityForResult(intent, REQUEST_CAMERA);
                }
                togglePhotoPopup();
                break;
            case R.id.tv_cancle:
                togglePhotoPopup();
                break;
            case R.id.confirm:
                enterpriseName = prakOrEnterpriseEdittext.getText().toString().trim();
                industryText = prakOrEnterpriseIndustry.getText().toString().trim();
                regionText = region.getText().toString().trim();
                // Only the first failing check shows a toast: name, then industry, then region.
                // The wording follows type, where 1 means park or unit.
                if (StringUtils.isEmpty(enterpriseName)) {
                    if (type == 1) {
                        Toast.makeText(this, "园区名称不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, "企业名称不能为空", Toast.LENGTH_SHORT).show();
                    }
                } else if (StringUtils.isEmpty(industryText) || industryText.equals("请选择园区主导产业") ||
                        industryText.equals("请选择单位主导产业") ||
                        industryText.equals("请选择企业所属行业")) {
                    if (type == 1) {
                        Toast.makeText(this, "园区主导产业不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, "企业所属行业不能为空", Toast.LENGTH_SHORT).show();
                    }
                } else if (StringUtils.isEmpty(regionText) || regionText.equals("请选择园区的所在区域") ||
                        regionText.equals("请选择单位的所在区域") ||
                        regionText.equals("请选择企业的所在区域")) {
                    if (type == 1) {
                        Toast.makeText(this, "园区所在地区不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, "企业所在地区不能为空", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    //请求参数传值
                    formParams.put("name", enterpriseName);
                    // formParams comes from MyApplication.getCache and is cleared only in onSuccess,
                    // so after a failed submit these keys are simply overwritten on the next try.
                    formParams.put("type", "" + type);
                    formParams.put("add_type", "2");
                    // The user id is read from preferences, and an empty string is sent when none
                    // is stored.
                    formParams.put("add_person", PrefsUtil.getString("user_id", ""));
                    formParams.put("province_code", provinceCode);
                    formParams.put("city_code", cityCode);
                    formParams.put("area_code", areaCode);
                    // industryCode is the comma-joined code list built by the industry confirm,
                    // such as "10,6".
                    formParams.put("leading_industry", industryCode);
                    if (!TextUtils.isEmpty(logoUrl)) {
                        formParams.put("img_logo", logoUrl);
                    }
                    if (imagePaths != null) {
                        // Paths are joined with commas, so ["a","b"] is sent as "a,b". When
                        // imagePaths was never created, no "img" key is added at all.
                        String image = TextUtils.join(",", imagePaths);
                        formParams.put("img", image);
                    }
                    // The presenter reports back through onSuccess or onError on this activity.
                    presenter.submit(formParams);
                }
                break;
            case R.id.upload_prak_or_enterprise_logoremove:
                // Removing the logo only resets the flag, the placeholder icon and the remove
                // button. The next album tap opens the single picker again.
                logoSelected = false;
                uploadPrakOrEnterpriseLogo.setImageResource(R.drawable.upload);
                uploadPrakOrEnterpriseLogoremove.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Detaching here keeps the presenter from calling back into a destroyed activity.
            // Nulling the field ensures detachView runs only once.
            presenter.detachView();
            presenter = null;
        }
    }

    @Override
    public void onError(String e) {
        Log.d("--", e);
        // The application context is used so the toast does not hold a reference to this activity.
        Toast.makeText(getApplicationContext(), "创建失败，请重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1://相机拍照
                    Log.d("img", "onActivityResult: " + cameraFile.getAbsolutePath());
                    // The compressed copy is written to the cache dir before upload.
                    // The camera result always goes through uploadLogo, whatever isLogoUpload
                    // holds.
                    File fileCamera = ImageCompressor.compressToFile(BitmapUtils.decodeSampledFile(cameraFile.getAbsolutePath()), cameraFile.getAbsolutePath());
                    RequestBody imageBodyCamera = RequestBody.create(MediaType.parse("image/png"), fileCamera);
                    // The part name "file" and the file name go into the multipart body, with the
                    // content type declared as image/png whatever the source format.
                    uploadLogo(MultipartBody.Part.createFormData("file", fileCamera.getName(), imageBodyCamera));
                    // The media scanner broadcast makes the new photo under DCIM/Camera visible to
                    // gallery apps.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(cameraFile);
                    intent.setData(uri);
                    sendBroadcast(intent);
                    break;
                case REQUEST_MULTI_PICK://拍照从SD卡中选择
                    uploadPrakOrEnterprisegridImg.setVisibility(View.VISIBLE);
                    ArrayList<String> paths = data.getStringArrayListExtra("select_result");
                    // Each picked picture is compressed and uploaded as its own request. What
                    // happens to each response is handled by UploadImgObserver.
                    for (int index = 0; index < paths.size(); index++) {
                        File file = ImageCompressor.compressToFile(BitmapUtils.decodeSampledFile(paths.get(index)), paths.get(index));
                        RequestBody imageBody = RequestBody.create(MediaType.parse("image/png"), file);
                        uploadImage(MultipartBody.Part.createFormData("file", file.getName(), imageBody));
                    }
                    break;
                case 22:
                    // A preview result replaces the picture strip only while no logo is selected.
                    if (!logoSelected) {
                        showSelectedImages(data.getStringArrayListExtra("preview_result"));
                    }
                    break;
                case REQUEST_SINGLE_PICK:
                    // selectedImages is kept so that a later album tap can preview the chosen
                    // logo.
                    selectedImages = data.getStringArrayListExtra("select_result");
                    //上传图片需要的参数变换
                    if (selectedImages.size() != 0 && selectedImages != null) {
                        File file = ImageCompressor.compressToFile(BitmapUtils.decodeSampledFile(selectedImages.get(0)), selectedImages.get(0));
                        RequestBody imageBody = RequestBody.create(MediaType.parse("image/png"), file);
                        uploadLogo(MultipartBody.Part.createFormData("file", file.getName(), imageBody));
                        // logoSelected is set right after the upload is started, not when it
                        // finishes.
                        logoSelected = true;
                    }
                    break;
            }
        }
    }

    @Override
    public void onSuccess(MessageBean<CompanyCreateBean> body) {
        // Only ret 200 continues. Any other code leaves the form as it is and shows nothing.
        if (body.getRet() == 200) {
            Intent intent = new Intent(CreatePrakOrEnterpriseActivity.this, AuthenticationInfoActivity.class);
            intent.putExtra("prak", enterpriseName);
            intent.putExtra("address", regionText);
            intent.putExtra("company_id", body.getData().getId());
            // The type goes out twice, as a string in "user_type" and as an int in "typeInt", for
            // the receiving screen.
            intent.putExtra("user_type", "" + type);
            intent.putExtra("typeInt", type);
            startActivity(intent);
            Toast.makeText(getApplicationContext(), "创建完成，请填写认证信息", Toast.LENGTH_SHORT).show();
            // Clearing the shared cache map here is the only place formParams is emptied.
            formParams.clear();
        }
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onComplete() {
    }

    private void initPhotoPopup() {
        View contentView = View.inflate(this, R.layout.popupwindow_updateimg_or_sex, null);
        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT constants, giving a full-width popup
        // sized to its content.
        photoPopup = new PopupWindow(contentView, -1, -2);
        photoPopup.setOutsideTouchable(true);
        // A background drawable is set together with outside-touchable and focusable so that a tap
        // outside or the back key dismisses the popup.
        photoPopup.setBackgroundDrawable(new BitmapDrawable());
        photoPopup.setFocusable(true);
        photoPopup.setAnimationStyle(R.style.anim_menu_bottombar);
        // All three items route back to onClick through their view ids.
        TextView tv_cancle = contentView.findViewById(R.id.tv_cancle);
        TextView tv_album = contentView.findViewById(R.id.tv_album_or_sexfemale);
        TextView tv_camera = contentView.findViewById(R.id.tv_camera_or_sexmale);
        tv_cancle.setOnClickListener(this);
        tv_album.setOnClickListener(this);
        tv_camera.setOnClickListener(this);
    }

    private ListView regionListView;
    private AreaTitleAdapter regionAdapter;

    /**
     * These tab views belong to regionView and are valid only after initRegionView has inflated
     * it.
     */
    TextView cityNameView;
    TextView countyNameView;
    TextView areaNameView;
    View cityLine;
    View countyLine;
    View areaLine;


    LinearLayout countyLayout;
    LinearLayout areaLayout;

    AreaBeanDao areaDao;



    /**
     * Returns the region tabs to their first-step state: only the city tab shows "请选择" with its
     * underline, and the county and area tabs are hidden. It then reloads the list with the rows
     * whose Di property equals "00".
     */
    final void resetRegionSelection() {
        cityNameView.setText("请选择");
        cityLine.setVisibility(View.VISIBLE);
        countyNameView.setText("请选择");
        countyLine.setVisibility(View.INVISIBLE);
        countyLayout.setVisibility(View.GONE);
        areaNameView.setText("请选择");
        areaLine.setVisibility(View.INVISIBLE);
        areaLayout.setVisibility(View.GONE);
        areas.clear();
        // areas is cleared and refilled in place because the adapter holds this same list
        // instance.
        areas.addAll(areaDao.queryBuilder().where(AreaBeanDao.Properties.Di.eq("00")).build().list());
        refreshRegionList();
    }

    /**
     * The adapter is created on the first call and bound to areas. Later calls only notify it, so
     * callers must change areas in place before calling this.
     */
    final void refreshRegionList() {
        if (regionAdapter == null) {
            regionAdapter = new AreaTitleAdapter(this, areas);
            regionListView.setAdapter(regionAdapter);
        } else regionAdapter.notifyDataSetChanged();
    }

    /**
     * Shared by this activity and the region adapter, and mutated in place by the reset and refill
     * code.
     */
    List<AreaBean> areas;

    private void initRegionView() {
        regionView = View.inflate(CreatePrakOrEnterpriseActivity.this, R.layout.createprak_or_enterprise_region, null);
        ImageView cancel = regionView.findViewById(R.id.region_clone);
        cancel.setOnClickListener(this);
        regionListView = regionView.findViewById(R.id.listview);
        cityNameView = regionView.findViewById(R.id.city_name);
        countyNameView = regionView.findViewById(R.id.county_name);
        areaNameView = regionView.findViewById(R.id.area_name);
        cityLine = regionView.findViewById(R.id.city_buttom_lins);
        countyLine = regionView.findViewById(R.id.county_buttom_lins);
        areaLine = regionView.findViewById(R.id.area_buttom_lins);
        countyLayout = regionView.findViewById(R.id.county_lin);
        areaLayout = regionView.findViewById(R.id.area_lin);
        // Loads the same first-level rows as resetRegionSelection, so the region list is filled
        // before the popup is first shown.
        areas.addAll(areaDao.queryBuilder().where(AreaBeanDao.Properties.Di.eq("00")).build().list());
        refreshRegionList();
        //设置列表点击监听
        regionListView.setOnItemClickListener(new AreaItemClickListener(this));

        //初始化行业选择器
        industryView = View.inflate(CreatePrakOrEnterpriseActivity.this,
                R.layout.popupwindow_duties, null);
        TextView cancelIndustry = industryView.findViewById(R.id.popup_duties_cancel);
        TextView confirmIndustry = industryView.findViewById(R.id.popup_duties_confirm);
        cancelIndustry.setOnClickListener(this);
        confirmIndustry.setOnClickListener(this);
        ListView industryListView = industryView.findViewById(R.id.popup_duties_listview);
        // One popup is shared by the industry and region selectors. It starts with the industry
        // view, and onClick swaps the content before each toggle.
        selectorPopup = new PopupWindow(-1, -2);
        selectorPopup.setContentView(industryView);
        selectorPopup.setOutsideTouchable(true);
        selectorPopup.setBackgroundDrawable(new BitmapDrawable());
        selectorPopup.setFocusable(true);
        selectorPopup.setAnimationStyle(R.style.anim_menu_bottombar);
        // The adapter receives the name list and the flag list, and CheckItemClickListener handles
        // taps on industry rows.
        industryAdapter = new SelectableTitleAdapter(this, industryNames, industryChecked);
        industryListView.setAdapter(industryAdapter);
        industryListView.setOnItemClickListener(new CheckItemClickListener(this));
    }

    /**
     * Copies the given paths into imagePaths and shows or hides the picture strip and the add
     * button. For example, 3 paths show both, 5 paths hide the add button, and 0 paths hide the
     * strip.
     */
    void showSelectedImages(ArrayList<String> paths) {
        if (imagePaths == null) {
            imagePaths = new ArrayList<>();
        }
        // imagePaths is refilled in place rather than replaced, because the adapter created below
        // keeps a reference to this list.
        imagePaths.clear();
        imagePaths.addAll(paths);
        if (imagePaths.size() != 0) {
            uploadPrakOrEnterprisegridImg.setVisibility(View.VISIBLE);
            if (imagePaths.size() == 5) {
                uploadPrakOrEnterpriseImg.setVisibility(View.GONE);
            } else {
                uploadPrakOrEnterpriseImg.setVisibility(View.VISIBLE);
            }
        } else {
            uploadPrakOrEnterprisegridImg.setVisibility(View.GONE);
            uploadPrakOrEnterpriseImg.setVisibility(View.VISIBLE);
        }
        if (imageAdapter == null) {
            imageAdapter = new ImageRecyclerAdapter(this, imagePaths);
            uploadPrakOrEnterprisegridImg.setAdapter(imageAdapter);
            // The adapter and its listener are created once. Later calls reuse them and only
            // notify the change.
            imageAdapter.setListener(new ImageAdapterListener(CreatePrakOrEnterpriseActivity.this));
        } else {
            imageAdapter.notifyDataSetChanged();
        }
    }

    private void applyTypeTexts() {
        // A missing extra defaults to 0. Only 1 selects the park/unit wording, and any other value
        // gets the enterprise wording.
        type = getIntent().getIntExtra("typeInt", 0);
        if (type == 1) {
            titleView.setText("创建单位");
            // Html.fromHtml renders the red asterisk that marks the field as required.
            prakOrEnterprise.setText(Html.fromHtml("单位名称<font color=\"red\">*</font>:"));
            prakOrEnterpriseEdittext.setHint("请输入真实的单位名称");
            prakOrEnterpriseRegion.setText(Html.fromHtml("所在区域<font color=\"red\">*</font>:"));
            region.setText("请选择单位的所在区域");
            prakOrEnterpriseIndustryName.setText(Html.fromHtml("主导产业<font color=\"red\">*</font>:"));
            prakOrEnterpriseIndustry.setText("请选择单位主导产业");
            uploadPrakOrEnterpriseLogoname.setText("上传单位LOGO:");
            uploadPrakOrEnterpriseImgname.setText("上传单位图片:");
        } else {
            titleView.setText("创建企业");
            prakOrEnterprise.setText(Html.fromHtml("企业名称<font color=\"red\">*</font>:"));
            prakOrEnterpriseEdittext.setHint("请输入真实的企业名称");
            prakOrEnterpriseRegion.setText(Html.fromHtml("所在区域<font color=\"red\">*</font>:"));
            region.setText("请选择企业的所在区域");
            prakOrEnterpriseIndustryName.setText(Html.fromHtml("所属行业<font color=\"red\">*</font>:"));
            prakOrEnterpriseIndustry.setText("请选择企业所属行业");
            uploadPrakOrEnterpriseLogoname.setText("上传企业LOGO:");
            uploadPrakOrEnterpriseImgname.setText("上传企业图片:");
        }
    }

    /**
     * Uploads one picture for the picture strip. The request runs on the io scheduler and delivers
     * its result on the main thread to UploadImgObserver.
     */
    private void uploadImage(final MultipartBody.Part file) {
        TokenApiClient.getInstance().getService().uploadImg(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UploadImgObserver(this));
    }

    /**
     * Calls the same endpoint as uploadImage. It differs only in handing the response to
     * UploadImgSubscriber, which is given this activity.
     */
    private void uploadLogo(final MultipartBody.Part file) {
        TokenApiClient.getInstance().getService().uploadImg(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UploadImgSubscriber(this));
    }

    class EmptyTextWatcher implements TextWatcher {

        private boolean enabled = false;

        public EmptyTextWatcher(boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    final void toggleSelectorPopup() {

        // When the input method manager reports inactive, this call only toggles the soft keyboard
        // and leaves the popup as it is.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);

        if (!inputMethodManager.isActive()) {
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            // The keyboard is hidden first so that it does not cover the popup sliding up from the
            // bottom.
            if (getCurrentFocus() != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
            if (selectorPopup.isShowing()) {
                // 关闭时若区域未选到最后一级，则重置区域选择
                if (selectorPopup.getContentView() == regionView && countyLayout.getVisibility() == View.VISIBLE && areaLayout.getVisibility() == View.GONE) {
                    resetRegionSelection();
                } else {
                    if (countyLayout.getVisibility() == View.GONE) {
                        resetRegionSelection();
                    }
                }
                selectorPopup.dismiss();
            } else {
                selectorPopup.showAtLocation((View) findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // The window is dimmed to 0.6 alpha while the popup shows. The dismiss listener is
                // given this activity so it can act on the window once the popup closes.
                lp.alpha = 0.6f;
                getWindow().setAttributes(lp);
                selectorPopup.setOnDismissListener(new CreateEnterpriseDismissListener(this));
            }
        }
    }

    /**
     * Shows the photo popup at the bottom of the content view with the same dimming, or dismisses
     * it if it is already open.
     */
    private void togglePhotoPopup() {
        if (photoPopup.isShowing()) {
            photoPopup.dismiss();
        } else {
            photoPopup.showAtLocation((View) findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.6f;
            getWindow().setAttributes(lp);
            photoPopup.setOnDismissListener(new CreatePrakDismissListener(this));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage request made from the album branch uses this code. The camera request
        // (code 2) is not logged here.
        if (requestCode == AppConstants.startPage) {
            // 依次记录已授予的权限，遇到被拒绝的权限时停止
            for (int i = 0; i < permissions.length && grantResults[i] != -1; i++) {
                Log.i("MainActivity", "申请的权限为：" + permissions[i] + ",申请结果：" + grantResults[i]);
            }
        }
    }

    private String enterpriseName;
    private String industryText;
    private String regionText;
    private int type;
    /**
     * Set by the two upload buttons and read by the album branch of onClick.
     */
    boolean isLogoUpload;
    /**
     * Holds the comma-joined codes from the last industry confirm that had at least one item
     * checked.
     */
    private String industryCode;
    /**
     * This is the map returned by MyApplication.getCache, not a copy made here, so whatever is put
     * into it stays there until onSuccess clears it.
     */
    private Map<String, String> formParams;
    private CompanyCreatePresenter presenter;
    ImageRecyclerAdapter imageAdapter;
    private ImageConfig photoPicker;
    private final int REQUEST_MULTI_PICK = 11;
    PhotoPreviewIntent photoPreviewIntent;
    /**
     * Holds the single-picker result for the logo, and is reused as the list of paths to preview.
     */
    private ArrayList<String> selectedImages;
    private PhotoPickerIntent singlePickerIntent;
    private final int REQUEST_SINGLE_PICK = 2;
    //图片logo的网络资源
    String logoUrl;
    @BindView(R.id.upload_prak_or_enterprise_logo)
    ImageView uploadPrakOrEnterpriseLogo;
    @BindView(R.id.upload_prak_or_enterprise_logoname)
    TextView uploadPrakOrEnterpriseLogoname;
    @BindView(R.id.upload_prak_or_enterprise_logoremove)
    ImageView uploadPrakOrEnterpriseLogoremove;
    @BindView(R.id.upload_prak_or_enterprise_img)
    ImageView uploadPrakOrEnterpriseImg;
    @BindView(R.id.upload_prak_or_enterprise_imgname)
    TextView uploadPrakOrEnterpriseImgname;
    @BindView(R.id.upload_prak_or_enterprise_recyclerimg)
    RecyclerView uploadPrakOrEnterprisegridImg;
    /**
     * Stays null until showSelectedImages first runs. While it is null, the submit leaves out the
     * "img" key.
     */
    ArrayList<String> imagePaths = null;
    ArrayList<String> pickedPaths;
    private PhotoPickerIntent multiPickerIntent;
    /**
     * True once a logo upload has been started from the single picker. It sends the album item to
     * the preview instead of the picker.
     */
    private boolean logoSelected = false;
    private String selectedName;
    @BindView(R.id.confirm)
    TextView confirm;
    private List<String> industryNames;
    List<Boolean> industryChecked;
    SelectableTitleAdapter industryAdapter;
    PopupWindow selectorPopup;
    private PopupWindow photoPopup;
    private View industryView;
    /**
     * Compared by reference in toggleSelectorPopup to tell whether the region selector is the
     * popup's current content.
     */
    View regionView;
    @BindView(R.id.customtitlebar)
    CustomTitleBar customTitleBar;
    TextView titleView;
    @BindView(R.id.prak_or_enterprise_name)
    TextView prakOrEnterprise;

    @BindView(R.id.region)
    TextView region;
    @BindView(R.id.prak_or_enterprise_industry)
    TextView prakOrEnterpriseIndustry;
    @BindView(R.id.prak_or_enterprise_industry_name)
    TextView prakOrEnterpriseIndustryName;
    @BindView(R.id.prak_or_enterprise_edittext)
    EditText prakOrEnterpriseEdittext;
    @BindView(R.id.prak_or_enterprise_region)
    TextView prakOrEnterpriseRegion;

    // 上传的地址码
    String provinceCode;
    String cityCode;
    String areaCode;
    /**
     * Written by both camera Uri helpers and read when the camera result arrives. It must be set
     * before that result is handled.
     */
    File cameraFile;

    /**
     * Returns a content Uri for a new DCIM/Camera file named IMG_ followed by the yyyyMMdd_HHmmss
     * timestamp, or null if the directory cannot be created or mediaType is not 1.
     */
    public Uri createCameraUri(int mediaType) {
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + File.separator
                + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator);
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        // The name has a resolution of one second, so two shots taken within the same second get
        // the same file name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File mediaFile;
        if (mediaType == 1) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
            cameraFile = mediaFile;
            // The authority is the package name plus ".fileprovider", and it must match a provider
            // declared with that authority.
            return FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", mediaFile);
        } else {
            return null;
        }


    }

    public Uri createCameraFileUri(int mediaType) {
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + File.separator
                + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator);
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File mediaFile;
        if (mediaType == 1) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
            cameraFile = mediaFile;
            return Uri.fromFile(mediaFile);
        } else {
            return null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_createprak_or_enterprise;
    }
}
