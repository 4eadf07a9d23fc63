/*
 * Handles a click on a dropdown row. It turns the row index into a real item index and stores it
 * in the spinner, then calls each of the spinner's three listener fields that is set. Last, it
 * updates the adapter and the shown text and closes the dropdown.
 */
package com.dallatec.thinkbridge.privatebridge.myview.nice_spinner;

import android.view.View;
import android.widget.AdapterView;

class SpinnerItemClickListener implements AdapterView.OnItemClickListener {

    final NiceSpinner spinner;

    SpinnerItemClickListener(NiceSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // the adapter hides the selected item, so positions from it onwards are shifted by one
        if (position >= spinner.selectedIndex && position < spinner.adapter.getCount()) {
            position++;
        }

        spinner.selectedIndex = position;

        if (spinner.spinnerItemSelectedListener != null) {
            spinner.spinnerItemSelectedListener.onItemSelected(spinner, view, position, id);
        }

        if (spinner.onItemClickListener != null) {
            spinner.onItemClickListener.onItemClick(parent, view, position, id);
        }

        if (spinner.onItemSelectedListener != null) {
            spinner.onItemSelectedListener.onItemSelected(parent, view, position, id);
        }

        // getRawItem takes the unshifted index, which matches the position computed above.
        spinner.adapter.setSelectedPosition(position);
        spinner.setTextInternal(spinner.adapter.getRawItem(position));

        spinner.dismissDropDown();
    }
}
