/*
 * Shows a company's shareholders, one row per entry with name, position, proportion and
 * regulation, plus an icon beside the name on the leading rows. The constructor loads two
 * drawables once and takes displayCount, which sets how many rows appear regardless of the list
 * size. CompanyDetailsDataAdapter passes 2 when there are more than two shareholders and the full
 * size otherwise.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.company;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.MyBaseAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.ViewHolder;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.company.CompanyShareholderTen;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;

import java.util.List;

/**
 * 股东列表适配器
 *
 */
public class CompanyShareTenAdapter extends MyBaseAdapter<CompanyShareholderTen, ViewHolder> {
    /**
     * Number of rows shown; it must be at most data.size() because each row reads
     * data.get(position).
     */
    private int displayCount;
    /**
     * Loaded once in the constructor and shared by every row that shows it.
     */
    private final Drawable threeTitleDrawable;
    private final Drawable twoTitleDrawable;

    public CompanyShareTenAdapter(Context context, List<CompanyShareholderTen> data, int displayCount) {
        super(context, data);
        threeTitleDrawable = context.getResources().getDrawable(R.drawable.recruit_details_three_title_leftimg);
        twoTitleDrawable = context.getResources().getDrawable(R.drawable.recruit_details_two_title_leftimg);
        this.displayCount = displayCount;
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows; otherwise this returns displayCount, not the list size.
        if (data == null) return 0;
        return displayCount;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_company_shareten_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TextView name = (TextView) holder.getView(R.id.item_company_shareten_name);
        TextView position_ = (TextView) holder.getView(R.id.item_company_shareten_positions);
        TextView proportion = (TextView) holder.getView(R.id.item_company_shareten_proportion);
        TextView regulation = (TextView) holder.getView(R.id.item_company_shareten_regulation);
        // With two rows, the first name gets the three-title icon and the second gets the
        // two-title icon. With one row, that row gets the three-title icon. Any other count sets
        // no icon here, so the name keeps whatever drawable the layout defines.
        if (displayCount == 2) {
            if (position == 0) {
                name.setCompoundDrawablesWithIntrinsicBounds(threeTitleDrawable, null, null, null);
            } else {
                name.setCompoundDrawablesWithIntrinsicBounds(twoTitleDrawable, null, null, null);
            }
        } else if (displayCount == 1 && position == 0) {
            name.setCompoundDrawablesWithIntrinsicBounds(threeTitleDrawable, null, null, null);
        }
        // Every field passes through StringUtils.nonEmptyOrPlaceholder before display.
        name.setText(StringUtils.nonEmptyOrPlaceholder(data.get(position).getShareholder_name()));
        position_.setText(StringUtils.nonEmptyOrPlaceholder(data.get(position).getPositions()));
        proportion.setText(StringUtils.nonEmptyOrPlaceholder(data.get(position).getProportion()));
        regulation.setText(StringUtils.nonEmptyOrPlaceholder(data.get(position).getRegulation()));
    }


}
