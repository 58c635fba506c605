/*
 * Form for posting a buy request: a car type and an optional brand are picked from bottom dialogs,
 * then a description and phone are entered, checked, and sent as JSON to car/buy_car/create.
 * initData starts two GET requests whose successful answers replace the dialogs with ones holding
 * the server lists. Chosen items come back on the LiveDataBus keys car_single_tyep and
 * car_single_brand and are stored in carTypedata and carBrandData, which publishinfo reads. On
 * success a confirm dialog posts car_buy_publish and closes the page; onDestroy drops both
 * observers.
 */
package com.bravatro.driver.buycar;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.bravatro.driver.base.BaseNoModelActivity;
import com.bravatro.driver.bean.ResponseBean;
import com.bravatro.driver.buycar.bean.CarBrandBean;
import com.bravatro.driver.buycar.bean.CarPublishBuyBean;
import com.bravatro.driver.buycar.dialog.CarBrandSelectSingleBottomDialog;
import com.bravatro.driver.buycar.dialog.CarTypeSelectSingleBottomDialog;
import com.bravatro.driver.car.bean.CarTypeBean;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.common.utils.AndroidBug5497Workaround;
import com.bravatro.driver.common.utils.CheckUtil;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.databinding.ActivityCarPublishBuyBinding;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.view.LoadingUtils;
import com.bravatro.driver.view.dialog.CommonDialogManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarPublishBuyActivity extends BaseNoModelActivity<ActivityCarPublishBuyBinding> {

    //车辆品牌
    private CarBrandSelectSingleBottomDialog mCarBrandSelectBottomDialog;

    /**
     * Created either by getCarType with the server list or, if the user taps first, with an empty
     * list; a later successful fetch replaces it.
     */
    private CarTypeSelectSingleBottomDialog mCarTypeSelectBottomDialog;

    /**
     * Set only by the LiveDataBus observers in initData; carTypedata supplies the id sent by
     * publishinfo.
     */
    private CarTypeBean.DataDTO carTypedata;
    private CarBrandBean.DataDTO carBrandData;

    @Override
    protected void onCreate(View rootView, Bundle savedInstanceState) {
        AndroidBug5497Workaround.assistActivity(findViewById(android.R.id.content));
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText("发布买车信息");
    }

    @Override
    protected void initView() {
        // The phone field is prefilled from the value saved under "phone_origin" and stays
        // editable.
        String phone = SpUtil.getInstance().getString("phone_origin");
        binding.etPhone.setText(phone);
    }

    @Override
    protected void initData() {
        getCarType();
        getCarlogoData();

        // Each value posted on this key becomes the chosen type and its description fills tvType;
        // the observer is tied to this activity's lifecycle.
        LiveDataBus.get().with("car_single_tyep", CarTypeBean.DataDTO.class).observe(this, new Observer<CarTypeBean.DataDTO>() {
            @Override
            public void onChanged(CarTypeBean.DataDTO bean) {
                carTypedata = bean;
                binding.tvType.setText(bean.getDescription());
            }
        });

        // Same pattern for the brand: the item is stored and its name shown in tvBrand.
        LiveDataBus.get().with("car_single_brand", CarBrandBean.DataDTO.class).observe(this, new Observer<CarBrandBean.DataDTO>() {
            @Override
            public void onChanged(CarBrandBean.DataDTO bean) {
                carBrandData = bean;
                binding.tvBrand.setText(bean.getName());
            }
        });

    }

    @Override
    protected void initlister() {
        //返回
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });

        binding.tvType.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Built once and reused; before getCarType succeeds it holds an empty list.
                if (mCarTypeSelectBottomDialog == null) {
                    mCarTypeSelectBottomDialog = new CarTypeSelectSingleBottomDialog(CarPublishBuyActivity.this, new ArrayList<>());
                }
                new XPopup.Builder(CarPublishBuyActivity.this)
                        .enableDrag(false)
                        .asCustom(mCarTypeSelectBottomDialog)
                        .show();
            }
        });

        binding.tvBrand.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (mCarBrandSelectBottomDialog == null) {
                    mCarBrandSelectBottomDialog = new CarBrandSelectSingleBottomDialog(CarPublishBuyActivity.this, new ArrayList<>());
                }
                new XPopup.Builder(CarPublishBuyActivity.this)
                        .enableDrag(false)
                        .asCustom(mCarBrandSelectBottomDialog)
                        .show();
            }
        });

        binding.etDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only shows the count against 200, e.g. 57 characters gives "57/200"; it does not
                // cut the text.
                binding.textNumTv.setText(s.length() + "/200");
            }
        });

        binding.tvPulish.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                publishinfo();
            }
        });
    }


    /**
     * 发布信息
     */
    private void publishinfo() {
        // Checks run in order type, description, phone; the first failure shows a toast and
        // returns, so nothing is sent.
        String car_type = binding.tvType.getText().toString();
        String car_brand = binding.tvBrand.getText().toString();
        String meiyuan = binding.etDescribe.getText().toString();
        String phone = binding.etPhone.getText().toString();
        CarPublishBuyBean bean = new CarPublishBuyBean();

        // The type check reads the label text that the car_single_tyep observer sets.
        if (TextUtils.isEmpty(car_type)) {
            Utils.showToast("请选择车辆类型");
            return;
        }

        if (TextUtils.isEmpty(meiyuan)) {
            Utils.showToast("请输入描述");
            return;
        }


        //电话  用户手机号
        if (!CheckUtil.isMobileNO(phone)) {
            Utils.showToast("请输入正确的手机号");
            return;
        }

        // Ids are sent as strings, e.g. a type id of 3 becomes "3".
        bean.setCar_type_id(String.valueOf(carTypedata.getId()));
        // The brand is optional; it is sent only when one was picked.
        if (carBrandData != null) {
            bean.setBrand_id(String.valueOf(carBrandData.getId()));
        }
        bean.setPhone(phone);
        bean.setDescribe(meiyuan);
        // The region is always sent as an empty string.
        bean.setRegion_id("");
        publishSellInfo(bean);
    }


    /**
     * 发布信息
     *
     * @param bean
     */
    public void publishSellInfo(CarPublishBuyBean bean) {
        // The loading indicator shown here is dismissed in both the failure and the success
        // callback.
        LoadingUtils.show(this, "");
        OkGoUtils.httpPostUpString(this, "car/buy_car/create", true, new Gson().toJson(bean), new GsonResponseHandler<ResponseBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showCenterToast("网络异常");
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ResponseBean bean) {
                LoadingUtils.dismiss();

                // Code 0 means the post was accepted; any other code shows the server's msg and
                // keeps the form open.
                if (bean.getCode() == 0) {
                    CommonDialogManager manager = new CommonDialogManager(CarPublishBuyActivity.this);
                    manager.setMessage("温馨提示", "您的信息已发布，审核通过后同步平台", "确定");
                    manager.setOnDialogPositiveClickListener(new CommonDialogManager.onDialogPositiveClickListener() {
                        @Override
                        public void onClick() {
                            //发布求购刷新
                            LiveDataBus.get().with("car_buy_publish").postValue("刷新");
                            finish();
                        }
                    });
                    manager.show();

                } else {
                    Utils.showCenterToast(bean.getMsg());
                }

            }
        });
    }


    /**
     * 获取车辆类型
     */
    public void getCarType() {
        // The type list request sends no parameters.
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(this, "car/car_type", true, params, new GsonResponseHandler<CarTypeBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, CarTypeBean bean) {
                if (bean.getCode() == 0) {
                    // Replaces any empty-list dialog made by an earlier tap, so the next tap shows
                    // the server list.
                    mCarTypeSelectBottomDialog = new CarTypeSelectSingleBottomDialog(CarPublishBuyActivity.this, bean.getData());
                } else {
                    Utils.showToast(bean.getMsg());
                }

            }
        });
    }


    /**
     * 获取车辆品牌
     */
    public void getCarlogoData() {
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(this, "car/logo_list", true, params, new GsonResponseHandler<CarBrandBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, CarBrandBean bean) {
                if (bean.getCode() == 0) {
                    List<CarBrandBean.DataDTO> data = bean.getData();
                    // Same replacement for the brand dialog with the fetched brand list.
                    mCarBrandSelectBottomDialog = new CarBrandSelectSingleBottomDialog(CarPublishBuyActivity.this, data);
                } else {
                    Utils.showToast(bean.getMsg());
                }
                LoadingUtils.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both keys are cleared of this activity's observers when it is destroyed.
        LiveDataBus.get().with("car_single_tyep").removeObservers(this);
        LiveDataBus.get().with("car_single_brand").removeObservers(this);
    }
}
