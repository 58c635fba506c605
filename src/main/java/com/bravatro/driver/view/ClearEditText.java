/*
 * Adds a tap-to-clear icon to an EditText. init resolves the icon once into mClearDrawable, gives
 * it square bounds and hides it, then registers the view as its own focus and text listener.
 * Visibility follows hasFocus together with the text length, and onTouchEvent empties the text
 * when a touch is released over the icon strip.
 */
package com.bravatro.driver.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * 带清除按钮的输入框: 有内容且获得焦点时右侧显示清除图标, 点击图标清空内容.
 * The icon is the layout's drawableRight/drawableEnd, or the framework's delete icon when none.
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    private Drawable mClearDrawable;
    /**
     * Latest focus state, kept so onTextChanged leaves the icon alone while the field is
     * unfocused.
     */
    private boolean hasFocus;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mClearDrawable = getCompoundDrawablesRelative()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getCompoundDrawables()[2];
        }
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_delete);
        }
        if (mClearDrawable != null) {
            // Square bounds from the text size, so 40 px text gives a 48 px icon.
            // setCompoundDrawables draws with these bounds, so they must be set before the icon is
            // shown.
            int size = (int) (getTextSize() * 1.2f);
            mClearDrawable.setBounds(0, 0, size, size);
        }
        // Hidden at start, before any focus or text event.
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch released inside the icon's strip on the right clears the text.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The icon strip lies between the total right padding, which includes the drawable,
            // and the plain right padding. With width 600, total right padding 80 and right
            // padding 20, x must fall between 520 and 580.
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (touchable) {
                setText("");
            }
        }
        // Always passed on, so cursor placement and focus still happen for the same touch.
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        Editable text = getText();
        setClearIconVisible(hasFocus && text != null && text.length() > 0);
    }

    protected void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // Left, top and bottom drawables are kept, and only the right slot changes.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        if (hasFocus) {
            // Runs on each edit while focused, so the icon appears with the first character and
            // hides when the text becomes empty.
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
