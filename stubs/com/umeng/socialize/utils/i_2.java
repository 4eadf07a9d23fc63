// Stand-in for the Umeng share SDK's message texts (obfuscated utils.i_2).
package com.umeng.socialize.utils;

public class i_2 {

    public static final String e = "提示：";

    public static class j_2 {
        public static final String G = "：没有可分享的内容";
    }
}
