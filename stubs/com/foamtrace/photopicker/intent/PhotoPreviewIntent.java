// Stand-in for the photo picker's preview intent (com.foamtrace.photopicker.intent.PhotoPreviewIntent).
package com.foamtrace.photopicker.intent;

import android.content.Context;
import android.content.Intent;

import com.foamtrace.photopicker.PhotoPreviewActivity;

import java.util.ArrayList;

public class PhotoPreviewIntent extends Intent {

    public PhotoPreviewIntent(Context context) {
        super(context, PhotoPreviewActivity.class);
    }

    /** Index of the path shown first; the stand-in screen shows none. */
    public void setCurrentItem(int current) {
    }

    public void setPhotoPaths(ArrayList<String> paths) {
        putStringArrayListExtra(PhotoPreviewActivity.EXTRA_PATHS, paths);
    }
}
