// Stand-in for the Umeng share listener (UMShareListener).
package com.umeng.socialize;

import com.umeng.socialize.c.g_2;

public interface UMShareListener {
    void onStart(g_2 platform);

    void onResult(g_2 platform);

    void onError(g_2 platform, Throwable throwable);

    void onCancel(g_2 platform);
}
