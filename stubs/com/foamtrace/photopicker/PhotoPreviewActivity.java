// Stand-in for the photo preview screen: returns the paths it is given, unchanged, as "preview_result".
package com.foamtrace.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PhotoPreviewActivity extends Activity {

    public static final String EXTRA_PATHS = "extra_photos";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("preview_result",
                getIntent().getStringArrayListExtra(EXTRA_PATHS)));
        finish();
    }
}
