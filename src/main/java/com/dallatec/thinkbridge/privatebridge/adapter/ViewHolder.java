/*
 * RecyclerView holder that looks child views up by id on first request and keeps them in a
 * SparseArray keyed by id. Later getView calls for the same row skip findViewById.
 */
package com.dallatec.thinkbridge.privatebridge.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 *
 * @通用ViewHolder
 */
public class ViewHolder extends RecyclerView.ViewHolder{

    private View itemRoot;
    private SparseArray<View> viewCache;

    public ViewHolder(View itemView) {
        super(itemView);
        itemRoot = itemView;
        viewCache = new SparseArray<>();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId){
        View view = viewCache.get(viewId);
        // A null lookup result is stored as null, so a missing id is searched for again on every
        // call.
        if(view == null){
            view = itemRoot.findViewById(viewId);
            viewCache.put(viewId,view);
        }
        return (T) view;
    }
}
