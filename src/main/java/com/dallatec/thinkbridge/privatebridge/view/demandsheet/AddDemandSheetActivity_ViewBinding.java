/*
 * Fills the three view fields of AddDemandSheetActivity by id from a root view, and unbind sets
 * them back to null. Each lookup goes through findRequiredViewAsType, which fails with a message
 * naming the field when the view is missing or has another type.
 */
package com.dallatec.thinkbridge.privatebridge.view.demandsheet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;

public class AddDemandSheetActivity_ViewBinding implements Unbinder {
  private AddDemandSheetActivity target;

  @UiThread
  public AddDemandSheetActivity_ViewBinding(AddDemandSheetActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDemandSheetActivity_ViewBinding(AddDemandSheetActivity target, View source) {
    this.target = target;

    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.customtitlebar, "field 'customTitleBar'", CustomTitleBar.class);
    target.editAddDemandsheetName = Utils.findRequiredViewAsType(source, R.id.edit_add_demandsheet_name, "field 'editAddDemandsheetName'", EditText.class);
    target.editAddDemandsheetDescribe = Utils.findRequiredViewAsType(source, R.id.edit_add_demandsheet_describe, "field 'editAddDemandsheetDescribe'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDemandSheetActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customTitleBar = null;
    target.editAddDemandsheetName = null;
    target.editAddDemandsheetDescribe = null;
  }
}
