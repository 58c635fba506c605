/*
 * Shows the driver's subscribed routes in a pull-to-refresh list, with a counter of routes against
 * an allowed maximum, and lets the driver add, edit or delete routes. Every reload goes through
 * viewModel.getSubscribeRouteSupplysGoods. Its result reaches the getDataDTO observer, which
 * refills mSubscriptionDataBeans, feeds the adapter and switches between the list and the empty
 * view. The add buttons first ask the view model to check the subscription, and its answer either
 * opens SubscribeRouteAddNewActivity or offers the member center. Edit and delete work the same
 * from row child views and from swipe-menu items, both reading mSubscriptionDataBeans by adapter
 * position, and a delete or a "subscribe" bus event triggers a fresh reload.
 */
package com.bravatro.driver.ui.subscribe;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.bravatro.driver.R;
import com.bravatro.driver.base.BaseActivity;
import com.bravatro.driver.bean.SubscriptionBean;
import com.bravatro.driver.bean.SubscriptionListBean;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.common.utils.ActivityManager;
import com.bravatro.driver.databinding.ActivitySubscribeRouteSupplysGoodsBinding;
import com.bravatro.driver.ui.MainActivity;
import com.bravatro.driver.ui.adapter.SubscribeDateAdapter;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.ui.member.MemberCenterActivity;
import com.bravatro.driver.ui.viewmodel.SubscribeRouteSupplysGoodsViewModel;
import com.bravatro.driver.view.dialog.DialogUtils;
import com.bravatro.driver.view.refresh.CustomeClassicsHeader;

import java.util.ArrayList;

public class SubscribeRouteSupplysGoodsActivity extends BaseActivity<SubscribeRouteSupplysGoodsViewModel, ActivitySubscribeRouteSupplysGoodsBinding> {

    /**
     * Created in initView; initlister attaches its child-click listener to it, so it must exist
     * before initlister runs.
     */
    private SubscribeDateAdapter mSubscribeRouteAdapter;
    /**
     * Backing list for the adapter and for every click handler, which read rows from it by adapter
     * position; each response clears and refills it as a whole, keeping it in the same order as
     * the adapter's rows.
     */
    private ArrayList<SubscriptionBean> mSubscriptionDataBeans = new ArrayList<>();
    /**
     * Route count from the latest response; 0 whenever the response is null or its list is empty.
     */
    private int mNumber = 0;
    /**
     * Maximum route count from the response's num; it keeps the previous value when the data is
     * null and is shown after the slash in the counter.
     */
    private int mMax_number = 0;

