/*
 * Reacts to a tap on a policy row by storing that policy's URL and name on the fragment, deriving
 * a file name from the URL and recording the network type. It then requests storage permission,
 * opens an already downloaded PDF, or shows a popup chosen by network type. On the permission
 * path, the rest of the work happens in the fragment's onRequestPermissionsResult, which repeats
 * the same branching using the fields stored here.
 */
package com.dallatec.thinkbridge.privatebridge.fragment.recruit;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import com.dallatec.thinkbridge.privatebridge.callback.OnPageSelectedListener;
import com.dallatec.thinkbridge.privatebridge.utils.AppConstants;
import com.dallatec.thinkbridge.privatebridge.utils.NetworkUtils;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;
import com.dallatec.thinkbridge.privatebridge.utils.download.FileUtils;

class PolicyItemClickListener implements OnPageSelectedListener {
    private final RecruitDetailsPolicyFragment fragment;

    PolicyItemClickListener(RecruitDetailsPolicyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.policyUrl = fragment.policies.get(position).getContent_policy_url();
        fragment.policyName = fragment.policies.get(position).getName();
        fragment.pdfName = fragment.policyUrl;
        // The slash is kept: ".../doc/a.pdf" gives "/a.pdf"; a URL with no slash is used whole.
        int i = fragment.pdfName.lastIndexOf('/');
        if (i != -1) {
            fragment.pdfName = fragment.pdfName.substring(i);
        }
        fragment.networkType = NetworkUtils.getNetworkType(fragment.activity);
        // The runtime permission is checked only above Lollipop; older devices go straight to the
        // file check.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP
                && ContextCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                fragment.requestPermissions(AppConstants.storagePermissions, AppConstants.startPage);
            } else {
                // The local file is looked up by policy name, not by the URL-derived pdfName,
                // which matches the path that cancel and cleanup delete.
                if (FileUtils.fileExists(fragment.saveDir + "/" + fragment.policyName + ".pdf")) {
                    fragment.shouldRefresh = true;
                    fragment.intent.putExtra("title", fragment.policyName);
                    fragment.intent.putExtra("pdfName", fragment.pdfName);
                    fragment.startActivity(fragment.intent);
                } else {
                    // Wi-Fi shows the progress popup and starts the download at once; mobile data
                    // first shows the confirm popup; any other network type only shows an error
                    // toast.
                    if (fragment.networkType == NetworkUtils.NETWORK_WIFI) {
                        fragment.popupWindow.setContentView(fragment.downloadView);
                        fragment.resetFlags();
                    } else if (fragment.networkType == NetworkUtils.NETWORK_MOBILE) {
                        fragment.popupWindow.setContentView(fragment.signOutView);
                        fragment.resetFlags();
                    } else {
                        ToastUtil.showToastBottom("网络异常，请检查网络后重新尝试");
                    }
                }
            }
    }
}
