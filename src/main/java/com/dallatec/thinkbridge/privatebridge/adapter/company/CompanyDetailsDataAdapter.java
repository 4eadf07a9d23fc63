/*
 * Binds the company detail page as a list of sections, where each element of the data list is one
 * section and its position fixes its kind: introduction at 0, basic information at 1, finances at
 * 2 and shareholders at 3. getItemViewType maps the position to a view type, and
 * onCreateViewHolder picks one of two layouts from that type. onBindViewHolder fills the section
 * and hands its rows to CompanyBasicInfoAdapter, CompanyFinanceInfoAdapter or
 * CompanyShareTenAdapter inside an inner RecyclerView. Each section takes its title from getName
 * and its rows from getList, except the shareholder section, which reads getTeams.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.company;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.MyBaseAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.ViewHolder;
import com.dallatec.thinkbridge.privatebridge.pojo.ExPanableData;
import com.dallatec.thinkbridge.privatebridge.pojo.Expanable;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.company.CompanyShareholderTen;
import com.dallatec.thinkbridge.privatebridge.utils.DividerGridItemDecoration;
import com.dallatec.thinkbridge.privatebridge.utils.RecyclerViewSpacesItemDecoration;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.dallatec.thinkbridge.privatebridge.utils.DensityUtils;

import java.util.HashMap;
import java.util.List;

public class CompanyDetailsDataAdapter extends MyBaseAdapter<Expanable<List<ExPanableData>, List<CompanyShareholderTen>>, ViewHolder> {

    /**
     * Holds the name of the most recently bound introduction section.
     */
    private String companyName;

    public CompanyDetailsDataAdapter(Context context, List<Expanable<List<ExPanableData>, List<CompanyShareholderTen>>> data) {
        super(context, data);
    }

    /**
     * Positions 0, 1 and 2 each get their own type, and every later position shares type 3. Types
     * 1 to 3 use the same layout, but because their types differ RecyclerView never hands a
     * basic-info holder, with its divider decoration, to the finance section.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else if (position == 1) {
            return 1;
        } else if (position == 2) {
            return 2;
        }
        return 3;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate;
        // Only the introduction uses the type-one layout; the other sections share the type-two
        // layout with its title, date, inner list, query-all button and empty-state body.
        if (viewType == 0) {
            inflate = LayoutInflater.from(context).inflate(R.layout.item_company_type_one, parent, false);
        } else {
            inflate = LayoutInflater.from(context).inflate(R.layout.item_company_type_two, parent, false);
        }
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        int itemViewType = getItemViewType(position);
        // Fetched for every section, though the shareholder branch ignores it and reads getTeams
        // instead.
        final List<ExPanableData> expanableDataList = data.get(position).getList();
        if (itemViewType == 0) {
            //公司简介
            TextView companyIntroName = (TextView) holder.getView(R.id.item_company_type_one_name);
            TextView companyIntroBody = (TextView) holder.getView(R.id.item_company_type_one_body);
            TextView companyIntroAll = (TextView) holder.getView(R.id.item_company_type_one_all);
            companyName = data.get(position).getName();
            companyIntroName.setText(companyName);
            // This branch runs only at position 0, so it reads the first entry of the
            // introduction's list.
            String message = StringUtils.nonEmptyOrPlaceholder(expanableDataList.get(position).getMessage());
            //有简介时显示“全部”按钮
            if (!message.equals("暂无")) {
                // Both branches set the button's visibility so a recycled holder never keeps a
                // stale state. The text is shown either way, with two full-width spaces in front
                // as a paragraph indent.
                companyIntroAll.setVisibility(View.VISIBLE);
                companyIntroBody.setText("　　" + message);
            } else {
                companyIntroAll.setVisibility(View.GONE);
                companyIntroBody.setText("　　" + message);
            }
            // Attached on every bind, even while the button is hidden, with the current list and
            // position.
            companyIntroAll.setOnClickListener(new CompanyIntroClickListener(this, expanableDataList, position));
        } else if (itemViewType == 1) {
            //基本情况
            TextView name = (TextView) holder.getView(R.id.item_company_type_two_name);
            name.setText(data.get(position).getName());
            RecyclerView companyBasicInfoRecyclerView = (RecyclerView) holder.getView(R.id.recycler);
            // Nested scrolling is off so the inner grid moves with the outer list instead of
            // scrolling on its own.
            companyBasicInfoRecyclerView.setNestedScrollingEnabled(false);
            // The layout manager is replaced on every bind; basic information uses three columns.
            companyBasicInfoRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            DividerGridItemDecoration dividerGridItemDecoration = new DividerGridItemDecoration(context, 1);
            dividerGridItemDecoration.setDrawable(context.getResources().getDrawable(R.drawable.shape_item_recruit_details_information));
            // Each addItemDecoration call adds another decoration, so the tag under R.id.recycler
            // marks a holder that already has one; without it every rebind of a recycled holder
            // would stack another divider. A new decoration is still built above on each bind and
            // simply dropped when the tag exists.
            if (companyBasicInfoRecyclerView.getTag(R.id.recycler) == null) {
                companyBasicInfoRecyclerView.addItemDecoration(dividerGridItemDecoration);
                companyBasicInfoRecyclerView.setTag(R.id.recycler, dividerGridItemDecoration);
            }
            // A new inner adapter on each bind picks up the current section's rows.
            companyBasicInfoRecyclerView.setAdapter(new CompanyBasicInfoAdapter(context, expanableDataList));
        } else if (itemViewType == 2) {
            //财务情况
            TextView financeName = (TextView) holder.getView(R.id.item_company_type_two_name);
            financeName.setText(data.get(position).getName());
            TextView date = (TextView) holder.getView(R.id.item_company_type_two_date);
            // The report-period label is followed by the section body, passed through
            // nonEmptyOrPlaceholder.
            date.setText("报告期:" + StringUtils.nonEmptyOrPlaceholder(data.get(position).getBody()));
            // Made visible here; the other sections never touch the date view.
            date.setVisibility(View.VISIBLE);
            RecyclerView financeRecyclerView = (RecyclerView) holder.getView(R.id.recycler);
            financeRecyclerView.setNestedScrollingEnabled(false);
            HashMap<String, Integer> stringIntegerHashMap = new HashMap<>();
            // Asks for 18 dp of bottom spacing, converted to pixels, under the key
            // bottom_decoration.
            stringIntegerHashMap.put("bottom_decoration", DensityUtils.dp2px(context, 18.0F));
            // Same tag guard as the basic section, so the spacing decoration is added only once
            // per holder.
            if (financeRecyclerView.getTag(R.id.recycler) == null) {
                RecyclerViewSpacesItemDecoration spacesItemDecoration = new RecyclerViewSpacesItemDecoration(stringIntegerHashMap);
                financeRecyclerView.addItemDecoration(spacesItemDecoration);
                financeRecyclerView.setTag(R.id.recycler, spacesItemDecoration);
            }
            // Finance rows are laid out in two columns.
            financeRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            financeRecyclerView.setAdapter(new CompanyFinanceInfoAdapter(context, expanableDataList));
        } else if (position == 3) {
            //股东信息
            TextView name = (TextView) holder.getView(R.id.item_company_type_two_name);
            name.setText(data.get(position).getName());
            RecyclerView humanResource = (RecyclerView) holder.getView(R.id.recycler);
            LinearLayout projectQueryAllNullBody = (LinearLayout) holder.getView(R.id.company_project_null_body);
            TextView projectQueryAll = (TextView) holder.getView(R.id.item_company_type_two_queryall);
            humanResource.setNestedScrollingEnabled(false);
            humanResource.setLayoutManager(new LinearLayoutManager(context));
            final List<CompanyShareholderTen> teams = data.get(position).getTeams();
            // A null or empty shareholder list hides the inner list and the query-all button and
            // shows the empty-state body instead.
            if (teams == null || teams.size() == 0) {
                humanResource.setVisibility(View.GONE);
                projectQueryAllNullBody.setVisibility(View.VISIBLE);
                projectQueryAll.setVisibility(View.GONE);
            } else {
                projectQueryAll.setOnClickListener(new ShareTenClickListener(this, teams));
                // More than two shareholders shows only the first two plus the query-all button:
                // with 5, the inner adapter gets count 2. With 1 or 2 it gets the full size, and
                // this code leaves the button's visibility unchanged.
                if (teams.size() > 2) {
                    projectQueryAll.setVisibility(View.VISIBLE);
                    humanResource.setAdapter(new CompanyShareTenAdapter(context, teams, 2));
                } else {
                    humanResource.setAdapter(new CompanyShareTenAdapter(context, teams, teams.size()));
                }
            }
        }
    }
}
