// Stand-in for the photo picker's com.foamtrace.photopicker.SelectModel (not served by any registry).
package com.foamtrace.photopicker;

public enum SelectModel {
    SINGLE, MULTI
}
