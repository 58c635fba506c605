/*
 * Lists the driver's vehicles 20 per page, with pull-to-refresh and load-more, and opens
 * MyAddCarActivity either to add (TYPEADD) or to edit a tapped item (TYPEEDIT plus the item in
 * CONTENT). onResume reloads from page 1 every time the screen becomes visible, so changes made in
 * the add/edit screen show up on return. If the user is not logged in, a login dialog is shown
 * instead. curpage holds the last requested page and is rolled back when a load-more fails.
 */
package com.bravatro.driver.car.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bravatro.driver.base.BaseNoModelActivity;
import com.bravatro.driver.car.adapter.CarManagerAdapter;
import com.bravatro.driver.car.bean.CarManagerBean;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.utils.ActivityManager;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.databinding.ActivityMyCarListBinding;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.ui.MainActivity;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.view.LoadingUtils;
import com.bravatro.driver.view.refresh.CustomeClassicsHeader;

import java.util.HashMap;

public class MyCarListActivity extends BaseNoModelActivity<ActivityMyCarListBinding> {

    /**
     * Last requested page. Refresh and onResume reset it to 1, and load-more increments it before
     * the request is sent.
     */
    private int curpage=1;
    private CarManagerAdapter mCarManagerAdapter;
    @Override
    protected void onCreate(View mView, Bundle mBundle) {
        // Also set in initView, there with a fallback of 75 when the preference is missing.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight");
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);//显示返回键
        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });
        binding.toolBar.toolbarTitle.setText("我的车辆");
    }

    @Override
    protected void initView() {
        setLoadSir(binding.rrContnet);

        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);

        //头部
        binding.refreshLayout.setRefreshHeader(new CustomeClassicsHeader(this));
        // Load-more is off until the list fills the screen, and the content ignores touches while
        // a refresh or load is running. Auto load-more fires when the user scrolls to the end.
        binding.refreshLayout.setHeaderHeight(60);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        mCarManagerAdapter=new CarManagerAdapter(this);
        binding.rvCarList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCarList.setAdapter(mCarManagerAdapter);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initlister() {
        binding.toolBar.toolbarExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If MainActivity is not in the stack tracked by ActivityManager, it is started
                // before this screen finishes, so leaving here always lands on the main screen.
                if(ActivityManager.getInstance().existActivity(MainActivity.class)){
                    finish();
                }else{
                    startActivity(new Intent(MyCarListActivity.this, MainActivity.class));
                    finish();
                }
            }
        });


        // Both add buttons open the same add screen. getData shows tvAdd only while the list has
        // items.
        binding.tvAddCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                bundle.putString(MyAddCarActivity.TYPE,MyAddCarActivity.TYPEADD);
                startActivity(MyAddCarActivity.class,bundle);
            }
        });

        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                bundle.putString(MyAddCarActivity.TYPE,MyAddCarActivity.TYPEADD);
                startActivity(MyAddCarActivity.class,bundle);
            }
        });



        //刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 with clearing on, so the adapter list is replaced
                // rather than appended to.
                curpage=1;
                getData(curpage,true);
            }
        });
        //加载更多
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. getData undoes this if the load fails.
                curpage++;
                getData(curpage,false);
            }
        });


        //跳转修改车辆
        mCarManagerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The whole item is passed as a Serializable, and the edit screen reads its fields
                // directly instead of fetching them again.
                CarManagerBean.DataDTO dataDTO=(CarManagerBean.DataDTO) adapter.getData().get(position);
                Bundle mBundle=new Bundle();
                mBundle.putString(MyAddCarActivity.TYPE,MyAddCarActivity.TYPEEDIT);
                mBundle.putSerializable(MyAddCarActivity.CONTENT,dataDTO);
                startActivity(MyAddCarActivity.class,mBundle);
            }
        });


    }




    @Override
    protected void onResume() {
        super.onResume();
        curpage=1;
        // Runs on every resume, including the return from the add/edit screen, so the list always
        // restarts from page 1.
        if(SpUtil.getInstance().getBoolean("islogin",false)){
            getData(curpage,true);
        }else{
            Utils.showLoginDialog(this, "登录后可查看更多信息", new Utils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    loadAnimLoginActivity(MyCarListActivity.this,2);
                }
                @Override
                public void dialogInnerBack() {
                }
            });
        }

    }

    /**
     * 车辆列表
     */
    private void getData(int mcurpage,boolean isNeedClear) {
        // isNeedClear is true for page-1 loads coming from refresh or onResume, and false for
        // load-more.
        HashMap<String, Object> map = new HashMap<>();
        map.put("current_page", String.valueOf(mcurpage));
        map.put("limit", "20");
        OkGoUtils.httpGetRequest(this, "car/get_driver_car", true, map, new GsonResponseHandler<CarManagerBean>() {
            @Override
            public void onFailure(int code, String s) {
                showFailure(s);
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                Utils.showToast(s);
                // Rolls back only a load-more that is still the latest one. For example, if a load
                // of page 3 fails, curpage goes from 3 to 2 and the next load-more asks for page 3
                // again. If a refresh has already reset curpage to 1, it is left alone.
                if (!isNeedClear && curpage == mcurpage) {
                    curpage--;
                }
            }

            @Override
            public void onSuccess(int codes, CarManagerBean response) {
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                showContent();
                LoadingUtils.dismiss();
                if (response.getCode() == 0) {
                    // An empty first page switches to the empty-state layout. An empty load-more
                    // page changes nothing and leaves the existing list on screen.
                    if (response.getData().isEmpty()) {
                        if(isNeedClear){
                            binding.llAdd.setVisibility(View.VISIBLE);
                            binding.refreshLayout.setVisibility(View.GONE);
                            binding.tvAdd.setVisibility(View.GONE);
                            binding.rrContnet.setVisibility(View.GONE);
                        }
                    }else{
                        // Page 1 replaces the adapter's list and later pages are appended to it.
                        if (mcurpage == 1) {
                            binding.llAdd.setVisibility(View.GONE);
                            mCarManagerAdapter.setList(response.getData());
                        } else {
                            mCarManagerAdapter.addData(response.getData());
                        }
                        binding.tvAdd.setVisibility(View.VISIBLE);
                        binding.refreshLayout.setVisibility(View.VISIBLE);
                        binding.rrContnet.setVisibility(View.VISIBLE);

                    }
                } else if (!isNeedClear && curpage == mcurpage) {
                    // A nonzero response code on a load-more is rolled back the same way as a
                    // transport failure.
                    curpage--;
                }
            }
        });
    }
}
