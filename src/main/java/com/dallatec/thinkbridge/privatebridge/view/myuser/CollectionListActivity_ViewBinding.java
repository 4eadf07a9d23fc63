/*
 * Connects CollectionListActivity's @BindView fields to views looked up by id under a root view,
 * and clears them again on unbind, in the form ButterKnife uses for generated bindings.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.myview.MyRecyclerView;

public class CollectionListActivity_ViewBinding implements Unbinder {
  private CollectionListActivity target;

  @UiThread
  public CollectionListActivity_ViewBinding(CollectionListActivity target) {
    // The one-argument form searches the activity's whole window, using its decor view as the
    // root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionListActivity_ViewBinding(CollectionListActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has the wrong type, so a layout that lacks one of these views fails here rather than later
    // with a null.
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.customtitlebar, "field 'customTitleBar'", CustomTitleBar.class);
    target.sitetestingView = Utils.findRequiredView(source, R.id.sitetesting_view, "field 'sitetestingView'");
    target.zixunView = Utils.findRequiredView(source, R.id.zixun_view, "field 'zixunView'");
    target.collectionRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'collectionRecycler'", MyRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.collectionSitetesting = Utils.findRequiredViewAsType(source, R.id.collection_sitetesting, "field 'collectionSitetesting'", TextView.class);
    target.collectionDeta = Utils.findRequiredViewAsType(source, R.id.collection_deta, "field 'collectionDeta'", TextView.class);
    target.collectionBidding = Utils.findRequiredViewAsType(source, R.id.collection_bidding, "field 'collectionBidding'", TextView.class);
    target.BiddingView = Utils.findRequiredView(source, R.id.bidding_view, "field 'BiddingView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.notLoginBtn = Utils.findRequiredViewAsType(source, R.id.not_login_btn, "field 'notLoginBtn'", Button.class);
    target.notloginRela = Utils.findRequiredViewAsType(source, R.id.notlogin_rela, "field 'notloginRela'", RelativeLayout.class);
    // tabs is found by the platform id android.R.id.tabs, not by an id from the app.
    target.tabs = Utils.findRequiredViewAsType(source, android.R.id.tabs, "field 'tabs'", LinearLayout.class);
    target.errorImg = Utils.findRequiredViewAsType(source, R.id.error_img, "field 'errorImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionListActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; the activity must not touch
    // them after this.
    target.customTitleBar = null;
    target.sitetestingView = null;
    target.zixunView = null;
    target.collectionRecycler = null;
    target.refreshLayout = null;
    target.collectionSitetesting = null;
    target.collectionDeta = null;
    target.collectionBidding = null;
    target.BiddingView = null;
    target.title = null;
    target.notLoginBtn = null;
    target.notloginRela = null;
    target.tabs = null;
    target.errorImg = null;
  }
}
