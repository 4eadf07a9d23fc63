/*
 * Draws a horizontal rounded progress bar with the percentage text above the point where the
 * filled part ends. Sizes are fixed in the constructor through DensityUtils. setProgress stores a
 * value and triggers a redraw, and onDraw derives every position from the current measured size on
 * each frame. The filled part runs from the left margin to the end point, and the grey part runs
 * from there to the right margin.
 */
package com.dallatec.thinkbridge.privatebridge.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.dallatec.thinkbridge.privatebridge.utils.DensityUtils;

public class NumberProgressBar extends View {

	private int unreachedColor = 0xFFE5E5E5;

	private Paint reachedPaint = new Paint();
	private Paint unreachedPaint = new Paint();
	private Paint spareFillPaint = new Paint();
	private Paint spareStrokePaint = new Paint();
	private Paint textPaint = new Paint();

	private float textHeight;
	private int textWidth;
	private int textPadding;
	private int textOffset;
	/**
	 * Treated as a percentage: onDraw divides it by 100, so 50 fills half the bar.
	 */
	private int progress;
	private int barBottom;

	private Context context;

	private RectF reachedBounds;
	private RectF unreachedBounds;

	private int barSpacing;
	private float cornerRadius;
	private int progressWidth;

	public NumberProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;

		textOffset = DensityUtils.dp2px(context,4.0F);

		barSpacing = DensityUtils.dp2px(context,8.0F);
		// The bar's thickness is twice this radius, so its rounded ends form half circles.
		cornerRadius = DensityUtils.dp2px(context,10.0F) / 2;
		textPadding = DensityUtils.dp2px(context,6.0F);

		initPaints();
	}

	private void initPaints() {

		unreachedPaint.setColor(unreachedColor);       //	这一块是画实心的圆角矩形，灰色部分。
		unreachedPaint.setStrokeWidth(DensityUtils.dp2px(context,1.0F));
		unreachedPaint.setDither(true);
		unreachedPaint.setAntiAlias(true);
		unreachedPaint.setStyle(Paint.Style.FILL);

		reachedPaint.setColor(Color.parseColor("#F94200"));  //这一块是画实心的圆角矩形，红色部分。
		reachedPaint.setStrokeWidth(DensityUtils.dp2px(context,1.0F));
		reachedPaint.setAntiAlias(true);
		reachedPaint.setDither(true);
		reachedPaint.setStyle(Paint.Style.FILL);

		int textSize = DensityUtils.sp2px(context,12.0F);
		// The percentage text uses the same colour as the filled part.
		int textColor = Color.parseColor("#F94200");
		textPaint.setColor(textColor);
		textPaint.setTextSize(textSize);
		textPaint.setAntiAlias(true);
		textPaint.setTypeface(Typeface.DEFAULT_BOLD);

	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float ratio = progress / 100.0f;
		int hight = this.getMeasuredHeight();
		int width = this.getMeasuredWidth();
		// Leaves a margin of textPadding * 2 on each side. For example, a width of 400 with
		// textPadding 18 gives 328.
		progressWidth = width - textPadding * 4;              //总进度的长度
		// barBottom is the vertical centre of the bar, barSpacing above the bottom edge.
		barBottom = hight - barSpacing;                       //圆角矩形的高度位置

		float progressLength = progressWidth * ratio;
		// End of the filled part, shifted by the left margin. At 50% the example gives 164 + 36 =
		// 200.
		float endPotion = progressLength + textPadding * 2;

		String percentStr = progress + "%";
		Rect bound = new Rect();
		textPaint.getTextBounds(percentStr, 0, percentStr.length(), bound);       //取数字文本的长度和宽度
		textWidth = bound.width();
		textHeight = bound.height();

		// The text is centred horizontally on the end point and raised above the bar by
		// textPadding * 2 plus half the spacings. Half the text height is added to the baseline.
		canvas.drawText(percentStr,                                              //这一块是画百分比文字
				endPotion - (textWidth / 2),
				(barBottom - (textOffset / 2) - barSpacing / 2) - textPadding * 2 + (textHeight / 2),
				textPaint);

		reachedBounds = new RectF(textPadding * 2, barBottom - cornerRadius,
				endPotion, barBottom + cornerRadius);
		canvas.drawRoundRect(reachedBounds, cornerRadius, cornerRadius, reachedPaint);

		// The grey part starts where the filled part ends and stops at the right margin, so the
		// two rectangles meet at the end point.
		unreachedBounds = new RectF(endPotion, barBottom - cornerRadius,
				progressWidth + textPadding * 2, barBottom + cornerRadius);
		canvas.drawRoundRect(unreachedBounds, cornerRadius, cornerRadius, unreachedPaint);

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public void setProgress(int progress) {
		// invalidate schedules onDraw, which recomputes all positions from the new value.
		this.progress = progress;
		invalidate();
	}

}
