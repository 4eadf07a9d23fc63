// Stand-in for the photo picker's select mode (obfuscated com.foamtrace.photopicker.s).
package com.foamtrace.photopicker;

public enum s {
    SINGLE, MULTI
}
