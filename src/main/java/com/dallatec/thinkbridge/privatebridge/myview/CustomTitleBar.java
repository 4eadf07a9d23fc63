/*
 * Inflates a layout holding a left button, a title view, a right button and a divider line, then
 * configures each from the CustomTitleBar styled attributes. All of that setup happens once, in
 * the constructor. Afterwards callers reach the child views through the getters and change the
 * background, the divider and click handling through the setters. One click listener can serve
 * both buttons.
 */
package com.dallatec.thinkbridge.privatebridge.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.R;

public class CustomTitleBar extends RelativeLayout {
	private Button leftButton;

	private Button rightButton;

	private TextView titleView;

	private View titleLine;

	/**
	 * Only the two-argument constructor exists. The inflate call must come first because the four
	 * lookups below search the layout that it attaches to this bar.
	 */
	public CustomTitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);

		LayoutInflater.from(context).inflate(R.layout.custom_title_bar, this, true);
		
		leftButton = findViewById(R.id.title_bar_left);
		rightButton = findViewById(R.id.title_bar_right);
		titleView = findViewById(R.id.title_bar_title);
		titleLine = findViewById(R.id.title_bar_lin);

		// Attributes are read by their index in the styleable array, and each getter falls back to
		// its default when the attribute is absent.
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomTitleBar);
		if (ta != null) {
			// 背景
			setBackgroundColor(ta.getColor(8, Color.WHITE));
			//分割线
			if(ta.getBoolean(9, true)){
				titleLine.setVisibility(View.VISIBLE);
			} else {
				titleLine.setVisibility(View.GONE);
			}
			//左键可见
			if (ta.getBoolean(3, true)) {
				leftButton.setVisibility(View.VISIBLE);
			} else {
				// INVISIBLE rather than GONE, so a hidden button still takes up its space in the
				// layout.
				leftButton.setVisibility(View.INVISIBLE);
			}
			
			//左键内容
			String leftText = ta.getString(1);
			if (!TextUtils.isEmpty(leftText)) {
				leftButton.setText(leftText);
				// The text colour is only applied together with non-empty text, and it defaults to
				// white.
				leftButton.setTextColor(ta.getColor(2, Color.WHITE));
			}
			//左键图标
			int leftIconResId = ta.getResourceId(0, R.drawable.esc);
			// With R.drawable.esc as the default, the left button gets that icon unless the
			// attribute names another one.
			if(leftIconResId != -1) {
				leftButton.setCompoundDrawablesWithIntrinsicBounds(leftIconResId, 0, 0, 0);
			}
			//标题图片
			int titleIconResId = ta.getResourceId(12, -1);
			// A title image takes the place of the text: when one is set, the title text and
			// colour attributes are not read at all.
			if(titleIconResId != -1) {
				titleView.setBackgroundResource(titleIconResId);
			} else {
				//标题内容
				String titleText = ta.getString(10);
				if (!TextUtils.isEmpty(titleText)) {
					titleView.setText(titleText);
				}
				//标题颜色
				titleView.setTextColor(ta.getColor(11, Color.BLACK));
			}

			//右键是否可见
			if (ta.getBoolean(7, false)) {
						// Unlike the left button, the right one defaults to hidden and shows only
						// when the attribute is true.
						rightButton.setVisibility(View.VISIBLE);
			} else {
				rightButton.setVisibility(View.INVISIBLE);
			}
			
			//右键内容
			String rightText = ta.getString(5);
			if (!TextUtils.isEmpty(rightText)) {
				rightButton.setText(rightText);
				rightButton.setTextColor(ta.getColor(6, Color.WHITE));
			}
			//右键图标
			int rightIconResId = ta.getResourceId(4, -1);
			if(rightIconResId != -1) {
				rightButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, rightIconResId, 0);
			}
			
			// Recycling returns the TypedArray for reuse, so no attribute may be read from it
			// after this.
			ta.recycle();
		}
	}
	
	public Button getTitleBarLeftBtn() {
		return this.leftButton;
	}
	
	public Button getTitleBarRightBtn() {
		return this.rightButton;
	}
	
	public TextView getTitleBarTitle(){
		return this.titleView;
	}
	
	public void setTitleBackgroundColor(int color){
		this.setBackgroundColor(color);
	}

	/**
	 * Takes a View visibility constant such as View.GONE.
	 */
	public void setTitleBarLin(int visible){
		titleLine.setVisibility(visible);
	}
	
	/**
	 * The same listener goes to both buttons, so it must tell them apart by the clicked view. A
	 * null listener is ignored, which leaves any earlier listeners in place.
	 */
	public void setTitleClickListener(OnClickListener onClickListener) {
		if (onClickListener != null) {
			leftButton.setOnClickListener(onClickListener);
			rightButton.setOnClickListener(onClickListener);
		}
	}
	
}
