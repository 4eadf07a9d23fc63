/*
 * Adapter for a list of image paths or URLs, each drawn with Glide using rounded corners. Every
 * row has two click targets: the image, which routes through ImageItemClickListener to
 * onPageSelected, and a remove button, which routes through ImageRemoveClickListener to onRemove.
 * Both call the single ImageActionListener, so setListener must be called before any tap. The
 * adapter never edits its own list; the listener decides what removal does.
 */
package com.dallatec.thinkbridge.privatebridge.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.callback.OnPageSelectedListener;
import com.dallatec.thinkbridge.privatebridge.utils.image.RoundedCornersTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;

import java.util.List;

/**
 *
 * @RecyclerView 适配器
 */
public class ImageRecyclerAdapter extends MyBaseAdapter<String,ImageRecyclerAdapter.ImageViewHolder> {

    /**
     * Package-private so the click handler classes can reach it directly.
     */
    ImageActionListener listener;

    public ImageRecyclerAdapter(Context context, List<String> dataList) {
        super(context, dataList);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        // Each string is passed to Glide as-is. The corner value 5 is handed to
        // RoundedCornersTransformation together with the context.
        Glide.with(context).load(data.get(position))
                .bitmapTransform(new Transformation[]{new RoundedCornersTransformation(context,5)}).into(holder.imageView);
        // Both handlers capture the bind-time position, so after a removal the list must be
        // rebound for positions to stay correct.
        holder.removeView.setOnClickListener(new ImageRemoveClickListener(this,position));
        holder.imageView.setOnClickListener(new ImageItemClickListener(this,position));
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The adapter's own context is used here instead of the parent's.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false);
        return new ImageViewHolder(itemView);
    }

    public void setListener(ImageActionListener listener) {
        this.listener = listener;
    }

    class ImageViewHolder extends RecyclerView.ViewHolder{

        private ImageView imageView;//显示的图片
        private ImageView removeView;//移除按钮

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            removeView = itemView.findViewById(R.id.remove_img);
        }
    }

    /**
     * Combines page selection with removal so that one object handles both click targets of a row.
     */
    public interface ImageActionListener extends OnPageSelectedListener{
        void onRemove(int position);

        @Override
        void onPageSelected(int position);
    }
}
