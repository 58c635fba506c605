// Stand-in for BannerViewPager (com.zhpan.bannerview.BannerViewPager): a ViewPager2 of banner pages with optional looping, auto-play and an indicator laid over its bottom.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.base.IIndicator;

import java.util.List;

/**
 * setAdapter() 及各设置之后调 create(list) 显示。自动播放时每 3 秒翻到下一页，
 * 手指拖动时暂停，离开窗口时停止。
 * 指示器位置 setIndicatorGravity：0 居中，2 靠左，4 靠右（都在底部）。
 */
public class BannerViewPager<T> extends FrameLayout {
    private static final long INTERVAL = 3000;
    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> adapter;
    private IIndicator indicator;
    private boolean autoPlay = true;
    private boolean canLoop = true;
    private boolean dragging;
    private int indicatorVisibility = VISIBLE;
    private int indicatorGravity = 0;
    private final int[] indicatorMargin = new int[4];

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getListSize();
            if (count > 1 && autoPlay && !dragging) {
                int next = viewPager.getCurrentItem() + 1;
                if (next >= adapter.getItemCount()) {
                    viewPager.setCurrentItem(0, false);
                } else {
                    viewPager.setCurrentItem(next, true);
                }
            }
            handler.postDelayed(this, INTERVAL);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicator != null && adapter != null) {
                    indicator.onPageScrolled(adapter.getRealPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (indicator != null && adapter != null) {
                    indicator.onPageSelected(adapter.getRealPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                dragging = state == ViewPager2.SCROLL_STATE_DRAGGING;
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    restartAutoPlay();
                }
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setIndicatorView(IIndicator indicator) {
        if (this.indicator instanceof View) {
            removeView((View) this.indicator);
        }
        this.indicator = indicator;
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicatorVisibility = visibility;
        return this;
    }

    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        indicatorGravity = gravity;
        return this;
    }

    /** 只有普通滑动一种方式 */
    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        // Unlike the library, where the slide mode chooses how the indicator moves between pages
        // (such as smooth or worm), this stub ignores the argument.
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        indicatorMargin[0] = left;
        indicatorMargin[1] = top;
        indicatorMargin[2] = right;
        indicatorMargin[3] = bottom;
        return this;
    }

    /** 用这些数据显示，回到第一页 */
    public void create(List<T> data) {
        if (adapter == null) {
            throw new IllegalStateException("You must set adapter for BannerViewPager");
        }
        adapter.setData(data, canLoop);
        if (viewPager.getAdapter() != adapter) {
            viewPager.setAdapter(adapter);
        }
        int size = adapter.getListSize();
        int start = adapter.isLooping() ? size * (BaseBannerAdapter.LOOP_TIMES / 2) : 0;
        viewPager.setCurrentItem(start, false);
        setupIndicator(size);
        restartAutoPlay();
    }

    private void setupIndicator(int size) {
        if (!(indicator instanceof View)) {
            return;
        }
        View view = (View) indicator;
        int horizontal = indicatorGravity == 2 ? Gravity.START : indicatorGravity == 4 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | horizontal);
        lp.setMargins(indicatorMargin[0], indicatorMargin[1], indicatorMargin[2], indicatorMargin[3]);
        if (view.getParent() != this) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, lp);
        } else {
            view.setLayoutParams(lp);
        }
        indicator.setPageSize(size);
        indicator.onPageSelected(0);
        view.setVisibility(size > 1 ? indicatorVisibility : GONE);
    }

    private void restartAutoPlay() {
        handler.removeCallbacks(autoPlayTask);
        if (autoPlay && isAttachedToWindow() && adapter != null && adapter.getListSize() > 1) {
            handler.postDelayed(autoPlayTask, INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }
}
