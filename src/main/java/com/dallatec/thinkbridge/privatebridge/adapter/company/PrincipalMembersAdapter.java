/*
 * Lists a company's principal members, one row per member showing name and job title, each after a
 * fixed label.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.company;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.pojo.CompanyDetailEntity;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;

import java.util.List;

/**
 * 公司信息--公司详情 主要成员
 */

public class PrincipalMembersAdapter extends BaseQuickAdapter<CompanyDetailEntity.CompanyPrincipalMembersListBean,
        BaseViewHolder> {

    public PrincipalMembersAdapter(@Nullable List<CompanyDetailEntity.CompanyPrincipalMembersListBean> data) {
        super(R.layout.item_principal_members, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,
                           CompanyDetailEntity.CompanyPrincipalMembersListBean item) {
        // Name and title both pass through StringUtils.nonEmptyOrPlaceholder before the label is
        // prepended; what a missing value shows is decided there.
        helper.setText(R.id.tv_name, "姓名:" + StringUtils.nonEmptyOrPlaceholder(item.getName()));
        helper.setText(R.id.tv_title, "职务:" + StringUtils.nonEmptyOrPlaceholder(item.getTitle()));
    }
}
