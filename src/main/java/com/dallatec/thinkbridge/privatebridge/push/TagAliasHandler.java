/*
 * Handles delayed retries for TagAliasHelper. Each message carries either a TagAliasDelay or a
 * String and gets a new number from the shared static TagAliasHelper.sequence. It is stored in the
 * owner's pendingMap under that number and then resent through the owner's sendAliasMessage.
 * Because no Looper is passed, the handler uses the Looper of the thread that constructs it.
 */
package com.dallatec.thinkbridge.privatebridge.push;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class TagAliasHandler extends Handler {
    final TagAliasHelper owner;

    TagAliasHandler(TagAliasHelper tagAliasHelper) {
        this.owner = tagAliasHelper;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                Object obj1 = msg.obj;
                if (obj1 != null && (obj1 instanceof TagAliasHelper.TagAliasDelay)) {
                    Log.d("JIGUANG-TagAliasHelper", "on delay time");
                    // The counter is bumped before use so each retry gets a fresh key and does not
                    // overwrite an earlier pending entry.
                    TagAliasHelper.sequence++;
                    TagAliasHelper.TagAliasDelay tagAliasDelay = (TagAliasHelper.TagAliasDelay) msg.obj;
                    this.owner.pendingMap.put(TagAliasHelper.sequence, tagAliasDelay);
                    // The entry stays in pendingMap even when the context is null and nothing is
                    // sent.
                    if (this.owner.context != null) {
                        this.owner.sendAliasMessage(this.owner.context, TagAliasHelper.sequence, tagAliasDelay);
                        return;
                    } else {
                        Log.d("JIGUANG-TagAliasHelper", "#unexcepted - context was null");
                        return;
                    }
                }
                // Reached when obj is null or of another type; the message is dropped.
                Log.w("JIGUANG-TagAliasHelper", "#unexcepted - msg obj was incorrect");
                return;
            case 2:
                Object obj2 = msg.obj;
                if (obj2 == null || !(obj2 instanceof String)) {
                    Log.w("JIGUANG-TagAliasHelper", "#unexcepted - msg obj was incorrect");
                    return;
                }
                Log.i("JIGUANG-TagAliasHelper", "retry set mobile number");
                TagAliasHelper.sequence++;
                String str = (String) msg.obj;
                this.owner.pendingMap.put(TagAliasHelper.sequence, str);
                if (this.owner.context != null) {
                    this.owner.sendAliasMessage(this.owner.context, TagAliasHelper.sequence, str);
                    return;
                } else {
                    Log.e("JIGUANG-TagAliasHelper", "#unexcepted - context was null");
                    return;
                }
            // Any other what value is ignored.
            default:
                return;
        }
    }
}
