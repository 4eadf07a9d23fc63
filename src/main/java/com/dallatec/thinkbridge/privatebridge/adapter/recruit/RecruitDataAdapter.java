/*
 * Binds recruit project rows, showing the name, city, investment budget, a round logo and the
 * first image. Each row also holds a horizontal nested RecyclerView of labels. The labels come
 * from leading industries (id "1") first and then characteristics (id "2"), capped at five and
 * passed to a new IndustryAdapter. The layoutManager and industryLabels fields are replaced on
 * every bind. tempLabel holds each label only until it is added to the list.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.recruit;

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
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitItemDataBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitTemplateTypeJsonBean;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.dallatec.thinkbridge.privatebridge.utils.image.CircleTransformation;
import com.dallatec.thinkbridge.privatebridge.utils.image.RoundedCornersTransformation;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class RecruitDataAdapter extends BaseQuickAdapter<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>, BaseViewHolder> {


    /**
     * A new LinearLayoutManager is made for each bind, because RecyclerView rejects a layout
     * manager that is already attached to another RecyclerView.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Holds one label between creation and being added, then is set back to null.
     */
    private IndustryInfoBean tempLabel;
    private CircleTransformation circleTransform;
    private RoundedCornersTransformation roundedCornersTransform;
    private List<IndustryInfoBean> industryLabels = new ArrayList<>();

    public RecruitDataAdapter(int layoutResId, @Nullable List<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean> item) {

        //横向排列的布局管理器
        layoutManager =
                new LinearLayoutManager(mContext,0,false);
        // Orientation 0 in the manager created above is horizontal, and it is not reversed.
        TextView recruit_name = helper.getView(R.id.item_recruit_data_name);
        TextView recruit_address = helper.getView(R.id.item_recruit_data_address);
        RecyclerView industry_content_recy = helper.getView(R.id.industry_recy);
        ImageView recruit_logo = helper.getView(R.id.item_recruit_data_logo);
        ImageView pressImg = helper.getView(R.id.item_recruit_data_img);
        TextView recruit_body = helper.getView(R.id.item_recruit_data_body);
        RelativeLayout msgLayout = helper.getView(R.id.item_recruit_data_msg);
        recruit_name.setText(item.getName());
        recruit_address.setText(item.getCity_name());
        //如果投资预算为空，移除这条信息
        String investment = item.getTemplate_type_json().getInvestment();
        // getTemplate_type_json() must not be null; an empty budget hides the whole message
        // layout.
        if (StringUtils.isEmpty(investment)) {
            msgLayout.setVisibility(View.GONE);
        } else {
            msgLayout.setVisibility(View.VISIBLE);
            recruit_body.setText(investment);
        }
        industry_content_recy.setLayoutManager(layoutManager);
        // Both lists must be non-null, because their size() is read below.
        List<IndustryInfoBean> leading_industry = item.getLeading_industry();
        List<String> characteristic = item.getCharacteristic();
        // Each bind gets its own label list, because every row's label adapter keeps the list it
        // was given.
        industryLabels = new ArrayList<>();

        //判断招聘项目的logo
        if (StringUtils.isEmpty(item.getImg_logo())) {
            // With no logo, the view is hidden rather than showing a placeholder.
            recruit_logo.setVisibility(View.GONE);
        } else {
            recruit_logo.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getImg_logo()).placeholder(R.drawable.default_logo).error(R.drawable.default_logo)
                    .bitmapTransform(new Transformation[]{new CircleTransformation(mContext)}).into(recruit_logo);
        }
        //判断招聘项目的图片，只显示第一张
        if (StringUtils.isEmpty(item.getImg())) {
            pressImg.setVisibility(View.GONE);
        } else {
            pressImg.setVisibility(View.VISIBLE);
            // Only the first comma-separated image is loaded, with rounded corners of radius 5.
            String[] split = item.getImg().split(",");
            Glide.with(mContext).load(split[0]).error(R.drawable.default_img).placeholder(R.drawable.default_img)
                    .bitmapTransform(new Transformation[]{new RoundedCornersTransformation(mContext, 5)}).into(pressImg);
        }

        //处理产业、特征的Lable
        if (leading_industry.size() == 0 && characteristic.size() == 0) {
            // With no industries and no characteristics, the label adapter is removed and the
            // method ends here.
            industry_content_recy.setAdapter(null);
            return;
        }

        // Industries are taken first, so they claim label slots before characteristics; null or
        // empty names are skipped and use no slot.
        for (int i = 0; i < leading_industry.size(); i++) {
            String name = leading_industry.get(i).getName();
            if (name != null && !name.equals("")) {
                // At most five labels: for example, 4 industries and 3 characteristics give 4
                // labels with id "1" and 1 with id "2".
                if (industryLabels.size() < 5) {
                    tempLabel = new IndustryInfoBean("1", "", name);
                    industryLabels.add(tempLabel);
                    tempLabel = null;
                } else {
                    // Once five labels exist, the remaining industries are not read.
                    break;
                }
            }
        }

        // Continues from the count the first loop left; if industries already filled five slots,
        // the first non-empty characteristic hits the break.
        for (int i = 0; i < characteristic.size(); i++) {
            if (characteristic.get(i) != null && !characteristic.get(i).equals("")) {
                if (industryLabels.size() < 5) {
                    // Id "2" marks a characteristic label, and "1" marks an industry label.
                    tempLabel = new IndustryInfoBean("2", "", characteristic.get(i));
                    industryLabels.add(tempLabel);
                    tempLabel = null;
                } else {
                    break;
                }
            }
        }
        // The label count passed here is between 0 and 5; when every name was blank, an adapter
        // with an empty list is still set.
        IndustryAdapter industryAdapter = new IndustryAdapter(R.layout.item_sitetesting_label, industryLabels, industryLabels.size(), true);
        industry_content_recy.setAdapter(industryAdapter);


    }
}
