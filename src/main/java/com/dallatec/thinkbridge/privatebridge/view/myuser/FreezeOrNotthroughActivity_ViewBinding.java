/*
 * Butter Knife view binding for FreezeOrNotthroughActivity. The constructor looks up eleven views
 * by id under a root view and stores them in the activity's fields, and unbind sets the same
 * eleven fields back to null. Each binding instance serves one activity and can be unbound once.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;

public class FreezeOrNotthroughActivity_ViewBinding implements Unbinder {
  private FreezeOrNotthroughActivity target;

  @UiThread
  public FreezeOrNotthroughActivity_ViewBinding(FreezeOrNotthroughActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreezeOrNotthroughActivity_ViewBinding(FreezeOrNotthroughActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message. The activity's code relies on every field being non-null afterwards.
    target.imgEsc = Utils.findRequiredViewAsType(source, R.id.img_esc, "field 'imgEsc'", ImageView.class);
    target.errorImg = Utils.findRequiredViewAsType(source, R.id.error_img, "field 'errorImg'", ImageView.class);
    target.errorName = Utils.findRequiredViewAsType(source, R.id.error_name, "field 'errorName'", TextView.class);
    target.notthroughReason = Utils.findRequiredViewAsType(source, R.id.notthrough_reason, "field 'notthroughReason'", TextView.class);
    target.errorMsg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'errorMsg'", TextView.class);
    target.usernameJob = Utils.findRequiredViewAsType(source, R.id.username_job, "field 'usernameJob'", TextView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
    target.prakName = Utils.findRequiredViewAsType(source, R.id.prak_name, "field 'prakName'", TextView.class);
    target.notthroughApply = Utils.findRequiredViewAsType(source, R.id.notthrough_apply, "field 'notthroughApply'", TextView.class);
    target.freezeNotthroughRela = Utils.findRequiredViewAsType(source, R.id.freeze_notthrough_rela, "field 'freezeNotthroughRela'", RelativeLayout.class);
    target.contactSxq = Utils.findRequiredViewAsType(source, R.id.contact_sxq, "field 'contactSxq'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreezeOrNotthroughActivity target = this.target;
    // Throws on a repeated call, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so it must not touch them once unbound.
    target.imgEsc = null;
    target.errorImg = null;
    target.errorName = null;
    target.notthroughReason = null;
    target.errorMsg = null;
    target.usernameJob = null;
    target.userPhone = null;
    target.prakName = null;
    target.notthroughApply = null;
    target.freezeNotthroughRela = null;
    target.contactSxq = null;
  }
}
