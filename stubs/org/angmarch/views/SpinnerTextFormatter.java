// Stand-in for nice-spinner's org.angmarch.views.SpinnerTextFormatter (not served by any registry): turns an item into the text shown.
package org.angmarch.views;

public interface SpinnerTextFormatter {
    CharSequence format(Object item);
}
