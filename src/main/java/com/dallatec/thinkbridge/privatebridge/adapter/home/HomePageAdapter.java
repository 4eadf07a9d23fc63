/*
 * Shows home-feed items in three RecyclerView layouts chosen by how many "|"-separated image URLs
 * an item's summary holds: none, one, or two and more. getItemViewType picks the type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder recomputes the type to
 * fill that layout's views. While binding, it queries the visited-item table by item id to grey
 * out titles already read. It also builds the author and relative-time line in one reused
 * StringBuffer. Row taps go to the listener set through setListener.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.home;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.MyBaseAdapter;
import com.dallatec.thinkbridge.privatebridge.myinterface.RecyclerViewItemListener;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.HomeVisitedBean;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.HomeVisitedBeanDao;
import com.dallatec.thinkbridge.privatebridge.pojo.home.HomeItemDataBean;
import com.dallatec.thinkbridge.privatebridge.utils.TimeUtil;
import com.dallatec.thinkbridge.privatebridge.utils.image.RoundedCornersTransformation;
import com.dallatec.thinkbridge.privatebridge.utils.database.DatabaseManager;

import java.util.List;

public class HomePageAdapter extends MyBaseAdapter<HomeItemDataBean, HomePageAdapter.ViewHolder> {

    /**
     * Taken once from the shared database session and queried on every bind.
     */
    private final HomeVisitedBeanDao homeVisitedBeanDao;
    /**
     * Reused across binds to avoid a new builder per row; it assumes binds run one at a time on
     * the UI thread.
     */
    private final StringBuffer stringBuffer; //用于拼接数据
    private RecyclerViewItemListener listener;

    public HomePageAdapter(Context context, List<HomeItemDataBean> list) {
        super(context, list);
        //得到gen
        homeVisitedBeanDao = DatabaseManager.getInstance(context).getSession().getHomeVisitedBeanDao();
        stringBuffer = new StringBuffer();
    }

    /**
     * Examples: null or "" gives 0; "a.jpg" gives 1; "a.jpg|" also gives 1, because split drops
     * trailing empty strings; "a|b" and "a|b|c|d" give 2. The test length >= 3 || length == 2 is
     * the same as length >= 2.
     */
    @Override
    public int getItemViewType(int position) {
        String summary_Imgs = data.get(position).getSummary_Imgs();
        int type = 0;
        //种类，根据图片数量进行分配
        if (summary_Imgs == null || summary_Imgs.equals("")) {
            type = 0;
        } else {
            String[] img_type = summary_Imgs.split("\\|");
            if (img_type.length >= 3 || img_type.length == 2) {
                type = 2;
            } else {
                type = 1;
            }
        }
        return type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.item_homepage_typeone, parent, false);
        } else if (viewType == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.item_homepage_typetwo, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_homepage_typethree, parent, false);
        }

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        int type = getItemViewType(position);
        // One match means the item was visited; the title colour below depends on this.
        List<HomeVisitedBean> homeVisitedBeanList = homeVisitedBeanDao.queryBuilder()
                .where(HomeVisitedBeanDao.Properties.Id.eq(data.get(position).getId()))
                .build().list();
        // Clears text left over from the previous row. When create_time is empty, the row's time
        // line is set to an empty string.
        stringBuffer.setLength(0);
        String create_time = data.get(position).getCreate_Time();
        if (!TextUtils.isEmpty(create_time)) {
            String standardDate = TimeUtil.getStandardDate(create_time);
            stringBuffer.append(data.get(position).getAuthor_Name()).append(" · ").append(standardDate);
        }

        if (type == 0) {
            holder.title.setText(data.get(position).getTitle());
            holder.time.setText(stringBuffer.toString());
            //看过的颜色
            if (homeVisitedBeanList.size() == 1) {
                holder.title.setTextColor(Color.parseColor("#888888"));
            } else {
                holder.title.setTextColor(holder.titleColors);
            }
        } else if (type == 1) {
            holder.twotitle.setText(data.get(position).getTitle());
            if (homeVisitedBeanList.size() == 1) {
                holder.twotitle.setTextColor(Color.parseColor("#888888"));
            } else {
                holder.twotitle.setTextColor(holder.titleColors);
            }
            // For type 1 the summary holds one image URL, possibly followed by a trailing
            // separator, which is cut off before loading.
            holder.twotime.setText(stringBuffer.toString());
            // Only the text before the first "|" is loaded: "a.jpg|" becomes "a.jpg".
            String oneImg = data.get(position).getSummary_Imgs();
            if (oneImg.indexOf('|') >= 0) {
                oneImg = oneImg.substring(0, oneImg.indexOf('|'));
            }
            //加载图片
            Glide.with(context)
                    .load(oneImg)
                    .bitmapTransform(new RoundedCornersTransformation(context, 7))
                    .placeholder(R.drawable.default_img)
                    .into(holder.twoimg);
        } else {
            holder.threetitle.setText(data.get(position).getTitle());
            if (homeVisitedBeanList.size() == 1) {
                holder.threetitle.setTextColor(Color.parseColor("#888888"));
            } else {
                holder.threetitle.setTextColor(holder.titleColors);
            }
            holder.threetime.setText(stringBuffer.toString());
            String summary_Imgs = data.get(position).getSummary_Imgs();
            // Two segments load two images; three or more load the first three.
            String[] imgs = summary_Imgs.split("\\|");

            // The branch taken depends only on imgs.length, so each pass binds the same images.
            for (int i = 0; i < imgs.length; i++) {
                if (imgs.length == 2) {
                    Glide.with(context).load(imgs[0])
                            .bitmapTransform(new RoundedCornersTransformation(context, 6))
                            .placeholder(R.drawable.default_img)
                            .into(holder.threeoneimg);
                    Glide.with(context).load(imgs[1])
                            .bitmapTransform(new RoundedCornersTransformation(context, 6))
                            .placeholder(R.drawable.default_img)
                            .into(holder.threetwoimg);
                    // With two images the third slot is hidden.
                    holder.threeimg.setVisibility(View.GONE);
                } else if (imgs.length >= 3) {
                    //展示3张
                    Glide.with(context).load(imgs[0])
                            .bitmapTransform(new RoundedCornersTransformation(context, 6))
                            .placeholder(R.drawable.default_img)
                            .into(holder.threeoneimg);
                    Glide.with(context).load(imgs[1])
                            .bitmapTransform(new RoundedCornersTransformation(context, 6))
                            .placeholder(R.drawable.default_img)
                            .into(holder.threetwoimg);
                    // Re-shown here because a recycled holder may have hidden it for a two-image
                    // row.
                    holder.threeimg.setVisibility(View.VISIBLE);
                    Glide.with(context).load(imgs[2])
                            .bitmapTransform(new RoundedCornersTransformation(context, 6))
                            .placeholder(R.drawable.default_img)
                            .into(holder.threeimg);
                }
            }
        }
        //设置item点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time; listener must be set first.
                listener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return data == null ? 0 : data.size();
    }

    /**
     * One holder class serves all three layouts. Only the ids found in the inflated layout
     * resolve, and the rest stay null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        //三种类型
        private TextView title;
        private TextView time;
        private TextView twotitle;
        private TextView twotime;
        private ImageView twoimg;
        private TextView threetitle;
        private TextView threetime;
        private ImageView threeoneimg;
        private ImageView threetwoimg;
        private ImageView threeimg;
        /**
         * The title's original colours, restored on unvisited rows to undo the grey visited
         * colour.
         */
        private ColorStateList titleColors;


        public ViewHolder(View itempView) {
            super(itempView);
            //类型一，无图片
            title = itempView.findViewById(R.id.item_homepage_typeone_title);
            time = itempView.findViewById(R.id.item_homepage_typeone_time);
            //类型二，一张图片
            twotitle = itempView.findViewById(R.id.item_homepage_typetwo_title);
            twotime = itempView.findViewById(R.id.item_homepage_typetwo_time);
            twoimg = itempView.findViewById(R.id.item_homepage_typetwo_img);
            //类型三，两张或三张图片
            threetitle = itempView.findViewById(R.id.item_homepage_typethree_title);
            threetime = itempView.findViewById(R.id.item_homepage_typethree_time);
            threeoneimg = itempView.findViewById(R.id.item_homepage_typethree_oneimg);
            threetwoimg = itempView.findViewById(R.id.item_homepage_typethree_twoimg);
            threeimg = itempView.findViewById(R.id.item_homepage_typethree_threeimg);
            // Picks whichever title exists in this layout to read the default colours. Each layout
            // must contain its title id, or getTextColors is called on null.
            TextView shownTitle = title != null ? title : twotitle != null ? twotitle : threetitle;
            titleColors = shownTitle.getTextColors();
        }
    }

    public void setListener(RecyclerViewItemListener listener) {
        this.listener = listener;
    }
}
