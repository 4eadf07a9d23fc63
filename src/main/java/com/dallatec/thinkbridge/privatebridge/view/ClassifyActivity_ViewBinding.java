/*
 * Looks up the eleven views of ClassifyActivity's layout, stores each one in a field of the
 * activity, and clears them all on unbind. They are the title bar, tab layout, recycler, refresh
 * layout, empty-result container, the image at the tab row's right, and a radio group with four
 * buttons. Each binding holds one target and releases it exactly once.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.myview.MyRecyclerView;

/**
 * One instance serves one activity. After unbind, target is null and the binder cannot be reused.
 */
public class ClassifyActivity_ViewBinding implements Unbinder {
  private ClassifyActivity target;

  @UiThread
  public ClassifyActivity_ViewBinding(ClassifyActivity target) {
    // The decor view is used as the root, so views from anywhere in the window's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifyActivity_ViewBinding(ClassifyActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is of another class. A layout that drops
    // or retypes one of these views therefore fails when the activity binds, not at first use.
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.customtitlebar, "field 'customTitleBar'", CustomTitleBar.class);
    target.topClassify = Utils.findRequiredViewAsType(source, R.id.top_classify, "field 'topClassify'", TabLayout.class);
    target.classifyData = Utils.findRequiredViewAsType(source, R.id.classify_data, "field 'classifyData'", MyRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.searchNullLin = Utils.findRequiredViewAsType(source, R.id.search_null_lin, "field 'searchNullLin'", LinearLayout.class);
    // The field name differs from its id, top_classify_right_img. A rename must keep the R.id and
    // the quoted field name consistent with the activity.
    target.topClassifyRight = Utils.findRequiredViewAsType(source, R.id.top_classify_right_img, "field 'topClassifyRight'", ImageView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    // The four radio buttons are bound both as children and, through radioGroup, as their group.
    // Changing one requires updating both the layout and these lines.
    target.classifyRadioAll = Utils.findRequiredViewAsType(source, R.id.classify_radio_all, "field 'classifyRadioAll'", RadioButton.class);
    target.classifyRadioMunicipal = Utils.findRequiredViewAsType(source, R.id.classify_radio_municipal, "field 'classifyRadioMunicipal'", RadioButton.class);
    target.classifyRadioCounty = Utils.findRequiredViewAsType(source, R.id.classify_radio_county, "field 'classifyRadioCounty'", RadioButton.class);
    target.classifyRadioDevelopment = Utils.findRequiredViewAsType(source, R.id.classify_radio_development, "field 'classifyRadioDevelopment'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyActivity target = this.target;
    // A second unbind throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity keeps no view references
    // after unbind.
    target.customTitleBar = null;
    target.topClassify = null;
    target.classifyData = null;
    target.refreshLayout = null;
    target.searchNullLin = null;
    target.topClassifyRight = null;
    target.radioGroup = null;
    target.classifyRadioAll = null;
    target.classifyRadioMunicipal = null;
    target.classifyRadioCounty = null;
    target.classifyRadioDevelopment = null;
  }
}
