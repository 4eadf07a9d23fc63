/*
 * Empty package-private class with no fields or methods.
 */
package com.dallatec.thinkbridge.privatebridge.utils.popup;

class PopupPlaceholder {
}
