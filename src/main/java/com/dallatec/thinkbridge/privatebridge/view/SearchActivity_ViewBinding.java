/*
 * Binds eight view fields of a SearchActivity to the views with matching ids under a root view,
 * and clears them again on unbind. The one-argument constructor uses the activity window's decor
 * view as that root, and the two-argument one does the lookups. ButterKnife's
 * findRequiredViewAsType throws if an id is missing or the view is not of the requested class, so
 * a layout change shows up at bind time rather than as a later null field.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.MyRecyclerView;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // The decor view is the window's top view, so every id in the activity's content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.searchEdittext = Utils.findRequiredViewAsType(source, R.id.search_edittext, "field 'searchEdittext'", EditText.class);
    target.searchOrClose = Utils.findRequiredViewAsType(source, R.id.search_or_close, "field 'searchOrClose'", TextView.class);
    target.historicalRecordsRecycler = Utils.findRequiredViewAsType(source, R.id.historical_records_recycler, "field 'historicalRecordsRecycler'", MyRecyclerView.class);
    target.searchRecordLin = Utils.findRequiredViewAsType(source, R.id.search_record_lin, "field 'searchRecordLin'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", MyRecyclerView.class);
    target.companyProjectNullBody = Utils.findRequiredViewAsType(source, R.id.company_project_null_body, "field 'companyProjectNullBody'", LinearLayout.class);
    target.deleteSearchBody = Utils.findRequiredViewAsType(source, R.id.delete_search_body, "field 'deleteSearchBody'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // target is set to null by the first unbind, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdittext = null;
    target.searchOrClose = null;
    target.historicalRecordsRecycler = null;
    target.searchRecordLin = null;
    target.recycler = null;
    target.companyProjectNullBody = null;
    target.deleteSearchBody = null;
    target.refreshLayout = null;
  }
}
