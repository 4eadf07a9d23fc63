// Stand-in for the big-image preview cc.shinichi.library.ImagePreview (not served by any registry): a full-screen Dialog showing one image of the list, tap for the next.
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class ImagePreview {

    public enum LoadStrategy {
        NetworkAuto
    }

    private static ImagePreview instance;

    private Context context;
    private int index;
    private List<String> images;
    private Dialog dialog;
    private ImageView imageView;

    public static ImagePreview getInstance() {
        if (instance == null) {
            instance = new ImagePreview();
        }
        return instance;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    /** Index of the image shown first. */
    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageList(List<String> images) {
        this.images = images;
        return this;
    }

    // Options of the full viewer (load strategy, download folder, zoom levels and duration,
    // indicator, close and download buttons) that this stand-in does not use.
    public ImagePreview setLoadStrategy(LoadStrategy strategy) {
        return this;
    }

    public ImagePreview setFolderName(String folderName) {
        return this;
    }

    public ImagePreview setScaleLevel(int min, int medium, int max) {
        return this;
    }

    public ImagePreview setZoomTransitionDuration(int duration) {
        return this;
    }

    public ImagePreview setEnableClickClose(boolean option) {
        return this;
    }

    public ImagePreview setEnableDragClose(boolean option) {
        return this;
    }

    public ImagePreview setShowCloseButton(boolean option) {
        return this;
    }

    public ImagePreview setShowDownButton(boolean option) {
        return this;
    }

    public ImagePreview setShowIndicator(boolean option) {
        return this;
    }

    public ImagePreview setCloseIconResId(int closeIconRes) {
        return this;
    }

    public ImagePreview setDownIconResId(int downloadIconRes) {
        return this;
    }

    /** Opens the preview. */
    public void start() {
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
    public void reset() {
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
