/*
 * Fills the activity's @BindView fields from its view hierarchy, then clears them again. A
 * constructor call looks up each id once and assigns the result to the matching field. unbind
 * nulls those same fields and the target reference, and may run only once for each binding. Each
 * field must keep the type listed here, because each lookup casts the found view to the stated
 * class.
 */
package com.dallatec.thinkbridge.privatebridge.view.demandsheet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.myview.ExpandableTextView;
import com.dallatec.thinkbridge.privatebridge.myview.MyRecyclerView;
import com.dallatec.thinkbridge.privatebridge.myview.MyScrollView;

public class DemandSheetDetailsActivity_ViewBinding implements Unbinder {
    private DemandSheetDetailsActivity target;

    @UiThread
    public DemandSheetDetailsActivity_ViewBinding(DemandSheetDetailsActivity target) {
        // Binds against the window's decor view, so every id is searched in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DemandSheetDetailsActivity_ViewBinding(DemandSheetDetailsActivity target,View source){
        this.target=target;
        // findRequiredViewAsType finds the id under source and casts it to the given class; the
        // quoted field description goes into the exception ButterKnife throws when the view is
        // missing.
        target.demandsheetDetailsDescribe=Utils.findRequiredViewAsType(source,R.id.demandsheet_details_describe,
                "field 'demandsheetDetailsDescribe'",TextView.class);
        target.recycler= Utils.findRequiredViewAsType(source, R.id.recycler,"field 'recycler'",
                MyRecyclerView.class);
        target.customtitlebar=Utils.findRequiredViewAsType(source,R.id.customtitlebar,"field 'customtitlebar'"
                ,CustomTitleBar.class);
        target.demandsheetDetailsTitle=Utils.findRequiredViewAsType(source,R.id.demandsheet_details_title,
                "field 'demandsheetDetailsTitle'",TextView.class);
        target.demandsheetDetailsSubmitTime=Utils.findRequiredViewAsType(source,R.id.demandsheet_details_submit_time
                ,"field 'demandsheetDetailsSubmitTime'",TextView.class);
        target.demandsheetDetailsStatusTextview=Utils.findRequiredViewAsType(source,R.id.demandsheet_details_status_textview
                ,"field 'demandsheetDetailsStatusTextview'",TextView.class);
        target.demandsheetDetailsDeleteOrder=Utils.findRequiredViewAsType(source,R.id.demandsheet_details_delete_order
                ,"field 'demandsheetDetailsDeleteOrder'",TextView.class);
        target.demandsheetDetailsStatusRela=Utils.findRequiredViewAsType(source,R.id.demandsheet_details_status_rela,
                "field 'demandsheetDetailsStatusRela'",RelativeLayout.class);
        // The view field is a plain View, so it is fetched without a cast.
        target.view= Utils.findRequiredView(source, R.id.view,"field 'view'");
        target.myscrollview=Utils.findRequiredViewAsType(source,R.id.myscrollview,
                "field 'myscrollview'",MyScrollView.class);
        target.submitDemandsheet=Utils.findRequiredViewAsType(source,R.id.submit_demandsheet,
                "field 'submitDemandsheet'",TextView.class);
        target.demandsheetDetailsEdit=Utils.findRequiredViewAsType(source,R.id.demandsheet_details_edit,
                "field 'demandsheetDetailsEdit'",TextView.class);
        target.expandableTextview=Utils.findRequiredViewAsType(source,R.id.expandable_textview,
                "field 'expandableTextview'",ExpandableTextView.class);
        target.demandsheetResourceTitle=Utils.findRequiredViewAsType(source,R.id.demandsheet_resource_title,
                "field 'demandsheetResourceTitle'",TextView.class);
        // The fram field is bound to the layout id lin.
        target.fram=Utils.findRequiredViewAsType(source,R.id.lin,"field 'fram'",LinearLayout.class);

    }



    @Override
    @CallSuper
    public void unbind(){
        DemandSheetDetailsActivity target=this.target;
        // A second unbind throws, since the first one set target to null.
        if (target==null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target=null;
        target.demandsheetDetailsDescribe=null;
        target.recycler=null;
        target.customtitlebar=null;
        target.demandsheetDetailsTitle=null;
        target.demandsheetDetailsSubmitTime=null;
        target.demandsheetDetailsStatusTextview=null;
        target.demandsheetDetailsDeleteOrder=null;
        target.demandsheetDetailsStatusRela=null;
        target.view=null;
        target.myscrollview=null;
        target.submitDemandsheet=null;
        target.demandsheetDetailsEdit=null;
        target.expandableTextview=null;
        target.demandsheetResourceTitle=null;
        target.fram=null;
    }
}
