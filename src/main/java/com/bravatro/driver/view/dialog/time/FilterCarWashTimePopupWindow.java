/*
 * Shows a popup anchored to the bottom of the screen with a two-column linked wheel for picking a
 * start and end time, and passes that pair to a listener when the confirm button is tapped. The
 * constructor inflates the layout and wires the buttons, the check row and the wheel. showBottom
 * then sizes and shows the popup and seeds the range. Wheel selection events, the check row and
 * showBottom all write the same startTime and endTime fields that confirm reads, and each also
 * updates the time text. While the popup is shown, the host activity's window is dimmed through
 * shared layout params, and dismiss undoes this.
 */
package com.bravatro.driver.view.dialog.time;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnLinkagePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.bravatro.driver.R;

import java.util.HashMap;

public class FilterCarWashTimePopupWindow extends PopupWindow implements OnLinkagePickedListener, OnLinkageSelectedListener {
    private View view;
    private Context mContext;
    private WindowManager.LayoutParams mLp;
    private TextView verify_filter_item_tv_btn;
    private LinearLayout mllcheck;
    private LinkageWheelLayout mLinkageWheelLayout;
    private HashMap<String, Object> mParamName = new HashMap<>();
    private ImageView close_filter_item_img_btn;
    private TextView mTvtime;
    private ImageView ivCheck;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Holds the current range as strings such as "07:00". showBottom, the wheel and the check row
     * write it, and the confirm button reads it.
     */
    private String startTime, endTime;
    /**
     * Flipped on each tap of the check row to choose which checkbox icon is shown.
     */
    private boolean isCheck=false;

    public FilterCarWashTimePopupWindow(Context context) {
        super(context);
        mContext = context;
        view = LayoutInflater.from(context).inflate(R.layout.popupwindow_car_wash_filter_time_item_layout, null, false);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(false);
        setFocusable(true);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        setBackgroundDrawable(mContext.getResources().getDrawable(R.color.tran));
        // Keeps the activity window's attributes object so backgroundAlpha can change its alpha
        // and apply it again. The cast throws ClassCastException if the context is not an
        // Activity.
        mLp = ((Activity) mContext).getWindow().getAttributes();
        initView(view);
        initData();
    }

    private void initView(View view) {
        mllcheck = view.findViewById(R.id.ll_check);
        ivCheck = view.findViewById(R.id.iv_check);
        close_filter_item_img_btn = view.findViewById(R.id.close_filter_item_img_btn);
        close_filter_item_img_btn.setOnClickListener(buttonClickListener);
        verify_filter_item_tv_btn = view.findViewById(R.id.verify_filter_item_tv_btn);
        mTvtime = view.findViewById(R.id.tv_time);
        verify_filter_item_tv_btn.setOnClickListener(buttonClickListener);

        mLinkageWheelLayout = view.findViewById(R.id.wheel_linkage);
        mLinkageWheelLayout.setData(new DataTimeCarWashTuneLikeProvider());
        // The first label, "至", is shown with the first column. Registering this class makes each
        // wheel change call onLinkageSelected.
        mLinkageWheelLayout.setLabel("至", "", "");
        mLinkageWheelLayout.setOnLinkageSelectedListener(this);

    }


    private void initData() {
        mllcheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap, whether it checks or unchecks, resets the wheel, the fields and the
                // text to 00:00-23:00 before the icon is flipped.
                mLinkageWheelLayout.setDefaultValue("00:00", "23:00", null);
                startTime="00:00";
                endTime="23:00";
                mTvtime.setText("00:00-23:00");
                if (isCheck){
                    isCheck=false;
                    ivCheck.setImageResource(R.mipmap.public_checkbox);
                }else {
                    isCheck=true;
                    ivCheck.setImageResource(R.mipmap.public_checkbox_selected);
                }
            }
        });
    }
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Dims the activity behind the popup to half opacity. showBottom also goes through this
        // override, so the dimming always applies.
        backgroundAlpha(0.5f);
    }

    @Override
    public void dismiss() {
        // Restores full opacity before closing so the dimming from showAtLocation does not outlive
        // the popup.
        backgroundAlpha(1.0f);
        super.dismiss();
    }

    public void showBottom(String startTime, String endTime) {
        // Replaces the full-screen height set in the constructor with a fixed height, so the popup
        // sits as a sheet at the bottom of the decor view.
        setHeight((int) mContext.getResources().getDimension(R.dimen._500dp));
        setAnimationStyle(R.style.mypopwindow_anim_style);
        showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Both arguments must be non-empty to reuse the caller's range. For example, ("08:00", "")
        // falls back to 07:00-20:00.
        if (!TextUtils.isEmpty(startTime)&&!TextUtils.isEmpty(endTime)){
            mTvtime.setText(startTime+"-"+endTime);
            this.startTime=startTime;
            this.endTime=endTime;
        }else {
            mTvtime.setText("07:00-20:00");
            this.startTime="07:00";
            this.endTime="20:00";
        }
       // Moves the wheel to the chosen range after showing. It uses the fields so the wheel
       // matches the text.
       mLinkageWheelLayout.setDefaultValue(this.startTime, this.endTime, null);
    }

    private void backgroundAlpha(float bgAlpha) {
        mLp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(mLp);
    }

    /**
     * Shared by the close and confirm buttons, which are told apart by view id. Confirm reports
     * the current fields to the listener, if one is set, and then closes; close only closes.
     */
    View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.close_filter_item_img_btn) {
                dismiss();
            } else if (id == R.id.verify_filter_item_tv_btn) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.itemClick(startTime, endTime);
                }
                dismiss();
            }
        }
    };

    /**
     * 对外提供监听的方法
     **/
    public void setItemOnClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onLinkageSelected(Object first, Object second, Object third) {
        // Only the first two columns are used: first is the start time and second is the end time.
        // The third column is ignored.
        startTime = first.toString();
        endTime = second.toString();
        mTvtime.setText(first.toString()+"-"+second.toString());
    }

    @Override
    public void onLinkagePicked(Object first, Object second, Object third) {

    }

    public interface OnItemClickListener {
        void itemClick(String startTime, String endTime);

    }

}
