/*
 * Fetches recognition types, notice settings, filter categories and customer-service info, and
 * exposes each through its own LiveData. It also sends the voice notice flag back to the server.
 * getNotice and getkefuInfo first write what they receive into global configuration
 * (AppConfigManger and static AppConfig fields) and only then notify observers. setNotice
 * publishes, only on success, the same value it was given. Transport failures and non-zero codes
 * go to the inherited error LiveData, except that getkefuInfo drops non-zero codes silently.
 */
package com.bravatro.driver.ui.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.bravatro.driver.bean.AllTypeBean;
import com.bravatro.driver.bean.ChildFitBean;
import com.bravatro.driver.bean.CommmenBean;
import com.bravatro.driver.bean.kefuInfoBean;
import com.bravatro.driver.constant.AppConfig;
import com.bravatro.driver.constant.AppConfigManger;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.lifecycle.BaseViewModel;
import com.bravatro.driver.voice.bean.SetingNoticeBean;

import java.util.HashMap;
import java.util.List;

public class HomeViewModel extends BaseViewModel {


    /**
     * 获取智能识别运力类型
     */
    protected MutableLiveData<List<AllTypeBean.DataDTO>> AllTypeBean = new MutableLiveData<>();
    /**
     * 获取SettingNoticeBean
     */
    protected MutableLiveData<SetingNoticeBean.DataDTO> setingNoticeBean = new MutableLiveData<>();

    /**
     * 设置语音播报SettingNoticeBean
     */
    protected MutableLiveData<Integer> setNotice = new MutableLiveData<>();

    /**
     * 获取配货大类数据
     */
    protected MutableLiveData<List<ChildFitBean.DataDTO>> ChildFitBean = new MutableLiveData<>();

    /**
     * 获取客服微信
     */
    protected MutableLiveData<kefuInfoBean.DataDTO> mKefuBean = new MutableLiveData<>();


    /**
     * Data is published as received, with no null or empty check.
     */
    public void getSmartRecognition(Context context) {

        OkGoUtils.httpGetRequest(context, "smart_recognition/small_type", true, new HashMap<>(), new GsonResponseHandler<AllTypeBean>() {


            @Override
            public void onFailure(int statusCode, String error_msg) {
                error.setValue(error_msg);
            }

            @Override
            public void onSuccess(int code, AllTypeBean bean) {
                if (bean.getCode() == 0) {
                    List<AllTypeBean.DataDTO> data = bean.getData();
                    // Here AllTypeBean resolves to the field, not the class of the same name,
                    // because Java prefers a variable when a simple name could mean either.
                    AllTypeBean.setValue(data);
                } else {
                    error.setValue(bean.getMsg());
                }

            }
        });


    }

    public void getNotice(Context context) {
        OkGoUtils.httpGetRequest(context, "supply/get_notice", true, new HashMap<>(), new GsonResponseHandler<SetingNoticeBean>() {


            @Override
            public void onFailure(int statusCode, String error_msg) {
                error.setValue(error_msg);
            }

            @Override
            public void onSuccess(int code, SetingNoticeBean bean) {
                if (bean.getCode() == 0) {
                    SetingNoticeBean.DataDTO data = bean.getData();

                    // The global voice flag is saved before the value is posted, so anything
                    // reading AppConfigManger already sees it when observers run.
                    AppConfigManger.setIsVoice(data.getIs_voice());

                    // postValue hands the value to the main thread asynchronously, unlike the
                    // setValue used in most other callbacks here.
                    setingNoticeBean.postValue(data);
                } else {
                    error.setValue(bean.getMsg());
                }

            }
        });

    }

    /**
     * isVoice is sent under the key is_notice. On success the argument itself, not anything from
     * the response, is echoed to setNotice observers.
     */
    public void setNotice(Context context, int isVoice) {
        HashMap<String, Object> rootMap = new HashMap<>();
        rootMap.put("is_notice", isVoice);

        OkGoUtils.httpPostUpString(context, "supply/set_notice_attr", true, new Gson().toJson(rootMap), new GsonResponseHandler<CommmenBean>() {


            @Override
            public void onFailure(int statusCode, String error_msg) {
                error.setValue(error_msg);
            }

            @Override
            public void onSuccess(int code, CommmenBean bean) {
                if (bean.getCode() == 0) {
                    setNotice.postValue(isVoice);

                } else {
                    error.setValue(bean.getMsg());
                }

            }
        });

    }


    public void getSupplyFilterSetting(Context context) {

        OkGoUtils.httpGetRequest(context, "supply/filter_setting", true, new HashMap<>(), new GsonResponseHandler<ChildFitBean>() {


            @Override
            public void onFailure(int statusCode, String error_msg) {
                error.setValue(error_msg);
            }

            @Override
            public void onSuccess(int code, ChildFitBean bean) {
                if (bean.getCode() == 0) {
                    List<ChildFitBean.DataDTO> data = bean.getData();
                    // As with AllTypeBean, this simple name means the field, not the ChildFitBean
                    // class.
                    ChildFitBean.setValue(data);

                } else {
                    error.setValue(bean.getMsg());
                }

            }
        });



    }


    public void getkefuInfo(Context context) {
        OkGoUtils.httpGetRequest(context, "setting/kefu_info", true, new HashMap<>(), new GsonResponseHandler<kefuInfoBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                error.setValue(error_msg);
            }

            @Override
            public void onSuccess(int code, kefuInfoBean bean) {
                if (bean.getCode() == 0) {
                    // The static fields are updated before the LiveData, so later readers of
                    // AppConfig get the new values even without observing mKefuBean.
                    AppConfig.CORP_ID = bean.getData().getWeixin_id();
                    AppConfig.CUSTOMER_SERVICE_URL = bean.getData().getWeixin_url();
                    mKefuBean.setValue(bean.getData());
                }
            }
        });


    }

    public MutableLiveData<kefuInfoBean.DataDTO> getmKefuBean() {
        return mKefuBean;
    }


    public MutableLiveData<List<ChildFitBean.DataDTO>> getChildFitBean() {
        return ChildFitBean;
    }

    public MutableLiveData<Integer> getSetNotice() {
        return setNotice;
    }

    /**
     * Replacing the LiveData leaves earlier observers registered on the old instance, and later
     * setNotice results reach only the new one.
     */
    public void setSetNotice(MutableLiveData<Integer> setNotice) {
        this.setNotice = setNotice;
    }

    public MutableLiveData<List<AllTypeBean.DataDTO>> getAllTypeBean() {
        return AllTypeBean;
    }

    public MutableLiveData<SetingNoticeBean.DataDTO> getSetingNoticeBean() {
        return setingNoticeBean;
    }



}
