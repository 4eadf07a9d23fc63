/*
 * Adapter for a list of recruitment or company news, showing each item's title, source and
 * formatted time in the shared cached ViewHolder. Each row tap is sent through
 * RecruitNewsClickListener to the listener given to setListener, which must be set before any tap.
 */
package com.dallatec.thinkbridge.privatebridge.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.callback.OnPageSelectedListener;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitNewsBean;
import com.dallatec.thinkbridge.privatebridge.utils.DateUtils;

import java.util.List;

/**
 *
 * @招聘或公司新闻列表
 */
public class RecruitOrCompanyNewsAdapter extends MyBaseAdapter<RecruitNewsBean,ViewHolder>{

    OnPageSelectedListener listener;
    /**
     * A single buffer is reused across binds. It must be cleared after each use, or the text would
     * build up across rows.
     */
    private final StringBuffer sourceBuffer = new StringBuffer();

    public RecruitOrCompanyNewsAdapter(Context context, List<RecruitNewsBean> dataList) {
        super(context, dataList);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TextView titleView = holder.getView(R.id.item_news_title);
        TextView sourceView = holder.getView(R.id.item_news_source);
        TextView timeView = holder.getView(R.id.item_news_time);
        titleView.setText(data.get(position).getTitle());
        // The source is shown with the "来自：" prefix, for example "来自：" followed by the item's
        // source. The buffer is reset right after the text is built.
        sourceView.setText(sourceBuffer.append("来自：").append(data.get(position).getSource()).toString());
        sourceBuffer.setLength(0);
        // The sort time is handed to DateUtils together with a pattern that has an unpadded month
        // and a two-digit day.
        timeView.setText(DateUtils.formatTimestamp(data.get(position).getSort_time(),"yyyy-M-dd"));
        holder.itemView.setOnClickListener(new RecruitNewsClickListener(this,position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recruit_company_news_layout, parent, false));
    }

    public void setListener(OnPageSelectedListener listener) {
        this.listener = listener;
    }
}
