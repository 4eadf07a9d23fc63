/*
 * Copies the selected invitation attachment's URL and name into the brief fragment's download
 * fields, then asks the fragment for storage permission.
 */
package com.dallatec.thinkbridge.privatebridge.fragment.recruit;

import com.dallatec.thinkbridge.privatebridge.callback.OnPageSelectedListener;

class BriefAttachmentSelectListener implements OnPageSelectedListener {
    private final RecruitDetailsBriefFragment fragment;

    BriefAttachmentSelectListener(RecruitDetailsBriefFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.downloadUrl = fragment.invitePdfList.get(position).getUrl();
        fragment.fileName = fragment.invitePdfList.get(position).getName();
        fragment.pdfName = fragment.fileName;
        // Cuts at the last dot, so "plan.v2.pdf" gives "plan.v2"; a name without a dot is kept
        // whole.
        int i = fragment.pdfName.lastIndexOf('.');
        if (i != -1) {
            fragment.pdfName = fragment.pdfName.substring(0, i);
        }
        fragment.requestStoragePermission();
    }
}
