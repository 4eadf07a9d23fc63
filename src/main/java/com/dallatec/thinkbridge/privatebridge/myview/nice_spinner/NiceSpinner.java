/*
 * Shows the selected item's text and, on each click, opens or closes a modal ListPopupWindow
 * anchored to this view. Items are loaded through a or setItems, which builds a ListSpinnerAdapter
 * that formats items with String.valueOf, resets the selection to index 0 and shows the first
 * item's text. The popup's item clicks and its dismissal go to SpinnerItemClickListener and
 * SpinnerDismissListener, both given this spinner. The right-hand arrow points down at first and
 * points up while the list is open.
 */
package com.dallatec.thinkbridge.privatebridge.myview.nice_spinner;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;

import com.dallatec.thinkbridge.privatebridge.utils.Alignment;

import org.angmarch.views.SpinnerTextFormatter;

import java.util.List;

/**
 * Text view that shows the selected item and opens a drop-down list of the other items on click.
 */
public class NiceSpinner extends AppCompatTextView {

    /**
     * Receives the spinner, the clicked row view, its position and its id.
     */
    public interface OnSpinnerItemSelectedListener {
        void onItemSelected(NiceSpinner parent, View view, int position, long id);
    }

    /** Raw index of the selected item. */
    int selectedIndex;
    /**
     * Replaced on each call to a and null until then, which showDropDown checks before opening.
     */
    BaseSpinnerAdapter adapter;
    OnSpinnerItemSelectedListener spinnerItemSelectedListener;
    AdapterView.OnItemClickListener onItemClickListener;
    AdapterView.OnItemSelectedListener onItemSelectedListener;
    /**
     * When true, showDropDown leaves the arrow pointing down while the list is open.
     */
    boolean isArrowHidden;
    private final ListPopupWindow popupWindow;
    /**
     * String.valueOf turns a null item into the text "null" and any other object into its
     * toString.
     */
    private final SpinnerTextFormatter textFormatter = new SpinnerTextFormatter() {
        @Override
        public CharSequence format(Object item) {
            return String.valueOf(item);
        }
    };

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Anchored to this view so the list opens against it; modal so the popup takes focus while
        // shown.
        popupWindow = new ListPopupWindow(context);
        popupWindow.setAnchorView(this);
        popupWindow.setModal(true);
        popupWindow.setOnItemClickListener(new SpinnerItemClickListener(this));
        popupWindow.setOnDismissListener(new SpinnerDismissListener(this));
        // Puts the down arrow in place before any items exist.
        animateArrow(false);
        // A click while the list is showing closes it instead of reopening it.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    dismissDropDown();
                } else {
                    showDropDown();
                }
            }
        });
    }

    /** Fills the spinner with items; the first one becomes the selection. */
    public <T> void a(List<T> items) {
        // Passes the text colour the view has at this moment, together with the formatter and
        // start alignment.
        adapter = new ListSpinnerAdapter<>(getContext(), items, getCurrentTextColor(),
                android.R.drawable.list_selector_background, textFormatter, Alignment.START);
        // The selection always restarts at the first item, even if an earlier list had a later
        // item chosen.
        selectedIndex = 0;
        adapter.setSelectedPosition(0);
        popupWindow.setAdapter(adapter);
        // An empty list clears the text instead of calling items.get(0), which would throw.
        if (items.isEmpty()) {
            setText("");
        } else {
            setTextInternal(items.get(0));
        }
    }

    /**
     * Public name for a; it does the same work.
     */
    public <T> void setItems(List<T> items) {
        a(items);
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        spinnerItemSelectedListener = listener;
    }

    void setTextInternal(Object item) {
        setText(textFormatter.format(item));
    }

    /** Points the arrow up while the list is open, down otherwise. */
    void animateArrow(boolean shouldRotateUp) {
        // Only the right compound drawable is set, at its intrinsic bounds; the left, top and
        // bottom slots are cleared to null.
        setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(),
                shouldRotateUp ? android.R.drawable.arrow_up_float : android.R.drawable.arrow_down_float), null);
    }

    private void showDropDown() {
        // Nothing opens before items are set or while the adapter reports no rows.
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        if (!isArrowHidden) {
            animateArrow(true);
        }
        popupWindow.show();
    }

    void dismissDropDown() {
        // Dismissing also fires the dismiss listener registered in the constructor.
        popupWindow.dismiss();
    }
}
