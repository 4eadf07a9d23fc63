// Stand-in for nice-spinner's item text formatter (obfuscated org.angmarch.views.l): turns an item into the text shown.
package org.angmarch.views;

public interface l {
    CharSequence a(Object item);
}
