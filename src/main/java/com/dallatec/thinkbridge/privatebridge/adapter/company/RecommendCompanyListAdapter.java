/*
 * Binds each recommended CompanyListEntity into item_recommend_company_list: a rounded Glide logo,
 * the company name, an optional business scope and a five-column tag grid drawn by
 * NewIndustryAdapter. Unlike NewCompanyListAdapter it shows no address or stock number. The tag
 * list is built the same way, with industries first and characteristics after.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.company;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.pojo.BaseDictEntity;
import com.dallatec.thinkbridge.privatebridge.pojo.CompanyListEntity;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.dallatec.thinkbridge.privatebridge.utils.image.RoundedCornersTransformation;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 推荐公司列表
 */
public class RecommendCompanyListAdapter extends BaseQuickAdapter<CompanyListEntity, BaseViewHolder> {

    public RecommendCompanyListAdapter(@Nullable List<CompanyListEntity> data) {
        super(R.layout.item_recommend_company_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyListEntity item) {
        ImageView logo = helper.getView(R.id.item_company_list_logo);
        TextView title = helper.getView(R.id.item_company_list_title);
        TextView body = helper.getView(R.id.item_company_list_body);
        RecyclerView recyclerView = helper.getView(R.id.item_company_industry_recycler);

        //公司LOGO
        if (StringUtils.isEmpty(item.getImgLogo())) {
            // Visibility is set in both branches because holders are reused; a row without a logo
            // must not inherit a visible image, and the reverse.
            logo.setVisibility(View.GONE);
        } else {
            logo.setVisibility(View.VISIBLE);
            // default_logo covers both the pending and the failed load, and dontAnimate makes the
            // image appear without a fade.
            Glide.with(mContext).load(item.getImgLogo())
                    .bitmapTransform(new Transformation[]{new RoundedCornersTransformation(mContext, 3)})
                    .placeholder(R.drawable.default_logo)
                    .error(R.drawable.default_logo)
                    .dontAnimate()
                    .into(logo);
        }

        //公司名称
        title.setText(item.getCompanyName());
        //业务范围
        String bodyString = item.getBusinessScope();
        // An empty scope hides the body view entirely rather than showing a blank line.
        if (StringUtils.isEmpty(bodyString)) {
            body.setVisibility(View.GONE);
        } else {
            body.setVisibility(View.VISIBLE);
            body.setText(bodyString);
        }

        // The layout manager and adapter are rebuilt on each bind, so a reused holder shows only
        // this company's tags, five to a line.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        String industry = item.getLeadingIndustry(); //领先产业
        List<BaseDictEntity> info = new ArrayList<>();
        if (!TextUtils.isEmpty(industry)) {
            // Example: "X、Y、Z" yields three key-"1" tags; trailing separators add nothing, because
            // String.split drops trailing empty strings.
            String[] split = industry.split("、");
            List<String> strings = Arrays.asList(split);
            if (strings != null && strings.size() > 0) {
                for (int i = 0; i < strings.size(); i++) {
                    BaseDictEntity baseDictEntity = new BaseDictEntity("1", strings.get(i));
                    info.add(baseDictEntity);
                }
            }
        }
        // Characteristics get key "2" and are appended after all industry tags, so industries
        // always lead the grid.
        if (item.getCorporateCharacteristics() != null && item.getCorporateCharacteristics().size() > 0) {
            for (int i = 0; i < item.getCorporateCharacteristics().size(); i++) {
                BaseDictEntity baseDictEntity = new BaseDictEntity("2", item.getCorporateCharacteristics().get(i));
                info.add(baseDictEntity);
            }
        }
        recyclerView.setAdapter(new NewIndustryAdapter(info));
    }
}
