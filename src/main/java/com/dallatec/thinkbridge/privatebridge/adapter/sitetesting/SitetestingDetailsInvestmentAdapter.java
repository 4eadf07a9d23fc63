/*
 * Shows title and message pairs from ExPanableData rows in one of two cell layouts, chosen by the
 * constructor flag. With the flag true each row uses the investment cell and shows its message as
 * is. With the flag false each row uses the typetwo data cell and replaces every 暂无 in the message
 * with --. SiteDetailsAdapter passes true for its grid section and false for its list section.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.sitetesting;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.MyBaseAdapter;
import com.dallatec.thinkbridge.privatebridge.pojo.ExPanableData;

import java.util.List;

/**
 * 平铺数据适配器
 */
public class SitetestingDetailsInvestmentAdapter extends MyBaseAdapter<ExPanableData, SitetestingDetailsInvestmentAdapter.InvestmentViewHolder> {
    /**
     * Set once in the constructor and read both when inflating and when binding, so the layout and
     * the text handling always match.
     */
    private boolean investmentLayout ;
    public SitetestingDetailsInvestmentAdapter(Context mContext, List<ExPanableData> list,boolean isInvestment) {
       super(mContext,list);
       this.investmentLayout=isInvestment;
    }


    @Override
    public void onBindViewHolder(@NonNull InvestmentViewHolder holder, int position) {
            holder.titleView.setText(data.get(position).getTitle());
            if (!investmentLayout){
                // getMessage must be non-null here because replace is called on it; a message of
                // 暂无 shows as --.
                holder.messageView.setText(data.get(position).getMessage().replace("暂无","--"));
            }else {
                holder.messageView.setText(data.get(position).getMessage());
            }
    }

    @NonNull
    @Override
    public InvestmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=null;
        if (investmentLayout)
        view=LayoutInflater.from(context).inflate(R.layout.item_sitetesting_details_investment,parent,false) ;
        else
        view=LayoutInflater.from(context).inflate(R.layout.item_site_details_typetwo_data,parent,false) ;
        InvestmentViewHolder viewHolder=new InvestmentViewHolder(view);

        return viewHolder;
    }

    class InvestmentViewHolder extends RecyclerView.ViewHolder{

        private TextView titleView;
        private TextView messageView;

        public InvestmentViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.item_recruit_details_information_name);
            messageView = itemView.findViewById(R.id.item_recruit_details_information_body);
        }
    }
}
