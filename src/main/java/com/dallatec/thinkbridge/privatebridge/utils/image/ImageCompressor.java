package com.dallatec.thinkbridge.privatebridge.utils.image;

import android.graphics.Bitmap;

import com.dallatec.thinkbridge.privatebridge.utils.AppConstants;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Compresses images for upload, leaving the original file untouched.
 */
public class ImageCompressor {

    /** Size, in bytes, that the JPEG quality is lowered towards. */
    private static final int MAX_BYTES = 200 * 1024;

    /**
     * Writes the bitmap as JPEG into the app cache dir, under the file name of sourcePath. The
     * quality starts at 90 and drops by 10 while the result is over MAX_BYTES, down to 10. When
     * the write fails, the source file is returned instead.
     */
    public static File compressToFile(Bitmap bitmap, String sourcePath) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > MAX_BYTES && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        File file = new File(AppConstants.cacheDirPath, new File(sourcePath).getName());
        try (FileOutputStream fileOut = new FileOutputStream(file)) {
            out.writeTo(fileOut);
        } catch (IOException e) {
            e.printStackTrace();
            return new File(sourcePath);
        }
        return file;
    }
}
