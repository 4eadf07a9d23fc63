/*
 * Small null-tolerant helpers for strings and lists.
 */
package com.dallatec.thinkbridge.privatebridge.utils;

import android.text.TextUtils;

import java.util.List;

public class StringUtils {

    public static String nonEmptyOrPlaceholder(String content) {
        // Returns the placeholder "暂无" for null or "" and the input otherwise. TextUtils.isEmpty
        // alone already covers both cases.
        return TextUtils.isEmpty(content) || content == null || content.equals("") ? "暂无" : content;
    }

    public static boolean isEmpty(String string) {
        return TextUtils.isEmpty(string);
    }

    /**
     * Treats null and a list of size 0 the same way.
     */
    public static boolean isListEmpty(List list) {
        if (list == null){
            return true;
        }
        return list.size() == 0;
    }
}
