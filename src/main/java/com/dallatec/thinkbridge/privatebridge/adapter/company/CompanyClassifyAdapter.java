/*
 * Binds company records into rows of a classified company list. Each row has an optional rounded
 * logo, the name and city, an optional securities code, optional main-business text, and a
 * horizontal strip of up to five tags. The tags are gathered into the shared industryList field,
 * leading industries first and characteristics after. A copy of that list goes to a new
 * IndustryAdapter for the row's nested RecyclerView.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.company;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.IndustryAdapter;
import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.IndustryData;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.company.CompanyDataBean;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.dallatec.thinkbridge.privatebridge.utils.image.RoundedCornersTransformation;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 企业库分类列表项
 */
public class CompanyClassifyAdapter extends BaseQuickAdapter<CompanyDataBean,BaseViewHolder> {

    /**
     * Scratch list reused by every convert call. It is cleared at the start of each bind, so it
     * only ever holds the current row's tags.
     */
    private List<IndustryInfoBean> industryList = new ArrayList<>();

    public CompanyClassifyAdapter(int layoutResId, @Nullable List<CompanyDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyDataBean item) {
        industryList.clear();
        ImageView logoImg = helper.getView(R.id.item_company_data_logo);
        TextView companyNameTv = helper.getView(R.id.item_company_data_companyname);
        TextView cityNameTv = helper.getView(R.id.item_company_data_cityname);
        RecyclerView industryRecycler = helper.getView(R.id.item_company_industry_recycler);
        TextView ticketNumsTv = helper.getView(R.id.item_ticket_nums);
        RelativeLayout ticketNumsRela = helper.getView(R.id.item_ticket_rela);
        TextView logoBody = helper.getView(R.id.item_company_data_body);

        // With no logo URL the image is hidden. Otherwise Glide loads it with a rounded-corner
        // transform (argument 3) and no fade animation, and shows default_logo while loading or
        // when the load fails.
        if(StringUtils.isEmpty(item.getImg_logo()))
            logoImg.setVisibility(View.GONE);
        else {
            logoImg.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(item.getImg_logo())
                    .bitmapTransform(new Transformation[]{ new RoundedCornersTransformation(mContext, 3)})
                    .placeholder(R.drawable.default_logo)
                    .error(R.drawable.default_logo)
                    .dontAnimate()
                    .into(logoImg);
        }

        companyNameTv.setText(item.getName());
        cityNameTv.setText(item.getCity_name());
        String ticketNumbers = item.getSecurities_code();
        // The securities code block shows only when the code is non-empty. Visibility is set in
        // both branches so recycled rows stay correct.
        if(StringUtils.isEmpty(ticketNumbers)){
            ticketNumsRela.setVisibility(View.GONE);
        }else {
            ticketNumsRela.setVisibility(View.VISIBLE);
            ticketNumsTv.setText(ticketNumbers);
        }

        // getTemplate_type_json must not return null, since its main-business text is read from it
        // directly.
        String basic_main_business = item.getTemplate_type_json().getBasic_main_business();
        if(StringUtils.isEmpty(basic_main_business)){
            logoBody.setVisibility(View.GONE);
        }else {
            logoBody.setVisibility(View.VISIBLE);
            logoBody.setText(basic_main_business);
        }
        industryRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        List<IndustryData> leading_industry = item.getLeading_industry();
        List<String> characteristic = item.getCharacteristic();

        // Both tag sources must be non-null lists. When both are empty, the nested list's adapter
        // is removed and the method returns before building a new adapter.
        if(leading_industry.size() == 0 && characteristic.size() == 0){
            industryRecycler.setAdapter(null);
            return;
        }

        for(int i = 0;i<leading_industry.size();i++){
            String name = leading_industry.get(i).getName();
            if(name == null || name.equals(""))
                continue;
            // The size check comes before the add, which caps the strip at five tags. With 4
            // leading industries and 3 characteristics, the row gets four type "1" tags and one
            // type "2" tag. Null or empty names are skipped and do not count toward the cap.
            if(industryList.size()>=5){
                break;
            }
            industryList.add(new IndustryInfoBean("1","",leading_industry.get(i).getName()));
        }

        for (int j = 0;j<characteristic.size();j++){
            String name = characteristic.get(j);
            if(name == null || name.equals(""))
                continue;
            if(industryList.size()>=5){
                break;
            }
            industryList.add(new IndustryInfoBean("2","",name));
        }

        // A copy is passed because industryList is cleared and refilled on the next bind. Passing
        // the field itself would let later rows change this row's tags.
        IndustryAdapter industryAdapters =
                new IndustryAdapter(R.layout.item_sitetesting_label,new ArrayList<>(industryList),industryList.size(),true);

        industryRecycler.setAdapter(industryAdapters);
    }
}
