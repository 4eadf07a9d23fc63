// Stand-in for the Umeng set-up (obfuscated e.g.b.b_2): takes the app key and channel, from the manifest's meta-data when none is given.
package e.g.b;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class b_2 {

    public static boolean logEnabled;
    public static String appKey;
    public static String channel;

    public static void b(boolean enabled) {
        logEnabled = enabled;
    }

    public static void a(Context context, String key, String channelName, int deviceType, String pushSecret) {
        Bundle meta = null;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            meta = info.metaData;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        appKey = key != null || meta == null ? key : meta.getString("UMENG_APPKEY");
        channel = channelName != null || meta == null ? channelName : meta.getString("UMENG_CHANNEL");
    }
}
