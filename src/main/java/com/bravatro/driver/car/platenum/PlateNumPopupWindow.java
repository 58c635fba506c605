/*
 * Shows a full-width, focusable popup with a horizontal calendar where the user picks a start and
 * end date, then hands that pair to a registered callback. The constructor inflates the layout,
 * wires the close and confirm buttons, and sets up the calendar with a preselected range. The
 * range listener then overwrites mStartDate and mEndDate as the user picks. Each overridden show
 * method dims the host activity window to half alpha, and dismiss restores it, both through the
 * same cached window attributes.
 */
package com.bravatro.driver.car.platenum;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.gzuliyujiang.calendarpicker.core.CalendarView;
import com.github.gzuliyujiang.calendarpicker.core.ColorScheme;
import com.github.gzuliyujiang.calendarpicker.core.DateUtils;
import com.github.gzuliyujiang.calendarpicker.core.FestivalProvider;
import com.github.gzuliyujiang.calendarpicker.core.OnDateSelectedListener;
import com.bravatro.driver.R;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.view.adresss.PopWindowUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class PlateNumPopupWindow extends PopupWindow {
    private Context mContext;
    /**
     * Attributes of the host activity window, read once in the constructor and reused by
     * backgroundAlpha, so dimming and restoring both write into this one instance.
     */
    private WindowManager.LayoutParams mLp;
    private ImageView close_departure_time_img_btn;
    private CalendarView calendar_picker_body_horizontal;
    private TextView departure_time_verify_tv_btn;
    /**
     * Range passed to the callback on confirm; initialised to the preselected range, so confirming
     * without picking still passes both dates.
     */
    private Date mStartDate, mEndDate;
    private OnDepartureTimeClickListener mOnDepartureTimeClickListener;
    public PlateNumPopupWindow(Context context) {
        super(context);
        this.mContext = context;
        //导入布局
        View pwView = LayoutInflater.from(context).inflate(R.layout.plate_num_layout, null, false);
        //设置窗口布局
        setContentView(pwView);
        //设置窗口宽高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置窗口外不可触摸
        setOutsideTouchable(false);
        //设置窗口可得到焦点
        setFocusable(true);
        //设置输入法模式
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        setBackgroundDrawable(mContext.getResources().getDrawable(R.color.tran));
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException here.
        mLp = ((Activity) context).getWindow().getAttributes();

        // initView must run first because initData configures the calendar view that initView
        // looks up.
        initView(pwView);
        initData();

    }

    private void initView(View pwView) {
        close_departure_time_img_btn = (ImageView) pwView.findViewById(R.id.close_departure_time_img_btn);
        close_departure_time_img_btn.setOnClickListener(clickListener);
        calendar_picker_body_horizontal = (CalendarView) pwView.findViewById(R.id.calendar_picker_body_horizontal);
        departure_time_verify_tv_btn = (TextView) pwView.findViewById(R.id.departure_time_verify_tv_btn);
        departure_time_verify_tv_btn.setOnClickListener(clickListener);
    }

    private void initData() {
        // Despite its name, today is five days before now: 5*24*60*60*1000 is 432,000,000 ms,
        // which fits in an int, so the product does not overflow.
        Date today = new Date(System.currentTimeMillis() -  5*24*60*60*1000);
        Calendar c = DateUtils.calendar(today);
        // Three calendar months later, e.g. a start of 10 March gives 10 June, is the upper bound
        // for both valid and range.
        c.add(Calendar.MONTH, 3);
        Date threeMonthsLater = c.getTime();
        calendar_picker_body_horizontal.setColorScheme(new ColorScheme()
                .dayNormalTextColor(mContext.getResources().getColor(R.color.color_grey_15))
                .daySelectTextColor(mContext.getResources().getColor(R.color.white))
                .daySelectBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary))
                .dayStressTextColor(mContext.getResources().getColor(R.color.color_grey_15)));

        calendar_picker_body_horizontal.enablePagerSnap();//对齐月份
        // The preselected range runs from that start to five days later, which lands at roughly
        // the current time.
        calendar_picker_body_horizontal.getAdapter()
                .notify(false)
                .single(false)//范围选择
                .festivalProvider(new MyFestivalProvider())
                .valid(today, threeMonthsLater)//可选范围：五天前起三个月
                .intervalNotes("起始日期","结束日期")//范围选择提示
                .select(today.getTime(),today.getTime()+5*24*60*60*1000)
                .range(today, threeMonthsLater)//三个月范围
                .refresh();
        // select() does not call the listener, so the preselected range is kept here as well.
        mStartDate = today;
        mEndDate = new Date(today.getTime()+5*24*60*60*1000);
        // Only range callbacks update state because single(false) puts the adapter in range mode;
        // the single-date callback leaves the stored dates unchanged.
        calendar_picker_body_horizontal.getAdapter().setOnCalendarSelectedListener(new OnDateSelectedListener() {
            @Override
            public void onSingleSelected(Date date) {

            }
            @Override
            public void onRangeSelected(Date startDate, Date endDate) {
                // A picked range replaces the preselected one; the confirm button passes them on.
                mStartDate = startDate;
                mEndDate = endDate;
            }
        });
    }
    /**
     * Labels a day cell by month and day only, so each label recurs every year; 14 fixed MMdd keys
     * have labels and every other date gets an empty string.
     */
    private static class MyFestivalProvider implements FestivalProvider {

        @Override
        public String provideText(Date date) {
            // A formatter is created per call, so no SimpleDateFormat instance is shared between
            // cell renders; 1 January formats as 0101.
            String formatDate = new SimpleDateFormat("MMdd", Locale.PRC).format(date);
            switch (formatDate) {
                case "0101":
                    return "元旦节";
                case "0214":
                    return "情人节";
                case "0308":
                    return "妇女节";
                case "0312":
                    return "植树节";
                case "0401":
                    return "愚人节";
                case "0501":
                    return "劳动节";
                case "0504":
                    return "青年节";
                case "0601":
                    return "儿童节";
                case "0701":
                    return "建党节";
                case "0801":
                    return "建军节";
                case "0910":
                    return "教师节";
                case "1001":
                    return "国庆节";
                case "1111":
                    return "光棍节";
                case "1225":
                    return "圣诞节";
                default:
                    return "";
            }
        }
    }
     /**
      * One listener serves both buttons, told apart by view id; clicks arrive through
      * CustomClickListener's onSingleClick.
      */
     View.OnClickListener clickListener = new CustomClickListener() {

        @Override
        protected void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.close_departure_time_img_btn:
                    PlateNumPopupWindow.this.dismiss();
                    break;
                case R.id.departure_time_verify_tv_btn:
                    // Passes the context and current range, then dismisses, which also restores
                    // the window alpha.
                    mOnDepartureTimeClickListener.itemClick(mContext,mStartDate,mEndDate);
                    PlateNumPopupWindow.this.dismiss();
                    break;
            }
        }
    };
    /**
     * 显示在指定view控件的相对位置
     *
     * @param parent     parent可以是屏幕最顶层的view控件，也可以是该popupWindow的 parent 父容器
     * @param gravity    Gravity.CENTER、Gravity.BOTTOM 等等、表示整个弹窗的位置
     */
    public void showLocation(View parent, int gravity) {
        // Positioning is left to PopWindowUtil with zero offsets; whether the activity is dimmed
        // depends on which show method that helper calls on this popup.
        PopWindowUtil.showAsDropDown(PlateNumPopupWindow.this, parent, 0, 0, gravity);
    }

    /**
     * 显示在指定位置
     *
     * @param parent parent可以是屏幕最顶层的view控件，也可以是该popupWindow的 parent 父容器
     * @param gravity 效果同 showLocation 中的 gravity 参数
     * @param x       显示的控件选择的x坐标
     * @param y       显示的控件选择的y坐标
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Dims only after the popup has been shown; dismiss undoes it.
        backgroundAlpha(0.5f);
    }

    /**
     * 显示在指定view控件的下方
     *
     * @param parent 指定view控件
     * @param xoff  显示的控件选择的x方向的偏移量
     * @param yoff  显示的控件选择的y方向的偏移量
     */
    @Override
    public void showAsDropDown(View parent, int xoff, int yoff) {
        super.showAsDropDown(parent, xoff, yoff);
        backgroundAlpha(0.5f);
    }

    /**
     * 作用同上
     *
     * @param anchor 指定view控件
     */
    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        backgroundAlpha(0.5f);
    }

    /**
     * 隐藏窗口
     */
    @Override
    public void dismiss() {
        // Full opacity is restored before dismissing, so the activity is not left dimmed, whether
        // closed by the close button or after confirm.
        backgroundAlpha(1f);
        super.dismiss();
    }

    /**
     * 从底部显示
     */
    public void showBottom() {
        // A null context would make the Activity cast below fail, so nothing is shown.
        if (mContext == null) {
            return;
        }
        // Skipping an already showing popup avoids calling showAtLocation again on a shown window.
        if (isShowing()) {
            return;
        }
        // The decor view with BOTTOM|CENTER_HORIZONTAL and zero offsets puts the popup at the
        // screen bottom; the overridden showAtLocation then dims the activity.
        showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 从顶部显示
     */
    public void showTop() {
        if (mContext == null) {
            return;
        }
        if (isShowing()) {
            return;
        }
        // Same as showBottom but anchored to the top edge.
        showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 透明度
     */
    private void backgroundAlpha(float bgAlpha) {
        // Alpha applies to the whole activity window behind the popup, so 0.5 dims it and 1
        // restores it; setAttributes is what makes the changed value take effect.
        mLp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(mLp);
    }
    /**
     * Replaces any earlier callback; the confirm button calls it with no null check, so it must be
     * set before the popup is confirmed.
     */
    public void setOnDepartureTimeClickListener(OnDepartureTimeClickListener mOnDepartureTimeClickListener){
        this.mOnDepartureTimeClickListener = mOnDepartureTimeClickListener;
    }
}
