// Stand-in for the image preview library's handler holder (obfuscated cc.shinichi.library.c.b.a.a_2).
package cc.shinichi.library.c.b.a;

import android.os.Handler;
import android.os.Looper;

public class a_2 {

    /** Main-thread Handler that hands each message to the given callback. */
    public static class a_3 extends Handler {
        public a_3(Handler.Callback callback) {
            super(Looper.getMainLooper(), callback);
        }
    }
}
