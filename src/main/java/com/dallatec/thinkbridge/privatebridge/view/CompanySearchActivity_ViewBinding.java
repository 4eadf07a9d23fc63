/*
 * Binds CompanySearchActivity's view fields by id from a source view and clears them again in
 * unbind. The one-argument constructor uses the window's decor view as that source. Each lookup
 * goes through Utils.findRequiredViewAsType, which fails when the id is missing or the view has
 * another type, and whose quoted text names the field in that error. unbind works once; a second
 * call throws IllegalStateException because target has been set to null.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.nice_spinner.NiceSpinner;

public class CompanySearchActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; null after unbind.
     */
    private CompanySearchActivity target;

    @UiThread
    public CompanySearchActivity_ViewBinding(CompanySearchActivity target) {
        // The whole window is searched, so every id must exist somewhere in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanySearchActivity_ViewBinding(CompanySearchActivity target, View source) {
        this.target = target;

        // Eleven fields are bound; spinner_3 is bound as a plain TextView, while spinner_1 and
        // spinner_2 are NiceSpinner.
        target.searchEdittext = Utils.findRequiredViewAsType(source, R.id.search_edittext, "field 'searchEdittext'", EditText.class);
        target.searchOrClose = Utils.findRequiredViewAsType(source, R.id.search_or_close, "field 'searchOrClose'", TextView.class);
        target.historicalRecordsRecycler = Utils.findRequiredViewAsType(source, R.id.historical_records_recycler, "field 'historicalRecordsRecycler'", RecyclerView.class);
        target.searchRecordLin = Utils.findRequiredViewAsType(source, R.id.search_record_lin, "field 'searchRecordLin'", LinearLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.deleteSearchBody = Utils.findRequiredViewAsType(source, R.id.delete_search_body, "field 'deleteSearchBody'", ImageView.class);
        target.ll_content_layout = Utils.findRequiredViewAsType(source, R.id.ll_content_layout, "field 'll_content_layout'", LinearLayout.class);
        target.spinner_1 = Utils.findRequiredViewAsType(source, R.id.spinner_1, "field 'spinner_1'", NiceSpinner.class);
        target.spinner_2 = Utils.findRequiredViewAsType(source, R.id.spinner_2, "field 'spinner_2'", NiceSpinner.class);
        target.spinner_3 = Utils.findRequiredViewAsType(source, R.id.spinner_3, "field 'spinner_3'", TextView.class);
        target.chooise_layout = Utils.findRequiredViewAsType(source, R.id.chooise_layout, "field 'chooise_layout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanySearchActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity no longer holds references to its views.
        target.searchEdittext = null;
        target.searchOrClose = null;
        target.historicalRecordsRecycler = null;
        target.searchRecordLin = null;
        target.recycler = null;
        target.deleteSearchBody = null;
        target.ll_content_layout = null;
        target.spinner_1 = null;
        target.spinner_2 = null;
        target.spinner_3 = null;
        target.chooise_layout = null;
    }
}
