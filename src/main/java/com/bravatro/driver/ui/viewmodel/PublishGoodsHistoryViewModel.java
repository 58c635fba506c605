/*
 * Drives a list of the user's own published supplies: getSupplyList loads pages from
 * supply/my_supply_list, while supplyOffline, supplyCopy and supplyRefresh each act on one supply
 * by id. Paging splits results by page number the same way OwnerPublishGoodsViewModel does, with
 * failures going to the inherited error LiveData. The three per-item actions wrap their request in
 * the inherited showDialog, show the server message as a centered toast, and on code 0 publish the
 * caller's list position as a string to their own LiveData.
 */
package com.bravatro.driver.ui.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.bravatro.driver.bean.CommmenBean;
import com.bravatro.driver.bean.SupplyListBean;
import com.bravatro.driver.common.ToastUtil;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.lifecycle.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PublishGoodsHistoryViewModel extends BaseViewModel {
    protected MutableLiveData<List<SupplyListBean.DataDTO>> supplyRefreshListData = new MutableLiveData<>();
    protected MutableLiveData<List<SupplyListBean.DataDTO>> supplyLoadMoreListData = new MutableLiveData<>();
    /**
     * Each of these three carries a list position converted to text, e.g. position 4 is published
     * as "4"; each stays unset until its matching action succeeds.
     */
    protected MutableLiveData<String> supplyOffline = new MutableLiveData<>();
    protected MutableLiveData<String> supply_copy = new MutableLiveData<>();
    protected MutableLiveData<String> supplyRefresh = new MutableLiveData<>();
    /**
     * Returns the supply_copy field itself; a value appears only after supplyCopy gets a code 0
     * response.
     */
    public  MutableLiveData<String> getSupply_copy() {
        return supply_copy;
    }
    /**
     * params is posted as the JSON body unchanged; page is used only to choose between the refresh
     * and load-more LiveData.
     */
    public void getSupplyList(Context context, HashMap<String, Object> params, int page){
        String to_jsonString = new Gson().toJson(params);
        OkGoUtils.httpPostUpString(context, "supply/my_supply_list", true, to_jsonString, new GsonResponseHandler<SupplyListBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                error.setValue(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, SupplyListBean response) {
                if (response.getCode()==0){
                    List<SupplyListBean.DataDTO> data = response.getData();
                    if (page==1) {
                        // A null or empty first page is replaced by a new empty list, so the
                        // refresh observer always receives a non-null list it can show as empty.
                        if (data!=null&&data.size()>0){
                            supplyRefreshListData.setValue(response.getData());
                        }else {
                            supplyRefreshListData.setValue(new ArrayList<>());
                        }
                    }else {
                        // Later pages follow the same rule; for example page 2 with no rows
                        // publishes an empty list, never null, to supplyLoadMoreListData.
                        if (data!=null&&data.size()>0){
                            supplyLoadMoreListData.setValue(response.getData());
                        }else {
                            supplyLoadMoreListData.setValue(new ArrayList<>());
                        }
                    }
                }else {
                    error.setValue(response.getMsg());
                }
            }
        });
    }
    /**
     * Sends supply_id as a GET query to supply/supply_offline; postion is not sent and only comes
     * back through supplyOffline.
     */
    public void supplyOffline(Context context,String supply_id,int postion){
        HashMap<String, Object> params = new HashMap<>();
        params.put("supply_id", supply_id);
        showDialog.setValue(true);
        OkGoUtils.httpGetRequest(context, "supply/supply_offline", true, params, new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                showDialog.loadError(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, CommmenBean response) {
                if (response.getCode()==0){
                    showDialog.loadSuccess(response.getMsg());
                    // postion + "" turns the int into its decimal text, so position 0 becomes "0"
                    // and is delivered like any other value.
                    supplyOffline.setValue(postion+"");
                }else {
                    showDialog.loadError(response.getMsg());
                }
                // Runs after both branches, so the server message is toasted on success and on a
                // non-zero code alike; onFailure toasts nothing.
                ToastUtil.showCenterToast(response.getMsg());
            }
        });
    }
    /**
     * Same flow as supplyOffline but against supply/supply_copy, reporting the position through
     * supply_copy.
     */
    public void supplyCopy(Context context,String supply_id,int postion){
        HashMap<String, Object> params = new HashMap<>();
        params.put("supply_id", supply_id);
        showDialog.setValue(true);
        OkGoUtils.httpGetRequest(context, "supply/supply_copy", true, params, new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                showDialog.loadError(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, CommmenBean response) {
                if (response.getCode()==0){
                    showDialog.loadSuccess(response.getMsg());
                    supply_copy.setValue(postion+"");
                }else {
                    showDialog.loadError(response.getMsg());
                }
                ToastUtil.showCenterToast(response.getMsg());
            }
        });
    }
    /**
     * Same flow against supply/supply_refresh; this class publishes the position to supplyRefresh
     * as text, while the method of the same name in PublishBatchViewModel posts it to
     * publishSupply as an Integer.
     */
    public void supplyRefresh(Context context,String supply_id,int postion){
        HashMap<String, Object> params = new HashMap<>();
        params.put("supply_id", supply_id);
        showDialog.setValue(true);
        OkGoUtils.httpGetRequest(context, "supply/supply_refresh", true, params, new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                showDialog.loadError(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, CommmenBean response) {
                if (response.getCode()==0){
                    showDialog.loadSuccess(response.getMsg());
                    supplyRefresh.setValue(postion+"");
                }else {
                    showDialog.loadError(response.getMsg());
                }
                ToastUtil.showCenterToast(response.getMsg());
            }
        });
    }
    /**
     * 刷新
     * @return
     */
    public  MutableLiveData<List<SupplyListBean.DataDTO>> getSupplyRefreshListData() {
        return supplyRefreshListData;
    }
    /**
     * 加载更多
     * @return
     */
    public  MutableLiveData<List<SupplyListBean.DataDTO>> getSupplyLoadMoreListData() {
        return supplyLoadMoreListData;
    }

    /**
     * Returns the supplyOffline field itself; observers receive the position of each successful
     * offline action as text.
     */
    public  MutableLiveData<String> getSupplyOffline() {
        return supplyOffline;
    }
    public  MutableLiveData<String> getSupplyRefresh() {
        return supplyRefresh;
    }
}
