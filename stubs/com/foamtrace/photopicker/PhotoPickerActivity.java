// Stand-in for the photo picker screen: the gallery is a device, so this returns the paths it is given as "select_result".
package com.foamtrace.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public class PhotoPickerActivity extends Activity {

    /** The paths to hand back, as a String ArrayList. */
    public static final String EXTRA_PATHS = "default_list";
    public static final String EXTRA_MODE = "select_mode";
    public static final String EXTRA_MAX = "max_select_count";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> given = getIntent().getStringArrayListExtra(EXTRA_PATHS);
        int max = getIntent().getSerializableExtra(EXTRA_MODE) == SelectModel.SINGLE
                ? 1 : getIntent().getIntExtra(EXTRA_MAX, Integer.MAX_VALUE);
        if (given == null || given.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            ArrayList<String> result = new ArrayList<>(given.subList(0, Math.min(max, given.size())));
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("select_result", result));
        }
        finish();
    }
}
