/*
 * Wires InformationForVideoActivity's two view fields, the video frame and the list, to views
 * found by id, and clears them on unbind.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.MyRecyclerView;

public class InformationForVideoActivity_ViewBinding implements Unbinder {
  private InformationForVideoActivity target;

  @UiThread
  public InformationForVideoActivity_ViewBinding(InformationForVideoActivity target) {
    // Starts the lookup at the window's decor view, covering the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationForVideoActivity_ViewBinding(InformationForVideoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.jzvdFrame = Utils.findRequiredViewAsType(source, R.id.jzvd_frame, "field 'jzvdFrame'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationForVideoActivity target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jzvdFrame = null;
    target.recyclerView = null;
  }
}
