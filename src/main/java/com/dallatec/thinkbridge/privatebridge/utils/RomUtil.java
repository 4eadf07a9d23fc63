/*
 * Guesses the vendor build of Android from traces each vendor leaves. isMiuiRom, isVivo and isOppo
 * run the getprop shell command through getSystemProperty and count any non-empty first line as a
 * match. isHuaweiRom reads its property by reflection on android.os.SystemProperties, and
 * isFlymeRom only asks whether Build declares a hasSmartBar method. The IOException and reflection
 * failures caught in the helpers come back as null or empty text, which the checks read as no
 * match. getAppMetaData is separate from these and reads one string from the app's manifest
 * meta-data.
 */
package com.dallatec.thinkbridge.privatebridge.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

public class RomUtil {

    public static String channel;

    private static final String TAG = "RomUtil";

    /**
     * 检测是否是华为系统
     *
     * @return true则华为系统
     */
    public static boolean isHuaweiRom() {

        // getEmuiVersion returns empty text on every failure, so a failed lookup and an unset
        // property both give false.
        if (TextUtils.isEmpty(getEmuiVersion()) || getEmuiVersion().equals("")) {
            Log.d(TAG,"isHuaweiRom: false");
            return false;
        } else {
            Log.d(TAG,"isHuaweiRom: true");
            return true;
        }
    }

    /**
     * 检测是否是小米系统
     *
     * @return true则小米系统
     */
    public static boolean isMiuiRom() {
        if (TextUtils.isEmpty(RomUtil.getSystemProperty("ro.miui.ui.version.name"))) {
            Log.d(TAG,"isMiuiRom: false");
            return false;
        } else {
            Log.d(TAG,"isMiuiRom: true");
            return true;
        }

    }

    /**
     * 检测是否是VIVO系统
     *
     * @return true则VIVO系统
     */
    public static boolean isVivo() {
        if (TextUtils.isEmpty(RomUtil.getSystemProperty("ro.vivo.os.version"))) {
            Log.d(TAG,"isVivoRom: false");
            return false;
        } else {
            Log.d(TAG,"isVivoRom: true");
            return true;
        }
    }

    /**
     * Returns null for a null context or empty key, an unknown package name, an app with no
     * meta-data, or a key whose value is missing or is not a String, since Bundle.getString
     * returns null for other types.
     */
    public static String getAppMetaData(Context context, String key) {

        if (null == context || TextUtils.isEmpty(key)) {

            return null;
        }
        String resultData = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (null != packageManager) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA);
                if (null != applicationInfo) {
                    if (applicationInfo.metaData != null) {
                        resultData = applicationInfo.metaData.getString(key);
                    }

                }
            }
        } catch (PackageManager.NameNotFoundException  e) {
            e.printStackTrace();
        }

        return resultData;
    }


    /**
     * 检测是否是Oppo系统
     *
     * @return true则Oppo系统
     */
    public static boolean isOppo() {
        if (TextUtils.isEmpty(getSystemProperty("ro.build.version.opporom"))) {
            Log.d(TAG,"isOppoRom: false");
            return false;
        } else {
            Log.d(TAG,"isOppoRom: true");
            return true;
        }
    }


    /**
     * 获取系统属性
     *
     * @param propName 属性名
     * @return 属性值
     */
    private static String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;

        try {
            // Only the first output line is read. Empty text, or null when the output ends at
            // once, counts as unset for the callers.
            Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException e) {
            Log.e(TAG, "Unable to read sysprop " + propName, e);
            return null;
        } finally {
            // This also closes the reader when readLine throws; closing a BufferedReader that is
            // already closed has no effect.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    Log.e(TAG, "Exception while closing InputStream", e);
                }
            }


        }
        return line;
    }



    /**
     * 检测是否是Flyme系统
     *
     * @return true则Flyme系统
     */
    public static boolean isFlymeRom() {
        try {
            // getMethod throws NoSuchMethodException when the method is absent, so on such devices
            // false comes from the catch.
            final Method method = Build.class.getMethod("hasSmartBar");

            if (method != null) {
                return true;
            }

            return false;
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * @return 获取emui版本号
     */
    private static String getEmuiVersion() {
        String emuiVersion = "";
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method method = cls.getDeclaredMethod("get",
                    new Class<?>[]{String.class});
            // The getter is static, so the cls receiver passed to invoke is ignored. A non-String
            // result fails the cast below and lands in the last catch.
            final Object result = method.invoke(cls,
                    new Object[]{"ro.build.version.emui"});
            emuiVersion = (String) result;
            Log.d(TAG, "get EMUI version is:" + emuiVersion);

            if (!TextUtils.isEmpty(emuiVersion)) {
                return emuiVersion;
            }
        } catch (ClassNotFoundException e) {
            Log.e(TAG, " getEmuiVersion wrong, ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e(TAG, " getEmuiVersion wrong, NoSuchMethodException");
        } catch (NullPointerException e) {
            Log.e(TAG, " getEmuiVersion wrong, NullPointerException");
        } catch (LinkageError e) {
            Log.e(TAG, " getEmuiVersion wrong, LinkageError");
        } catch (Exception e) {
            Log.e(TAG, " getEmuiVersion wrong");
        }
        return "";
    }

}
