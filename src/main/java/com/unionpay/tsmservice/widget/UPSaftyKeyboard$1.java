/*
 * Dispatches keyboard messages by their what code: 0 calls the show listener, 1 calls the hide
 * listener and then access$2300 on the keyboard, and 2 saves arg1 as the editor state and reports
 * it.
 */
package com.unionpay.tsmservice.widget;

import android.os.Handler;
import android.os.Message;

final class UPSaftyKeyboard$1 implements Handler.Callback
{
    final UPSaftyKeyboard keyboard;

    UPSaftyKeyboard$1(UPSaftyKeyboard keyboard)
    {
        this.keyboard = keyboard;
    }

    @Override
    public final boolean handleMessage(Message message)
    {
        switch (message.what)
        {
        default:
            // Returning false lets the Handler fall back to its own handleMessage for unknown
            // codes.
            return false;
        case 0:
            if (keyboard.showListener != null)
            {
                keyboard.showListener.onShow();
            }
            return true;
        case 1:
            if (keyboard.hideListener != null)
            {
                keyboard.hideListener.onHide();
            }
            // Runs even when no hide listener is set.
            UPSaftyKeyboard.access$2300(keyboard);
            return true;
        case 2:
            break;
        }
        if (keyboard.editorChangeListener != null)
        {
            // The editor state is stored only when a change listener is present.
            keyboard.editorState = message.arg1;
            keyboard.editorChangeListener.onEditorChanged(keyboard.editorState);
        }
        return true;
    }
}
