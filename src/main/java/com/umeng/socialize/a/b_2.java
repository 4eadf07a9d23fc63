/*
 * Relays auth events. On each event it fetches the listener that c.d returns for key a and
 * forwards the event when that listener is not null. For complete, error and cancel, when
 * utils.b_2.a() is non-null, it then passes that value, the platform, a status string ("success",
 * "fail" or "cancel"), an empty or error message, label b and the data to d_2.a. Because the
 * listener is fetched again on each event, a change in what c.d returns takes effect at once.
 */
package com.umeng.socialize.a;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.utils.j_2;

import java.util.Map;

class b_2 implements UMAuthListener {
    final i_2 c;
    final int a;
    final String b;

    b_2(i_2 manager, int key, String label) {
        this.c = manager;
        this.a = key;
        this.b = label;
    }

    @Override
    public void onStart(com.umeng.socialize.c.g_2 platform) {
        UMAuthListener listener = this.c.d(this.a);
        if(listener != null) {
            listener.onStart(platform);
        }

    }

    @Override
    public void onComplete(com.umeng.socialize.c.g_2 platform, int action, Map<String, String> data) {
        UMAuthListener listener = this.c.d(this.a);
        if(listener != null) {
            listener.onComplete(platform, action, data);
        }

        // utils.b_2.a() is called twice, once for the check and again for the argument, so both
        // calls must return a non-null value.
        if(com.umeng.socialize.utils.b_2.a() != null) {
            com.umeng.socialize.g.a.d_2.a(com.umeng.socialize.utils.b_2.a(), platform, "success", "", this.b, data);
        }

    }

    @Override
    public void onError(com.umeng.socialize.c.g_2 platform, int action, Throwable throwable) {
        UMAuthListener listener = this.c.d(this.a);
        if(listener != null) {
            listener.onError(platform, action, throwable);
        }

        // When there is a throwable, its message is logged through both e_2.a and e_2.d, along
        // with the joined constant. A null throwable logs only the joined constant.
        if(throwable != null) {
            com.umeng.socialize.utils.e_2.a(throwable.getMessage());
            com.umeng.socialize.utils.e_2.a(com.umeng.socialize.utils.i_2.e + j_2.z);
            com.umeng.socialize.utils.e_2.d(throwable.getMessage());
        } else {
            com.umeng.socialize.utils.e_2.a(com.umeng.socialize.utils.i_2.e + j_2.z);
        }

        // A null throwable is forwarded and logged but never passed to d_2.a, so no "fail" entry
        // is made for it.
        if(com.umeng.socialize.utils.b_2.a() != null && throwable != null) {
            com.umeng.socialize.g.a.d_2.a(com.umeng.socialize.utils.b_2.a(), platform, "fail", throwable.getMessage(), this.b, null);
        }

    }

    @Override
    public void onCancel(com.umeng.socialize.c.g_2 platform, int action) {
        UMAuthListener listener = this.c.d(this.a);
        if(listener != null) {
            listener.onCancel(platform, action);
        }

        if(com.umeng.socialize.utils.b_2.a() != null) {
            com.umeng.socialize.g.a.d_2.a(com.umeng.socialize.utils.b_2.a(), platform, "cancel", "", this.b, null);
        }

    }
}
