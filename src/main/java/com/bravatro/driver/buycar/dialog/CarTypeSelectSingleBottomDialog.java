/*
 * Shows a bottom popup that lists car types and reports the one the user taps. The list passed to
 * the constructor is bound to a CarUseTypeAdapter in onCreate, and initListener wires the close
 * button and row taps. Tapping a row posts that row's item on the LiveDataBus key
 * "car_single_tyep" and then dismisses the popup, so whoever observes that key receives the
 * choice. The clear/confirm bar is hidden, which leaves row taps as the only way to pick a car
 * type.
 */
package com.bravatro.driver.buycar.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class CarTypeSelectSingleBottomDialog extends BottomPopupView {

    private ImageView close_filter_item_img_btn;//关闭弹窗
    private TextView clearSelectTvBtn;
    private TextView confirmSelectTvBtn;
    private RecyclerView mRv;
    private CarUseTypeAdapter mCarUseTypeAdapter;
    private Context mContext;


    /**
     * The constructor replaces this default empty list with the caller's list, and onCreate reads
     * it only once, when it binds the adapter.
     */
    private List<CarTypeBean.DataDTO> mDataDTOS = new ArrayList<>();

    /**
     * Keeps the caller's list reference rather than a copy, so changes made to that list before
     * the popup is created still appear when it shows.
     */
    public CarTypeSelectSingleBottomDialog(Context context, List<CarTypeBean.DataDTO> mDataDTOS) {
        super(context);
        mContext = context;
        this.mDataDTOS = mDataDTOS;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText("车型");
        close_filter_item_img_btn = findViewById(R.id.close_filter_item_img_btn);
        LinearLayout bottom_ll = findViewById(R.id.bottom_ll);
        // Hiding the bottom bar also hides the clear and confirm buttons, even though initListener
        // still sets their listeners.
        bottom_ll.setVisibility(View.GONE);
        clearSelectTvBtn = findViewById(R.id.clear_select_tv_btn);
        confirmSelectTvBtn = findViewById(R.id.confirm_select_tv_btn);
        mRv = findViewById(R.id.rv);
        mCarUseTypeAdapter = new CarUseTypeAdapter(mContext);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mCarUseTypeAdapter);
        // The adapter is attached to the RecyclerView first and then given the data, so rows
        // appear as soon as the popup lays out.
        mCarUseTypeAdapter.setList(mDataDTOS);
        // Must run after the views and the adapter exist, because it sets listeners on all of
        // them.
        initListener();

    }

    private void initListener() {

        close_filter_item_img_btn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                dismiss();
            }
        });
        clearSelectTvBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {

            }
        });
        confirmSelectTvBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                dismiss();
            }
        });
        mCarUseTypeAdapter.setOnClickListener(new CarUseTypeAdapter.onClickListener() {
            @Override
            public void onClick(int position) {
                CarTypeBean.DataDTO item = mCarUseTypeAdapter.getItem(position);
                // postValue hands the item to observers later, on the main thread, rather than
                // during this call. The key string must match the observer's key exactly, spelling
                // included, or nobody receives the selection.
                LiveDataBus.get().with("car_single_tyep").postValue(item);
                dismiss();
            }
        });
    }


    @Override
    protected int getMaxHeight() {
        // Limits the popup to 80% of screen height; for example, a 2000 px screen gives a cap of
        // 1600 px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .8f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_car_type;
    }
}
