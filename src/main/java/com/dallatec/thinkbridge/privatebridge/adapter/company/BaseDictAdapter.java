/*
 * Shows dictionary entries as wrap-style tags. A tag is styled as selected when its key appears in
 * the selectedKeys list the caller passes in.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.company;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.pojo.BaseDictEntity;

import java.util.List;

public class BaseDictAdapter extends BaseQuickAdapter<BaseDictEntity,BaseViewHolder> {

    private final List<String> selectedKeys;

    public BaseDictAdapter(@Nullable List<BaseDictEntity> data,List<String> selectedKeys) {
        super(R.layout.item_single_wrap, data);
        this.selectedKeys = selectedKeys;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseDictEntity item) {
        TextView textView = helper.getView(R.id.text_view);
        textView.setText(item.getValue());
        // The loop restyles the tag on every non-matching key and stops at the first match, so the
        // last style set wins. For keys ["a","b"] and item key "b", the first pass sets gray and
        // the second sets white on blue. A null or empty list sets no color or background at all.
        if(selectedKeys != null){
            for(int i = 0;i<selectedKeys.size();i++){
                if(TextUtils.equals(selectedKeys.get(i),item.getKey())){
                    textView.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                    textView.setBackgroundResource(R.drawable.blue_circle);
                    break;
                }else{
                    textView.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666));
                    textView.setBackgroundResource(R.drawable.trans_gray_circle);
                }
            }
        }
    }
}
