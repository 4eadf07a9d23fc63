/*
 * Shows a local document in a TbsReaderView that is added to the root frame. initData reads the
 * title, file name and flag from the launching intent, and the two directory paths from
 * AppConstants. initListeners then picks the path from those values, so it relies on initData
 * having run first. The reader is kept in a field so that onDestroy can stop it.
 * getFilePathFromUri is a separate helper that turns a content or file Uri into a filesystem path.
 */
package com.dallatec.thinkbridge.privatebridge.view.bidding;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.utils.AppConstants;
import com.tencent.smtt.sdk.TbsReaderView;

/**
 * Describe:X5 TbsReaderView 打开本地文档
 */
public class X5WebFileActivity extends BaseActivity implements TbsReaderView.ReaderCallback {

  @BindView(R.id.customtitlebar)
  CustomTitleBar customTitleBar;

  @BindView(R.id.root)
  FrameLayout root;

  private String rootPath;
  private String pdfName;
  /**
   * Only whether flag is empty matters. Null or empty opens pdfName from the cache directory; any
   * other value opens the title-named pdf from the files directory.
   */
  private String flag;
  private String pdfDir;

  private TbsReaderView reader;
  private String title;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_x5_web_file;
  }

  @Override
  protected void initData() {
    rootPath = AppConstants.cacheDirPath;
    pdfDir = AppConstants.filesDirPath;

    Intent intent = getIntent();
    title = intent.getStringExtra("title");
    customTitleBar.getTitleBarTitle().setText(title);
    pdfName = intent.getStringExtra("pdfName");
    flag = intent.getStringExtra("flag");
  }

  @Override
  protected void onPostCreateSetup() {
    super.onPostCreateSetup();
    customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> finish());
  }

  @Override
  protected void initListeners() {
    // 无 flag 时打开 rootPath 下的 pdfName，否则打开 pdfDir 下以标题命名的 pdf
    if (TextUtils.isEmpty(flag)) {
      // The two parts are joined with no separator, so either cacheDirPath or pdfName must supply
      // the slash.
      openDocument(rootPath + pdfName);
    } else {
      openDocument(pdfDir + "/" + title + ".pdf");
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (reader != null) {
      reader.onStop();// 在activity执行onDestory时执行mTbsReaderView.onStop()
    }
  }

  /**
   * 取文件名后缀，TbsReaderView 据此判断文件类型
   */
  private String getFileExtension(String filePath) {
    if (TextUtils.isEmpty(filePath))
      return "";

    // Uses the last dot, so "a.b.pdf" gives "pdf", and a path with no dot yields an empty
    // extension.
    int dotPosition = filePath.lastIndexOf('.');
    if (dotPosition <= -1) {
      return "";
    }
    return filePath.substring(dotPosition + 1);
  }

  /**
   * 用 TbsReaderView 打开文件并加入根布局
   *
   * @param filePath
   */
  private void openDocument(String filePath) {

    reader = new TbsReaderView(this, this);

    Bundle mBundle = new Bundle();
    mBundle.putString("filePath", filePath);
    mBundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
    // If preOpen returns false for this extension, openFile is skipped, but the reader view is
    // still added to root.
    if (reader.preOpen(getFileExtension(filePath), false)) {
      reader.openFile(mBundle);
    }
    root.addView(reader);
  }

  @Override
  public void onCallBackAction(Integer actionType, Object arg, Object actionResult) {

  }

  /**
   * 将 content:// 或 file:// 的 Uri 转为本地路径
   */
  public String getFilePathFromUri(Context context, Uri uri) {
    String path = null;
    String scheme = uri.getScheme();
    if (uri != null && scheme != null) {
      if (scheme.equals(ContentResolver.SCHEME_CONTENT)) {
        ContentResolver cr = context.getContentResolver();
        Cursor cursor = cr.query(uri, null, null, null, null);
        if (cursor == null) {
          return path;
        }
        try {
        // Only the first row is read. getColumnIndexOrThrow throws IllegalArgumentException when
        // the provider has no DATA column. The value is made to start with /storage or /mnt, so
        // "/sdcard/x.pdf" becomes "/mnt/sdcard/x.pdf".
        if (cursor.moveToFirst()) {
          String value = cursor.getString(cursor
              .getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
          if (value.startsWith("/storage") || value.startsWith("/mnt")) {
            path = value;
          } else {
            path = "/mnt" + value;
          }
        }
        } finally {
          cursor.close();
        }
      } else if (scheme.equals(ContentResolver.SCHEME_FILE)) {
        String value = uri.toString().replace("file://", "");
        int index = value.indexOf("/sdcard");
        path = index == -1 ? value : value.substring(index);
        if (!path.startsWith("/mnt") && !path.startsWith("/storage")) {
          path = "/mnt" + path;
        }
      }
    }
    // Stays null when the scheme is neither content nor file, or when the cursor is null or has no
    // rows.
    return path;
  }

}
