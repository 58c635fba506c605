/*
 * Shows the same indexed brand list in a bottom popup, but for a single tap-to-pick choice. The
 * confirm/clear bar is hidden. Tapping a row posts that brand on the "car_single_brand"
 * LiveDataBus key and closes the popup. getData can reload the list from the "car/logo_list"
 * endpoint. It swaps a new sticky-header decoration and the new data into the RecyclerView and the
 * index bar. The decoration is kept in a field so the old one can be removed first. getData relies
 * on onCreate having already assigned the views and the adapter.
 */
package com.bravatro.driver.buycar.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.view.LoadingUtils;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

/**
 * 车款底部对话框
 */
public class CarBrandSelectSingleBottomDialog extends BottomPopupView {

    private Context mContext;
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
     * Held so that getData can remove the decoration built for the old list before adding one for
     * the new list.
     */
    private SuspensionDecoration mDecoration;
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    public CarBrandSelectSingleBottomDialog(Context context, List<CarBrandBean.DataDTO> mDataDTOS) {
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
        // The button bar is hidden because tapping a row selects and closes in one step, so
        // confirm and clear are never shown.
        LinearLayout bottom_ll = findViewById(R.id.bottom_ll);
        bottom_ll.setVisibility(View.GONE);
        carBrandAdapter = new CarBrandAdapter(mContext);

        mRv = (RecyclerView) findViewById(R.id.rv);
        mIndexBar = (IndexBar) findViewById(R.id.indexBar);
        mTvSideBarHint = (TextView) findViewById(R.id.tvSideBarHint);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRv.setLayoutManager(manager);
        mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(manager);//设置RecyclerView的LayoutManager
        // The first decoration comes from the constructor's list and is stored in mDecoration.
        // getData removes it if new data arrives.
        mDecoration = new SuspensionDecoration(mContext, mDataDTOS);
        mRv.addItemDecoration(mDecoration);
        carBrandAdapter.setList(mDataDTOS);
        mRv.setAdapter(carBrandAdapter);
        mIndexBar.setmSourceDatas(mDataDTOS)//设置数据
                .invalidate();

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
                // Same tracking as the multi-select dialog. The first fully visible row's position
                // and initial are sent to the index bar, and nothing is sent when no row is fully
                // visible.
                LinearLayoutManager manager = (LinearLayoutManager) rv.getLayoutManager();
                if (manager != null) {
                    int lastItem = manager.getChildCount();
                    int totalItem = manager.getItemCount();
                    int viewItem = manager.findFirstCompletelyVisibleItemPosition();
                    if (viewItem != RecyclerView.NO_POSITION) {
                        CarBrandBean.DataDTO dataBean = carBrandAdapter.getItem(viewItem);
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

            }
        });

        confirmSelectTvBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
            }
        });


        // Row taps are the only way to pick here. No selection flags are read and no reset happens
        // on dismiss.
        carBrandAdapter.setOnClickListener(new CarBrandAdapter.onClickListener() {
            @Override
            public void onClick(int position) {

                CarBrandBean.DataDTO dataDTO = carBrandAdapter.getItem(position);

                // postValue hands the value to the main thread for delivery, so observers receive
                // it after this callback returns, around the time the popup starts closing.
                LiveDataBus.get().with("car_single_brand").postValue(dataDTO);
                dismiss();
            }
        });


    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_car_brand;
    }

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .8f);
    }

    /**
     * Shows a loading indicator and sends a GET request with no parameters. On success it rebuilds
     * the list views from the response. It must be called after onCreate, because mRv,
     * carBrandAdapter and mIndexBar are assigned there and the success path uses them.
     */
    public void getData() {
        LoadingUtils.show(mContext, "");
        HashMap<String, Object> map = new HashMap<>();
        OkGoUtils.httpGetRequest(mContext, "car/logo_list", true, map, new GsonResponseHandler<CarBrandBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, CarBrandBean response) {

                // Code 0 means success. Any other code shows the server's message and leaves the
                // current list on screen.
                if (response.getCode() == 0) {

                    List<CarBrandBean.DataDTO> mData = response.getData();
                    // Without this removal, the decoration built from the previous list would keep
                    // drawing alongside the new one.
                    if (mDecoration != null) {
                        mRv.removeItemDecoration(mDecoration);
                    }
                    // The decoration, the adapter and the index bar all receive the same response
                    // list, so positions line up across them.
                    mDecoration = new SuspensionDecoration(mContext, mData);
                    mRv.addItemDecoration(mDecoration);
                    carBrandAdapter.setList(response.getData());
                    mRv.setAdapter(carBrandAdapter);
                    mIndexBar.setmSourceDatas(mData)//设置数据
                            .invalidate();
                } else {
                    Utils.showToast(response.getMsg());
                }
                // The failure callback also dismisses the indicator, so it closes on every
                // outcome.
                LoadingUtils.dismiss();
            }
        });
    }


}
