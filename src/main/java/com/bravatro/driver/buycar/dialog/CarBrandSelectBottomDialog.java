/*
 * Shows a brand list in a bottom popup, with sticky letter headers and a side index bar, and
 * publishes the user's choice on the "car_filt_brand" LiveDataBus key. onCreate builds the
 * decoration, the adapter and the index bar from one shared list, then wires the listeners. A
 * scroll listener keeps the index bar matched to the top row. Confirm publishes the selected item.
 * Clear and any dismissal without confirm unselect every row and publish an empty item instead.
 * The is_confirm flag connects the buttons to onDismiss.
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
import com.bravatro.driver.buycar.adapter.CarBrandAdapter;
import com.bravatro.driver.buycar.bean.CarBrandBean;
import com.bravatro.driver.buycar.view.IndexBar;
import com.bravatro.driver.buycar.view.SuspensionDecoration;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.ui.listener.CustomClickListener;

import java.util.List;

/**
 * 车款底部对话框
 */
public class CarBrandSelectBottomDialog extends BottomPopupView {

    private Context mContext;

    /**
     * Set to true by the confirm button and to false by the clear button. onDismiss reads it to
     * decide whether to wipe the selection, so it must be set before dismiss() runs.
     */
    private boolean is_confirm = false;
    /**
     * 车款类型列表
     */
    private List<CarBrandBean.DataDTO> mDataDTOS;
    private ImageView close_filter_item_img_btn;
    private TextView clearSelectTvBtn;
    private TextView confirmSelectTvBtn;
    private RecyclerView mRv;
    private IndexBar mIndexBar;
    private TextView mTvSideBarHint;
    private CarBrandAdapter carBrandAdapter;

    /**
     * The list is stored as given. onCreate passes this same reference to the sticky-header
     * decoration, the adapter and the index bar.
     */
    public CarBrandSelectBottomDialog(Context context, List<CarBrandBean.DataDTO> mDataDTOS) {
        super(context);
        mContext = context;
        this.mDataDTOS = mDataDTOS;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        close_filter_item_img_btn = (ImageView) findViewById(R.id.close_filter_item_img_btn);
        clearSelectTvBtn = (TextView) findViewById(R.id.clear_select_tv_btn);
        confirmSelectTvBtn = (TextView) findViewById(R.id.confirm_select_tv_btn);
        carBrandAdapter = new CarBrandAdapter(mContext);

        mRv = (RecyclerView) findViewById(R.id.rv);
        mIndexBar = (IndexBar) findViewById(R.id.indexBar);
        mTvSideBarHint = (TextView) findViewById(R.id.tvSideBarHint);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRv.setLayoutManager(manager);
        // The index bar gets the hint TextView and the same LinearLayoutManager that the
        // RecyclerView uses, so both work on one layout.
        mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(manager);//设置RecyclerView的LayoutManager
        // The decoration, the adapter and the index bar are all built from mDataDTOS, so item n
        // means the same brand in each of them.
        mRv.addItemDecoration(new SuspensionDecoration(mContext, mDataDTOS));
        carBrandAdapter.setList(mDataDTOS);
        mRv.setAdapter(carBrandAdapter);
        mIndexBar.setmSourceDatas(mDataDTOS)//设置数据
                .invalidate();

        // Listeners are attached last because they use the views and the adapter assigned above.
        initListener();
    }

    private void initListener() {

        close_filter_item_img_btn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
            }
        });


        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) rv.getLayoutManager();
                if (manager != null) {
                    // getChildCount is the number of row views currently attached, not a position.
                    // This value and getItemCount are only logged.
                    int lastItem = manager.getChildCount();
                    int totalItem = manager.getItemCount();
                    int viewItem = manager.findFirstCompletelyVisibleItemPosition();
                    // NO_POSITION is returned when no row is fully visible, for example on an
                    // empty list, and the guard keeps getItem from being called with -1.
                    if (viewItem != RecyclerView.NO_POSITION) {
                        CarBrandBean.DataDTO dataBean = carBrandAdapter.getItem(viewItem);
                        // Reports the position and initial of the first fully visible row to the
                        // index bar. For example, if row 12 is the first "B" brand and sits on
                        // top, the bar receives (12, "B").
                        mIndexBar.getmOnScrollIndexListener().onScrollIndex(viewItem,
                                dataBean.getInitial());
                    }
                    Log.e("onScrolled", "-------" + lastItem + "------" + totalItem + "-----" + viewItem);
                }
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
                // Set before dismiss so that onDismiss keeps the selection instead of resetting
                // it.
                is_confirm = true;
                getSelectData();
                dismiss();
            }
        });


    }


    /**
     * Scans every row and keeps the last one whose flag is set. If nothing is selected, a new
     * empty DataDTO is published. setValue must run on the main thread, which is where the click
     * callback runs.
     */
    private void getSelectData() {

        CarBrandBean.DataDTO dataDTO = new CarBrandBean.DataDTO();

        List<CarBrandBean.DataDTO> mDataDTOS = carBrandAdapter.getData();
        for (CarBrandBean.DataDTO dTOS : mDataDTOS) {

            if (dTOS.isSelect()) {
                dataDTO = dTOS;
            }
        }
        LiveDataBus.get().with("car_filt_brand").setValue(dataDTO);

    }

    /**
     * Clears every row's flag, redraws, and publishes an empty DataDTO on the same key, so
     * observers see the brand filter removed. It is called by the clear button and by onDismiss.
     */
    public void reset() {

        for (CarBrandBean.DataDTO dTOS : carBrandAdapter.getData()) {
            dTOS.setSelect(false);
        }
        carBrandAdapter.notifyDataSetChanged();
        CarBrandBean.DataDTO dataDTO = new CarBrandBean.DataDTO();
        LiveDataBus.get().with("car_filt_brand").setValue(dataDTO);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_car_brand;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at 80% of screen height, truncated to an int. A 2340 px screen gives 1872
        // px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .8f);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        Log.e("GoodsTypeChildDialog", "onDismiss: ");
        // Closing with the X button, or any dismissal that is not a confirm, discards the rows
        // selected during this session.
        if (!is_confirm) {
            reset();
        }
    }


}
