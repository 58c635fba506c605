/*
 * Lists car brands in a RecyclerView with a side IndexBar and sticky section headers, and can open
 * the brands in a bottom dialog. getData loads "car/logo_list" and, on code 0, feeds the same list
 * to the adapter, the SuspensionDecoration, the IndexBar and a new CarBrandSelectBottomDialog. A
 * scroll listener keeps the IndexBar letter in step with the first fully visible row. The button
 * opens whichever dialog instance currently exists through XPopup.
 */
package com.bravatro.driver.buycar;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.bravatro.driver.R;
import com.bravatro.driver.buycar.adapter.CarBrandAdapter;
import com.bravatro.driver.buycar.bean.CarBrandBean;
import com.bravatro.driver.buycar.dialog.CarBrandSelectBottomDialog;
import com.bravatro.driver.buycar.view.IndexBar;
import com.bravatro.driver.buycar.view.SuspensionDecoration;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.view.LoadingUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestActivity extends AppCompatActivity {

    /**
     * Starts null; it is created empty by updateDatas or filled with brands by getData, and the
     * later one replaces the earlier.
     */
    private CarBrandSelectBottomDialog mCarBrandSelectBottomDialog;
    private List<CarBrandBean.DataDTO> mDatas = new ArrayList<>();//初始数据集合
    private CarBrandAdapter carBrandAdapter;
    private SuspensionDecoration mDecoration;
    private RecyclerView mRv;


    private IndexBar mIndexBar;
    private TextView mTvSideBarHint;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test3);
        // Created before getData so that onSuccess has an adapter to fill.
        carBrandAdapter = new CarBrandAdapter(this);

        mRv = (RecyclerView) findViewById(R.id.rv);


        mIndexBar = (IndexBar) findViewById(R.id.indexBar);
        mTvSideBarHint = (TextView) findViewById(R.id.tvSideBarHint);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRv.setLayoutManager(manager);


        // The IndexBar shows the pressed letter in the hint view and uses the layout manager to
        // scroll the list.
        mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引  也就是真实的index
                .setmLayoutManager(manager);//设置RecyclerView的LayoutManager


        getData();


        Button button = (Button) findViewById(R.id.updateDatasBtn);
        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                    int childCount = manager.getChildCount();
                    int itemCount = manager.getItemCount();

                    int firstCompletelyVisibleItemPosition = manager.findFirstCompletelyVisibleItemPosition();
                    // -1 means no row is fully visible, as with an empty list, so there is nothing
                    // to sync.
                    if (firstCompletelyVisibleItemPosition < 0) {
                        return;
                    }

                    // The adapter can return null for the position; the sync is skipped then.
                    CarBrandBean.DataDTO item = carBrandAdapter.getItem(firstCompletelyVisibleItemPosition);
                    if (item == null) {
                        return;
                    }

                    // 同步侧边索引栏的当前字母
                    mIndexBar.getmOnScrollIndexListener().onScrollIndex(firstCompletelyVisibleItemPosition, item.getInitial());


                    Log.e("onScrolled", "-------" + childCount + "------" + itemCount + "-----" + firstCompletelyVisibleItemPosition);

                }
            }
        });


        button.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                updateDatas();
            }
        });
    }

    public void updateDatas() {
        // Until the brands have loaded, an empty dialog is shown; a successful load replaces it.
        if (mCarBrandSelectBottomDialog == null) {
            mCarBrandSelectBottomDialog = new CarBrandSelectBottomDialog(this, new ArrayList<>());
        }
        // A new popup is built around the current dialog instance on every click, with drag
        // disabled.
        new XPopup.Builder(this)
                .enableDrag(false)
                .asCustom(mCarBrandSelectBottomDialog)
                .show();


    }


    public void getData() {
        // Shown before the request; both onFailure and onSuccess dismiss it.
        LoadingUtils.show(this, "");
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(this, "car/logo_list", true, params, new GsonResponseHandler<CarBrandBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, CarBrandBean response) {

                // A non-zero code leaves the list, index bar and dialog unchanged, but the loading
                // view is still dismissed.
                if (response.getCode() == 0) {
                    List<CarBrandBean.DataDTO> data = response.getData();
                    // The decoration gets the same list as the adapter so its headers match the
                    // rows; this runs once per successful load.
                    mRv.addItemDecoration(new SuspensionDecoration(TestActivity.this, data));
                    carBrandAdapter.setList(response.getData());
                    mRv.setAdapter(carBrandAdapter);


                    // The IndexBar takes the same list so its letters match the rows, then
                    // redraws.
                    mIndexBar.setmSourceDatas(data)
                            .invalidate();
                    // Replacing the dialog here means the next button click shows the loaded
                    // brands instead of the empty placeholder.
                    mCarBrandSelectBottomDialog = new CarBrandSelectBottomDialog(TestActivity.this, data);

                }
                LoadingUtils.dismiss();

            }
        });
    }
}
