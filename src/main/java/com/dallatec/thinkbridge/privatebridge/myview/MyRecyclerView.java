/*
 * A RecyclerView with an optional height cap read from XML and a fixed setup of view caching and a
 * vertical linear layout manager. When the cap is positive, measurement is limited to it.
 * Otherwise the parent's height spec passes through unchanged.
 */
package com.dallatec.thinkbridge.privatebridge.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.dallatec.thinkbridge.privatebridge.R;

public class MyRecyclerView extends RecyclerView {
	/**
	 * A value of 0, or the negative match_parent and wrap_content values that getLayoutDimension
	 * can return, means no cap.
	 */
	private int maxHeight;

	private int itemViewCacheSize = 10;

	private boolean drawingCacheEnabled = true;

	private Context context;

	public MyRecyclerView(Context context) {
		// This constructor skips the attribute read and the setup, so the view has no cap and no
		// layout manager.
		super(context);
	}

	private void initAttrs(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(
				attrs,
				R.styleable.MaxHeightRecyclerView
		);
		maxHeight = a.getLayoutDimension(0, maxHeight);
		a.recycle();
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		int limit = this.maxHeight;
		// 设置了最大高度时，以 AT_MOST 限制高度
		super.onMeasure(widthSpec, limit > 0 ? View.MeasureSpec.makeMeasureSpec(limit, View.MeasureSpec.AT_MOST) : heightSpec);
	}

	public MyRecyclerView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs, 0);
		initAttrs(context, attrs);
		setupRecyclerView();
		this.context = context;
	}

	private void setupRecyclerView() {
		setItemViewCacheSize(itemViewCacheSize);

		setDrawingCacheEnabled(drawingCacheEnabled);
		// Fixed size tells RecyclerView that changes to the adapter's content do not alter its own
		// size, so it can skip a full re-layout.
		setHasFixedSize(true);
		setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
		setLayoutManager(new LinearLayoutManager(context));
	}

	public MyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initAttrs(context, attrs);
		setupRecyclerView();
		this.context = context;
	}
}
