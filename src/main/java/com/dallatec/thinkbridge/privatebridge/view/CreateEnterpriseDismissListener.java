/*
 * Runs when the selector popup of CreatePrakOrEnterpriseActivity closes. It first restores the
 * window to full opacity. It then checks which content view the popup was holding, and only when
 * that was the region picker does it copy a completed city, county and area choice into the region
 * field and reset the picker.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

class CreateEnterpriseDismissListener implements PopupWindow.OnDismissListener{
    final CreatePrakOrEnterpriseActivity activity;

    CreateEnterpriseDismissListener(CreatePrakOrEnterpriseActivity activity){
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // Changing the returned LayoutParams has no effect until setAttributes is called. Alpha 1f
        // draws the window fully opaque again.
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = 1f;
        activity.getWindow().setAttributes(attributes);
        View contentView = activity.selectorPopup.getContentView();
        if (contentView == activity.regionView){
            // The region is handled only when both the county and the area rows are visible,
            // meaning all three levels of the picker are on screen; otherwise nothing is written
            // or reset.
            if (activity.countyLayout.getVisibility() == View.VISIBLE && activity.areaLayout.getVisibility() == View.VISIBLE){
                String city = activity.cityNameView.getText().toString().trim();
                String county = activity.countyNameView.getText().toString().trim();
                String area = activity.areaNameView.getText().toString().trim();
                // If the area label still reads "请选择", the region field keeps its old text.
                // Otherwise the three labels are joined with no separator, for example city "A",
                // county "B" and area "C" give "ABC", shown in dark grey.
                if (!area.equals("请选择")){
                    activity.region.setText(city + county + area);
                    activity.region.setTextColor(Color.parseColor("#333333"));
                }
                // The reset runs whenever both rows were visible, whether or not a region was
                // written.
                activity.resetRegionSelection();
            }
        }
    }
}
