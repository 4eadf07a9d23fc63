/*
 * Copies the selected climate PDF's URL and name into the brief fragment's download fields, then
 * asks the fragment for storage permission; it matches the attachment listener but reads a
 * different list.
 */
package com.dallatec.thinkbridge.privatebridge.fragment.recruit;

import com.dallatec.thinkbridge.privatebridge.callback.OnPageSelectedListener;

class BriefPdfSelectListener implements OnPageSelectedListener {
    private final RecruitDetailsBriefFragment fragment;

    BriefPdfSelectListener(RecruitDetailsBriefFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.downloadUrl = fragment.climatePdfList.get(position).getUrl();
        fragment.fileName = fragment.climatePdfList.get(position).getName();
        fragment.pdfName = fragment.fileName;
        // Cuts at the last dot, so "report.pdf" gives "report"; a name without a dot is kept
        // whole.
        int i = fragment.pdfName.lastIndexOf('.');
        if (i != -1) {
            fragment.pdfName = fragment.pdfName.substring(0, i);
        }
        fragment.requestStoragePermission();
    }
}
