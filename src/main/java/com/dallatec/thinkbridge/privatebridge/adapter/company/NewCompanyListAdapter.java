/*
 * Binds each CompanyListEntity into an item_new_company_list row: a rounded logo loaded by Glide,
 * the name, the address, an optional stock number and an optional business scope. Each row also
 * holds a nested five-column grid of tags. The tags come first from the leading-industry string,
 * split on the Chinese enumeration comma, and then from the corporate characteristics list. They
 * are passed to NewIndustryAdapter, which styles each tag by its key.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.company;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
 * 公司列表显示Adapter
 */
public class NewCompanyListAdapter extends BaseQuickAdapter<CompanyListEntity, BaseViewHolder> {
    /**
     * Every row inflates item_new_company_list; the data list may be null, as the annotation
     * allows.
     */
    public NewCompanyListAdapter(@Nullable List<CompanyListEntity> data) {
        super(R.layout.item_new_company_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyListEntity item) {
        //赋值
        ImageView logo = helper.getView(R.id.item_company_data_logo);
        TextView name = helper.getView(R.id.item_company_data_companyname);
        TextView city = helper.getView(R.id.item_company_data_cityname);

        RecyclerView recyclerView = helper.getView(R.id.item_company_industry_recycler);

        TextView ticketNums = helper.getView(R.id.item_ticket_nums);    //上市流水号
        RelativeLayout ticketRela = helper.getView(R.id.item_ticket_rela);
        TextView body = helper.getView(R.id.item_company_data_body);
        View line = helper.getView(R.id.v_line);

        //公司LOGO
        if (StringUtils.isEmpty(item.getImgLogo())) {
            // Rows are recycled, so visibility is set in both branches; otherwise a logo hidden
            // for an earlier company would stay hidden for this one.
            logo.setVisibility(View.GONE);
        } else {
            logo.setVisibility(View.VISIBLE);
            // The same default_logo drawable is used as placeholder and error image, so a slow or
            // failed load shows it. dontAnimate skips Glide's fade-in.
            Glide.with(mContext).load(item.getImgLogo())
                    .bitmapTransform(new Transformation[]{new RoundedCornersTransformation(mContext, 3)})
                    .placeholder(R.drawable.default_logo)
                    .error(R.drawable.default_logo)
                    .dontAnimate()
                    .into(logo);
        }

        //公司名称
        name.setText(item.getCompanyName());

        //所在地
        city.setText(item.getCompanyAddress());
        //上市代码
        String stockNo = item.getStockNo();
        // The stock-number block and its divider line are always shown or hidden together.
        if (StringUtils.isEmpty(stockNo)) {
            ticketRela.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        } else {
            ticketRela.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            ticketNums.setText(stockNo);
        }

        //业务范围
        String bodyString = item.getBusinessScope();
        // Both branches set visibility, so an empty scope never leaves the previous row's text
        // showing.
        if (StringUtils.isEmpty(bodyString)) {
            body.setVisibility(View.GONE);
        } else {
            body.setVisibility(View.VISIBLE);
            body.setText(bodyString);
        }

        // A new layout manager and tag adapter are made on every bind, so no tags carry over from
        // the company this holder showed before; five tags fill a line and the sixth starts a new
        // one.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        String industry = item.getLeadingIndustry(); //领先产业
        List<BaseDictEntity> info = new ArrayList<>();
        if (!TextUtils.isEmpty(industry)) {
            // Example: "A、B" gives two tags; "A、B、" also gives two, because String.split drops
            // trailing empty strings, but "A、、B" keeps an empty middle tag.
            String[] split = industry.split("、");
            List<String> strings = Arrays.asList(split);
            if (strings != null && strings.size() > 0) {
                for (int i = 0; i < strings.size(); i++) {
                    // Key "1" marks a leading-industry tag, which NewIndustryAdapter draws in its
                    // first colour and background.
                    BaseDictEntity baseDictEntity = new BaseDictEntity("1", strings.get(i));
                    info.add(baseDictEntity);
                }
            }
        }
        if (item.getCorporateCharacteristics() != null && item.getCorporateCharacteristics().size() > 0) {
            for (int i = 0; i < item.getCorporateCharacteristics().size(); i++) {
                // Key "2" marks a characteristic tag; these always follow the industry tags, in
                // list order.
                BaseDictEntity baseDictEntity = new BaseDictEntity("2", item.getCorporateCharacteristics().get(i));
                info.add(baseDictEntity);
            }
        }
        recyclerView.setAdapter(new NewIndustryAdapter(info));
    }
}
