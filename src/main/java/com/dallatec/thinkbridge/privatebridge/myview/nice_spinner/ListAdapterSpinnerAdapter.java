/*
 * Spinner adapter that reads its items from another ListAdapter and shows one row fewer than that
 * adapter holds, because the selected item is skipped.
 */
package com.dallatec.thinkbridge.privatebridge.myview.nice_spinner;

import android.content.Context;
import android.widget.ListAdapter;

import com.dallatec.thinkbridge.privatebridge.utils.Alignment;

import org.angmarch.views.SpinnerTextFormatter;

/**
 * The adapter used to show items in the spinner list view.
 */
public class ListAdapterSpinnerAdapter extends BaseSpinnerAdapter {

    private final ListAdapter adapter;

    ListAdapterSpinnerAdapter(Context context, ListAdapter adapter, int textColor,
                                    int textBackgroundColor, SpinnerTextFormatter textConverter, Alignment gravity) {
        super(context, textColor, textBackgroundColor, textConverter, gravity);
        this.adapter = adapter;
    }

    @Override
    public Object getRawItem(int position) {
        return adapter.getItem(position);
    }

    @Override
    public int getCount() {
        return adapter.getCount() - 1;
    }

    @Override
    public Object getItem(int i) {
        // Indexes at or past the selected one shift up by one: with selectedPosition 2, row 2
        // shows backing item 3, while row 1 shows item 1.
        if (i >= selectedPosition) {
            return adapter.getItem(i + 1);
        } else {
            return adapter.getItem(i);
        }
    }
}
