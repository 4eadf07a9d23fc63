/*
 * Connects AppealOrExplainActivity's five view fields to the views with matching ids, and clears
 * them again on unbind, so the activity can use the fields directly after ButterKnife.bind.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;

public class AppealOrExplainActivity_ViewBinding implements Unbinder {
  private AppealOrExplainActivity target;

  @UiThread
  public AppealOrExplainActivity_ViewBinding(AppealOrExplainActivity target) {
    // With no other root given, it searches from the window's decor view, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppealOrExplainActivity_ViewBinding(AppealOrExplainActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field in its message, if the id is missing under
    // source or the view is not of the given class, so the layout must hold all five views with
    // these types.
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.customtitlebar, "field 'customTitleBar'", CustomTitleBar.class);
    target.appealOrExplainBody = Utils.findRequiredViewAsType(source, R.id.appeal_or_explain_body, "field 'appealOrExplainBody'", TextView.class);
    target.companyBriefintroductionName = Utils.findRequiredViewAsType(source, R.id.company_briefintroduction_name, "field 'companyBriefintroductionName'", TextView.class);
    target.companyBriefintroductionBody = Utils.findRequiredViewAsType(source, R.id.company_briefintroduction_body, "field 'companyBriefintroductionBody'", TextView.class);
    target.companyBriefintroductionLin = Utils.findRequiredViewAsType(source, R.id.company_briefintroduction_lin, "field 'companyBriefintroductionLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppealOrExplainActivity target = this.target;
    // A second unbind fails here because target was cleared on the first call, so the release runs
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references means the activity no longer holds these views after unbind.
    target.customTitleBar = null;
    target.appealOrExplainBody = null;
    target.companyBriefintroductionName = null;
    target.companyBriefintroductionBody = null;
    target.companyBriefintroductionLin = null;
  }
}
