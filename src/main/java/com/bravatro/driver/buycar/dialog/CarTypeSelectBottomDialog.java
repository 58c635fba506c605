/*
 * Shows vehicle types as a vertical list in a bottom popup and publishes the chosen type on the
 * "car_filt_type" LiveDataBus key. Confirm sends the last selected row. Clear, or any close
 * without confirm, unselects all rows and sends an empty item. is_confirm links the buttons to
 * onDismiss.
 */
package com.bravatro.driver.buycar.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.bravatro.driver.R;
import com.bravatro.driver.buycar.adapter.CarUseTypeAdapter;
import com.bravatro.driver.car.bean.CarTypeBean;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.ui.listener.CustomClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 车型底部对话框
 */
public class CarTypeSelectBottomDialog extends BottomPopupView {

    private Context mContext;

    private ImageView close_filter_item_img_btn;
    /**
     * 车辆类型列表
     */
    private List<CarTypeBean.DataDTO> mDataDTOS = new ArrayList<>();
    private RecyclerView mRv;
    private TextView clearSelectTvBtn;
    private TextView confirmSelectTvBtn;
    private CarUseTypeAdapter mCarUseTypeAdapter;
    /**
     * Set by the confirm button and cleared by the clear button. onDismiss resets the selection
     * unless it is true.
     */
    private boolean is_confirm = false;

    public CarTypeSelectBottomDialog(@NonNull Context context, List<CarTypeBean.DataDTO> mDataDTOS) {
        super(context);
        mContext = context;
        this.mDataDTOS = mDataDTOS;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The title of the shared layout is replaced with the car-type label.
        View viewById = findViewById(R.id.tv_title);
        ((TextView)viewById).setText("车型");

        close_filter_item_img_btn = (ImageView) findViewById(R.id.close_filter_item_img_btn);
        clearSelectTvBtn = (TextView) findViewById(R.id.clear_select_tv_btn);
        confirmSelectTvBtn = (TextView) findViewById(R.id.confirm_select_tv_btn);

        mRv = (RecyclerView) findViewById(R.id.rv);
        mCarUseTypeAdapter = new CarUseTypeAdapter(mContext);
        // A plain vertical list, one type per row.
        mRv.setLayoutManager(new LinearLayoutManager(mContext));

        mRv.setAdapter(mCarUseTypeAdapter);
        mCarUseTypeAdapter.setList(mDataDTOS);

        initListener();
    }

    private void initListener() {

        close_filter_item_img_btn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
            }
        });

        clearSelectTvBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // reset publishes the empty item at once. Clearing the flag afterwards means a
                // later close also resets, unless confirm is pressed.
                reset();
                is_confirm = false;
            }
        });

        confirmSelectTvBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // With the flag already true, onDismiss leaves the selection alone, so
                // getSelectData still finds the selected row after dismiss().
                is_confirm = true;
                dismiss();
                getSelectData();
            }
        });
    }


    /**
     * If several rows are flagged, the last one in list order wins. If none is flagged, a new
     * empty DataDTO is published.
     */
    private void getSelectData() {
        CarTypeBean.DataDTO dto = new CarTypeBean.DataDTO();
        List<CarTypeBean.DataDTO> mDataDTOS = mCarUseTypeAdapter.getData();
        for (CarTypeBean.DataDTO dataDTO : mDataDTOS) {
            if (dataDTO.isSelect()) {
                dto = dataDTO;
            }
        }
        LiveDataBus.get().with("car_filt_type").setValue(dto);
    }

    /**
     * Clears every row's flag, redraws the list, and publishes an empty DataDTO so observers
     * remove the type filter.
     */
    public void reset() {
        List<CarTypeBean.DataDTO> mDataDTOS = mCarUseTypeAdapter.getData();
        for (CarTypeBean.DataDTO dataDTO : mDataDTOS) {
            dataDTO.setSelect(false);

        }
        mCarUseTypeAdapter.notifyDataSetChanged();
        CarTypeBean.DataDTO dto = new CarTypeBean.DataDTO();
        LiveDataBus.get().with("car_filt_type").setValue(dto);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_car_type;
    }

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .8f);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        Log.e("GoodsTypeChildDialog", "onDismiss: ");
        // Closing with the X button or by any other means except confirm discards the selection.
        if (!is_confirm) {
            reset();
        }
    }
}
