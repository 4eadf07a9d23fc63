// Stand-in for the Umeng share SDK's hint texts (obfuscated utils.j_2).
package com.umeng.socialize.utils;

public class j_2 {

    public static final String z = "授权失败，请检查平台的 appkey 以及是否安装了该平台的应用";

    public static final String y = "分享失败，请检查平台的 appkey 以及是否安装了该平台的应用";
}
