/*
 * Loads the data a member center screen needs through four independent GET requests and exposes
 * each result through its own LiveData field. Every request follows the same pattern: a response
 * code of 0 publishes the response data, any other code puts the server message into the inherited
 * error LiveData, and onFailure both shows a toast and puts the failure message into error. The
 * four calls share no state, so they may be made in any order or together.
 */
package com.bravatro.driver.ui.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.bravatro.driver.bean.CouponListBean;
import com.bravatro.driver.bean.IndentDataBean;
import com.bravatro.driver.bean.MemBerPriceBean;
import com.bravatro.driver.bean.VipPrivilegeBean;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.lifecycle.BaseViewModel;

import java.util.HashMap;
import java.util.List;

public class MemberCenterViewModel extends BaseViewModel {

    /**
     * Holds the package list from vip/goods; it stays unset until getVipPackageData gets a code 0
     * response, so observers receive nothing before then.
     */
    protected MutableLiveData<List<MemBerPriceBean.DataDTO>> vipPackageData = new MutableLiveData<>();
    protected MutableLiveData<List<IndentDataBean.DataDTO>> vipMemberList = new MutableLiveData();
    protected MutableLiveData<List<CouponListBean.DataDTO>> vipCouponList = new MutableLiveData();
    /**
     * Holds the plain list of strings returned by the setting/get_sys_info lookup that
     * getViprivilege makes.
     */
    protected MutableLiveData<List<String>> vipListString = new MutableLiveData();
    //获取会员套餐数据
    public void getVipPackageData(Context context){
        // Sent empty, so the endpoint is called without any query parameters.
        HashMap<String, Object> hashMap = new HashMap<>();
        OkGoUtils.httpGetRequest(context, "vip/goods", true, hashMap, new GsonResponseHandler<MemBerPriceBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
                // The failure message reaches the user directly through the toast and also reaches
                // every observer of error.
                error.setValue(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, MemBerPriceBean response) {
                // Code 0 counts as success; the data list is published as it arrives, even when
                // null or empty, unlike the paging view models that replace an empty page with a
                // new list.
                if (response.getCode() == 0) {
                    List<MemBerPriceBean.DataDTO> data = response.getData();
                    vipPackageData.setValue(data);
                }else {
                    error.setValue(response.getMsg());
                }
            }
        });
    }

    /**
     * Fetches the list from vip/vip_phone into vipMemberList, treating onFailure and non-zero
     * codes the same way getVipPackageData does.
     */
    public void getVipMemberList(Context context){
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(context, "vip/vip_phone", true, params, new GsonResponseHandler<IndentDataBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
                error.setValue(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, IndentDataBean response) {
                if (response.getCode() == 0) {
                    List<IndentDataBean.DataDTO> data = response.getData();
                    vipMemberList.setValue(data);
                }else {
                    error.setValue(response.getMsg());
                }
            }
        });
    }

    public void getVipCoupon(Context context){
        HashMap<String, Object> params = new HashMap<>();
        // goods_id is fixed at 1, so every call requests coupons for goods id 1 whatever package
        // data was loaded before.
        params.put("goods_id",1);
        OkGoUtils.httpGetRequest(context, "vip/coupon",
                true, params, new GsonResponseHandler<CouponListBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
                error.setValue(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, CouponListBean response) {
                if (response.getCode()==0){
                    List<CouponListBean.DataDTO> data = response.getData();
                    vipCouponList.setValue(data);
                }else {
                    error.setValue(response.getMsg());
                }
            }
        });
    }

    /**
     * Requests the system setting whose key is vip_article and publishes its data, a list of
     * strings, into vipListString.
     */
    public void getViprivilege(Context context){
        HashMap<String, Object> params = new HashMap<>();
        params.put("key","vip_article");
        OkGoUtils.httpGetRequest(context, "setting/get_sys_info",
                true, params,new GsonResponseHandler<VipPrivilegeBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
                error.setValue(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, VipPrivilegeBean response) {
                if (response.getCode()==0){
                    List<String> data = response.getData();
                    vipListString.setValue(data);
                }else {
                    error.setValue(response.getMsg());
                }
            }
        });
    }

    /**
     * Returns the vipPackageData field itself, so callers can both observe it and set values on
     * it.
     */
    public MutableLiveData<List<MemBerPriceBean.DataDTO>> getGetVipPackageData() {
        return vipPackageData;
    }

    public MutableLiveData<List<IndentDataBean.DataDTO>> getVipMemberList() {
        return vipMemberList;
    }
    public MutableLiveData<List<CouponListBean.DataDTO>> getVipCouponList() {
        return vipCouponList;
    }
    public MutableLiveData<List<String>> getVipListString() {
        return vipListString;
    }
}
