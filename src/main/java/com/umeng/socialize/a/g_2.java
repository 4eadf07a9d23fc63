/*
 * Reports a failed share on the thread that runs it by calling onError on listener a, which must
 * not be null. The platform comes from action b, and the throwable's message is the ShareFailed
 * message with a constant appended.
 */
package com.umeng.socialize.a;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.c.j_2;

class g_2 implements Runnable {
    final i_2 c;
    final UMShareListener a;
    final ShareAction b;

    g_2(i_2 manager, UMShareListener listener, ShareAction action) {
        this.c = manager;
        this.a = listener;
        this.b = action;
    }

    @Override
    public void run() {
        this.a.onError(this.b.getPlatform(), new Throwable(j_2.ShareFailed.getMessage() + com.umeng.socialize.utils.i_2.j_2.G));
    }
}
