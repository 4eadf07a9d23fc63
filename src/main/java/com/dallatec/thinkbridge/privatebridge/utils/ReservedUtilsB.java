/*
 * Declares an empty public class with no fields or methods.
 */
package com.dallatec.thinkbridge.privatebridge.utils;

public class ReservedUtilsB {
}
