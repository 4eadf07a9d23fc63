/*
 * Fills the five view fields of DemandSheetActivity by id from a root view: the tab layout, the
 * list, the title bar, the refresh layout and the add icon. unbind sets them back to null. Each
 * lookup uses findRequiredViewAsType, so a missing view, or one of another type, fails with a
 * message naming the field.
 */
package com.dallatec.thinkbridge.privatebridge.view.demandsheet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.myview.MyRecyclerView;

public class DemandSheetActivity_ViewBinding implements Unbinder {
  private DemandSheetActivity target;

  @UiThread
  public DemandSheetActivity_ViewBinding(DemandSheetActivity target) {
    // The one-argument form searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemandSheetActivity_ViewBinding(DemandSheetActivity target, View source) {
    this.target = target;

    // The field names in quotes appear only in the failure message.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", MyRecyclerView.class);
    target.customtitlebar = Utils.findRequiredViewAsType(source, R.id.customtitlebar, "field 'customtitlebar'", CustomTitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.addDemandsheetImage = Utils.findRequiredViewAsType(source, R.id.add_demandsheet_image, "field 'addDemandsheetImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandSheetActivity target = this.target;
    // Clearing target makes a repeated unbind throw instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity's view fields are null, so nothing may use them afterwards.
    target.tablayout = null;
    target.recycler = null;
    target.customtitlebar = null;
    target.refreshLayout = null;
    target.addDemandsheetImage = null;
  }
}
