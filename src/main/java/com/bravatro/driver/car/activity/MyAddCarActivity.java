/*
 * Adds a new vehicle for the driver or edits an existing one, depending on the TYPE extra it is
 * launched with. Loading is chained: car types are fetched first, and their success callback
 * fetches car lengths. In edit mode the lengths callback then calls getInfo, which pre-selects the
 * stored type and length, so it runs only once both adapters hold data. The plate popup fills in
 * the number text and plate type, and saveData collects the selections and posts them as JSON to
 * car/add_driver_car.
 */
package com.bravatro.driver.car.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.bravatro.driver.base.BaseNoModelActivity;
import com.bravatro.driver.bean.ResponseBean;
import com.bravatro.driver.car.adapter.CarLenthAdapter;
import com.bravatro.driver.car.adapter.CarTypeAdapter;
import com.bravatro.driver.car.bean.CarAddInfoRequestBean;
import com.bravatro.driver.car.bean.CarLengthBean;
import com.bravatro.driver.car.bean.CarManagerBean;
import com.bravatro.driver.car.bean.CarTypeBean;
import com.bravatro.driver.car.platenum.CarPlateNumberPopupWindow;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.databinding.ActivityMyAddCarBinding;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.view.adresss.GridSpacingItemDecoration;

import java.util.HashMap;

public class MyAddCarActivity extends BaseNoModelActivity<ActivityMyAddCarBinding> {

    /**
     * Keys of the launch Bundle. TYPE holds TYPEADD or TYPEEDIT, and CONTENT holds the serialized
     * CarManagerBean.DataDTO when editing.
     */
    public static final String TYPE = "TYPE";
    public static final String CONTENT = "CONTENT";
    public static final String ID = "ID";
    public static final String TYPEADD = "1";
    public static final String TYPEEDIT = "2";

    /**
     * Status bar height read from preferences, falling back to 75 when nothing is stored.
     */
    private int mtoolBarHeight=0;
    private CarTypeAdapter mCarTypeAdapter;
    private CarLenthAdapter mCarLenthAdapter;
    private CarPlateNumberPopupWindow carPlateNumberPopupWindow;
    /**
     * Plate type sent on save. It is 1, or the edited car's type, until the plate popup reports a
     * type through type().
     */
    private Integer plattype=1;
    /**
     * Stays null in add mode. getInfo fills it from the edited car, and saveData copies it into
     * the request.
     */
    private String id;//车辆id
    private CarManagerBean.DataDTO carManagerBean;//车辆详情
    private String mtype;//车辆修改还是增加

    @Override
    protected void onCreate(View mView, Bundle mBundle) {
        // Callers must put TYPE in the extras, because mtype is dereferenced by equals below and
        // again in getCarLength.
        Intent mIntent = getIntent();
        if (mIntent != null) {
            Bundle mBundle1 = mIntent.getExtras();
            mtype = mBundle1.getString(TYPE);
            carManagerBean = (CarManagerBean.DataDTO) mBundle1.getSerializable(CONTENT);
        }
        mtoolBarHeight = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.statusBarLl.getLayoutParams().height = mtoolBarHeight;
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        // Any TYPE other than "1" gets the edit title, although only TYPEEDIT triggers getInfo
        // later.
        if(mtype.equals("1")){
            binding.toolbarInclude.toolbarTitle.setText("新增车辆");
        }else{
            binding.toolbarInclude.toolbarTitle.setText("修改车辆");
        }
    }

    /**
     * Both lists use three-column grids. Nested scrolling is turned off so the grids scroll
     * together with the outer scroll view instead of separately.
     */
    @Override
    protected void initView() {

        setLoadSir(binding.scrollViewNsv);
        mCarTypeAdapter=new CarTypeAdapter(this);
        binding.rvType.setLayoutManager(new GridLayoutManager(this,3));
        binding.rvType.addItemDecoration(new GridSpacingItemDecoration(this, 3, 3, false));
        binding.rvType.setAdapter(mCarTypeAdapter);
        mCarLenthAdapter=new CarLenthAdapter(this);
        binding.rvLenth.setLayoutManager(new GridLayoutManager(this,3));
        binding.rvLenth.addItemDecoration(new GridSpacingItemDecoration(this, 3, 3, false));
        binding.rvLenth.setAdapter(mCarLenthAdapter);
        //车牌号弹窗
        carPlateNumberPopupWindow=new CarPlateNumberPopupWindow(this);

        binding.rvLenth.setNestedScrollingEnabled(false);
        binding.rvType.setNestedScrollingEnabled(false);

    }

    /**
     * Starts the type → length → (edit only) getInfo chain. Nothing is preselected until the whole
     * chain has run.
     */
    @Override
    protected void initData() {
        //获取车辆类型
        getCarType();
    }

