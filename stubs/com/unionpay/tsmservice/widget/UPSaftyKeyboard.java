// Stand-in for the UnionPay safety keyboard (UPSaftyKeyboard): the listeners and editor state that its message handler UPSaftyKeyboard$1 reads.
package com.unionpay.tsmservice.widget;

public class UPSaftyKeyboard {

    public interface OnShowListener {
        void onShow();
    }

    public interface OnHideListener {
        void onHide();
    }

    public interface OnEditorListener {
        void onEditorChanged(int state);
    }

    OnShowListener showListener;
    OnHideListener hideListener;
    OnEditorListener editorChangeListener;
    int editorState;

    /** After hiding, the editor state starts afresh. */
    static void access$2300(UPSaftyKeyboard keyboard) {
        keyboard.editorState = 0;
    }
}
