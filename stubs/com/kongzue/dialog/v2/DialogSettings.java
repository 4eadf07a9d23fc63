// Stand-in for the kongzue Dialog v2 library's com.kongzue.dialog.v2.DialogSettings (not served by any registry); MyApplication sets them, this stand-in keeps them. The two fields keep their obfuscated names: which of the library's settings they are is not known here.
package com.kongzue.dialog.v2;

public class DialogSettings {
    public static boolean j;
    public static int l;
}
