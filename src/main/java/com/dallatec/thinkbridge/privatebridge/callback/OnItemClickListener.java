/*
 * Reports a clicked item view together with its position in the list.
 */
package com.dallatec.thinkbridge.privatebridge.callback;

import android.view.View;

/**
 * RecyclerView item点击监听
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
