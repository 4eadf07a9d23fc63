/*
 * Builds a sectioned details page. Position 0 shows investment figures in a two-column grid,
 * position 1 shows the same kind of data as a list, position 2 shows a list served by
 * RecruitCostAdapter, and every later position shows a horizontal strip of teams or an empty
 * notice. onBindViewHolder stores the holder in a field before calling a bind helper, and the
 * helpers read only that field. Each helper keeps its child adapter in a field and either builds
 * and attaches it or just notifies it.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.sitetesting;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.MyBaseAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.recruit.RecruitCostAdapter;
import com.dallatec.thinkbridge.privatebridge.pojo.ExPanableData;
import com.dallatec.thinkbridge.privatebridge.pojo.Expanable;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.SitetestingDetailsTeams;
import com.dallatec.thinkbridge.privatebridge.utils.DensityUtils;
import com.dallatec.thinkbridge.privatebridge.utils.DividerGridItemDecoration;
import com.dallatec.thinkbridge.privatebridge.utils.RecyclerViewSpacesItemDecoration;

import java.util.HashMap;
import java.util.List;

public class SiteDetailsAdapter extends MyBaseAdapter<Expanable<List<ExPanableData>, List<SitetestingDetailsTeams>>, SiteDetailsAdapter.ItemViewHolder> {
    private final Resources resources;
    private final DividerGridItemDecoration divider;
    /**
     * The child adapters and the lists they were built from are kept across binds, so a helper can
     * tell a rebind of the same list object from new data by reference.
     */
    private SitetestingDetailsInvestmentAdapter gridInvestmentAdapter;
    private RecruitCostAdapter childAdapter;
    private SitetestingDetailsInvestmentAdapter listInvestmentAdapter;
    private SiteDetailsTeamsAdapter teamsAdapter;
    private List<ExPanableData> gridInvestmentList;
    private List<SitetestingDetailsTeams> teamsList;
    /**
     * Arrow icons for the two toggle states and a leading currency icon are loaded once here and
     * also read by the toggle listeners.
     */
    final Drawable openIcon;
    final Drawable takeupIcon;
    final Drawable currencyIcon;
    // click counters of the collapsible sections: even collapses, odd expands
    int typeOneCount=0;
    /**
     * Like typeOneCount, these counts belong to the adapter rather than to a holder, so every
     * holder bound for the same section shares one count.
     */
    int typeTwoCount=0;
    int typeThreeCount=0;
    /**
     * Holds the holder currently being bound. It is set at the start of onBindViewHolder and read
     * by every bind helper, none of which takes a holder argument.
     */
    private ItemViewHolder holder;

    public SiteDetailsAdapter(Context mContext, List<Expanable<List<ExPanableData>, List<SitetestingDetailsTeams>>> list) {
        super(mContext, list);
        resources =mContext.getResources();
        // Grid divider, added only when a grid recycler is first set up.
        divider=new DividerGridItemDecoration(mContext, 1);
        divider.setDrawable(resources.getDrawable(R.drawable.shape_item_recruit_details_information));
        openIcon = resources.getDrawable(R.drawable.sitetesting_details_open);
        takeupIcon = resources.getDrawable(R.drawable.sitetesting_details_takeup);
        currencyIcon=resources.getDrawable(R.drawable.yuan);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 gets the typetwo layout; types 0, 2 and 3 share the typeone layout.
        View view=(viewType == 1)? LayoutInflater.from(context).inflate(R.layout.item_site_details_typetwo,parent,false)
                :LayoutInflater.from(context).inflate(R.layout.item_site_details_typeone,parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        final int viewType = getItemViewType(position);
        // This must be stored before the branch below, because the bind helpers reach the holder
        // only through this field.
        this.holder=holder;

        if (viewType==0) {
            String  title = data.get(position).getName();
            holder.nameView.setText(title);
            // Every bind resets the trailing icon to takeupIcon, the icon the toggle shows while a
            // section is expanded, whatever the counter holds.
            holder.nameView.setCompoundDrawablesWithIntrinsicBounds(currencyIcon,null,takeupIcon,null);
            holder.nameView.setOnClickListener(new TypeOneToggleListener(this,holder));

            List<ExPanableData> gridInvestmentList = data.get(position).getList();
            bindGridInvestment(gridInvestmentList);
        } else if (viewType==1) {
            String  title = data.get(position).getName();
            holder.nameView.setText(title);
            // A new LinearLayoutManager is set on each bind of this section, while the list
            // adapter itself is created only on the first bind.
            holder.childRecycler.setLayoutManager(new LinearLayoutManager(context));
            List<ExPanableData> listInvestmentLists = data.get(position).getList();
            holder.childRecycler.setNestedScrollingEnabled(false);
            holder.nameView.setCompoundDrawablesWithIntrinsicBounds(currencyIcon,null,takeupIcon,null);
            holder.nameView.setOnClickListener(new TypeTwoToggleListener(this,holder));
            bindListInvestment(listInvestmentLists);
        }else if(viewType==2){
            String  title = data.get(position).getName();
            holder.nameView.setText(title);
            holder.nameView.setCompoundDrawablesWithIntrinsicBounds(currencyIcon,null,takeupIcon,null);
            holder.nameView.setOnClickListener(new ToggleClickListener(this,holder));
            List<ExPanableData> typeThreeList = data.get(position).getList();
            bindChildren(typeThreeList);
        }else if(viewType==3){
            String  title = data.get(position).getName();
            holder.nameView.setText(title);
            List<SitetestingDetailsTeams> teams = data.get(position).getTeams();
            // A null or empty team list hides the strip and shows the empty layout; otherwise the
            // strip is shown and filled.
            if(teams==null || teams.size()==0){
                holder.childRecycler.setVisibility(View.GONE);
                holder.emptyLayout.setVisibility(View.VISIBLE);
            }else{
                holder.childRecycler.setVisibility(View.VISIBLE);
                holder.emptyLayout.setVisibility(View.GONE);
                bindTeams(teams);
            }
        }
    }
    private void bindGridInvestment(List<ExPanableData> list) {
        // The grid is set up once per holder; later binds of the same list only call
        // notifyDataSetChanged on the existing child adapter.
        if(holder.childRecycler.getAdapter()==null){
            holder.childRecycler.setNestedScrollingEnabled(false);
            holder.childRecycler.setLayoutManager(new GridLayoutManager(context, 2));
            // The decorations are added only inside this first-time branch; adding them on each
            // bind would stack another divider and another gap on every pass.
            holder.childRecycler.addItemDecoration(divider);
            HashMap<String, Integer> map = new HashMap<>();
            map.put("bottom_decoration", DensityUtils.dp2px(context,10));
            holder.childRecycler.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        }
        // A new grid adapter is built when none exists, when the holder shows a different adapter,
        // or when the list is a different object. For example, a second bind of the same list on
        // the same holder falls through to notifyDataSetChanged, while a freshly built list
        // replaces the adapter.
        if(gridInvestmentAdapter==null || holder.childRecycler.getAdapter()!=gridInvestmentAdapter || list!=gridInvestmentList){
            gridInvestmentList=list;

            // Passing true selects the investment grid cell and leaves messages unchanged.
            gridInvestmentAdapter= new SitetestingDetailsInvestmentAdapter(context,list,true);
            holder.childRecycler.setAdapter(gridInvestmentAdapter);
            return;
        }
        gridInvestmentAdapter.notifyDataSetChanged();

    }

    private void bindListInvestment(List<ExPanableData> listInvestmentLists) {
        // Unlike the grid helper, this checks only whether the field is null, so after the first
        // bind the adapter keeps the list it was created with and later binds just notify it.
        if(listInvestmentAdapter==null){
            listInvestmentAdapter=new SitetestingDetailsInvestmentAdapter(context,listInvestmentLists,false);
            holder.childRecycler.setAdapter(listInvestmentAdapter);
            return;
        }
        listInvestmentAdapter.notifyDataSetChanged();
    }

    private void bindChildren(List<ExPanableData> list) {
        // The layout manager and RecruitCostAdapter are set up once, as in the list helper, and
        // later binds only notify.
        if(childAdapter==null){
            holder.childRecycler.setNestedScrollingEnabled(false);
            holder.childRecycler.setLayoutManager(new LinearLayoutManager(context));
            childAdapter=new RecruitCostAdapter(context,list);
            holder.childRecycler.setAdapter(childAdapter);
            return;
        }
        childAdapter.notifyDataSetChanged();
    }

    private void bindTeams(List<SitetestingDetailsTeams> teams) {
        // On the first fill of a holder, the typeOneLayout margins become 11 dp left, 0 right and
        // 15 dp top and bottom, and the strip is set to scroll horizontally.
        if(holder.childRecycler.getAdapter()==null){
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.typeOneLayout.getLayoutParams();
            params.setMargins(DensityUtils.dp2px(context,11),DensityUtils.dp2px(context,15),0,DensityUtils.dp2px(context,15));
            holder.typeOneLayout.setLayoutParams(params);
            holder.childRecycler.setNestedScrollingEnabled(false);
            holder.childRecycler.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL, false));
        }
        // Uses the same rebuild rule as the grid: a new teams adapter is made when none exists,
        // when the holder shows another adapter, or when the teams list is a different object.
        if(teamsAdapter==null || holder.childRecycler.getAdapter()!=teamsAdapter || teams!=teamsList){
            teamsList=teams;
            teamsAdapter=new SiteDetailsTeamsAdapter(R.layout.item_sitetesting_details_teams_data,teams);
            holder.childRecycler.setAdapter(teamsAdapter);
            return;
        }
        teamsAdapter.notifyDataSetChanged();
    }

    /**
     * The section type depends only on position: 0, 1 and 2 map to themselves, and any position
     * from 3 up maps to 3, so position 5 gives 3.
     */
    @Override
    public int getItemViewType(int position) {
        if(position==0){
            return 0;
        }else if(position==1){
            return 1;
        }else if(position==2){
            return 2;
        }else{
            return 3;
        }
    }
    /**
     * Holds the views of both section layouts. typeOneLayout is used by the type 0 toggle and by
     * the type 3 margins, typeTwoLayout by the type 1 toggle, and emptyLayout only by type 3.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder{
        TextView nameView;
        private RecyclerView childRecycler;
        private TextView titleView;
        private LinearLayout emptyLayout;
        RelativeLayout typeOneLayout;
        RelativeLayout typeTwoLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.item_recruit_details_name);
            childRecycler = itemView.findViewById(R.id.recycler);
            typeOneLayout = itemView.findViewById(R.id.item_site_details_typeone_rela);
            typeTwoLayout = itemView.findViewById(R.id.item_site_details_typetwo_rela);
            emptyLayout = itemView.findViewById(R.id.search_null_lin);
        }
    }
}
