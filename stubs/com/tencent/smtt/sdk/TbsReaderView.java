// Stand-in for the Tencent X5 document reader (TbsReaderView): a plain view that shows the opened file's name and size; it renders nothing.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;

public class TbsReaderView extends FrameLayout {

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object arg, Object actionResult);
    }

    private final TextView name;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        name = new TextView(context);
        name.setTextColor(Color.BLACK);
        addView(name);
    }

    /** Only pdf and txt files can be shown. */
    public boolean preOpen(String extension, boolean download) {
        return "pdf".equalsIgnoreCase(extension) || "txt".equalsIgnoreCase(extension);
    }

    /** Reads "filePath" from the bundle. */
    public void openFile(Bundle bundle) {
        File file = new File(bundle.getString("filePath"));
        name.setText(file.getName() + (file.exists() ? " (" + file.length() + " bytes)" : " (not found)"));
    }

    public void onStop() {
        name.setText("");
    }
}
