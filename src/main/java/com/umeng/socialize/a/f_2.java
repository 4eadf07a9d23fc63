/*
 * Relays share events to the listener that c.e returns for key a. Unlike the auth relays, it calls
 * d_2.a with a status of "success", "fail" or "cancel" and label b before forwarding, whenever
 * utils.b_2.a() is non-null. That means this call comes before the listener's callback runs.
 * onStart only forwards.
 */
package com.umeng.socialize.a;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.utils.j_2;

class f_2 implements UMShareListener {
    final i_2 c;
    final int a;
    final String b;

    f_2(i_2 manager, int key, String label) {
        this.c = manager;
        this.a = key;
        this.b = label;
    }

    @Override
    public void onStart(com.umeng.socialize.c.g_2 platform) {
        UMShareListener listener = this.c.e(this.a);
        if(listener != null) {
            listener.onStart(platform);
        }

    }

    @Override
    public void onResult(com.umeng.socialize.c.g_2 platform) {
        if(com.umeng.socialize.utils.b_2.a() != null) {
            com.umeng.socialize.g.a.d_2.a(com.umeng.socialize.utils.b_2.a(), platform, "success", "", this.b);
        }

        UMShareListener listener = this.c.e(this.a);
        if(listener != null) {
            listener.onResult(platform);
        }

    }

    @Override
    public void onError(com.umeng.socialize.c.g_2 platform, Throwable throwable) {
        // Recording requires both a context and a non-null throwable, since the throwable's
        // message goes into the call.
        if(com.umeng.socialize.utils.b_2.a() != null && throwable != null) {
            com.umeng.socialize.g.a.d_2.a(com.umeng.socialize.utils.b_2.a(), platform, "fail", throwable.getMessage(), this.b);
        }

        UMShareListener listener = this.c.e(this.a);
        if(listener != null) {
            listener.onError(platform, throwable);
        }

        // Logging runs after forwarding, so a listener that throws skips it. A null throwable logs
        // the text "null" through e_2.a and e_2.d, along with the joined constant.
        if(throwable != null) {
            com.umeng.socialize.utils.e_2.a(throwable.getMessage());
            com.umeng.socialize.utils.e_2.a(com.umeng.socialize.utils.i_2.e + j_2.y);
            com.umeng.socialize.utils.e_2.d(throwable.getMessage());
        } else {
            com.umeng.socialize.utils.e_2.a("null");
            com.umeng.socialize.utils.e_2.a(com.umeng.socialize.utils.i_2.e + j_2.y);
            com.umeng.socialize.utils.e_2.d("null");
        }

    }

    @Override
    public void onCancel(com.umeng.socialize.c.g_2 platform) {
        if(com.umeng.socialize.utils.b_2.a() != null) {
            com.umeng.socialize.g.a.d_2.a(com.umeng.socialize.utils.b_2.a(), platform, "cancel", "", this.b);
        }

        UMShareListener listener = this.c.e(this.a);
        if(listener != null) {
            listener.onCancel(platform);
        }

    }
}
