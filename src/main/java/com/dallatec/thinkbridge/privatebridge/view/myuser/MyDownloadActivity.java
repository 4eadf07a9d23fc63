/*
 * Lists the PDF-named files found under the app's download folder, in the reverse of the folder
 * listing order, and lets the user open or delete them. initData fills fileNames through
 * loadFiles, reverses it and hands it to a quick adapter. A tap opens the file in
 * X5WebFileActivity; on Android 6.0 and above it first asks for storage read permission when that
 * is not yet granted. A long press confirms and then deletes the file. selectedIndex carries the
 * tapped row across the permission request to onRequestPermissionsResult, and after each deletion
 * the list is rebuilt from disk rather than edited in place.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.myuser.MyDownloadAdapter;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.myview.SimpleAlertDialog;
import com.dallatec.thinkbridge.privatebridge.utils.AppConstants;
import com.dallatec.thinkbridge.privatebridge.utils.toast.DebugSwitch;
import com.dallatec.thinkbridge.privatebridge.view.bidding.X5WebFileActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 我的下载
 */

public class MyDownloadActivity extends BaseActivity {

    @BindView(R.id.recycler_download)
    RecyclerView recyclerView;
    @BindView(R.id.tv_delete_hint)
    TextView tvDeleteHint;

    /**
     * Root folder scanned by loadFiles and used to build the path of a file to delete; set from
     * AppConstants.filesDirPath in initData.
     */
    String downloadDir;

    /**
     * Holds file names only, with no folder part, and is replaced by a new list on every loadFiles
     * call; after a reload the new list must be handed to the adapter again with setNewData.
     */
    List<String> fileNames;

