/*
 * Two empty-text checks for display strings.
 */
package com.dallatec.thinkbridge.privatebridge.utils;

import android.text.TextUtils;

/**
 * 判断是否为空
 */
public class DataIsNotNullUtils {
    /**
     * Null or empty input becomes the placeholder 暂无, and any other text is returned unchanged.
     */
    public static String inNotNull(String v) {
        if (TextUtils.isEmpty(v) || v == null || v.equals("")) {
            return "暂无";
        } else {
            return v;
        }
    }


    /**
     * 判断文本是否为空
     */
    public static boolean isViewTextNotNull(String string){
        // True means null or empty, not the reverse.
        if(TextUtils.isEmpty(string)){
            return true;//为空
        }else {
            return false;//不为空
        }
    }
}
