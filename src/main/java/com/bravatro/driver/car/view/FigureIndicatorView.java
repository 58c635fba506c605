/*
 * Page indicator that draws a filled circle with the page text, such as "2/5", at its centre
 * instead of dots. The base indicator supplies the page count and current position. onMeasure
 * fixes the view to the circle's diameter, and onDraw paints the circle and then the text. The
 * setters change the radius, circle colour or text size and then request a new layout or a redraw.
 */
package com.bravatro.driver.car.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.zhpan.indicator.base.BaseIndicatorView;

/**
 * 轮播图数字指示器: 圆形背景上显示 "当前页/总页数", 例如 "2/5".
 */
public class FigureIndicatorView extends BaseIndicatorView {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mTextBounds = new Rect();
    private int mRadius;
    /**
     * Semi-transparent black by default, used to fill the circle.
     */
    private int mBackgroundColor = Color.parseColor("#88000000");
    private static final int TEXT_COLOR = Color.WHITE;
    private int mTextSize;

    public FigureIndicatorView(Context context) {
        this(context, null);
    }

    public FigureIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FigureIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17,
                getResources().getDisplayMetrics());
        mTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13,
                getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs; for example, a 17dp radius at density 2 gives a 68
        // by 68 px view.
        setMeasuredDimension(2 * mRadius, 2 * mRadius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With zero pages nothing is drawn, so "1/0" never appears.
        if (getPageSize() <= 0) {
            return;
        }
        mPaint.setColor(mBackgroundColor);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, mRadius, mPaint);
        mPaint.setColor(TEXT_COLOR);
        mPaint.setTextSize(mTextSize);
        // Position is 0-based, so the first page reads 1.
        String text = (getCurrentPosition() + 1) + "/" + getPageSize();
        mPaint.getTextBounds(text, 0, text.length(), mTextBounds);
        float x = (getWidth() - mPaint.measureText(text)) / 2f;
        // The baseline sits half the text-bounds height below the centre, which centres the glyphs
        // vertically.
        float y = getHeight() / 2f + mTextBounds.height() / 2f;
        canvas.drawText(text, x, y, mPaint);
    }

    /**
     * 圆的半径 (px)
     */
    public void setRadius(int radius) {
        this.mRadius = radius;
        // A new layout is needed because the size set in onMeasure depends on the radius.
        requestLayout();
    }

    /**
     * 圆的颜色 (view本身不设背景)
     */
    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.mBackgroundColor = backgroundColor;
        invalidate();
    }

    /**
     * 文字大小 (px)
     */
    public void setTextSize(int textSize) {
        this.mTextSize = textSize;
        // A redraw is enough, since the measured size depends only on the radius.
        invalidate();
    }
}
