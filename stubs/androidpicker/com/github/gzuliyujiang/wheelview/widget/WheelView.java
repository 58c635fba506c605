// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelview.widget.WheelView): a scrolling wheel of items whose middle row is the selection.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮：拖动、惯性滑动后停在最近的一项，点上下的项滚到该项。停下后选中项变了就回调监听。
 * 文字用 toString() 显示。
 */
public class WheelView extends View {
    /** 选中项停下后回调 */
    public interface OnWheelSelectedListener {
        void onWheelSelected(WheelView view, int position);
    }

    private static final int VISIBLE_COUNT = 5;
    private final List<Object> data = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private OnWheelSelectedListener listener;
    private final int itemHeight;
    private final float textSize;
    private int scrollOffset;
    private int currentPosition;
    private float lastY;
    private float downY;
    private int textColor = 0xFF888888;
    private int selectedTextColor = 0xFF333333;
    private boolean cyclicEnabled;
    private boolean indicatorEnabled = true;
    private float indicatorSize;
    private boolean curtainEnabled;
    private boolean atmosphericEnabled;
    private boolean curvedEnabled;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        itemHeight = (int) (40 * density);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics());
        indicatorSize = density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        linePaint.setColor(0xFFDDDDDD);
        scroller = new OverScroller(context);
    }

    public void setData(List<?> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        scroller.forceFinished(true);
        currentPosition = Math.max(0, Math.min(currentPosition, data.size() - 1));
        scrollOffset = currentPosition * itemHeight;
        requestLayout();
        invalidate();
    }

    public int getItemCount() {
        return data.size();
    }

    public void setDefaultPosition(int position) {
        scroller.forceFinished(true);
        currentPosition = data.isEmpty() ? 0 : Math.max(0, Math.min(position, data.size() - 1));
        scrollOffset = currentPosition * itemHeight;
        invalidate();
    }

    /** 按 equals 或显示文字找到该项并选中，找不到不变 */
    public void setDefaultValue(Object value) {
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            if ((item != null && item.equals(value)) || formatItem(item).equals(formatItem(value))) {
                setDefaultPosition(i);
                return;
            }
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public Object getCurrentItem() {
        return data.isEmpty() ? null : data.get(currentPosition);
    }

    public String formatItem(int position) {
        if (position < 0 || position >= data.size()) {
            return "";
        }
        return formatItem(data.get(position));
    }

    /**
     * Shows only toString(), or empty text for null; the library first uses
     * TextProvider.provideText() or a set formatter.
     */
    public String formatItem(Object item) {
        String text = item == null ? null : item.toString();
        return text == null ? "" : text;
    }

    public void setOnWheelSelectedListener(OnWheelSelectedListener listener) {
        this.listener = listener;
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        invalidate();
    }

    public void setCyclicEnabled(boolean enabled) {
        cyclicEnabled = enabled;
        invalidate();
    }

    public void setIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    public void setIndicatorSize(float size) {
        indicatorSize = size;
        invalidate();
    }

    public void setCurtainEnabled(boolean enabled) {
        curtainEnabled = enabled;
        invalidate();
    }

    public void setAtmosphericEnabled(boolean enabled) {
        atmosphericEnabled = enabled;
        invalidate();
    }

    public void setCurvedEnabled(boolean enabled) {
        curvedEnabled = enabled;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (Object item : data) {
            widest = Math.max(widest, textPaint.measureText(formatItem(item)));
        }
        int width = (int) widest + getPaddingLeft() + getPaddingRight() + itemHeight / 2;
        int height = itemHeight * VISIBLE_COUNT + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int centerY = getHeight() / 2;
        float centerX = getWidth() / 2f;
        if (curtainEnabled) {
            linePaint.setAlpha(0x22);
            canvas.drawRect(0, centerY - itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
            linePaint.setAlpha(0xFF);
        }
        if (indicatorEnabled && indicatorSize > 0) {
            canvas.drawRect(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f + indicatorSize, linePaint);
            canvas.drawRect(0, centerY + itemHeight / 2f - indicatorSize, getWidth(), centerY + itemHeight / 2f, linePaint);
        }
        int n = data.size();
        if (n == 0) {
            return;
        }
        int first = (int) Math.floor((scrollOffset - centerY) / (float) itemHeight) - 1;
        int last = (int) Math.ceil((scrollOffset + centerY) / (float) itemHeight) + 1;
        for (int k = first; k <= last; k++) {
            if (!cyclicEnabled && (k < 0 || k >= n)) {
                continue;
            }
            float itemCenter = centerY + k * itemHeight - scrollOffset;
            float distance = Math.abs(itemCenter - centerY);
            float ratio = Math.min(1f, distance / (itemHeight * (VISIBLE_COUNT / 2f)));
            textPaint.setColor(distance < itemHeight / 2f ? selectedTextColor : textColor);
            if (atmosphericEnabled) {
                textPaint.setAlpha((int) (Color.alpha(textPaint.getColor()) * (1f - 0.7f * ratio)));
            }
            // Curving here only shrinks text away from the middle row, by up to 30%, where the
            // library draws the rows rotated in 3D.
            textPaint.setTextSize(curvedEnabled ? textSize * (1f - 0.3f * ratio) : textSize);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float baseline = itemCenter - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(formatItem(data.get(Math.floorMod(k, n))), centerX, baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                getParent().requestDisallowInterceptTouchEvent(true);
                lastY = downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                scrollOffset = clamp(scrollOffset - (int) (event.getY() - lastY));
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int target;
                if (Math.abs(event.getY() - downY) < itemHeight / 4f) {
                    // 点击：滚到点中的那一项
                    int steps = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    target = Math.round(scrollOffset / (float) itemHeight) + steps;
                } else {
                    velocityTracker.computeCurrentVelocity(1000);
                    float fling = -velocityTracker.getYVelocity() * 0.25f;
                    target = Math.round((scrollOffset + fling) / (float) itemHeight);
                }
                velocityTracker.recycle();
                velocityTracker = null;
                int targetOffset = clamp(target * itemHeight);
                scroller.startScroll(0, scrollOffset, 0, targetOffset - scrollOffset, 250);
                if (targetOffset == scrollOffset) {
                    settle();
                }
                invalidate();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollOffset = scroller.getCurrY();
            if (scroller.isFinished()) {
                settle();
            }
            invalidate();
        }
    }

    private int clamp(int offset) {
        if (cyclicEnabled) {
            return offset;
        }
        return Math.max(0, Math.min(offset, (data.size() - 1) * itemHeight));
    }

    private void settle() {
        int n = data.size();
        if (n == 0) {
            return;
        }
        int k = Math.round(scrollOffset / (float) itemHeight);
        int position = Math.floorMod(k, n);
        // 循环时把偏移折回第一圈，避免无限增长
        scrollOffset = position * itemHeight;
        if (position != currentPosition) {
            currentPosition = position;
            if (listener != null) {
                listener.onWheelSelected(this, position);
            }
        }
    }
}
