/*
 * Lays out a row of equal-width tab buttons and tracks which one is selected. setTabItemViews
 * replaces all buttons, gives each a weight of 1 and a click handler that compares its position
 * with mCurrentPosition, then selects position 0. Apart from that reset, updatePosition is the
 * only place the selection changes, so a click alone never moves the highlight. Each TabItemView
 * switches its own icon and text colour between two resource sets through setStatus.
 */
package com.bravatro.driver.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏: 一排等宽的图标+文字按钮.
 * A tap on another tab goes to OnTabItemSelectListener, which decides (login check) whether to
 * call updatePosition; a tap on the tab already selected goes to OnSecondSelectListener.
 */
public class BottomTabView extends LinearLayout {

    private final List<TabItemView> mTabItemViews = new ArrayList<>();
    /**
     * Index into mTabItemViews of the highlighted tab. It is 0 even while the list is empty.
     */
    private int mCurrentPosition = 0;
    private OnTabItemSelectListener mOnTabItemSelectListener;
    private OnSecondSelectListener mOnSecondSelectListener;

    public BottomTabView(Context context) {
        this(context, null);
    }

    public BottomTabView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * 设置底部按钮, 默认选中第一个
     */
    public void setTabItemViews(List<TabItemView> tabItemViews) {
        removeAllViews();
        mTabItemViews.clear();
        // A null list leaves the bar empty, and updatePosition then ignores every position.
        if (tabItemViews == null) {
            return;
        }
        mTabItemViews.addAll(tabItemViews);
        for (int i = 0; i < mTabItemViews.size(); i++) {
            // Copied into a final local so each click lambda keeps its own index instead of the
            // changing loop variable.
            final int position = i;
            TabItemView itemView = mTabItemViews.get(i);
            // Width 0 with weight 1 splits the bar evenly, so four tabs on a 1080 px bar get 270
            // px each.
            LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            addView(itemView, lp);
            itemView.setOnClickListener(v -> {
                // Read at click time, so the check uses whichever tab is selected when the tap
                // happens, not the one selected at setup.
                if (position == mCurrentPosition) {
                    if (mOnSecondSelectListener != null) {
                        mOnSecondSelectListener.onSecondSelect(position);
                    }
                } else if (mOnTabItemSelectListener != null) {
                    mOnTabItemSelectListener.onTabItemSelect(position);
                }
            });
        }
        // Set before updatePosition so it is 0 even when the list is empty and updatePosition
        // returns early.
        mCurrentPosition = 0;
        updatePosition(0);
    }

    /**
     * 选中某一个按钮 (只改变样式, 不回调监听)
     */
    public void updatePosition(int position) {
        // Out-of-range positions are ignored, keeping the previous selection and its styles.
        if (position < 0 || position >= mTabItemViews.size()) {
            return;
        }
        mCurrentPosition = position;
        // Every tab is restyled, not just the old and new ones, so no stale highlight survives.
        for (int i = 0; i < mTabItemViews.size(); i++) {
            mTabItemViews.get(i).setStatus(i == position);
        }
    }

    public void setOnTabItemSelectListener(OnTabItemSelectListener listener) {
        this.mOnTabItemSelectListener = listener;
    }

    public void setOnSecondSelectListener(OnSecondSelectListener listener) {
        this.mOnSecondSelectListener = listener;
    }

    public interface OnTabItemSelectListener {
        void onTabItemSelect(int position);
    }

    /**
     * 再次点击当前已选中的按钮
     */
    public interface OnSecondSelectListener {
        void onSecondSelect(int position);
    }

    /**
     * 单个按钮: 上面图标, 下面文字, 选中/未选中各一套颜色和图标 (都是资源id)
     */
    public static class TabItemView extends LinearLayout {
        private final ImageView mIcon;
        private final TextView mTitle;
        private final int mColorNormal;
        private final int mColorSelected;
        private final int mIconNormal;
        private final int mIconSelected;

        public TabItemView(Context context, String title, int colorNormal, int colorSelected,
                           int iconNormal, int iconSelected) {
            super(context);
            this.mColorNormal = colorNormal;
            this.mColorSelected = colorSelected;
            this.mIconNormal = iconNormal;
            this.mIconSelected = iconSelected;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);

            // 24 dp converted to pixels for this screen, which is 72 px at a density of 3. The gap
            // above the title is an eighth of that, 9 px.
            int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                    getResources().getDisplayMetrics());
            mIcon = new ImageView(context);
            addView(mIcon, new LayoutParams(iconSize, iconSize));

            mTitle = new TextView(context);
            mTitle.setText(title);
            mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            mTitle.setGravity(Gravity.CENTER);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.topMargin = iconSize / 8;
            addView(mTitle, lp);
            // Each item starts unselected until the bar picks one through updatePosition.
            setStatus(false);
        }

        public void setStatus(boolean selected) {
            mIcon.setImageResource(selected ? mIconSelected : mIconNormal);
            mTitle.setTextColor(ContextCompat.getColor(getContext(), selected ? mColorSelected : mColorNormal));
        }
    }
}
