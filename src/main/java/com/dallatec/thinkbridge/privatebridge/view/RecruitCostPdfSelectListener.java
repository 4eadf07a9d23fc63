/*
 * When an item in the PDF list is selected, copies its URL and name into the activity and then
 * asks it to check permission and network.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import com.dallatec.thinkbridge.privatebridge.callback.OnPageSelectedListener;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitClimatePdfBean;

import java.util.List;

class RecruitCostPdfSelectListener implements OnPageSelectedListener {
    final RecruitCostActivity activity;
    /**
     * This list is indexed by the selected position, so it must line up with the items the
     * selector shows.
     */
    final List items;

    RecruitCostPdfSelectListener(RecruitCostActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onPageSelected(int position) {
        this.activity.pdfUrl = ((RecruitClimatePdfBean) this.items.get(position)).getUrl();
        this.activity.pdfTag = ((RecruitClimatePdfBean) this.items.get(position)).getName();
        this.activity.pdfName = this.activity.pdfTag;
        // strip the file extension
        int dotIndex = this.activity.pdfName.lastIndexOf('.');
        // Only the last dot is cut: "report.v2.pdf" becomes "report.v2". A name without a dot is
        // kept whole.
        if (dotIndex != -1) {
            this.activity.pdfName = this.activity.pdfName.substring(0, dotIndex);
        }

        this.activity.checkPermissionAndNetwork();
    }
}
