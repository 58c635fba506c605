/*
 * Shows a list of share tasks loaded from driver/share_prepare and lets the driver share an item
 * to WeChat, either to a contact or to moments. The base-class hooks split the setup: onCreate
 * styles the toolbar, initView creates the adapter, initData loads the list and initlister
 * attaches the item click handler, which needs the adapter from initView. When a share starts,
 * getActivityFinish waits five seconds and then reports the share type to driver/share_moment. If
 * the server answers with code 0, the list is loaded again so task progress updates.
 */
package com.bravatro.driver.task;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.bravatro.driver.R;
import com.bravatro.driver.base.BaseNoModelActivity;
import com.bravatro.driver.bean.CommmenBean;
import com.bravatro.driver.common.ShareUtils;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.databinding.ActivityActiveCenterBinding;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.task.adapter.ActivityCentreListAdapter;
import com.bravatro.driver.task.bean.TaskListBean;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.view.LoadingUtils;

import java.util.HashMap;

/**
 * @des 活动中心
 */
public class ActiveCenterActivity extends BaseNoModelActivity<ActivityActiveCenterBinding> {

    private ActivityCentreListAdapter mActivityCentreListAdapter;
    /**
     * These two values are matched against each item's model to pick the share target, and the
     * same string is sent as share_type when the task is reported.
     */
    private String moment = "moment";
    private String members = "members";

    @Override
    protected void onCreate(View mView, Bundle mSavedInstanceState) {
        // The status bar height stored under "statusbarhight" sizes the spacer, so the toolbar
        // sits below the system bar.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight");
        binding.toolBar.toolbarExitBtnBack.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        binding.toolBar.toolbarTitle.setText("活动中心");
        binding.toolBar.toolbarExitBtn.setVisibility(View.GONE);
        binding.toolBar.toolbarExitBtnBack.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarTitle.setTextColor(getResources().getColor(R.color.color_333333));
    }

    @Override
    protected void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mActivityCentreListAdapter = new ActivityCentreListAdapter(this);
        binding.recyclerView.setAdapter(mActivityCentreListAdapter);
    }

    @Override
    protected void initData() {
        //活动列表
        getActivityList();
    }

    @Override
    protected void initlister() {

        // Only taps on the task button are handled, and items whose model is neither "members" nor
        // "moment" do nothing.
        mActivityCentreListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.active_btn_tv) {
                    TaskListBean.DataDTO item = (TaskListBean.DataDTO) adapter.getItem(position);
                    if (item.getModel().equals(members)) {
                        ShareUtils.shareWeixinMember(ActiveCenterActivity.this, item.getUrl(), item.getShare_title(), item.getDesc(), new ShareUtils.SimpleShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {
                                super.onStart(share_media);
                                // Completion is reported when the share starts, not when it
                                // finishes; onResult only calls the superclass.
                                getActivityFinish(members);
                                Log.e("TAG", "onStart: " + share_media.toString());
                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                super.onResult(share_media);
                            }
                        });

                    } else if (item.getModel().equals(moment)) {
                        ShareUtils.shareWeixinCircle(ActiveCenterActivity.this, item.getUrl(), item.getShare_title(), item.getDesc(), new ShareUtils.SimpleShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {
                                super.onStart(share_media);
                                getActivityFinish(moment);
                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                super.onResult(share_media);
                            }
                        });
                    }

                }
            }
        });
    }

    //任务完成
    public void getActivityFinish(String completeType) {
        // Runs on the UI thread after 5 × 1000 = 5000 ms and then sends the completion request.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                getFinish(completeType);
            }
        }, 5*1000);
    }

    private void getActivityList() {
        // The loading indicator is dismissed in both callbacks. This method also runs after each
        // successful completion report, so the list is fetched again.
        LoadingUtils.show(this, "");
        OkGoUtils.httpGetRequest(this, "driver/share_prepare", true, new HashMap<String, Object>(),
                new GsonResponseHandler<TaskListBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        LoadingUtils.dismiss();
                        Utils.showToast(error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, TaskListBean taskListBean) {
                        LoadingUtils.dismiss();
                        // Code 0 replaces the whole adapter list with the returned tasks; any
                        // other code only shows the server message.
                        if (taskListBean.getCode() == 0) {
                            mActivityCentreListAdapter.setList(taskListBean.getData());
                        } else {
                            Utils.showToast(taskListBean.getMsg());
                        }
                    }
                });
    }


    //完成任务
    private void getFinish(String type) {
        // The body is {"share_type": type}, for example {"share_type":"moment"} after a moments
        // share.
        HashMap hashMap = new HashMap();
        hashMap.put("share_type", type);
        Gson gson = new Gson();
        String jsonParams = gson.toJson(hashMap);//将map转化成json
        OkGoUtils.httpPostUpString(this, "driver/share_moment", true, jsonParams, new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, CommmenBean commmenBean) {
                // Only code 0 refreshes the list. Other codes are ignored silently, and only a
                // request failure shows an error.
                if (commmenBean.getCode() == 0) {
                    getActivityList();
                }
            }
        });
    }
}
