/*
 * Click callback for a list, given only the index of the clicked item.
 */
package com.dallatec.thinkbridge.privatebridge.myinterface;

public interface RecyclerViewItemListener {

    void onClick(int position);

}
