/*
 * Maps a stored integer id to one of three alignment constants, and falls back to CENTER for any
 * id it does not know.
 */
package com.dallatec.thinkbridge.privatebridge.utils;

/**
 * 名 称：对齐
 */
public enum Alignment {
    START(0),
    END(1),
    CENTER(2);
    private final int id;
    Alignment(int id) {
        this.id = id;
    }

    /**
     * Scans values() in order and returns the first constant whose id matches. Anything other than
     * 0, 1 or 2 gives CENTER, so fromId(5) returns CENTER.
     */
    public static Alignment fromId(int id) {
        for (Alignment alignment : values()) {
            if (alignment.id == id) {
                return alignment;
            }
        }
        return CENTER;
    }
}
