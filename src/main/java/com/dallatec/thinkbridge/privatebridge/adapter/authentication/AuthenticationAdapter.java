/*
 * Binds each AuthenticationItemDataBean into a row of the layout given to the constructor, for a
 * list where one enterprise or park is picked.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.authentication;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.pojo.authentication.AuthenticationItemDataBean;

import java.util.List;

/**
 * 选择企业或园区adapter
 */

public class AuthenticationAdapter extends BaseQuickAdapter<AuthenticationItemDataBean,BaseViewHolder> {
    public AuthenticationAdapter(@LayoutRes int layoutResId, @Nullable List<AuthenticationItemDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuthenticationItemDataBean item) {
        // The radio state comes only from the item's flag, so a new selection shows only after the
        // caller updates the beans and refreshes the adapter.
        helper.setChecked(R.id.item_authentication_radio,item.isRadioButtonChecked())
                .setText(R.id.enterpriseorpark_name,item.getName())
                .setText(R.id.address,item.getCity_name());
    }
}
