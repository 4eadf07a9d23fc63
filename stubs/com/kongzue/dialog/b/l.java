// Stand-in for the kongzue dialog library's global settings (obfuscated b.l); MyApplication sets them, this stand-in keeps them.
package com.kongzue.dialog.b;

public class l {
    public static boolean j;
    public static int l;
}
