/*
 * TextView that reads up to four compound drawables from XML attributes, each with its own width
 * and height, and sets their bounds before attaching them. The three-argument constructor reads
 * the attributes, sized builds each drawable, and any side left unset keeps whatever the base
 * TextView already holds.
 */
package com.bravatro.driver.car.platenum;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.bravatro.driver.R;

/**
 * 可以指定四周图标大小的TextView (attrs: leftDrawable/leftDrawableWidth/leftDrawableHeight 等).
 * A width or height left out uses the drawable's own size.
 */
public class DrawableTextView extends AppCompatTextView {

    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        // Passes the platform textViewStyle so the default text appearance applies, as it does for
        // a plain TextView.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView);
        Drawable left = sized(ta, R.styleable.DrawableTextView_leftDrawable,
                R.styleable.DrawableTextView_leftDrawableWidth, R.styleable.DrawableTextView_leftDrawableHeight);
        Drawable top = sized(ta, R.styleable.DrawableTextView_topDrawable,
                R.styleable.DrawableTextView_topDrawableWidth, R.styleable.DrawableTextView_topDrawableHeight);
        Drawable right = sized(ta, R.styleable.DrawableTextView_rightDrawable,
                R.styleable.DrawableTextView_rightDrawableWidth, R.styleable.DrawableTextView_rightDrawableHeight);
        Drawable bottom = sized(ta, R.styleable.DrawableTextView_bottomDrawable,
                R.styleable.DrawableTextView_bottomDrawableWidth, R.styleable.DrawableTextView_bottomDrawableHeight);
        // Recycled only after all four sides are read; ta must not be used after this.
        ta.recycle();
        // With no custom drawable on any side, drawables set through the standard
        // drawableLeft-style attributes stay untouched.
        if (left != null || top != null || right != null || bottom != null) {
            Drawable[] current = getCompoundDrawables();
            // setCompoundDrawables keeps the bounds set in sized, unlike the WithIntrinsicBounds
            // variant, so each drawable keeps its given size.
            setCompoundDrawables(left != null ? left : current[0], top != null ? top : current[1],
                    right != null ? right : current[2], bottom != null ? bottom : current[3]);
        }
    }

    private static Drawable sized(TypedArray ta, int drawableIndex, int widthIndex, int heightIndex) {
        Drawable drawable = ta.getDrawable(drawableIndex);
        if (drawable == null) {
            return null;
        }
        // Example: a 24px icon with only leftDrawableWidth set to 48px becomes 48 by 24, because
        // the height falls back to the intrinsic value.
        int width = ta.getDimensionPixelSize(widthIndex, drawable.getIntrinsicWidth());
        int height = ta.getDimensionPixelSize(heightIndex, drawable.getIntrinsicHeight());
        // A drawable with no intrinsic size, such as a plain colour, reports -1, so negative sizes
        // are clamped to an empty bound of 0.
        drawable.setBounds(0, 0, Math.max(width, 0), Math.max(height, 0));
        return drawable;
    }
}
