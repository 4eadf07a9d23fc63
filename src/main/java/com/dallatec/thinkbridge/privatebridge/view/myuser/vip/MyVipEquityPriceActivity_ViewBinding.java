/*
 * ButterKnife binding for MyVipEquityPriceActivity. The constructor finds the five annotated views
 * by id in a source view, which by default is the window's decor view, and casts each one into its
 * field. unbind sets those fields to null and forgets the target.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.myview.MyRecyclerView;

public class MyVipEquityPriceActivity_ViewBinding implements Unbinder {
  private MyVipEquityPriceActivity target;

  @UiThread
  public MyVipEquityPriceActivity_ViewBinding(MyVipEquityPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVipEquityPriceActivity_ViewBinding(MyVipEquityPriceActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming its field such as 'recycler', when the id is absent or the view
    // is of another type, so the layout must contain all five ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.customtitlebar = Utils.findRequiredViewAsType(source, R.id.customtitlebar, "field 'customtitlebar'", CustomTitleBar.class);
    target.myVipEquityPriceTitle = Utils.findRequiredViewAsType(source, R.id.my_vip_equity_price_title, "field 'myVipEquityPriceTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", MyRecyclerView.class);
    target.myVipEquityPricePay = Utils.findRequiredViewAsType(source, R.id.my_vip_equity_price_pay, "field 'myVipEquityPricePay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVipEquityPriceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes any later unbind call throw.
    this.target = null;

    target.toolbar = null;
    target.customtitlebar = null;
    target.myVipEquityPriceTitle = null;
    target.recycler = null;
    target.myVipEquityPricePay = null;
  }
}
