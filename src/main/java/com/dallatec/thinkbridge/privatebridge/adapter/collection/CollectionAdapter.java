/*
 * Sizes a RecyclerView from one of two lists given to the constructor: the home-feed list when it
 * is non-null, otherwise the site-testing list.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.collection;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.home.HomeItemDataBean;
import com.dallatec.thinkbridge.privatebridge.pojo.home.HomeListBean;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.SitetestingItemData;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.TemplateTypeJsonBean;

import java.util.List;

public class CollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Only one list drives the count; this one wins whenever it is non-null.
     */
    private List<HomeListBean<List<HomeItemDataBean>>> homeList;
    private List<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>> sitetestingList;

    public CollectionAdapter(Context context, List<HomeListBean<List<HomeItemDataBean>>> homeList, List<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>> sitetestingList) {
        this.context = context;
        this.homeList = homeList;
        this.sitetestingList =sitetestingList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // homeList takes precedence even when empty: with homeList of size 0 and sitetestingList
        // of size 5 the count is 0. If both are null the fallback branch dereferences null, so at
        // least one must be supplied.
        if (homeList!=null){
            return homeList.size();
        }else {
            return sitetestingList.size();
        }
    }

    class ViewHolde extends RecyclerView.ViewHolder {
        public ViewHolde(View itemView) {
            super(itemView);
        }
    }

}
