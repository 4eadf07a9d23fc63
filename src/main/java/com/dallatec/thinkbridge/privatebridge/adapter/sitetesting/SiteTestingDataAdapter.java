/*
 * Binds site listing cards: name, first image with rounded corners, publish date, main-business
 * text, view count, and a horizontal strip of up to five labels. Text that needs a prefix or
 * suffix is built in the application's shared log buffer, which is emptied before and after each
 * use. Views are looked up again in every convert and stored in fields that the next convert
 * overwrites.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.sitetesting;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.IndustryAdapter;
import com.dallatec.thinkbridge.privatebridge.application.MyApplication;
import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.SitetestingItemData;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.TemplateTypeJsonBean;
import com.dallatec.thinkbridge.privatebridge.utils.DateUtils;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.dallatec.thinkbridge.privatebridge.utils.image.RoundedCornersTransformation;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class SiteTestingDataAdapter extends BaseQuickAdapter<SitetestingItemData<List<IndustryInfoBean>,TemplateTypeJsonBean>,BaseViewHolder> {
    private ImageView imageView;
    private TextView nameView;
    private TextView timeView;
    private TextView bodyView;
    private TextView labelsView;
    private RecyclerView industryRecycler;

    /**
     * A new list is made on each bind that reaches the label step, so the list one row's label
     * adapter holds is not changed by a later row.
     */
    private List<IndustryInfoBean> labels=new ArrayList<>();
    private RelativeLayout messageLayout;
    private TextView numsView;
    /**
     * Shared application buffer; each use empties it, appends, reads and then clears it with
     * setLength(0).
     */
    private StringBuffer buffer = MyApplication.logBuffer;
    public SiteTestingDataAdapter(int layoutResId, @Nullable List<SitetestingItemData<List<IndustryInfoBean>,TemplateTypeJsonBean>> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SitetestingItemData<List<IndustryInfoBean>,TemplateTypeJsonBean> item) {
        imageView = helper.getView(R.id.item_sitetesting_data_img);
        nameView = helper.getView(R.id.item_sitetesting_data_name);
        timeView = helper.getView(R.id.item_sitetesting_data_time);
        numsView = helper.getView(R.id.item_sitetesting_data_nums);
        bodyView = helper.getView(R.id.item_sitetesting_data_body);
        industryRecycler = helper.getView(R.id.industry_recy);
        messageLayout =helper.getView(R.id.item_sitetesting_data_msg);
        labelsView = helper.getView(R.id.item_sitetesting_data_lins);
        nameView.setText(item.getName());
        // The pattern leaves a single-digit month unpadded but pads the day to two digits.
        String optime = DateUtils.formatTimestamp(item.getCreate_time(), "yyyy-M-dd");
        // getImg must not be null. An empty string splits into one empty element, which hides the
        // image, while a.jpg,b.jpg loads only a.jpg.
        String[] imgS = item.getImg().split(",");
        //设置具体数据
        // 场地信息
        if (StringUtils.isEmpty(imgS[0])){
            imageView.setVisibility(View.GONE);
        }else{
            imageView.setVisibility(View.VISIBLE);
            // Glide shows default_img while loading and on failure, and rounds the corners with a
            // radius argument of 5.
            Glide.with(mContext).load(imgS[0]).placeholder(R.drawable.default_img).error(R.drawable.default_img).bitmapTransform(new Transformation[]{new RoundedCornersTransformation(mContext, 5)}).into(imageView);
        }
        // The buffer is emptied before appending so only this row's text is read back.
        buffer.setLength(0);
        buffer.append("发布时间:").append(optime);
        timeView.setText(buffer.toString());
        buffer.setLength(0);

        TemplateTypeJsonBean typeJsonBean = item.getTemplate_type_json();
        // The main-business block shows only when a template exists and its text is non-empty.
        if(typeJsonBean!=null){
            if (TextUtils.isEmpty(typeJsonBean.getBasic_main_business())){
                messageLayout.setVisibility(View.GONE);
            }else{
                bodyView.setText(typeJsonBean.getBasic_main_business());
                messageLayout.setVisibility(View.VISIBLE);
            }
        }else{
            messageLayout.setVisibility(View.GONE);
        }


        //设置浏览人数
        String nums = item.getNum_looked();
        // An empty count hides the counter; otherwise the text reads like 12人已浏览.
        if (StringUtils.isEmpty(nums)){
            numsView.setVisibility(View.GONE);
        }else{
            numsView.setVisibility(View.VISIBLE);
            buffer.append(nums).append("人已浏览");
            numsView.setText(buffer.toString());
            buffer.setLength(0);
        }


        //行业特征列表
        List<IndustryInfoBean> industry = item.getLeading_industry();
        List<String> feature = item.getCharacteristic();
        // Both lists must be non-null. When both are empty the strip's adapter is removed, so a
        // recycled card shows no old labels, and the method returns.
        if(industry.size()==0 && feature.size()==0){
            industryRecycler.setAdapter(null);
            return;
        }
        // Each bound row gets its own label list, which its label adapter keeps.
        labels=new ArrayList<>();
        // Industries fill the strip first. Null or blank names are skipped, and the loop stops
        // once five labels exist.
        for (int i=0;i<industry.size();i++){
            String name  = industry.get(i).getName();
            if (name ==null || name.equals("")){
                continue;
            }else{
                if (labels.size()>=5){break;}
                // Industry labels carry "1" as the first argument, and characteristic labels below
                // carry "2".
                labels.add(new IndustryInfoBean("1","",industry.get(i).getName()));
            }
        }
        // Characteristics fill only what is left. With 4 industries and 3 characteristics the
        // strip gets the 4 industries and the first characteristic; with 6 industries this loop
        // breaks at once.
        for (int i=0;i<feature.size();i++){
            String name  = feature.get(i);
            if (name ==null || name.equals("")){
                continue;
            }else{
                if (labels.size()>=5){break;}
                labels.add(new IndustryInfoBean("2","",name));
            }
        }
        industryRecycler.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        industryRecycler.setAdapter(new IndustryAdapter(R.layout.item_sitetesting_label,labels,labels.size(),true));
    }
}
