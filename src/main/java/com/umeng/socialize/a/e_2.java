/*
 * Relays auth events in the same way as its sibling relays, but takes listeners from c(a) and also
 * passes the boolean b to d_2.a. The listener registered under key a is fetched on each event and,
 * when not null, gets the event first. After that, when utils.b_2.a() is non-null, the outcome is
 * passed to d_2.a as "success", "fail" or "cancel" with label c.
 */
package com.umeng.socialize.a;

import android.content.Context;

import com.umeng.socialize.UMAuthListener;

import java.util.Map;

class e_2 implements UMAuthListener {
    final i_2 d;
    final int a;
    final boolean b;
    final String c;

    e_2(i_2 manager, int key, boolean flag, String label) {
        this.d = manager;
        this.a = key;
        this.b = flag;
        this.c = label;
    }

    @Override
    public void onStart(com.umeng.socialize.c.g_2 platform) {
        UMAuthListener listener = this.d.c(this.a);
        if(listener != null) {
            listener.onStart(platform);
        }

    }

    @Override
    public void onComplete(com.umeng.socialize.c.g_2 platform, int action, Map<String, String> data) {
        UMAuthListener listener = this.d.c(this.a);
        if(listener != null) {
            listener.onComplete(platform, action, data);
        }

        // The context is read once and reused here. access$2300 receives the platform and the
        // returned data before d_2.a, and it runs only when a context exists.
        if(com.umeng.socialize.utils.b_2.a() != null) {
            Context context = com.umeng.socialize.utils.b_2.a();
            i_2.access$2300(this.d, platform, data);
            com.umeng.socialize.g.a.d_2.a(context, platform, "success", this.b, "", this.c, data);
        }

    }

    @Override
    public void onError(com.umeng.socialize.c.g_2 platform, int action, Throwable throwable) {
        UMAuthListener listener = this.d.c(this.a);
        if(listener != null) {
            listener.onError(platform, action, throwable);
        }

        // A null throwable is logged as the literal text "null" through both e_2.a and e_2.d.
        if(throwable != null) {
            com.umeng.socialize.utils.e_2.a(throwable.getMessage());
            com.umeng.socialize.utils.e_2.d(throwable.getMessage());
        } else {
            com.umeng.socialize.utils.e_2.a("null");
            com.umeng.socialize.utils.e_2.d("null");
        }

        // d_2.a is called only when the throwable is non-null, so a null error is forwarded and
        // logged but not recorded.
        if(com.umeng.socialize.utils.b_2.a() != null && throwable != null) {
            com.umeng.socialize.g.a.d_2.a(com.umeng.socialize.utils.b_2.a(), platform, "fail", this.b, throwable.getMessage(), this.c, null);
        }

    }

    @Override
    public void onCancel(com.umeng.socialize.c.g_2 platform, int action) {
        UMAuthListener listener = this.d.c(this.a);
        if(listener != null) {
            listener.onCancel(platform, action);
        }

        if(com.umeng.socialize.utils.b_2.a() != null) {
            com.umeng.socialize.g.a.d_2.a(com.umeng.socialize.utils.b_2.a(), platform, "cancel", this.b, "", this.c, null);
        }

    }
}
