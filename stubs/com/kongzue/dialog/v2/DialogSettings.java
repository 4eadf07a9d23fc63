// Stand-in for the kongzue Dialog v2 library's com.kongzue.dialog.v2.DialogSettings (not served by any registry); MyApplication sets them, this stand-in keeps them.
package com.kongzue.dialog.v2;

public class DialogSettings {
    public static boolean use_blur;
    public static int type;
}
