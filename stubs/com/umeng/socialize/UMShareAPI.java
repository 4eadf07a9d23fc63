// Stand-in for the Umeng share/sign-in entry (UMShareAPI): sign-in answers as on a phone without WeChat unless a test hands it a profile.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.a.i_2;
import com.umeng.socialize.c.g_2;
import com.umeng.socialize.utils.b_2;

import java.util.Map;

public class UMShareAPI {

    private static UMShareAPI instance;
    private static Map<String, String> signInProfile;

    final i_2 router = new i_2();

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            b_2.b(context.getApplicationContext());
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** For tests: the profile a sign-in hands back (unionid, name, gender, profile_image_url); null = WeChat not installed. */
    public static void setSignInProfile(Map<String, String> profile) {
        signInProfile = profile;
    }

    public void getPlatformInfo(Activity activity, g_2 platform, UMAuthListener listener) {
        router.a(platform, listener, signInProfile);
    }

    /** No platform app answers here, so there is no result to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** No share edit page is shown here, so the settings change nothing. */
    public void setShareConfig(UMShareConfig config) {
    }

    public void release() {
        router.a();
    }
}
