/*
 * Shows each company product as an image, loaded by Glide, together with its name, using
 * BaseQuickAdapter's single-layout binding.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.company;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.pojo.CompanyDetailEntity;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * company details product
 *
 */
public class CompanyDetailsProductAdapter extends BaseQuickAdapter<CompanyDetailEntity.CompanyProductsListBean, BaseViewHolder> {
    public CompanyDetailsProductAdapter(@Nullable List<CompanyDetailEntity.CompanyProductsListBean> data) {
        // Every row uses item_company_details_project, the same layout that
        // CompanyDetailsProjectAdapter inflates.
        super(R.layout.item_company_details_project, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyDetailEntity.CompanyProductsListBean item) {
        ImageView imageView = (ImageView) helper.getView(R.id.item_company_detail_project_img);
        TextView textView = (TextView) helper.getView(R.id.item_company_detail_project_body);
        // The default project image is shown while loading and again if the load fails, so a
        // missing or broken product URL still leaves a picture.
        Glide.with(mContext)
                .load(item.getProductUrl())
                .placeholder(R.drawable.company_projects_default_img)
                .error(R.drawable.company_projects_default_img)
                .into(imageView);
        textView.setText(item.getProductName());
    }

}
