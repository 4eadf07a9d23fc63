// Stand-in for the photo picker's start intent (com.foamtrace.photopicker.intent.PhotoPickerIntent).
package com.foamtrace.photopicker.intent;

import android.content.Context;
import android.content.Intent;

import com.foamtrace.photopicker.PhotoPickerActivity;
import com.foamtrace.photopicker.SelectModel;

import java.util.ArrayList;

public class PhotoPickerIntent extends Intent {

    public PhotoPickerIntent(Context context) {
        super(context, PhotoPickerActivity.class);
    }

    /** Single or multiple choice. */
    public void setSelectModel(SelectModel mode) {
        putExtra(PhotoPickerActivity.EXTRA_MODE, mode);
    }

    /** Whether a camera tile is offered; the stand-in screen has none. */
    public void setShowCarema(boolean showCamera) {
    }

    /** Most paths that may be picked. */
    public void setMaxTotal(int max) {
        putExtra(PhotoPickerActivity.EXTRA_MAX, max);
    }

    /** Paths already picked. */
    public void setSelectedPaths(ArrayList<String> paths) {
        putStringArrayListExtra(PhotoPickerActivity.EXTRA_PATHS, paths);
    }
}
