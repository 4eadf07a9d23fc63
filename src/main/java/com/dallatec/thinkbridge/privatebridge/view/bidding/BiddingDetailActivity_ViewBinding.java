/*
 * Binds the six view fields of BiddingDetailActivity to views found in a layout hierarchy, and
 * clears them again. The constructor looks up each view by resource id and casts it to the
 * declared type, so a view that is missing or of the wrong type makes construction throw. unbind
 * reverses this and may be called at most once per binding.
 */
package com.dallatec.thinkbridge.privatebridge.view.bidding;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.myview.MyRecyclerView;

/**
 * Describe:招标详情 ViewBinding
 */
public class BiddingDetailActivity_ViewBinding implements Unbinder {
  private BiddingDetailActivity target;

  @UiThread
  public BiddingDetailActivity_ViewBinding(BiddingDetailActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BiddingDetailActivity_ViewBinding(BiddingDetailActivity target, View source) {
    this.target = target;

    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.customtitlebar, "field 'customTitleBar'", CustomTitleBar.class);
    target.biddingDetailTitle = Utils.findRequiredViewAsType(source, R.id.bidding_detail_title, "field 'biddingDetailTitle'", TextView.class);
    target.biddingDetailTime = Utils.findRequiredViewAsType(source, R.id.bidding_detail_time, "field 'biddingDetailTime'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", MyRecyclerView.class);
    target.buttomCollection = Utils.findRequiredViewAsType(source, R.id.buttom_collection, "field 'buttomCollection'", CheckBox.class);
    target.buttomShare = Utils.findRequiredViewAsType(source, R.id.buttom_share, "field 'buttomShare'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BiddingDetailActivity target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing. Nulling
    // this.target before the fields are cleared is what makes this check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customTitleBar = null;
    target.biddingDetailTitle = null;
    target.biddingDetailTime = null;
    target.recycler = null;
    target.buttomCollection = null;
    target.buttomShare = null;
  }
}