    @Override
    protected void onCreate(View nullView, Bundle savedInstanceStat) {
        // Sizes the status-bar spacer from the height saved under "statusbarhight", falling back
        // to 75 when none is stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance()
                .getInt("statusbarhight", 75);

        binding.toolBar.toolbarTitle.setText("订阅路线");
        // Shows the exit button; its click behavior is set in initlister.
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);


    }

    @Override
    protected void initView() {
        binding.refreshLayout.setRefreshHeader(new CustomeClassicsHeader(this));
        binding.refreshLayout.setHeaderHeight(60);
        binding.refreshLayout.setEnableLoadMore(false);
        // Content is disabled while refreshing, so rows cannot be tapped while the list is being
        // replaced.
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        // Swipe-menu clicks go to onItemMenuClickListener, a field defined further down.
        binding.subscribeRouteRv.setOnItemMenuClickListener(onItemMenuClickListener);
        binding.subscribeRouteRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // Each row divider is drawn with the grey 1dp drawable instead of the platform default.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.corners_grey7_grey7_height1dp));
        binding.subscribeRouteRv.addItemDecoration(dividerItemDecoration);
        mSubscribeRouteAdapter = new SubscribeDateAdapter(this,false);
        binding.subscribeRouteRv.setAdapter(mSubscribeRouteAdapter);
    }

    @Override
    protected void initData() {
        // Registers refreshLayout with the base class's load-state handling, which showContent and
        // showFailure below switch between.
        setLoadSir(binding.refreshLayout);
        // The first load is requested before the observers are attached; a LiveData observer still
        // receives the latest value when it attaches, so an early response is not lost.
        viewModel.getSubscribeRouteSupplysGoods(context);

        viewModel.getDataDTO().observe(this, new Observer<SubscriptionListBean.DataDTO>() {
            @Override
            public void onChanged(SubscriptionListBean.DataDTO dataDTO) {
                showContent();
                // The first load starts from initData rather than a pull gesture, so the header is
                // finished only when a pull-refresh is actually running.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (dataDTO != null) {
                    mMax_number = dataDTO.getNum();
                }
                // An empty list shows the empty-subscription view and zeroes mNumber. It also
                // empties mSubscriptionDataBeans and refreshes the adapter in that branch.
                if (dataDTO != null && dataDTO.getList().size() > 0) {
                    mNumber = dataDTO.getList().size();
                    mSubscriptionDataBeans.clear();
                    mSubscriptionDataBeans.addAll(dataDTO.getList());
                    mSubscribeRouteAdapter.setList(mSubscriptionDataBeans);
                    binding.nothingSubscribeLl.setVisibility(View.GONE);
                    // The no-network view is hidden only in this branch; the empty branch leaves
                    // it as it was.
                    binding.nothingNetworkLl.setVisibility(View.GONE);
                    binding.subscribeRoteRl.setVisibility(View.VISIBLE);
                } else {
                    mNumber = 0;
                    mSubscriptionDataBeans.clear();
                    mSubscribeRouteAdapter.setList(mSubscriptionDataBeans);
                    binding.nothingSubscribeLl.setVisibility(View.VISIBLE);
                    binding.subscribeRoteRl.setVisibility(View.GONE);

                }

                // Example: three routes with num 5 shows the title text followed by "3/5". The
                // count comes from the list size, which matches mNumber after either branch.
                binding.subscribeRouteNumTv.setText("订阅路线" + mSubscriptionDataBeans.size() + "/" + mMax_number);

            }
        });

        viewModel.getError(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // On a failed load the list keeps its previous rows; only the load-state view and
                // the refresh header change.
                showFailure(s);
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
            }
        });

        // Any "subscribe" event on the bus reloads the list, whatever its string, so a poster
        // elsewhere can force a refresh after saving a route.
        LiveDataBus.get().with("subscribe", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

                viewModel.getSubscribeRouteSupplysGoods(context);

            }
        });

        viewModel.getSubscriptionDelete().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // After a delete the list is fetched again instead of removing the row locally,
                // and a "subscribeDelete" event informs other bus observers.
                viewModel.getSubscribeRouteSupplysGoods(context);
                LiveDataBus.get().with("subscribeDelete", String.class).setValue("subscribeDelete");
            }
        });

        viewModel.getSubscriptionCheck().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String open) {
                // "0" means a new route may be added; any other value opens the member dialog,
                // whose confirm goes to MemberCenterActivity and whose back button does nothing.
                if (open.equals("0")) {
                    startActivity(new Intent(SubscribeRouteSupplysGoodsActivity.this, SubscribeRouteAddNewActivity.class));
                } else {
                    DialogUtils.showVipSubDialog(SubscribeRouteSupplysGoodsActivity.this, "添加更多常跑路线", new DialogUtils.OnDialogClick() {
                        @Override
                        public void dialogInnerBack() {

                        }

                        @Override
                        public void dialogInnerSure() {
                            startActivity(new Intent(SubscribeRouteSupplysGoodsActivity.this, MemberCenterActivity.class));
                        }
                    });
                }
            }
        });

    }

    @Override
    protected void initlister() {

        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // When ActivityManager reports MainActivity in the stack, finishing returns to it;
                // otherwise MainActivity is started first so closing this screen still lands
                // there.
                if (ActivityManager.getInstance().existActivity(MainActivity.class)) {
                    finish();
                } else {
                    startActivity(new Intent(SubscribeRouteSupplysGoodsActivity.this, MainActivity.class));
                    finish();
                }
            }
        });

        // Both the list button and the empty-view button run the same check, and its answer
        // arrives on the getSubscriptionCheck observer.
        binding.subscriptionRouteListTvBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                viewModel.checkSubscribeRoute(context);
            }
        });

        binding.subscribeNowTv.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                viewModel.checkSubscribeRoute(context);
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull gesture runs the same load as initData, and the getDataDTO observer
                // finishes the header.
                viewModel.getSubscribeRouteSupplysGoods(SubscribeRouteSupplysGoodsActivity.this);
            }
        });

        mSubscribeRouteAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Delete asks for confirmation first; only the confirm button sends the row's id
                // and position to subscriptionDelete.
                if (view.getId() == R.id.tv_delete) {//删除
                    DialogUtils.showCommonDialog(SubscribeRouteSupplysGoodsActivity.this, "删除后不再推送本条线路的货源，" + "是否删除？", "取消", "确认", new DialogUtils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            int subscribeId = mSubscriptionDataBeans.get(position).getId();
                            int send = mSubscriptionDataBeans.get(position).getSend();
                            int receive = mSubscriptionDataBeans.get(position).getReceive();
                            // The outcome returns through the getSubscriptionDelete observer,
                            // which reloads the list.
                            viewModel.subscriptionDelete(SubscribeRouteSupplysGoodsActivity.this, subscribeId, position);
                        }

                        @Override
                        public void dialogInnerBack() {

                        }
                    });

                } else if (view.getId() == R.id.tv_edit) {//修改
                    // Edit reuses the add screen, passing the route id plus its start and end
                    // codes and names as extras; the add path starts the same screen with no
                    // extras.
                    Intent intent = new Intent(SubscribeRouteSupplysGoodsActivity.this, SubscribeRouteAddNewActivity.class);
                    intent.putExtra("id", mSubscriptionDataBeans.get(position).getId());
                    intent.putExtra("send", mSubscriptionDataBeans.get(position).getSend());
                    intent.putExtra("send_name", mSubscriptionDataBeans.get(position).getStart());
                    intent.putExtra("receive", mSubscriptionDataBeans.get(position).getReceive());
                    intent.putExtra("receive_name", mSubscriptionDataBeans.get(position).getEnd());
                    startActivity(intent);
                }

            }
        });

    }

    /**
     * Builds two right-side items, each 150 wide and full row height, with edit first and delete
     * second; this order sets the indices that onItemMenuClickListener checks.
     */
    SwipeMenuCreator mSwipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        SwipeMenuItem editItem = new SwipeMenuItem(SubscribeRouteSupplysGoodsActivity.this)
                .setImage(R.mipmap.d_subscription_edit_icon)
                .setBackgroundColor(getResources().getColor(R.color.colorPrimary))
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setWidth(150);
        rightMenu.addMenuItem(editItem);

        SwipeMenuItem delteItem = new SwipeMenuItem(SubscribeRouteSupplysGoodsActivity.this)
                .setImage(R.mipmap.d_subscription_delete_icon)
                .setBackgroundColor(getResources().getColor(R.color.color_red_02))
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setWidth(150);
        rightMenu.addMenuItem(delteItem);

    };

    OnItemMenuClickListener onItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // The menu is closed before acting, so the row is back in place when the edit screen
            // or the dialog opens.
            menuBridge.closeMenu();
            // getPosition gives the index of the tapped menu item rather than the row: 0 is edit
            // and 1 is delete, matching the order of mSwipeMenuCreator, while the row comes from
            // adapterPosition.
            int direction = menuBridge.getPosition();
            if (direction == 0) {
                Intent intent = new Intent(SubscribeRouteSupplysGoodsActivity.this, SubscribeRouteAddNewActivity.class);
                intent.putExtra("id", mSubscriptionDataBeans.get(adapterPosition).getId());
                intent.putExtra("send", mSubscriptionDataBeans.get(adapterPosition).getSend());
                intent.putExtra("send_name", mSubscriptionDataBeans.get(adapterPosition).getStart());
                intent.putExtra("receive", mSubscriptionDataBeans.get(adapterPosition).getReceive());
                intent.putExtra("receive_name", mSubscriptionDataBeans.get(adapterPosition).getEnd());
                startActivity(intent);
            } else if (direction == 1) {
                // Same confirmation and delete request as the row's delete button.
                DialogUtils.showCommonDialog(SubscribeRouteSupplysGoodsActivity.this, "删除后不再推送本条线路的货源，" + "是否删除？", "取消", "确认", new DialogUtils.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        int subscribeId = mSubscriptionDataBeans.get(adapterPosition).getId();
                        int send = mSubscriptionDataBeans.get(adapterPosition).getSend();
                        int receive = mSubscriptionDataBeans.get(adapterPosition).getReceive();
                        viewModel.subscriptionDelete(SubscribeRouteSupplysGoodsActivity.this, subscribeId, adapterPosition);
                    }

                    @Override
                    public void dialogInnerBack() {

                    }
                });

            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back-key event is consumed here; only the first key-down without repeat acts, so a
        // held key or the key-up cannot finish the screen twice.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getRepeatCount() == 0) {
                // Same return path as the toolbar exit button.
                if (ActivityManager.getInstance().existActivity(MainActivity.class)) {
                    finish();
                } else {
                    startActivity(new Intent(SubscribeRouteSupplysGoodsActivity.this, MainActivity.class));
                    finish();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void test() {
        Intent intent = new Intent();
        ComponentName comp = new ComponentName("com.ship.yitu", "com.bravatro.driver.ui.subscribe.SubscribeRouteSupplysGoodsActivity");
        intent.setComponent(comp);
        intent.setAction("com.yitu.subscribeRouteAction");
        Bundle bundle = new Bundle();
        bundle.putString("id", "137");
        bundle.putString("msg", "137");
        bundle.putString("openType", "137");
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        Log.e("TestActivity","intentUri:" + intent.toUri(intent.URI_INTENT_SCHEME));

    }

}
