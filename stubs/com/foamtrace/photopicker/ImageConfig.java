// Stand-in for the photo picker's com.foamtrace.photopicker.ImageConfig (not served by any registry); callers only declare fields of it.
package com.foamtrace.photopicker;

public class ImageConfig {
}
