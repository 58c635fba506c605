/*
 * Supports the supply-detail screen. It loads the detail record, a cached banner list and the
 * qun_view object, and runs the offline and copy actions on a supply by id. Each method sends one
 * OkGoUtils request and writes the outcome into a MutableLiveData read through a getter. The two
 * actions also drive the inherited showDialog state, show a centred toast and post to the
 * GoodsStatus bus key. onCleared sets most of the LiveData fields to null, so callbacks check a
 * field before writing to it and drop any response that arrives after clearing.
 */
package com.bravatro.driver.ui.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.bravatro.driver.bean.CommmenBean;
import com.bravatro.driver.bean.NewBannerBean;
import com.bravatro.driver.bean.SupplyDetailBean;
import com.bravatro.driver.buycar.bean.WxQunBean;
import com.bravatro.driver.common.ToastUtil;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.lifecycle.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 货源详情
 */
public class SupplysGoodsDetailViewModel extends BaseViewModel {
    /**
     * Set only on body code 0, and set to null in onCleared like the other guarded fields.
     */
    protected MutableLiveData<SupplyDetailBean.DataDTO> mSupplyDetailInfo = new MutableLiveData<>();
    protected MutableLiveData<List<NewBannerBean.DataBean>> bannerListData = new MutableLiveData<>();
    protected MutableLiveData<String> supplyOffline = new MutableLiveData<>();
    protected MutableLiveData<String> supply_copy = new MutableLiveData<>();
    /**
     * Receives the server message when supply_detail returns a non-zero code; a transport failure
     * only shows a toast and leaves it unset.
     */
    protected MutableLiveData<String> supplyError = new MutableLiveData<>();
    /**
     * onCleared does not null this field, so getTopWxQun writes to it without a null check.
     */
    protected MutableLiveData<WxQunBean.DataDTO> mWxQunBean = new MutableLiveData<>();

    /**
     * params goes unchanged into the query string.
     */
    public void getSupplysGoodsDetail(Context context, HashMap<String, Object> params) {
        OkGoUtils.httpGetRequest(context, "supply/supply_detail", true, params, new GsonResponseHandler<SupplyDetailBean>() {
            @Override
            public void onFailure(int code, String msg) {
                Utils.showCenterToast(msg);
            }

            @Override
            public void onSuccess(int code, SupplyDetailBean bean) {
                if (bean.getCode() == 0) {
                    SupplyDetailBean.DataDTO dto = bean.getData();
                    // The null check covers a response that arrives after onCleared has nulled the
                    // field.
                    if (mSupplyDetailInfo != null) mSupplyDetailInfo.setValue(dto);
                } else {
                     if (supplyError != null) supplyError.setValue(bean.getMsg());
                }
            }
        });
    }
    /**
     * Requests the carousel with position 2 through the cached GET under the key banner. Except on
     * a transport failure, bannerListData always receives a list: null data, empty data and a
     * non-zero code all give an empty list.
     */
    public void  getBannerData(Context mContext){
        HashMap<String, Object> params = new HashMap<>();
        params.put("position", 2);
        //  加入cache
        OkGoUtils.httpGetCacheRequest(mContext, "setting/carousel", true, params, "banner", new GsonResponseHandler<NewBannerBean>() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(int code, NewBannerBean bean) {
                if (bean.getCode() == 0) {
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        if (bannerListData != null) bannerListData.setValue(bean.getData());
                    } else {
                        if (bannerListData != null) bannerListData.setValue(new ArrayList<>());
                    }
                } else {
                    if (bannerListData != null) bannerListData.setValue(new ArrayList<>());
                    // Only this non-zero-code branch shows a toast; the empty onFailure above
                    // ignores transport failures.
                    ToastUtil.showCenterToast(bean.getMsg());
                }
            }
        });
    }
    /**
     * On body code 0 the loading state resolves as a success, supplyOffline gets the message and
     * GoodsStatus observers are notified; the toast after the branch shows the message in either
     * case.
     */
    public void supplyOffline(Context context,String supply_id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("supply_id", supply_id);
        showDialog.setValue(true);
        OkGoUtils.httpGetRequest(context, "supply/supply_offline", true, params, new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int code, String msg) {
                showDialog.loadError(msg);
            }

            @Override
            public void onSuccess(int code, CommmenBean bean) {
                if (bean.getCode() == 0) {
                    showDialog.loadSuccess(bean.getMsg());
                    // Appending an empty string turns a null message into the text null instead of
                    // passing null on.
                    if (supplyOffline != null) supplyOffline.setValue(bean.getMsg() + "");
                    LiveDataBus.get().with("GoodsStatus").setValue("刷新");
                } else {
                     showDialog.loadError(bean.getMsg());
                }
                ToastUtil.showCenterToast(bean.getMsg());
            }
        });

    }

    /**
     * Works like supplyOffline but calls supply/supply_copy and publishes to supply_copy; unlike
     * supplyAdd it posts only GoodsStatus, not goods_switch_page.
     */
    public void supplyCopy(Context context,String supply_id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("supply_id", supply_id);
        showDialog.setValue(true);
        OkGoUtils.httpGetRequest(context, "supply/supply_copy", true, params, new GsonResponseHandler<CommmenBean>() {

            @Override
            public void onFailure(int code, String msg) {
                showDialog.loadError(msg);
            }

            @Override
            public void onSuccess(int code, CommmenBean bean) {
                if (bean.getCode() == 0) {
                    showDialog.loadSuccess(bean.getMsg());
                    if (supply_copy != null) supply_copy.setValue(bean.getMsg() + "");
                    LiveDataBus.get().with("GoodsStatus").setValue("刷新");
                } else {
                   showDialog.loadError(bean.getMsg());
                }
                ToastUtil.showCenterToast(bean.getMsg());
            }
        });
    }


    /**
     * Success passes the data object, which may be null, to mWxQunBean; both kinds of error are
     * reported through showDialog.loadError rather than through the error LiveData.
     */
    public void getTopWxQun(Context context) {
        OkGoUtils.httpGetRequest(context, "supply/qun_view", true, new HashMap<>(), new GsonResponseHandler<WxQunBean>() {
            @Override
            public void onFailure(int code, String msg) {
                showDialog.loadError(msg);
            }

            @Override
            public void onSuccess(int code, WxQunBean bean) {
                if (bean.getCode() == 0) {
                    WxQunBean.DataDTO dto = bean.getData();
                    mWxQunBean.setValue(dto);
                } else {
                    showDialog.loadError(bean.getMsg());
                }
            }
        });
    }

    public MutableLiveData<String> getSupply_copy() {
        return supply_copy;
    }

    public MutableLiveData<String> getSupplyOffline() {
        return supplyOffline;
    }

    public MutableLiveData<SupplyDetailBean.DataDTO> getmSupplyDetailInfo() {
        return mSupplyDetailInfo;
    }

    public MutableLiveData<List<NewBannerBean.DataBean>> getBannerListData() {
        return bannerListData;
    }

    public MutableLiveData<WxQunBean.DataDTO> getmWxQunBean() {
        return mWxQunBean;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mSupplyDetailInfo = null;
        bannerListData = null;
        supply_copy = null;
        supplyOffline = null;
        supplyError = null;
    }

    /**
     * Returns null once onCleared has run.
     */
    public MutableLiveData<String> getSupplyError() {
        return supplyError;
    }
}
