/*
 * Shows up to nine companies, each with a rounded logo, a name, the main business and at most two
 * label chips. convert builds a row's chip list from the company's leading industries first and
 * its characteristics second, then hands it to an IndustryAdapter in a horizontal inner list.
 * getItemCount caps the row count at nine whatever the data size.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.company;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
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
 * 公司列表数据展示适配器
 *
 */
public class CompanyListAdapter extends BaseQuickAdapter<CompanyDataBean, BaseViewHolder> {
    /**
     * The same list reference passed to the base class, read here only to cap the row count.
     */
    private List<CompanyDataBean> companyList;

    public CompanyListAdapter(int layoutResId, @Nullable List<CompanyDataBean> data) {
        super(layoutResId, data);
        companyList=data;
        // Only an initial value; convert replaces it before each use.
        industryTags = new ArrayList<>();
    }

    private List<IndustryInfoBean> industryTags;

    @Override
    protected void convert(BaseViewHolder helper, CompanyDataBean item) {
        // industryTags gets a fresh list for each row, so every row's adapter keeps its own
        // tags.
        industryTags = new ArrayList<>();
        ImageView imgLogo = helper.getView(R.id.item_company_list_logo);
        TextView title = helper.getView(R.id.item_company_list_title);
        TextView body = helper.getView(R.id.item_company_list_body);
        RecyclerView industry = helper.getView(R.id.item_company_industry_recycler);
        // Horizontal, so a row's chips sit side by side.
        industry.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        Glide
                .with(mContext)
                .load(item.getImg_logo())
                .bitmapTransform(new Transformation[]{
                        new RoundedCornersTransformation(mContext, 3)
                })
                .placeholder(R.drawable.default_logo)
                .error(R.drawable.default_logo)
                .into(imgLogo);
        title.setText(item.getName());
        body.setText(StringUtils.nonEmptyOrPlaceholder(item.getTemplate_type_json().getBasic_main_business()));
        List<IndustryData> industryData = item.getLeading_industry();
        List<String> contents = item.getCharacteristic();
        // Industry tags, type "1", come first: null or empty names are skipped, and the loop stops
        // once two tags exist.
        for (int i = 0; i < industryData.size(); i++) {
            String name = industryData.get(i).getName();
            if (name == null || name.equals("")) {
                continue;
            }
            if (industryTags.size() >= 2) {
                break;
            }
            industryTags.add(new IndustryInfoBean("1", "", industryData.get(i).getName()));
        }
        // Characteristics, type "2", fill only the slots that are left. With industries ["A", ""]
        // and characteristics ["X", "Y"] the chips are A and X; with two named industries no
        // characteristic is shown.
        for (int i = 0; i < contents.size(); i++) {
            String name = contents.get(i);
            if (name == null || name.equals("")) {
                continue;
            }
            if (industryTags.size() >= 2) {
                break;
            }
            industryTags.add(new IndustryInfoBean("2", "", name));
        }
        // The list never holds more than two tags at this point, so this is simply its size, from
        // 0 to 2.
        int itemCount = industryTags.size() < 2 ? industryTags.size() : 2;
        industry.setAdapter(new IndustryAdapter(R.layout.item_sitetesting_label, industryTags, itemCount, true));
    }

    @Override
    public int getItemCount() {
        if(companyList.size()<9){
            return companyList.size();
        }
        return 9;
    }
}
