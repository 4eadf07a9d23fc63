// Stand-in for the JPush client (JPushInterface): no push server here; alias and tags are kept in memory and their callbacks answer success (0).
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class JPushInterface {

    public static String alias;
    public static Set<String> tags = Collections.emptySet();

    /** There is no push server to register with. */
    public static void init(Context context) {
    }

    /** Nothing is logged by this stand-in. */
    public static void setDebugMode(boolean debug) {
    }

    public static void setAlias(Context context, String newAlias, TagAliasCallback callback) {
        setAliasAndTags(context, newAlias, null, callback);
    }

    /** A null alias or null tags leave that part as it was. */
    public static void setAliasAndTags(Context context, String newAlias, Set<String> newTags, TagAliasCallback callback) {
        if (newAlias != null) {
            alias = newAlias;
        }
        if (newTags != null) {
            tags = new HashSet<>(newTags);
        }
        if (callback != null) {
            callback.gotResult(0, alias, tags);
        }
    }

    /** Nothing reads the mobile number, so it is not kept. */
    public static void setMobileNumber(Context context, int sequence, String number) {
    }
}
