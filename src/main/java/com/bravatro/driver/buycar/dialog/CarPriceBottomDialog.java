/*
 * Shows price ranges as a four-column grid in a bottom popup, reusing the car-type layout with its
 * title changed. Confirm publishes the selected price on the "car_filt_price" LiveDataBus key.
 * Clear, or closing without confirm, unselects every cell and publishes an empty item. The
 * is_confirm flag, set by the buttons and read in onDismiss, decides whether the selection
 * survives the dialog closing.
 */
package com.bravatro.driver.buycar.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.bravatro.driver.R;
import com.bravatro.driver.buycar.adapter.CarPriceAdapter;
import com.bravatro.driver.buycar.bean.CarPriceBean;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.view.itemdecoration.FullyGridLayoutManager;
import com.bravatro.driver.view.itemdecoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 车的价格
 */
public class CarPriceBottomDialog extends BottomPopupView {

    private Context mContext;
    private List<CarPriceBean.DataDTO> mDataDTOS = new ArrayList<>();
    private List<CarPriceBean.DataDTO> listData = new ArrayList<>();

    private ImageView close_filter_item_img_btn;
    private RecyclerView mRv;
    private TextView clearSelectTvBtn;
    private TextView confirmSelectTvBtn;
    private CarPriceAdapter mCarPriceAdapter;
    /**
     * true only after the confirm button. onDismiss resets the selection when it is false.
     */
    private boolean is_confirm = false;

    public CarPriceBottomDialog(@NonNull Context context, List<CarPriceBean.DataDTO> mDataDTOS) {
        super(context);
        mContext = context;
        this.mDataDTOS = mDataDTOS;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The shared layout_car_type layout is reused, and its title is replaced with the price
        // label.
        View viewById = findViewById(R.id.tv_title);
        ((TextView)viewById).setText("价格");

        close_filter_item_img_btn = (ImageView) findViewById(R.id.close_filter_item_img_btn);
        clearSelectTvBtn = (TextView) findViewById(R.id.clear_select_tv_btn);
        confirmSelectTvBtn = (TextView) findViewById(R.id.confirm_select_tv_btn);

        mRv = (RecyclerView) findViewById(R.id.rv);
        mCarPriceAdapter = new CarPriceAdapter(mContext);

        // Four columns, so for example ten price ranges take three rows of 4, 4 and 2.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
        mRv.setLayoutManager(manager);
        // Adds the spacing decoration only if none exists yet, so a repeat onCreate on the same
        // RecyclerView does not stack the spacing twice.
        if (mRv.getItemDecorationCount() == 0) {
            mRv.addItemDecoration(new GridSpacingItemDecoration(mContext, 4, 5, false));
        }

        mRv.setAdapter(mCarPriceAdapter);
        mCarPriceAdapter.setList(mDataDTOS);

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
                is_confirm = false;
                reset();
            }
        });

        confirmSelectTvBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The flag is set before dismiss so that onDismiss skips the reset. getSelectData
                // then publishes the still-selected cell.
                is_confirm = true;
                dismiss();
                getSelectData();
            }
        });
    }


    /**
     * Returns nothing. It publishes the last cell whose flag is set, or a new empty DataDTO when
     * none is selected, using setValue on the main thread.
     */
    public void getSelectData() {
        List<CarPriceBean.DataDTO> mDataDTOS = mCarPriceAdapter.getData();
        CarPriceBean.DataDTO dto = new CarPriceBean.DataDTO();
        for (CarPriceBean.DataDTO itemsBean : mDataDTOS) {
            if (itemsBean.isSelect()) {
                dto = itemsBean;
            }
        }

        LiveDataBus.get().with("car_filt_price").setValue(dto);

    }

    /**
     * Unselects every cell, redraws the grid, and publishes an empty DataDTO so observers drop the
     * price filter.
     */
    public void reset() {

        for (CarPriceBean.DataDTO itemsBean : mCarPriceAdapter.getData()) {
            itemsBean.setSelect(false);

        }
        mCarPriceAdapter.notifyDataSetChanged();
        CarPriceBean.DataDTO dto = new CarPriceBean.DataDTO();
        LiveDataBus.get().with("car_filt_price").setValue(dto);


    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_car_type;
    }

    @Override
    protected int getMaxHeight() {
        // Limits the popup to 80% of the screen height.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .8f);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        Log.e("GoodsTypeChildDialog", "onDismiss: ");
        // Any close except confirm discards the selection.
        if (!is_confirm) {
            reset();
        }
    }
}