    @Override
    protected void initlister() {
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        //选择车牌号
        binding.tvNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                carPlateNumberPopupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM | Gravity.LEFT,0,0);
            }
        });
        //选择车牌号
        carPlateNumberPopupWindow.setPopupOnClicklisten(new CarPlateNumberPopupWindow.PopupClickListener() {
            @Override
            public void text(String text) {
                binding.tvNumber.setText(text);
            }

            @Override
            public void type(String type) {
                // The popup reports the plate type as text. It must be numeric, otherwise
                // Integer.valueOf throws.
                plattype=Integer.valueOf(type);
            }
        });
        //保存修改车辆
        binding.tvSave.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                saveData();
            }
        });



    }
    /**
     * GET with no parameters. Whether the response code is 0 or not, the chain continues to
     * getCarLength, so only a transport failure (onFailure) stops it. A nonzero code just leaves
     * the type grid empty.
     */
    public  void getCarType() {
        HashMap<String, Object> map = new HashMap<>();
        OkGoUtils.httpGetRequest(this, "car/car_type", true, map, new GsonResponseHandler<CarTypeBean>() {
            @Override
            public void onFailure(int code, String s) {
                Utils.showToast(s);
                showFailure(s);
            }

            @Override
            public void onSuccess(int code, CarTypeBean response) {
                int codes = response.getCode();
                if (codes == 0) {
                    mCarTypeAdapter.setList(response.getData());
                    mCarTypeAdapter.notifyDataSetChanged();
                } else {
                    showFailure(response.getMsg());
                }
                getCarLength();
            }
        });
    }

    /**
     * Second step of the chain. showContent is called only here, so the load-state view clears
     * once lengths arrive. In edit mode getInfo runs even when the length response code is
     * nonzero.
     */
    public  void getCarLength() {
        HashMap<String, Object> map = new HashMap<>();
        OkGoUtils.httpGetRequest(this, "car/car_length", true, map, new GsonResponseHandler<CarLengthBean>() {
            @Override
            public void onFailure(int code, String s) {
                Utils.showToast(s);
                showFailure(s);
            }

            @Override
            public void onSuccess(int code, CarLengthBean response) {
                int codes = response.getCode();
                if (codes == 0) {
                    showContent();
                    mCarLenthAdapter.setList(response.getData());
                    mCarLenthAdapter.notifyDataSetChanged();
                } else {
                    showFailure(response.getMsg());
                }
                if(mtype.equals(TYPEEDIT)){
                    getInfo();
                }

            }
        });
    }

    /**
     * Needs carManagerBean to be non-null, which holds only when CONTENT was passed. Ids are
     * compared as strings: a stored car_type_id of 5 becomes "5" and is matched against each
     * item's getId(). Only the first match is selected, and if no item matches, that grid stays
     * unselected.
     */
    private void getInfo() {
        id=carManagerBean.getId()+"";
        String carNumber = carManagerBean.getCar_number();
        binding.tvNumber.setText(carNumber);
        // The popup is also told the current plate type, and plattype is overwritten so that
        // saving without reopening the popup keeps the stored type.
        carPlateNumberPopupWindow.setPlatetype(carManagerBean.getLicense_plate_type());
        plattype=Integer.valueOf(carManagerBean.getLicense_plate_type());
        String id0 = carManagerBean.getCar_type_id()+"";
        for (CarTypeBean.DataDTO datum : mCarTypeAdapter.getData()){
            if(datum.getId().equals(id0)){
                datum.setSelect(true);
                mCarTypeAdapter.notifyDataSetChanged();
                break;
            }
        }

        String id1 = String.valueOf(carManagerBean.getCar_length_id());
        for (CarLengthBean.DataDTO datum : mCarLenthAdapter.getData()){
            if(datum.getId().equals(id1)){
                datum.setSelect(true);
                mCarLenthAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Checks run in order: plate number, then type, then length, and the first one that fails
     * shows a toast and stops. If several items in a grid are marked selected, the last one wins,
     * because the loops do not break.
     */
    public void saveData(){
        CarAddInfoRequestBean carAddInfoRequestBean=new CarAddInfoRequestBean();
        carAddInfoRequestBean.setLicense_plate_type(plattype);
        String trim = binding.tvNumber.getText().toString();
        if(trim.isEmpty()){
            Utils.showToast("请选择车牌号");
            return;
        }
        carAddInfoRequestBean.setCar_number(trim);
        for (CarTypeBean.DataDTO datum : mCarTypeAdapter.getData()){
            if(datum.isSelect()){
                carAddInfoRequestBean.setCar_type_id(Integer.valueOf(datum.getId()));
            }
        }
        for (CarLengthBean.DataDTO datum : mCarLenthAdapter.getData()){
            if(datum.isSelect()){
                carAddInfoRequestBean.setCar_length_id(Integer.parseInt(datum.getId()));
            }
        }
        // An id of 0 counts as "not chosen". This also applies to a server item whose id is "0".
        if(carAddInfoRequestBean.getCar_type_id()==0){
            Utils.showToast("请选择车辆类型");
            return;
        }
        if(carAddInfoRequestBean.getCar_length_id()==0){
            Utils.showToast("请选择车长");
            return;
        }

        // Add and edit send the same request. The only difference is this id, which is null when
        // adding.
        carAddInfoRequestBean.setId(id);
        modifyCar(carAddInfoRequestBean);
    }

    /**
     * Posts the Gson JSON of the request to one endpoint for both add and edit. The server message
     * is toasted either way, and the screen closes only on code 0, so the user can correct the
     * input and retry.
     */
    public void modifyCar(CarAddInfoRequestBean requestBean) {
        HashMap<String, Object> map = new HashMap<>();
        OkGoUtils.httpPostUpString(this, "car/add_driver_car", true , new Gson().toJson(requestBean),   new GsonResponseHandler<ResponseBean>() {
            @Override
            public void onFailure(int code, String s) {
                Utils.showToast(s);
            }

            @Override
            public void onSuccess(int codes, ResponseBean response) {
                Utils.showToast(response.getMsg());
                if(response.getCode()==0){
                    finish();
                }

            }
        });
    }
}
