// Stand-in for the Umeng sign-in listener (UMAuthListener).
package com.umeng.socialize;

import com.umeng.socialize.c.g_2;

import java.util.Map;

public interface UMAuthListener {
    void onStart(g_2 platform);

    void onComplete(g_2 platform, int action, Map<String, String> data);

    void onError(g_2 platform, int action, Throwable throwable);

    void onCancel(g_2 platform, int action);
}
