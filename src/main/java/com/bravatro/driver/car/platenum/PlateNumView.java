/*
 * Builds an on-screen keyboard for plate numbers and keeps the typed text in mPlateNum. Each key
 * click goes through input, which appends until mMaxLength is reached. refresh then pushes the
 * text to the linked LicensePlateView and chooses the key set: province abbreviations while the
 * text is empty and mShowProvince is on, otherwise digits and letters. setType, delete and
 * clearPlateNum also end in refresh, so the display and keyboard follow the stored text. Key rows
 * are rebuilt only when the key set changes.
 */
package com.bravatro.driver.car.platenum;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravatro.driver.R;

/**
 * 车牌键盘: 先显示省份简称, 输入第一位后换成数字和字母 (不含I、O).
 * The typed plate number is kept here and shown in the linked LicensePlateView.
 * Type "1" is an ordinary plate (7 characters), "2" a new-energy plate (8 characters).
 */
public class PlateNumView extends LinearLayout {

    private static final String[] PROVINCE_ROWS = {
            "京津沪渝冀豫云辽", "黑湘皖鲁新苏浙赣", "鄂桂甘晋蒙陕吉闽", "贵粤青藏川宁琼"};
    /**
     * Only the first row has ten keys; the others have 8, 9 and 7.
     */
    private static final String[] LETTER_ROWS = {
            "1234567890", "QWERTYUP", "ASDFGHJKL", "ZXCVBNM"};

    private final StringBuilder mPlateNum = new StringBuilder();
    private LicensePlateView mLicensePlateView;
    /**
     * Either 7 or 8, set by setType; input refuses to append once the text reaches this length.
     */
    private int mMaxLength = 7;
    /**
     * Records which key set is built, so showKeyboard can skip rebuilding the same set.
     */
    private boolean mShowingProvince = false;

    /**
     * Key border colours: mLineNormalColor at rest and mLineCheckedColor while pressed.
     */
    private final int mLineNormalColor;
    private final int mLineCheckedColor;
    private final int mLineWidth;
    private final boolean mShowProvince;
    private final int mTextColor;
    private final float mTextSize;
    private final int mItemMargin;

    public PlateNumView(Context context) {
        this(context, null);
    }

    public PlateNumView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlateNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PlateNumView);
        mLineNormalColor = ta.getColor(R.styleable.PlateNumView_pnvLineNormalColor, Color.parseColor("#DDDDDD"));
        mLineCheckedColor = ta.getColor(R.styleable.PlateNumView_pnvLineCheckedColor, Color.parseColor("#FF681A"));
        mLineWidth = ta.getDimensionPixelSize(R.styleable.PlateNumView_pnvLineWidth, dp(1));
        // When false, the province keys are never shown, even while the plate is empty.
        mShowProvince = ta.getBoolean(R.styleable.PlateNumView_pnvShowProvince, true);
        mTextColor = ta.getColor(R.styleable.PlateNumView_pnvTextColor, Color.parseColor("#333333"));
        mTextSize = ta.getDimension(R.styleable.PlateNumView_pnvTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        mItemMargin = ta.getDimensionPixelSize(R.styleable.PlateNumView_pnvitemMargin, dp(3));
        ta.recycle();
        // mShowingProvince starts false with no children, so the getChildCount check in
        // showKeyboard still forces this first build when letters are wanted.
        showKeyboard(mShowProvince);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * 关联车牌显示view (双向: 键盘输入后刷新显示)
     */
    public void setLicensePlateView(LicensePlateView licensePlateView) {
        this.mLicensePlateView = licensePlateView;
        // Pushes the current text into the newly linked view right away.
        refresh();
    }

    /**
     * 车牌类型: "1" 普通车牌(7位), "2" 新能源车牌(8位)
     */
    public void setType(String type) {
        // Any value other than "2", null included, means an ordinary 7-character plate.
        mMaxLength = "2".equals(type) ? 8 : 7;
        if (mPlateNum.length() > mMaxLength) {
            // Switching from 8 to 7 drops the eighth character, so the text never exceeds the
            // limit.
            mPlateNum.setLength(mMaxLength);
        }
        refresh();
    }

    /**
     * 是否显示新能源车牌的第8格
     */
    public void setVisibility(boolean newEnergy) {
        // Overloads rather than overrides View.setVisibility(int), and leaves mMaxLength
        // unchanged, so setType must also be called for the input limit to match the box count.
        if (mLicensePlateView != null) {
            mLicensePlateView.setNewEnergy(newEnergy);
        }
    }

    public void clearPlateNum() {
        mPlateNum.setLength(0);
        refresh();
    }

    /**
     * 删除最后一位
     */
    public void delete() {
        // On empty text nothing is removed, but refresh still runs.
        if (mPlateNum.length() > 0) {
            mPlateNum.deleteCharAt(mPlateNum.length() - 1);
        }
        refresh();
    }

    public String getPlateNum() {
        return mPlateNum.toString();
    }

    private void input(String key) {
        // Keys pressed at the limit are ignored, and no refresh happens.
        if (mPlateNum.length() >= mMaxLength) {
            return;
        }
        mPlateNum.append(key);
        refresh();
    }

    private void refresh() {
        if (mLicensePlateView != null) {
            mLicensePlateView.setPlateNum(mPlateNum.toString());
        }
        // 第一位是省份简称
        showKeyboard(mShowProvince && mPlateNum.length() == 0);
    }

    private void showKeyboard(boolean province) {
        // Skips the rebuild when the wanted set is already built, so typing after the first
        // character does not recreate the keys each time.
        if (province == mShowingProvince && getChildCount() > 0) {
            return;
        }
        mShowingProvince = province;
        removeAllViews();
        for (String row : province ? PROVINCE_ROWS : LETTER_ROWS) {
            LinearLayout line = new LinearLayout(getContext());
            line.setOrientation(HORIZONTAL);
            line.setGravity(Gravity.CENTER);
            for (int i = 0; i < row.length(); i++) {
                line.addView(createKey(String.valueOf(row.charAt(i))));
            }
            // 每行按10个键的宽度排, 短的行居中
            line.setWeightSum(10);
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private TextView createKey(String key) {
        TextView tv = new TextView(getContext());
        tv.setText(key);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(mTextColor);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        StateListDrawable bg = new StateListDrawable();
        // The pressed state goes first because StateListDrawable uses the first matching entry,
        // and the empty state set matches every state.
        bg.addState(new int[]{android.R.attr.state_pressed}, keyBackground(mLineCheckedColor));
        bg.addState(new int[]{}, keyBackground(mLineNormalColor));
        tv.setBackground(bg);
        // Each listener captures its own key string, so a click appends that button's text.
        tv.setOnClickListener(v -> input(key));
        // Keys are 40dp tall; each key's width comes from weight 1 against the row's weight sum of
        // 10.
        LayoutParams lp = new LayoutParams(0, dp(40), 1f);
        lp.setMargins(mItemMargin, mItemMargin, mItemMargin, mItemMargin);
        tv.setLayoutParams(lp);
        return tv;
    }

    private GradientDrawable keyBackground(int lineColor) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(Color.WHITE);
        d.setCornerRadius(dp(4));
        d.setStroke(mLineWidth, lineColor);
        return d;
    }
}
