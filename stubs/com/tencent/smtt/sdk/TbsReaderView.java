// Stand-in for the Tencent X5 document reader (TbsReaderView): a plain scrolling view that shows the file's name and size.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;

public class TbsReaderView extends FrameLayout {

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object arg, Object actionResult);
    }

    private final LinearLayout pages;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        ScrollView scroll = new ScrollView(context);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(pages);
        addView(scroll);
    }

    /** Only pdf and txt files can be shown. */
    public boolean preOpen(String extension, boolean download) {
        return "pdf".equalsIgnoreCase(extension) || "txt".equalsIgnoreCase(extension);
    }

    /** Reads "filePath" from the bundle. */
    public void openFile(Bundle bundle) {
        pages.removeAllViews();
        File file = new File(bundle.getString("filePath"));
        TextView name = new TextView(getContext());
        name.setTextColor(Color.BLACK);
        name.setText(file.exists() ? file.getName() + " (" + file.length() + " bytes)" : file.getName() + " (not found)");
        pages.addView(name);
    }

    public void onStop() {
        pages.removeAllViews();
    }
}
