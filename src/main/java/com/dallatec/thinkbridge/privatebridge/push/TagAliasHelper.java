package com.dallatec.thinkbridge.privatebridge.push;

import android.content.Context;
import android.util.SparseArray;

import cn.jpush.android.api.JPushInterface;

import java.util.Set;

/**
 * Sends alias/tag and mobile-number requests to JPush, each under its own sequence number, and
 * keeps them in pendingMap until JPush confirms them. TagAliasHandler resends delayed ones.
 */
public class TagAliasHelper {

    static int sequence = 1;
    final SparseArray<Object> pendingMap = new SparseArray<>();
    Context context;

    /** An alias/tag request waiting to be resent. */
    static class TagAliasDelay {
        String alias;
        Set<String> tags;
    }

    void sendAliasMessage(Context context, final int sequence, TagAliasDelay request) {
        JPushInterface.setAliasAndTags(context, request.alias, request.tags, (code, alias, tags) -> {
            if (code == 0) {
                pendingMap.remove(sequence);
            }
        });
    }

    void sendAliasMessage(Context context, int sequence, String mobileNumber) {
        JPushInterface.setMobileNumber(context, sequence, mobileNumber);
        pendingMap.remove(sequence);
    }
}
