// Stand-in for the Umeng share SDK's error kinds (obfuscated c.j_2).
package com.umeng.socialize.c;

public enum j_2 {
    ShareFailed("分享失败"),
    NotInstall("没有安装应用");

    private final String message;

    j_2(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
