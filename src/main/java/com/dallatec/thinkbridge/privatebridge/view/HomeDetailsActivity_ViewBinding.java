/*
 * Wires HomeDetailsActivity's six view fields to views looked up by id, and nulls them all again
 * on unbind.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.myview.X5WebView;

public class HomeDetailsActivity_ViewBinding implements Unbinder {
  private HomeDetailsActivity target;

  @UiThread
  public HomeDetailsActivity_ViewBinding(HomeDetailsActivity target) {
    // Searches from the window's decor view, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeDetailsActivity_ViewBinding(HomeDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view with this id is missing or has another type. The
    // quoted field name is used in that error message.
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.customtitlebar, "field 'customTitleBar'", CustomTitleBar.class);
    target.contactSxq = Utils.findRequiredViewAsType(source, R.id.contact_sxq, "field 'contactSxq'", ImageView.class);
    target.buttomCollection = Utils.findRequiredViewAsType(source, R.id.buttom_collection, "field 'buttomCollection'", CheckBox.class);
    target.buttomShare = Utils.findRequiredViewAsType(source, R.id.buttom_share, "field 'buttomShare'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", X5WebView.class);
    target.jzvd_frame = Utils.findRequiredViewAsType(source, R.id.jzvd_frame, "field 'jzvd_frame'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeDetailsActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the binder's reference before nulling the fields, so this binder no longer holds the
    // activity.
    this.target = null;

    target.customTitleBar = null;
    target.contactSxq = null;
    target.buttomCollection = null;
    target.buttomShare = null;
    target.webView = null;
    target.jzvd_frame = null;
  }
}
