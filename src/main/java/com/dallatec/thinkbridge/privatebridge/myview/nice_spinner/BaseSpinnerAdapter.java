/*
 * Base list adapter for a spinner dropdown. Subclasses supply the item count and the items; this
 * class turns each item into a row by inflating a layout with one TextView, filling it with the
 * formatter's text and styling it with the colour, background and alignment given at construction.
 * The spinner's click handler stores the chosen index through setSelectedPosition, and subclasses
 * read selectedPosition so that rows show every item except the selected one.
 */
package com.dallatec.thinkbridge.privatebridge.myview.nice_spinner;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.utils.Alignment;

import org.angmarch.views.SpinnerTextFormatter;

public abstract class BaseSpinnerAdapter<T> extends BaseAdapter {

    /**
     * Package-private so subclasses can read it directly in getItem; it is 0 until
     * setSelectedPosition changes it.
     */
    int selectedPosition;
    private final SpinnerTextFormatter labelConverter;
    private int textColor;
    /**
     * This is a drawable resource id, not a colour value, because getView passes it to
     * ContextCompat.getDrawable.
     */
    private int backgroundResId;
    private final Alignment textAlignment;

    BaseSpinnerAdapter(Context context, int textColor,
                             int textBackgroundColor, SpinnerTextFormatter textConverter, Alignment gravity) {
        this.labelConverter = textConverter;
        this.backgroundResId = textBackgroundColor;
        this.textColor = textColor;
        this.textAlignment = gravity;
    }

    private void applyAlignment(TextView textView) {
        switch (textAlignment) {
            case START:
                textView.setGravity(Gravity.START);
                break;
            case END:
                textView.setGravity(Gravity.END);
                break;
            case CENTER:
                textView.setGravity(Gravity.CENTER_HORIZONTAL);
                break;
            // Alignment values other than START, END and CENTER leave the TextView's gravity as it
            // is.
            default:
                break;
        }
    }

    void setSelectedPosition(int index) {
        selectedPosition = index;
    }

    /**
     * Gets the raw object/item in the current position/index.
     * Sometimes the object is a String that represents an item,
     * but sometimes objects are much more complex and the toString
     * method is not overridden to attend a more complex porpoise.
     * In those cases the programmer has an access to the content
     * object in the position/index.
     *
     * @param position the target position/index.
     * @return the object in the supplied position/index.
     */
    public abstract T getRawItem(int position);

    @Override
    public abstract int getCount();

    @Override
    public abstract T getItem(int position);

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, @Nullable View convertView, ViewGroup parent) {
        final View view;
        final TextView textView;
        final Context context = parent.getContext();

        // Only newly inflated rows get the background and a ViewHolder2 tag; recycled rows reuse
        // both and skip findViewById.
        if (convertView == null) {
            view = View.inflate(context, R.layout.spinner_list_item, null);

            textView = view.findViewById(R.id.text_view_spinner);
            // View.setBackground exists only from API 16, so older devices keep the layout's own
            // background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                textView.setBackground(
                        ContextCompat.getDrawable(context, backgroundResId));
            }

            ViewHolder2 holder2 = new ViewHolder2(textView);
            view.setTag(holder2);
        } else {
            view = convertView;
            textView = ((ViewHolder2) view.getTag()).textView;
        }

        // Text, colour and alignment are set on every call, because a recycled row may still show
        // another item's values.
        textView.setText(labelConverter.format(getItem(position)));
        textView.setTextColor(this.textColor);
        applyAlignment(textView);

        return view;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    static class ViewHolder2 {

        TextView textView;

        ViewHolder2(TextView view) {
            this.textView = view;
        }

    }
}
