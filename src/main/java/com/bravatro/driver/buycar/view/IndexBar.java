/*
 * Draws a vertical column of index letters where touching or dragging picks a letter. The picked
 * letter is highlighted with a filled circle, shown in an optional TextView, and the
 * LinearLayoutManager is scrolled to the first source item whose suspension tag matches. The
 * letters are either the fixed A–Z plus # table or, after setNeedRealIndex(true), the tags of the
 * items passed to setmSourceDatas in first-seen order. Row height mGapHeight is the padded view
 * height divided by the letter count, and both drawing and touch mapping depend on it.
 * setNeedRealIndex has to be called before setmSourceDatas, because it replaces the letter list
 * and tags are only collected when sources are set. The highlighted row is kept in choose, which
 * touch events and the scroll listener update.
 */
package com.bravatro.driver.buycar.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.driver.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IndexBar extends View {

    /**
     * Number of header rows ahead of the source items in the adapter. It is added to the matched
     * item index, so a tag at item 3 with 2 headers scrolls to position 5.
     */
    private int mHeaderViewCount = 0;//头部的个数
    private List<String> mIndexDatas;//索引的字母数据集合
    private Paint mPaint;//画笔
    private TextView mPressedShowTextView;//显示选中字母的TextView
    private LinearLayoutManager mLayoutManager;//LayoutManager，用来做RecyclerView的Item定位
    private int mWidth;//控件自身宽
    private int mHeight;//控件自身高

    private int mPressedBackground;//按下背景

    /**
     * Pixel height of one index row. It stays 0 until onSizeChanged or initSourceDatas computes
     * it.
     */
    private int mGapHeight;//每个字母所在坐标系区域高


    /**
     * When true, the letter list is built from source tags instead of the fixed table.
     */
    private boolean isNeedRealIndex;//是否需要真实的索引
    private boolean isSourceDatasAlreadySorted;//用户传入的数据是否已经排序
    private List<? extends ISuspensionInterface> mSourceDatas;//数据集合，通过setmSourceDatas()传入。

    private onIndexPressedListener mOnIndexPressedListener;//设置监听器获得选择的索引
    /**
     * Row index in mIndexDatas of the highlighted letter. It starts at 0, so the first letter is
     * highlighted before any touch or scroll; -1 from getIndexByTag highlights no row.
     */
    private int choose = 0;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Fixed index used when real indexes are off. Arrays.asList wraps this public array, so the
     * resulting list is fixed-size and reflects any changes made to the array.
     */
    public static String[] INDEX_STRING = {"A", "B", "C", "D", "E", "F", "G",
            "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T",
            "U", "V", "W", "X", "Y", "Z", "#"};

    public int getHeaderViewCount() {
        return mHeaderViewCount;
    }

    /**
     * 设置HeaderView数量
     */
    public IndexBar setHeaderViewCount(int mHeaderViewCount) {
        this.mHeaderViewCount = mHeaderViewCount;
        return this;
    }

    /**
     * 数据源是否是有序的
     */
    public boolean isSourceDatasAlreadySorted() {
        return isSourceDatasAlreadySorted;
    }

    public IndexBar setSourceDatasAlreadySorted(boolean sourceDatasAlreadySorted) {
        isSourceDatasAlreadySorted = sourceDatasAlreadySorted;
        return this;
    }


    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // 14sp converted to pixels for the current display, used when no text size attribute is
        // given.
        final int defaultTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());//文字字体大小

        int textSize = defaultTextSize;


        mPressedBackground = Color.BLACK;//设置默认颜色

        // getIndexCount covers only the attributes actually set in XML or the style, so every
        // other value keeps its default.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.IndexBar, defStyleAttr, 0);
        int n = a.getIndexCount();//获取 TypedArray 中资源属性集合中的样式数量
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);//当前资源的属性的名字
            if (attr == 1) {//文字大小属性
                textSize = a.getDimensionPixelSize(attr,defaultTextSize);//获取属性值
            } else if (attr == 0) {//按下背景属性
                mPressedBackground = a.getColor(attr,mPressedBackground);
            }
        }
        // The TypedArray goes back to the pool here and must not be read afterwards.
        a.recycle();//回收，避免重复
        // This must run before onMeasure and onDraw, which iterate mIndexDatas. isNeedRealIndex is
        // still false at this point, so the fixed table is loaded.
        initIndexDatas();//初始化索引表数据集合

        mPaint = new Paint();
        //抗锯齿
        mPaint.setAntiAlias(true);
        //设置字体大小
        mPaint.setTextSize(textSize);
        //设置字体颜色
        mPaint.setColor(Color.BLACK);

        // Default press handler: it shows the letter in the overlay if one is set, scrolls so the
        // matching item sits at the top with offset 0, and redraws. A letter with no matching item
        // only updates the overlay and the highlight.
        setmOnIndexPressedListener(new onIndexPressedListener() {//设置默认OnIndexPressedListener，不需要用户设置
            @Override
            public void onIndexPressed(int index, String text) {
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.VISIBLE);
                    mPressedShowTextView.setText(text);

                }
                if (mLayoutManager != null) {
                    int position = getPosByTag(text);//拿到item位置
                    if (position != -1) {
                        mLayoutManager.scrollToPositionWithOffset(position, 0);
                    }
                }

                // choose was already set by onTouchEvent before this callback, so the redraw moves
                // the circle to the pressed row.
                invalidate();
            }

            @Override
            public void onMotionEventEnd() {
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.GONE);
                }
            }
        });

        // Maps a tag reported while scrolling back to its row. A tag not in the index gives -1, so
        // no row is highlighted.
        setmOnScrollIndexListener(new onScrollIndexListener() {
            @Override
            public void onScrollIndex(int curPos, String text) {
                choose = getIndexByTag(text);
                invalidate();
            }
        });


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width = 0;
        int height = 0;
        int maxWidth = 0;
        int maxHeight = 0;
        int lineHeight = 0;

        Rect r = new Rect();//用来获取文字边界
        // wrap_content width is the widest glyph, and height is the tallest glyph times the letter
        // count, e.g. 27 letters 20px tall give 540px.
        for (int i = 0; i < mIndexDatas.size(); i++) {
            String text = mIndexDatas.get(i);//获取当前索引值
            mPaint.getTextBounds(text, 0, text.length(), r);//获取文字边界
            maxWidth = Math.max(r.width(), maxWidth);//确定最宽
            maxHeight = Math.max(r.height(), maxHeight);//确定最高
        }
        // With an empty real index this is 0, so wrap_content height is zero until tags arrive and
        // requestLayout runs.
        lineHeight = maxHeight * mIndexDatas.size();//计算所有索引值的总高

        switch (widthMode) {
            case MeasureSpec.AT_MOST://wrap_content
                width = Math.min(maxWidth, widthSize);
                break;
            case MeasureSpec.EXACTLY://match_parent or 具体设置了宽为xx dp
                width = widthSize;
                break;
            // UNSPECIFIED mode takes the content size without clamping.
            default:
                width = maxWidth;
        }

        switch (heightMode) {
            case MeasureSpec.AT_MOST://wrap_content
                height = Math.min(lineHeight, heightSize);
                break;
            case MeasureSpec.EXACTLY://match_parent or 具体设置了高为xx dp
                height = heightSize;
                break;
            default:
                height = lineHeight;
        }
        setMeasuredDimension(width, height);//设置控件测量高宽

    }


    @Override
    protected void onDraw(Canvas canvas) {
        int paddingTop = getPaddingTop();//获取Padding高

        Log.e("onDraw", "--------------------->onDraw");
        Log.e("onDraw", "--------------------->onDraw-----"+ choose);

        // Each row is a band mGapHeight tall below paddingTop. The colour is reset to black on
        // every pass because the highlighted branch switches it to white.
        for (int i = 0; i < mIndexDatas.size(); i++) {
            mPaint.setColor(Color.BLACK);//设置画笔颜色
            if (i == choose) {
                String aChar = mIndexDatas.get(i);//获取当前索引值
                Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();//获取该画笔的字体规范
                // Baseline offset that centres the text in its band: top is negative and bottom
                // positive, e.g. gap 40, top -15, bottom 4 gives (40-4+15)/2 = 25.
                int dy = (int) ((mGapHeight - fontMetrics.bottom - fontMetrics.top) / 2);//确定中心
                RectF rect = new RectF(0, i * mGapHeight, mWidth, (i + 1) * mGapHeight);//绘制区域
                // A circle with diameter mWidth, in the current black paint, centred on the chosen
                // letter's band.
                canvas.drawCircle(rect.centerX(), rect.centerY(), mWidth / 2, mPaint);//绘制当前索引提示背景
                mPaint.setColor(Color.WHITE);//设置画笔颜色
                //在Canvas上摆放text文，text文的X坐标为字符串居中，Y坐标为每个字在自己坐标系中的居中高
                canvas.drawText(aChar, mWidth / 2 - (mPaint.measureText(aChar)) / 2
                        , paddingTop + dy + i * mGapHeight, mPaint);
            } else {
                String aChar = mIndexDatas.get(i);//获取当前索引值
                Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();//获取该画笔的字体规范
                int dy = (int) ((mGapHeight - fontMetrics.bottom - fontMetrics.top) / 2);//确定中心
                //在Canvas上摆放text文，text文的X坐标为字符串居中，Y坐标为每个字在自己坐标系中的居中高
                canvas.drawText(aChar, mWidth / 2 - (mPaint.measureText(aChar)) / 2
                        , paddingTop + dy + i * mGapHeight, mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();//获取事件类型
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE://注意没break  MOVE DOWN事件都为Press事件
                // Maps touch y to a row by truncating (y - paddingTop) / gap, e.g. y 130, padding
                // 10, gap 40 gives row 3. Values above or below the bar are clamped to the first
                // or last row, so dragging past either end keeps the edge letter.
                int position = (int) ((event.getY() - getPaddingTop()) / (float) mGapHeight);//获取索引值的位置
                if (position < 0) {
                    position = 0;
                } else if (position >= mIndexDatas.size()) {
                    position = mIndexDatas.size() - 1;
                }

                // After the clamp, this range test fails only for an empty list, where the clamp
                // leaves -1.
                if (mOnIndexPressedListener != null && position > -1 && position < mIndexDatas.size()) {
                    choose = position;
                    mOnIndexPressedListener.onIndexPressed(position, mIndexDatas.get(position));
                }
                break;
            // UP, CANCEL and all other actions end the gesture, which hides the overlay through
            // onMotionEventEnd.
            default:
                if (mOnIndexPressedListener != null) {
                    mOnIndexPressedListener.onMotionEventEnd();
                }
                break;
        }

        // Consuming DOWN is what keeps MOVE and UP events arriving here.
        return true;
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // onDraw reads the width to centre letters and size the circle.
        mWidth = w;//获取宽
        mHeight = h;//获取高
        // Skipped for an empty list, because computeGapHeight divides by the letter count.
        if (mIndexDatas == null || mIndexDatas.isEmpty()) {
            return;
        }
        computeGapHeight();//计算每个索引值的高
    }

    /**
     * 获取索引值与位置的监听器
     */
    public interface onIndexPressedListener {
        void onIndexPressed(int index, String text);//使用者根据板块摆放的Position和所显示的字符串获取每个索引值对应的item显示位置

        void onMotionEventEnd();//结束事件
    }

    public onIndexPressedListener getmOnIndexPressedListener() {
        return mOnIndexPressedListener;
    }

    /**
     * 设置onIndexPressedListener
     */
    public void setmOnIndexPressedListener(onIndexPressedListener mOnIndexPressedListener) {
        this.mOnIndexPressedListener = mOnIndexPressedListener;
    }


    /**
     * Optional overlay showing the pressed letter; it is hidden again when the gesture ends.
     */
    public IndexBar setmPressedShowTextView(TextView textView) {
        mPressedShowTextView = textView;
        return this;
    }


    /**
     * 设置布局管理器，传入LinearLayoutManager，用于滚动到索引对应的item
     */
    public IndexBar setmLayoutManager(LinearLayoutManager manager) {
        // Without a manager, a press only updates the overlay and the highlight.
        mLayoutManager = manager;
        return this;
    }

    /**
     * Replaces the letter list. True gives a new empty ArrayList to be filled from source tags,
     * false restores the fixed table, and any tags collected before are dropped.
     */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        isNeedRealIndex = needRealIndex;
        initIndexDatas();
        return this;
    }

    private void initIndexDatas() {
        if (isNeedRealIndex) {
            mIndexDatas = new ArrayList<>();
        } else {
            mIndexDatas = Arrays.asList(INDEX_STRING);
        }
    }

    /**
     * 设置数据源
     */
    public IndexBar setmSourceDatas(List<? extends ISuspensionInterface> mSourceDatas) {
        // Keeps the list for getPosByTag to scroll to; in real-index mode its tags are also added
        // to the letter list.
        this.mSourceDatas = mSourceDatas;
        initSourceDatas();
        return this;
    }

    private void initSourceDatas() {
        // A null or empty list leaves the index as it is and skips the layout refresh.
        if (mSourceDatas == null || mSourceDatas.isEmpty()) {
            return;
        }
        if (isNeedRealIndex) {
            sortData();//收集真实索引
            // The index is non-empty here, since sortData added at least one tag. Before layout
            // mHeight is 0, so the gap stays 0 until onSizeChanged. The new letters can change
            // the wrap_content height, so the bar is measured and drawn again.
            computeGapHeight();//拿到每个字母所在的区域
            requestLayout();
            invalidate();
        }

    }

    /**
     * Adds each distinct tag in source order without sorting, so tags B, A, B give rows B, A. It
     * needs the growable list from real-index mode, because the fixed table from Arrays.asList
     * rejects add.
     */
    public void sortData() {
        for (int i = 0; i < mSourceDatas.size(); i++) {
            String sortToken = mSourceDatas.get(i).getSuspensionTag();//拿到接口中拿到真实的索引
            if (!mIndexDatas.contains(sortToken)) {
                mIndexDatas.add(sortToken);//添加进自己的数据集合
            }
        }
    }

    /**
     * 计算每个索引值的高
     */
    private void computeGapHeight() {
        // Integer division leaves the remainder below the last row: height 560 with 10px top and
        // bottom padding and 28 letters gives 540/28 = 19, with 8px spare. An empty list throws
        // ArithmeticException, which is why callers check first.
        mGapHeight = (mHeight - getPaddingTop() - getPaddingBottom()) / mIndexDatas.size();
    }

    /**
     * Returns the adapter position of the first source item with this tag. -1 means there are no
     * sources, the tag is empty, or nothing matched, and the caller then skips scrolling.
     */
    private int getPosByTag(String tag) {
        if (mSourceDatas == null || mSourceDatas.isEmpty()) {
            return -1;
        }
        if (TextUtils.isEmpty(tag)) {
            return -1;
        }
        for (int i = 0; i < mSourceDatas.size(); i++) {
            String sortToken = mSourceDatas.get(i).getSuspensionTag();
            if (tag.equals(sortToken)) {
                return i + getHeaderViewCount();
            }
        }
        return -1;
    }

    // 获得索引index
    private int getIndexByTag(String tag) {
        // Reverse lookup from tag to row, used by the scroll listener; returns -1 when the tag is
        // absent.
        if (mIndexDatas == null || mIndexDatas.isEmpty()) {
            return -1;
        }
        if (TextUtils.isEmpty(tag)) {
            return -1;
        }
        for (int i = 0; i < mIndexDatas.size(); i++) {
            String str = mIndexDatas.get(i);
            if (tag.equals(str)) {
                return i;
            }
        }
        return -1;
    }


    /**
     * 监听RecyclerView 的滑动 获得index
     */
    public interface onScrollIndexListener {
        void onScrollIndex(int curPos, String tag); //当前index的位置 现在的index
    }


    /**
     * Also reachable through its getter and setter. init installs a default that updates choose
     * and redraws.
     */
    public onScrollIndexListener mOnScrollIndexListener;

    public onScrollIndexListener getmOnScrollIndexListener() {
        return mOnScrollIndexListener;
    }

    public void setmOnScrollIndexListener(onScrollIndexListener onScrollIndexListener) {
        mOnScrollIndexListener = onScrollIndexListener;
    }

}
