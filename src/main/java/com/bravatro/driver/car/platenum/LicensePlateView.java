/*
 * Shows a plate number as a row of equal boxes, one character per box. All eight boxes are built
 * once in the constructor. refresh resets their visibility, text and border whenever the text or
 * the new-energy flag changes, showing 7 boxes normally and 8 with the flag on. The box for the
 * next character gets the highlighted border.
 */
package com.bravatro.driver.car.platenum;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bravatro.driver.R;

/**
 * 车牌号显示: 一排格子, 每格一个字符; 普通车牌7格, 新能源车牌多出第8格.
 * The text comes from PlateNumView (the keyboard); the box for the next character is highlighted.
 */
public class LicensePlateView extends LinearLayout {

    /**
     * Boxes exist for the longest plate; a shorter plate only hides the last box.
     */
    private static final int MAX_LENGTH = 8;
    private final TextView[] mBoxes = new TextView[MAX_LENGTH];
    private boolean mNewEnergy = false;
    /**
     * Never null, because setPlateNum turns null into an empty string; refresh relies on this.
     */
    private String mPlateNum = "";

    public LicensePlateView(Context context) {
        this(context, null);
    }

    public LicensePlateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LicensePlateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int size = dp(36);
        int margin = dp(3);
        for (int i = 0; i < MAX_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            box.setTextColor(Color.parseColor("#333333"));
            // Zero width with weight 1 splits the row evenly; each box is 36dp tall.
            LayoutParams lp = new LayoutParams(0, size, 1f);
            lp.leftMargin = margin;
            lp.rightMargin = margin;
            addView(box, lp);
            mBoxes[i] = box;
        }
        refresh();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * 显示车牌号
     */
    public void setPlateNum(String plateNum) {
        mPlateNum = plateNum == null ? "" : plateNum;
        refresh();
    }

    /**
     * 是否显示新能源车牌的第8格
     */
    public void setNewEnergy(boolean newEnergy) {
        mNewEnergy = newEnergy;
        refresh();
    }

    private void refresh() {
        int count = mNewEnergy ? MAX_LENGTH : MAX_LENGTH - 1;
        int highlight = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        for (int i = 0; i < MAX_LENGTH; i++) {
            TextView box = mBoxes[i];
            box.setVisibility(i < count ? VISIBLE : GONE);
            // Boxes past the end of the text are cleared, so deleting a character empties its box.
            box.setText(i < mPlateNum.length() ? String.valueOf(mPlateNum.charAt(i)) : "");
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(dp(4));
            // 下一个要输入的格子高亮
            boolean current = i == Math.min(mPlateNum.length(), count - 1);
            bg.setStroke(dp(1), current ? highlight : Color.parseColor("#CCCCCC"));
            box.setBackground(bg);
        }
    }
}
