/*
 * Image view that clips its drawing to a rounded rectangle covering the whole view, with a 10dp
 * corner radius converted to pixels once at construction.
 */
package com.bravatro.driver.buycar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片: 按固定圆角(10dp)裁剪显示内容.
 */
public class RoundImageView extends AppCompatImageView {

    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private final float mRadius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // At density 3.0, 10dp becomes 30 pixels; the radius is computed only here, so later
        // density changes are not picked up.
        mRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.reset();
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // Saving before clipping and restoring afterwards confines the clip to this image, so
        // later drawing on the same canvas is not clipped.
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
