/*
 * Spinner adapter backed by a List that it keeps by reference, so later changes to that list show
 * up in the rows.
 */
package com.dallatec.thinkbridge.privatebridge.myview.nice_spinner;

import android.content.Context;

import com.dallatec.thinkbridge.privatebridge.utils.Alignment;

import java.util.List;

import org.angmarch.views.SpinnerTextFormatter;

/**
 * The adapter used to show items in the spinner list view.
 *
 * @param <T> the associated model data type
 */
public class ListSpinnerAdapter<T> extends BaseSpinnerAdapter {

    private final List<T> items;

    ListSpinnerAdapter(Context context, List<T> items, int textColor, int textBackgroundColor,
                             SpinnerTextFormatter textConverter, Alignment gravity) {
        super(context, textColor, textBackgroundColor, textConverter, gravity);
        this.items = items;
    }

    @Override
    public T getRawItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        // One less than the list size, since the selected item gets no row: a list of 4 gives 3
        // rows.
        return items.size() - 1;
    }

    @Override
    public T getItem(int i) {
        if (i >= selectedPosition) {
            return items.get(i + 1);
        } else {
            return items.get(i);
        }
    }
}
