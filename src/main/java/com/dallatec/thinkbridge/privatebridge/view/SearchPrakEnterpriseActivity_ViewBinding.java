/*
 * Assigns the fourteen BindView fields of SearchPrakEnterpriseActivity from views found by id
 * under a root view, and sets the same fourteen to null on unbind. The fields are package-private
 * in the activity, which lets this class in the same package write them directly. Each lookup goes
 * through ButterKnife's findRequiredViewAsType, which throws when an id is absent or the view has
 * another class. A layout that drops or retypes any of these views therefore fails at bind time.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.myview.MyRecyclerView;

public class SearchPrakEnterpriseActivity_ViewBinding implements Unbinder {
  private SearchPrakEnterpriseActivity target;

  @UiThread
  public SearchPrakEnterpriseActivity_ViewBinding(SearchPrakEnterpriseActivity target) {
    // Delegates with the window's decor view as the search root, the top of the view tree that
    // holds the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchPrakEnterpriseActivity_ViewBinding(SearchPrakEnterpriseActivity target, View source) {
    this.target = target;

    // If this lookup fails, the quoted description names the field in the exception message.
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.customtitlebar, "field 'customTitleBar'", CustomTitleBar.class);
    target.userTypePark = Utils.findRequiredViewAsType(source, R.id.user_type_Park, "field 'userTypePark'", RadioButton.class);
    target.userTypeEnterprise = Utils.findRequiredViewAsType(source, R.id.user_type_enterprise, "field 'userTypeEnterprise'", RadioButton.class);
    target.authenticationGroup = Utils.findRequiredViewAsType(source, R.id.authentication_group, "field 'authenticationGroup'", RadioGroup.class);
    target.authenticationRecycler = Utils.findRequiredViewAsType(source, R.id.authentication_recycler, "field 'authenticationRecycler'", MyRecyclerView.class);
    target.authenticationNext = Utils.findRequiredViewAsType(source, R.id.authentication_next, "field 'authenticationNext'", TextView.class);
    target.authenticationPrakTriangle = Utils.findRequiredViewAsType(source, R.id.authentication_prak_triangle, "field 'authenticationPrakTriangle'", ImageView.class);
    target.authenticationEnterpriseTriangle = Utils.findRequiredViewAsType(source, R.id.authentication_enterprise_triangle, "field 'authenticationEnterpriseTriangle'", ImageView.class);
    target.authenticationTitle = Utils.findRequiredViewAsType(source, R.id.authentication_title, "field 'authenticationTitle'", TextView.class);
    target.createPrakorenterprise = Utils.findRequiredViewAsType(source, R.id.create_prakorenterprise, "field 'createPrakorenterprise'", TextView.class);
    target.searchNullLin = Utils.findRequiredViewAsType(source, R.id.search_null_lin, "field 'searchNullLin'", LinearLayout.class);
    target.searchPrakEnterprise = Utils.findRequiredViewAsType(source, R.id.search_prak_enterprise, "field 'searchPrakEnterprise'", EditText.class);
    target.recyclerRela = Utils.findRequiredViewAsType(source, R.id.recycler_rela, "field 'recyclerRela'", RelativeLayout.class);
    target.createNotfind = Utils.findRequiredViewAsType(source, R.id.create_notfind, "field 'createNotfind'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPrakEnterpriseActivity target = this.target;
    // The first unbind clears target, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views; its other fields are left
    // untouched.
    target.customTitleBar = null;
    target.userTypePark = null;
    target.userTypeEnterprise = null;
    target.authenticationGroup = null;
    target.authenticationRecycler = null;
    target.authenticationNext = null;
    target.authenticationPrakTriangle = null;
    target.authenticationEnterpriseTriangle = null;
    target.authenticationTitle = null;
    target.createPrakorenterprise = null;
    target.searchNullLin = null;
    target.searchPrakEnterprise = null;
    target.recyclerRela = null;
    target.createNotfind = null;
  }
}
