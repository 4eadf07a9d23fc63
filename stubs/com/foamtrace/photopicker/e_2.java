// Stand-in for the photo picker's options type (obfuscated com.foamtrace.photopicker.e_2); callers only declare fields of it.
package com.foamtrace.photopicker;

public class e_2 {
}
