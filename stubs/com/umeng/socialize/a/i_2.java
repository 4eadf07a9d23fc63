// Stand-in for the Umeng share SDK's router (obfuscated a.i_2): runs share and sign-in through this package's wrappers as on a phone where the share target is installed and WeChat is not.
package com.umeng.socialize.a;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.c.j_2;

import java.util.HashMap;
import java.util.Map;

public class i_2 {

    private static final int ACTION_GET_INFO = 2;

    private final Map<Integer, UMAuthListener> authListeners = new HashMap<>();
    private final Map<Integer, UMShareListener> shareListeners = new HashMap<>();
    private final Map<com.umeng.socialize.c.g_2, Map<String, String>> profiles = new HashMap<>();

    UMAuthListener c(int key) {
        return authListeners.get(key);
    }

    UMAuthListener d(int key) {
        return authListeners.get(key);
    }

    UMShareListener e(int key) {
        return shareListeners.get(key);
    }

    /** Keeps the profile that a sign-in brought. */
    static void access$2300(i_2 router, com.umeng.socialize.c.g_2 platform, Map<String, String> data) {
        router.profiles.put(platform, data);
    }

    /** Sign-in with profile: a null profile answers as a phone without the platform's app. */
    public void a(com.umeng.socialize.c.g_2 platform, UMAuthListener listener, Map<String, String> profile) {
        int key = platform.ordinal();
        authListeners.put(key, listener);
        e_2 wrapper = new e_2(this, key, true, "getinfo");
        wrapper.onStart(platform);
        if (profile != null) {
            wrapper.onComplete(platform, ACTION_GET_INFO, new HashMap<>(profile));
        } else {
            wrapper.onError(platform, ACTION_GET_INFO, new Throwable(j_2.NotInstall.getMessage()));
        }
        authListeners.remove(key);
    }

    /** Share: without content it fails, otherwise the user shared. */
    public void a(ShareAction action, UMShareListener listener) {
        com.umeng.socialize.c.g_2 platform = action.getPlatform();
        if (action.getMedia() == null) {
            if (listener != null) {
                new g_2(this, listener, action).run();
            }
            return;
        }
        int key = platform.ordinal();
        shareListeners.put(key, listener);
        f_2 wrapper = new f_2(this, key, "share");
        wrapper.onStart(platform);
        wrapper.onResult(platform);
        shareListeners.remove(key);
    }

    public void a() {
        authListeners.clear();
        shareListeners.clear();
    }
}
