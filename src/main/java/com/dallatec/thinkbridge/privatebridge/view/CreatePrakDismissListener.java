/*
 * Restores full window opacity when a popup of CreatePrakOrEnterpriseActivity is dismissed. Unlike
 * the enterprise listener, it never looks at the popup's content and never touches the form.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.WindowManager;
import android.widget.PopupWindow;

class CreatePrakDismissListener implements PopupWindow.OnDismissListener{
    final CreatePrakOrEnterpriseActivity activity;

    CreatePrakDismissListener(CreatePrakOrEnterpriseActivity activity){
        this.activity = activity;
    }
    @Override
    public void onDismiss() {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = 1f;
        activity.getWindow().setAttributes(attributes);
    }
}
