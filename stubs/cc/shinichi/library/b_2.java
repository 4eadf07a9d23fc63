// Stand-in for the big-image preview of cc.shinichi.library (obfuscated b_2): a full-screen Dialog showing one image of the list, tap for the next.
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class b_2 {

    public enum b_3 {
        NetworkAuto
    }

    private static b_2 instance;

    private Context context;
    private int index;
    private List<String> images;
    private Dialog dialog;
    private ImageView imageView;

    public static b_2 i() {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    public b_2 a(Context context) {
        this.context = context;
        return this;
    }

    /** Index of the image shown first. */
    public b_2 e(int index) {
        this.index = index;
        return this;
    }

    public b_2 b(List<String> images) {
        this.images = images;
        return this;
    }

    // Options of the full viewer (load strategy, download folder, zoom levels and duration,
    // indicator, close and download buttons) that this stand-in does not use.
    public b_2 a(b_3 strategy) {
        return this;
    }

    public b_2 a(String folderName) {
        return this;
    }

    public b_2 a(int min, int medium, int max) {
        return this;
    }

    public b_2 g(int duration) {
        return this;
    }

    public b_2 a(boolean option) {
        return this;
    }

    public b_2 b(boolean option) {
        return this;
    }

    public b_2 c(boolean option) {
        return this;
    }

    public b_2 d(boolean option) {
        return this;
    }

    public b_2 e(boolean option) {
        return this;
    }

    public b_2 b(int closeIconRes) {
        return this;
    }

    public b_2 c(int downloadIconRes) {
        return this;
    }

    /** Opens the preview. */
    public void u() {
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = (index + 1) % images.size();
                show();
            }
        });
        dialog.setContentView(imageView);
        show();
        dialog.show();
    }

    private void show() {
        Glide.with(context).load(images.get(index)).into(imageView);
    }

    /** Closes the preview and lets go of its context and images. */
    public void t() {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = null;
        imageView = null;
        context = null;
        images = null;
        index = 0;
    }
}