    SimpleAlertDialog progressDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_download;
    }

    @Override
    protected void initData() {
        progressDialog = new SimpleAlertDialog(context);

        downloadDir = AppConstants.filesDirPath;

        final LinearLayoutManager manager = new LinearLayoutManager(this);

        loadFiles(downloadDir);

        // listFiles gives no order guarantee, and the list is shown reversed from that listing.
        // loadFiles always assigns a list before it returns, so this is never null here; it is
        // only empty when the folder is missing or holds no match.
        Collections.reverse(fileNames);

        // The delete hint starts visible and is hidden only when at least one file was found at
        // start-up.
        if (fileNames.size() > 0) {
            tvDeleteHint.setVisibility(View.GONE);
        }

        final MyDownloadAdapter adapter = new MyDownloadAdapter(fileNames);

        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        // The adapter shows this view instead of rows while fileNames is empty.
        adapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.empty_layout, null));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Saved before the permission request because the answer arrives later in
                // onRequestPermissionsResult, which has no position of its own.
                selectedIndex = position;

                // 没有读取存储权限时先申请，授权结果在 onRequestPermissionsResult 中处理
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(MyDownloadActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED) {
                        // AppConstants.startPage is reused as the request code, and
                        // onRequestPermissionsResult matches on it.
                        ActivityCompat.requestPermissions(MyDownloadActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, AppConstants.startPage);
                    }else {
                        Intent intent = new Intent(MyDownloadActivity.this, X5WebFileActivity.class);
                        intent.putExtra("flag","my_download_activity");
                        StringBuffer buffer = new StringBuffer();
                        // The title is the name up to the first dot: "report.v2.pdf" gives
                        // "report", and a name with no dot is used whole.
                        intent.putExtra("title",fileNames.get(position).indexOf(".") < 0 ? fileNames.get(position) : fileNames.get(position).substring(0,fileNames.get(position).indexOf(".")));
                        // pdfName is the bare name with a leading slash, e.g. "/report.pdf"; the
                        // viewer receives no folder part.
                        intent.putExtra("pdfName",buffer.append("/"+fileNames.get(position)).toString());
                        startActivity(intent);
                    }

                } else {
                    // Below Android 6.0 storage permission is granted at install, so the file
                    // opens at once.
                    Intent intent = new Intent(MyDownloadActivity.this, X5WebFileActivity.class);
                    intent.putExtra("flag","my_download_activity");
                    StringBuffer buffer = new StringBuffer();
                    intent.putExtra("title",fileNames.get(position).indexOf(".") < 0 ? fileNames.get(position) : fileNames.get(position).substring(0,fileNames.get(position).indexOf(".")));
                    intent.putExtra("pdfName",buffer.append("/"+fileNames.get(position)).toString());
                    startActivity(intent);
                }
            }
        });

        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter quickAdapter, View view, final int position) {
                // Deletion needs a confirming tap, and the dialog title names the file.
                new AlertDialog.Builder(MyDownloadActivity.this)
                        .setTitle("确定删除" + fileNames.get(position) + "吗")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The path is rebuilt from downloadDir and the stored name. delete
                                // returns false on failure, and either way the list is reloaded
                                // from disk below, so it shows what is really there.
                                File file = new File(downloadDir + "/" + fileNames.get(position));
                                file.delete();

                                // Reload, reverse and setNewData repeat the start-up order so rows
                                // keep the same order as on first display; setNewData is needed
                                // because loadFiles replaced the list object.
                                loadFiles(downloadDir);

                                Collections.reverse(fileNames);
                                adapter.setNewData(fileNames);
                            }
                        })
                        .show();
                // Returning true consumes the long press so no click fires after it.
                return true;
            }
        });


    }

    @Override
    protected void initListeners() {
        // The title bar's left button closes the screen.
        findViewById(R.id.title_bar_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Row index of the last tap, read by onRequestPermissionsResult.
     */
    int selectedIndex;


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens the item chosen before the permission prompt, using the saved selectedIndex. The
        // files lie in the app's own files folder, so they open whatever the user answered.
        if (requestCode == AppConstants.startPage){
            Intent intent = new Intent(MyDownloadActivity.this, X5WebFileActivity.class);
            intent.putExtra("flag","my_download_activity");
            StringBuffer buffer = new StringBuffer();
            intent.putExtra("title",fileNames.get(selectedIndex).indexOf(".") < 0 ? fileNames.get(selectedIndex) : fileNames.get(selectedIndex).substring(0,fileNames.get(selectedIndex).indexOf(".")));
            intent.putExtra("pdfName",buffer.append("/"+fileNames.get(selectedIndex)).toString());
            startActivity(intent);
        }
    }

    /**
     * Recursively collects file names that contain "pdf" anywhere, so "a.pdf" and also
     * "pdf_notes.txt" both match. It starts by replacing fileNames with a new empty list, so a
     * missing or empty folder leaves fileNames empty, never null.
     */
    public void loadFiles(String filePath) {

        fileNames = new ArrayList<>();

        File f = new File(filePath);
        if (!f.exists()) {
            DebugSwitch.log((Object) "文件夹不存在");
            return;
        }

        File fa[] = f.listFiles();
        if (fa == null || fa.length == 0) {
            System.out.println("文件夹是空的!");
            return;
        }
        for (File fs : fa) {
            if (fs.isDirectory()) {
                DebugSwitch.log((Object) ("文件夹:" + fs.getAbsolutePath()));

                //对于子文件夹可以递归处理
                List<String> collected = fileNames;
                // The recursive call replaces fileNames with the subfolder's own list, so the
                // current list is held in collected, the subfolder's names are appended to it and
                // the field is pointed back at it. For a root holding a.pdf and sub/b.pdf:
                // collected is [a.pdf], the recursion gives [b.pdf], and the result is [a.pdf,
                // b.pdf], with order following listFiles.
                loadFiles(fs.getAbsolutePath());
                collected.addAll(fileNames);
                fileNames = collected;
            } else {
                DebugSwitch.log((Object) ("文件:" + fs.getAbsolutePath()));
                // Only the part after the last '/' is kept as the name.
                int i = fs.getAbsolutePath().lastIndexOf('/');
                if (-1 != i) {
                    String substring = fs.getAbsolutePath().substring(i + 1);
                    if (substring.contains("pdf")) {
                        fileNames.add(substring);
                    }

                }

            }
        }
    }

}
