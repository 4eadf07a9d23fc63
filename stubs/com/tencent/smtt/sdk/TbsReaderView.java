// Stand-in for the Tencent X5 document reader (TbsReaderView): a plain scrolling view that shows the file's name and its pages (pdf) or text (txt).
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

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
        name.setText(file.exists() ? file.getName() : file.getName() + " (not found)");
        pages.addView(name);
        if (!file.exists()) {
            return;
        }
        try {
            if (file.getName().toLowerCase().endsWith(".pdf")) {
                PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
                for (int i = 0; i < renderer.getPageCount(); i++) {
                    PdfRenderer.Page page = renderer.openPage(i);
                    Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    page.close();
                    ImageView image = new ImageView(getContext());
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    pages.addView(image, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                }
                renderer.close();
            } else {
                byte[] bytes = new byte[(int) file.length()];
                InputStream in = new FileInputStream(file);
                int read = 0;
                while (read < bytes.length) {
                    int n = in.read(bytes, read, bytes.length - read);
                    if (n < 0) {
                        break;
                    }
                    read += n;
                }
                in.close();
                TextView text = new TextView(getContext());
                text.setTextColor(Color.BLACK);
                text.setText(new String(bytes, 0, read, "UTF-8"));
                pages.addView(text);
            }
        } catch (Exception e) {
            name.append(" (cannot be read: " + e.getMessage() + ")");
        }
    }

    public void onStop() {
        pages.removeAllViews();
    }
}
