/*
 * Collects a truck-for-sale listing and publishes it. The form takes four photos, brand, type,
 * viewing region, price, mileage, registration date, load, power, description, emission standard
 * and phone. initData pre-fills the phone and loads the type, brand and emission options from the
 * server into pickers; observers on two LiveDataBus keys receive the chosen type and brand. A
 * photo slot tap stores its number in mPhotoType, requests permissions and opens ImageSelector,
 * and onActivityResult saves the returned path for that slot. Publishing runs uploadImageData: it
 * checks the photos, calls publishinfo to validate and build mCarPublishSellBean, then compresses
 * and uploads each photo on a ThreadPool worker, writing the returned URLs into the bean before
 * publishSellInfo posts it as JSON.
 */
package com.bravatro.driver.buycar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.bravatro.driver.R;
import com.bravatro.driver.base.BaseNoModelActivity;
import com.bravatro.driver.bean.CommonUploadImageBean;
import com.bravatro.driver.bean.ResponseBean;
import com.bravatro.driver.buycar.bean.CarBrandBean;
import com.bravatro.driver.buycar.bean.CarEmissionBean;
import com.bravatro.driver.buycar.bean.CarPublishSellBean;
import com.bravatro.driver.buycar.dialog.CarBrandSelectSingleBottomDialog;
import com.bravatro.driver.buycar.dialog.CarTypeSelectSingleBottomDialog;
import com.bravatro.driver.buycar.dialog.CommonDataDialog;
import com.bravatro.driver.buycar.dialog.CommonEmissionBottomDialog;
import com.bravatro.driver.car.bean.CarTypeBean;
import com.bravatro.driver.carwash.bean.PhotoBean;
import com.bravatro.driver.common.Keys;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.ThreadPool;
import com.bravatro.driver.common.glide.GlideUtils;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.common.permission.PermissionInterceptor;
import com.bravatro.driver.common.utils.AndroidBug5497Workaround;
import com.bravatro.driver.common.utils.CheckUtil;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.databinding.ActivityCarPulishSellBinding;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.view.LoadingUtils;
import com.bravatro.driver.view.adresss.AddressSelectView;
import com.bravatro.driver.view.adresss.OnAddressSelectItemClickListener;
import com.bravatro.driver.view.adresss.bean.AddressNewSelectBean;
import com.bravatro.driver.view.dialog.CommonDialogManager;
import com.bravatro.driver.view.dialog.DialogUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;

/**
 * Screen for the sell-listing form, bound through ActivityCarPulishSellBinding; the base class
 * supplies binding and the onCreate, initView, initData and initlister hooks used below.
 */
public class CarPublishSellActivity extends BaseNoModelActivity<ActivityCarPulishSellBinding> {
    private AddressSelectView mAddressSelectView;
    private CarTypeSelectSingleBottomDialog mCarTypeSelectBottomDialog;
    /**
     * Both selection dialogs may first be created empty by a click handler and later replaced with
     * server data by getCarType or getCarlogoData.
     */
    private CarBrandSelectSingleBottomDialog mCarBrandSelectBottomDialog;
    /**
     * Created in initData and given its pick listener in initlister, so it must already exist when
     * initlister runs.
     */
    private CommonEmissionBottomDialog mtvCarEmissionDialog;

    /**
     * Parses the registration text that the date picker writes as year-month-day without zero
     * padding; numeric fields parse with fewer digits, so "2023-5-7" is accepted as 7 May 2023 at
     * local midnight.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Set only by the LiveDataBus observers; publishinfo reads its id, so it stays null until a
     * type has been chosen.
     */
    private CarTypeBean.DataDTO carTypedata;
    private CarBrandBean.DataDTO carBrandData;

    /**
     * The region path from the last level-0 pick, passed back into showBottomLocation each time
     * the region picker opens.
     */
    private List<AddressNewSelectBean> mRegionaddressNewSelectBeanList = new ArrayList<>();
    private String region_id;
    /**
     * The item chosen on the emission wheel; publishinfo sends its id as car_emission_id.
     */
    private CarEmissionBean.DataDTO mCarDataEmission;

    /**
     * Slot numbers that photo() receives from the four photo layouts and that mPhotoType is
     * compared against.
     */
    private static final int photoType1 = 1;
    private static final int photoType2 = 2;
    private static final int photoType3 = 3;
    private static final int photoType4 = 4;
    /**
     * Local file paths of the chosen pictures, null until onActivityResult fills a slot;
     * uploadImageData refuses to continue while any of the four is empty.
     */
    private String iv1Path;//车头
    private String iv2Path;//车身长测面
    private String iv3Path;//尾部
    private String iv4Path;//里程表图

    /**
     * Rebuilt on every publish attempt with keys 0 to 3 in slot order; the worker thread iterates
     * it to compress and upload each photo.
     */
    private Map<Integer, PhotoBean> photoBeanMap = new HashMap<>();
    /**
     * Replaced by publishinfo on each attempt; the upload callbacks write the image URLs into it
     * before it is serialized.
     */
    private CarPublishSellBean mCarPublishSellBean;
    /**
     * Written by the upload callbacks and read by the ThreadPool worker, which may run on
     * different threads, so it is volatile; reset to false before each upload run.
     */
    private volatile boolean mUploadFailed;


    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        // Applies the adjustResize workaround so the form can still scroll above the soft
        // keyboard.
        AndroidBug5497Workaround.assistActivity(findViewById(android.R.id.content));

        ViewGroup.LayoutParams layoutParams = binding.statusBarLl.getLayoutParams();
        int statusbarhight = SpUtil.getInstance().getInt("statusbarhight", 75);
        layoutParams.height = statusbarhight;
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText("发布卖车信息");
    }


    @Override
    protected void initView() {
        mAddressSelectView = new AddressSelectView(this);
    }

    @Override
    protected void initData() {
        // The saved phone number is only a default; the user can edit it, and publishinfo checks
        // whatever is in the field.
        String userPhone = SpUtil.getInstance().getString("phone_origin");
        binding.etPhone.setText(userPhone);
        // Both requests are asynchronous; until they succeed, the type and brand dialogs are empty
        // placeholders or null.
        getCarType();
        getCarlogoData();
        // The type dialog reports a choice on this key; the observer follows this activity's
        // lifecycle and is also removed explicitly in onDestroy.
        LiveDataBus.get().with("car_single_tyep", CarTypeBean.DataDTO.class).observe(this, new Observer<CarTypeBean.DataDTO>() {
            @Override
            public void onChanged(CarTypeBean.DataDTO data) {
                carTypedata = data;
                binding.tvType.setText(data.getDescription());
            }
        });

        LiveDataBus.get().with("car_single_brand", CarBrandBean.DataDTO.class).observe(this, new Observer<CarBrandBean.DataDTO>() {
            @Override
            public void onChanged(CarBrandBean.DataDTO data) {
                carBrandData = data;
                binding.tvBrand.setText(data.getName());
            }
        });
        // The wheel stays empty until getCarReslist delivers the emission list.
        mtvCarEmissionDialog = new CommonEmissionBottomDialog(this);
        mtvCarEmissionDialog.setTitle("排放标准");
        getCarReslist();
    }

    @Override
    protected void initlister() {
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        // Each photo layout passes its slot number; mPhotoType changes only once the user picks
        // camera or gallery in the bottom dialog.
        binding.llCar1.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                photo(1);
            }
        });

        binding.llCar2.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                photo(2);
            }
        });

        binding.llCar3.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                photo(3);
            }
        });

        binding.llCar4.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                photo(4);
            }
        });

        binding.tvType.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // If the type list has not loaded or failed to load, an empty dialog is built so
                // the tap still opens something; a later success in getCarType replaces it.
                if (mCarTypeSelectBottomDialog == null) {
                    mCarTypeSelectBottomDialog = new CarTypeSelectSingleBottomDialog(CarPublishSellActivity.this, new ArrayList<>());
                }
                new XPopup.Builder(CarPublishSellActivity.this)
                        .enableDrag(false)
                        .asCustom(mCarTypeSelectBottomDialog)
                        .show();
            }
        });
        // The picked item is cast to the emission bean, and the label shown is the wheel's own
        // formatted text for that position.
        mtvCarEmissionDialog.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                mCarDataEmission = (CarEmissionBean.DataDTO) item;
                binding.tvEmission.setText(mtvCarEmissionDialog.getWheelView().formatItem(position));
            }
        });

        binding.tvBrand.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Same fallback as for the type dialog: an empty brand dialog until getCarlogoData
                // succeeds.
                if (mCarBrandSelectBottomDialog == null) {
                    mCarBrandSelectBottomDialog = new CarBrandSelectSingleBottomDialog(CarPublishSellActivity.this, new ArrayList<>());
                }
                new XPopup.Builder(CarPublishSellActivity.this)
                        .enableDrag(false)
                        .asCustom(mCarBrandSelectBottomDialog)
                        .show();
            }
        });

        CommonDataDialog picker = new CommonDataDialog(this);
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so one is added for the picker; for example, January gives
        // 0 and the picker receives 1.
        picker.setDefaultValue(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                // Writes the date without zero padding, e.g. 2024-3-9, which publishinfo later
                // parses with format.
                binding.tvRegistrationTime.setText(year + "-" + month + "-" + day);
            }
        });
        picker.getWheelLayout().setResetWhenLinkage(false);
        binding.tvRegistrationTime.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                //判断输入法是否是显示，那么隐藏
                if (isSoftShowing()) {
                    hideSoftKeyboard(CarPublishSellActivity.this);
                }
                picker.show();
            }
        });

        binding.tvRegion.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mAddressSelectView.showBottomLocation(
                        0,
                        1,
                        mRegionaddressNewSelectBeanList,
                        false,
                        true,
                        "看车地区");
            }
        });
        mAddressSelectView.setOnAddressSelectItemClickListener(new OnAddressSelectItemClickListener() {
            @Override
            public void itemClick(Context baseContext, String id, String seletedContent, int level, List<AddressNewSelectBean> itemSelectIds) {
                //选择了地址
                if (level == 0) {
                    region_id = id;
                    mRegionaddressNewSelectBeanList.clear();
                    mRegionaddressNewSelectBeanList.addAll(itemSelectIds);
                    // An empty label leaves the old text in place, although region_id and the
                    // saved path are still replaced.
                    if (!TextUtils.isEmpty(seletedContent)) {
                        binding.tvRegion.setText(seletedContent);
                    }
                }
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
                // Shows the current length over a fixed 200, e.g. 35 characters gives "35/200".
                binding.textNumTv.setText(s.length() + "/" + 200);
            }
        });

        binding.cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // A checked box means no asking price: the field is cleared and locked, and
                // publishinfo sends "0" instead of reading it.
                if (isChecked) {
                    binding.etSellPrice.setText("");
                    binding.etSellPrice.setEnabled(false);
                } else {
                    binding.etSellPrice.setEnabled(true);
                }
            }
        });

        binding.tvPulish.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                uploadImageData();
            }
        });

        binding.tvEmission.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (isSoftShowing()) {
                    hideSoftKeyboard(CarPublishSellActivity.this);
                }
                mtvCarEmissionDialog.show();
            }
        });
    }

    /**
     * Treats the keyboard as open when the visible frame's bottom sits above two thirds of the
     * decor view height. For example, a decor height of 2400 gives 1600; a bottom of 1400 returns
     * true, and a bottom of 2400 returns false. Multiplying before dividing keeps the integer
     * result exact.
     */
    private boolean isSoftShowing() {
        //获取当前屏幕的大小
        int screenHeight = getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        Log.i("TAG", "screenHigh: " + screenHeight + " rectViewBom : " + rect.bottom);

        return screenHeight * 2 / 3 > rect.bottom;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Keys.IMAGE_REQUESTCODE is the request code passed to ImageSelector for both camera and gallery.
        // mPhotoType, set when the user chose the source, decides which of the four slots receives
        // the first returned path.
        if (requestCode == Keys.IMAGE_REQUESTCODE && data != null) {
            // ImageSelector returns the chosen paths under "select_result"; only the first path is
            // used because each slot holds one picture.
            ArrayList<String> selectPathList = data.getStringArrayListExtra("select_result");
            if (selectPathList != null && selectPathList.size() > 0) {
                String path = selectPathList.get(0);
                if (mPhotoType == photoType1) {
                    iv1Path = path;
                    GlideUtils.loadRoundCircleImage(this, path, binding.ivCar1, 10);
                } else if (mPhotoType == photoType2) {
                    iv2Path = path;
                    GlideUtils.loadRoundCircleImage(this, path, binding.ivCar2, 10);
                } else if (mPhotoType == photoType3) {
                    iv3Path = path;
                    GlideUtils.loadRoundCircleImage(this, path, binding.ivCar3, 10);
                } else if (mPhotoType == photoType4) {
                    iv4Path = path;
                    GlideUtils.loadRoundCircleImage(this, path, binding.ivCar4, 10);
                }
            }
        }
    }


    /**
     * Checks the four photos in slot order and stops at the first missing one with a toast. It
     * then validates the form through publishinfo and uploads everything on a background thread. A
     * complete success ends in publishSellInfo; any failure dismisses the loading view and shows a
     * network-error toast instead.
     */
    private void uploadImageData() {
        photoBeanMap.clear();
        if (TextUtils.isEmpty(iv1Path)) {
            Utils.showCenterToast("请上传车体正面照片");
            return;
        } else {
            // The name strings given here are the keys that uploadImag matches to decide which img
            // field receives the server URL, so the two sets must stay identical.
            photoBeanMap.put(0, new PhotoBean("", iv1Path, "正面照片"));
        }

        if (TextUtils.isEmpty(iv2Path)) {
            Utils.showCenterToast("请上传车体侧面照片");
            return;
        } else {
            photoBeanMap.put(1, new PhotoBean("", iv2Path, "测面照片"));
        }

        if (TextUtils.isEmpty(iv3Path)) {
            Utils.showCenterToast("请上传车体后面照片");
            return;
        } else {
            photoBeanMap.put(2, new PhotoBean("", iv3Path, "后面照片"));
        }

        if (TextUtils.isEmpty(iv4Path)) {
            Utils.showCenterToast("请上传里程表照片");
            return;
        } else {
            photoBeanMap.put(3, new PhotoBean("", iv4Path, "里程照片"));
        }
        // Validation runs before the loading view appears, so a form error only produces a toast
        // and nothing is uploaded.
        if (publishinfo()) {
            LoadingUtils.show(CarPublishSellActivity.this, "");
            // Cleared before the worker starts, so a failure from an earlier attempt cannot block
            // this one.
            mUploadFailed = false;
            ThreadPool.getInstance().addTask(new Runnable() {
                @Override
                public void run() {
                    try {
                        Iterator<Map.Entry<Integer, PhotoBean>> it = photoBeanMap.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry<Integer, PhotoBean> entryPhoto = it.next();
                            PhotoBean photoBean = entryPhoto.getValue();
                            // The checks above already guarantee a path, but an entry without one
                            // is skipped rather than uploaded.
                            if (TextUtils.isEmpty(photoBean.getPath())) {
                                continue;
                            }
                            String path = photoBean.getPath();

                            // Luban's get() compresses synchronously on this worker thread; images
                            // under 100 KB are left uncompressed, and the output goes to the app's
                            // directory from Utils.getPath().
                            List<File> resultList = Luban.with(CarPublishSellActivity.this)
                                    .load(path)
                                    .ignoreBy(100)
                                    .setTargetDir(Utils.getPath())
                                    .get();

                            uploadImag((ArrayList<File>) resultList, photoBean, mCarPublishSellBean);
                        }
                        // If an upload callback has already flagged a failure, the listing is not
                        // published; that callback has already dismissed the loading view and
                        // shown the toast.
                        if (mUploadFailed) {
                            return;
                        }

                        // publishSellInfo is posted to the UI thread once every photo in the map
                        // has uploaded.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                publishSellInfo(mCarPublishSellBean);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadingUtils.dismiss();
                                Toast.makeText(CarPublishSellActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            });

        }


    }

    /**
     * Validates the form in screen order: brand, type, region, price, mileage, date, load, power,
     * description, emission and phone. The first empty or invalid field shows a toast and returns
     * false. A new bean is created on every call, so image URLs from an earlier attempt never
     * carry over.
     */
    public boolean publishinfo() {
        mCarPublishSellBean = new CarPublishSellBean();
        String sTypeStr = binding.tvType.getText().toString();
        String brandtv = binding.tvBrand.getText().toString();

        if (TextUtils.isEmpty(brandtv)) {
            Utils.showToast("请选择车辆品牌");
            return false;
        }
        if (TextUtils.isEmpty(sTypeStr)) {
            Utils.showToast("请选择车辆类型");
            return false;
        }
        String watchCarRegionStr = binding.tvRegion.getText().toString().trim();

        if (TextUtils.isEmpty(watchCarRegionStr)) {
            Utils.showToast("请选择看车地区");
            return false;
        }
        // region_id comes from the last level-0 pick in the region picker, not from the label text
        // checked above.
        mCarPublishSellBean.setRegion_id(region_id);

        String sellPriceStr = binding.etSellPrice.getText().toString().trim();
        if (binding.cbSelect.isChecked()) {
            // "0" is sent as the price whenever the no-price box is checked.
            mCarPublishSellBean.setSell_price("0");
        } else {
            if (TextUtils.isEmpty(sellPriceStr) && TextUtils.isEmpty(sellPriceStr)) {
                Utils.showToast("请输入购车预算");
                return false;
            }
            mCarPublishSellBean.setSell_price(sellPriceStr);
        }

        String mileageDrivenStr = binding.etMileageDriven.getText().toString().trim();
        if (TextUtils.isEmpty(mileageDrivenStr)) {
            Utils.showToast("请输入行驶里程");
            return false;
        }
        mCarPublishSellBean.setMileage_driven(mileageDrivenStr);


        String registrationTimeStr = binding.tvRegistrationTime.getText().toString().trim();

        if (TextUtils.isEmpty(registrationTimeStr)) {
            Utils.showToast("请选择上牌日期");
            return false;
        }

        // Stored as seconds since the epoch; for example, a parse result of 1700000000000 ms
        // becomes "1700000000". If parsing fails, the field stays unset and validation continues.
        try {
            Date parse = format.parse(registrationTimeStr);
            long times = parse.getTime();
            mCarPublishSellBean.setRegistration_time("" + (times / 1000));
        } catch (Exception e) {
            e.fillInStackTrace();
        }

        String approvedLoadStr = binding.etLoad.getText().toString().trim();
        if (TextUtils.isEmpty(approvedLoadStr)) {
            Utils.showToast("请输入核定载重");
            return false;
        }
        mCarPublishSellBean.setLoad(approvedLoadStr);


        String powerStr = binding.etPower.getText().toString();
        if (TextUtils.isEmpty(powerStr)) {
            Utils.showToast("请输入马力");
            return false;
        }
        mCarPublishSellBean.setPower(powerStr);

        String describeStr = binding.etDescribe.getText().toString() + "";
        if (TextUtils.isEmpty(describeStr)) {
            Utils.showToast("请输入描述");
            return false;
        }
        mCarPublishSellBean.setDescribe(describeStr);


        String emissionStr = binding.tvEmission.getText().toString() + "";
        if (TextUtils.isEmpty(emissionStr)) {
            Utils.showToast("请选择排放标准");
            return false;
        }
        // The id comes from the item picked on the emission wheel, while the check above only
        // looks at the displayed text.
        mCarPublishSellBean.setCar_emission_id(mCarDataEmission.getId());


        String phoneStr = binding.etPhone.getText().toString().trim();
        // CheckUtil.isMobileNO decides whether the number is acceptable; a rejected number stops
        // the publish with a toast.
        if (!CheckUtil.isMobileNO(phoneStr)) {
            Utils.showToast("请输入正确的手机号");
            return false;
        }
        mCarPublishSellBean.setPhone(phoneStr);
        // The type and brand ids come from the objects delivered by the LiveDataBus observers, not
        // from the text checked above.
        mCarPublishSellBean.setCar_type_id(String.valueOf(carTypedata.getId()));
        mCarPublishSellBean.setBrand_id(String.valueOf(carBrandData.getId()));

        return true;
    }

    /**
     * Posts the compressed files under the form field "image" to setting/upload_image. When the
     * response code is 0, the returned data string goes into the img field chosen by the photo's
     * name. Any other code, or a transport failure, sets mUploadFailed and dismisses the loading
     * view on the UI thread.
     */
    public void uploadImag(ArrayList<File> files, PhotoBean photoBean, CarPublishSellBean carPublishSellBean) {
        HashMap hashMap = new HashMap<String, Object>();
        OkGoUtils.httpUploadExecuteRequest(this, "setting/upload_image", true, hashMap, "image", files, new GsonResponseHandler<CommonUploadImageBean>() {
            @Override
            public void onFailure(int code, String msg) {
                mUploadFailed = true;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingUtils.dismiss();
                        Toast.makeText(CarPublishSellActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onSuccess(int code, CommonUploadImageBean bean) {
                if (bean.getCode() == 0) {
                    String data = bean.getData();
                    // Names are compared exactly, so a name not in these four branches uploads the
                    // file but fills no field.
                    if (photoBean.getName().equals("正面照片")) {
                        carPublishSellBean.setImg1(data);
                    } else if (photoBean.getName().equals("测面照片")) {
                        carPublishSellBean.setImg2(data);
                    } else if (photoBean.getName().equals("后面照片")) {
                        carPublishSellBean.setImg3(data);
                    } else if (photoBean.getName().equals("里程照片")) {
                        carPublishSellBean.setImg4(data);
                    }
                } else {
                    mUploadFailed = true;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingUtils.dismiss();
                            Toast.makeText(context, "网络异常", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }


    /**
     * Gson serializes every bean field into the JSON body posted to car/car_goods/create. The
     * loading view is dismissed on both success and failure. A response code of 0 opens a
     * confirmation dialog; any other code shows the server's message.
     */
    public void publishSellInfo(CarPublishSellBean bean) {
        Gson gson = new Gson();
        String jsononfo = gson.toJson(bean);
        OkGoUtils.httpPostUpString(CarPublishSellActivity.this, "car/car_goods/create", true, jsononfo, new GsonResponseHandler<ResponseBean>() {
            @Override
            public void onFailure(int fil, String msg) {
                Utils.showCenterToast("网络异常");
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(int successState, ResponseBean bean) {
                LoadingUtils.dismiss();
                if (bean.getCode() == 0) {
                    CommonDialogManager commonDialog = new CommonDialogManager(CarPublishSellActivity.this);
                    commonDialog.setMessage("温馨提示", "您的信息已发布，审核通过后同步平台", "确定");
                    commonDialog.setOnDialogPositiveClickListener(new CommonDialogManager.onDialogPositiveClickListener() {
                        @Override
                        public void onClick() {
                            // Posts on "car_sell_publish" so a screen observing that key can
                            // reload its list, then closes this form.
                            LiveDataBus.get().with("car_sell_publish").setValue("刷新列表");
                            CarPublishSellActivity.this.finish();
                        }
                    });
                    commonDialog.show();
                } else {
                    Toast.makeText(CarPublishSellActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Zero means no slot has been chosen; onActivityResult and the camera path ignore any value
     * outside 1 to 4.
     */
    private int mPhotoType = 0;

    /**
     * Opens the source chooser: the upper option is the camera and the lower option is the
     * gallery. Cancelling leaves mPhotoType as it was.
     */
    public void photo(int type) {


        DialogUtils.showTakePicBottomDialog(this,
                new DialogUtils.OnBottomDialogClick() {
                    @Override
                    public void dialogInnerUp() {
                        mPhotoType = type;
                        getCameraPremisses(1);//拍照
                    }

                    @Override
                    public void dialogInnerDown() {
                        mPhotoType = type;
                        getCameraPremisses(2);//相册
                    }

                    @Override
                    public void dialogCancel() {
                    }

                });
    }


    /**
     * Both branches hand the source on to takephotoORGallery, which makes the actual permission
     * request.
     */
    private void getCameraPremisses(int type) {
        if (hasCameraPermission()
                || hasManageExternalStoragePermission()) {
            takephotoORGallery(type);

        } else {
            takephotoORGallery(type);

        }
    }

    /**
     * The camera path asks for CAMERA and MANAGE_EXTERNAL_STORAGE, and the gallery path asks only
     * for storage. Both proceed only when every requested permission is granted, and both return
     * results under Keys.IMAGE_REQUESTCODE.
     */
    private void takephotoORGallery(int type) {
        //type 1、拍照  2、相册
        if (type == 1) {
            XXPermissions.with(CarPublishSellActivity.this)
                    .permission(Permission.CAMERA)
                    .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                    .interceptor(new PermissionInterceptor(getResources().getString(R.string.permission_write_upload_publish)))
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (!all) {
                                return;
                            }
                            // The camera opens only when a valid slot has been chosen, so a result
                            // can always be assigned to a photo.
                            if (mPhotoType == photoType1
                                    || mPhotoType == photoType2
                                    || mPhotoType == photoType3
                                    || mPhotoType == photoType4
                            ) {
                                ImageSelector.builder()
                                        .onlyTakePhoto(true)  // 仅拍照，不打开相册
                                        .start(CarPublishSellActivity.this, Keys.IMAGE_REQUESTCODE);
                            }

                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            OnPermissionCallback.super.onDenied(permissions, never);
                        }
                    });

        } else {
            XXPermissions.with(CarPublishSellActivity.this)
                    .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                    .interceptor(new PermissionInterceptor(getResources().getString(R.string.permission_write_upload_publish)))
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (!all) {
                                return;
                            }
                            // The gallery allows a single pick with a square crop ratio of 1, so
                            // onActivityResult receives at most one path.
                            ImageSelector.builder()
                                    .useCamera(false)
                                    .setSingle(true)
                                    .setCropRatio(1f)
                                    .canPreview(true) // 是否可以预览图片
                                    .start(CarPublishSellActivity.this, Keys.IMAGE_REQUESTCODE); // 打开相册
                        }
                    });
        }
    }

    /**
     * On success, replaces the type dialog with one built from the server list, including any
     * empty placeholder a click has already created; a failure leaves the current dialog as it is.
     */
    public void getCarType() {
        HashMap hashMap = new HashMap<String, Object>();

        OkGoUtils.httpGetRequest(this, "car/car_type", true, hashMap, new GsonResponseHandler<CarTypeBean>() {
            @Override
            public void onFailure(int fil, String msg) {
                Utils.showToast(msg);
            }

            @Override
            public void onSuccess(int successState, CarTypeBean bean) {
                if (bean.getCode() == 0) {
                    mCarTypeSelectBottomDialog = new CarTypeSelectSingleBottomDialog(CarPublishSellActivity.this, bean.getData());
                } else {
                    Utils.showToast(bean.getMsg());
                }
            }
        });
    }


    /**
     * Works like getCarType for brands, and it also dismisses the loading view once a response
     * arrives.
     */
    public void getCarlogoData() {
        HashMap hashMap = new HashMap<String, Object>();
        OkGoUtils.httpGetRequest(this, "car/logo_list", true, hashMap, new GsonResponseHandler<CarBrandBean>() {
            @Override
            public void onFailure(int failCode, String msg) {
                Utils.showToast(msg);
            }

            @Override
            public void onSuccess(int successState, CarBrandBean bean) {
                if (bean.getCode() == 0) {
                    List<CarBrandBean.DataDTO> data = bean.getData();
                    mCarBrandSelectBottomDialog = new CarBrandSelectSingleBottomDialog(CarPublishSellActivity.this, data);
                } else {
                    Utils.showToast(bean.getMsg());
                }
                LoadingUtils.dismiss();
            }
        });
    }

    /**
     * Fills the emission wheel when the response code is 0; any other code leaves the wheel empty
     * without a message.
     */
    public void getCarReslist() {
        HashMap hashMap = new HashMap<String, Object>();
        OkGoUtils.httpGetRequest(this, "car/car_emission", true, hashMap, new GsonResponseHandler<CarEmissionBean>() {
            @Override
            public void onFailure(int failCode, String msg) {
                Utils.showToast(msg);
            }

            @Override
            public void onSuccess(int successState, CarEmissionBean bean) {
                if (bean.getCode() == 0) {
                    List<CarEmissionBean.DataDTO> data = bean.getData();
                    mtvCarEmissionDialog.setData(data);
                }
            }
        });
    }

    /**
     * Removes both selection observers when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LiveDataBus.get().with("car_single_tyep").removeObservers(this);
        LiveDataBus.get().with("car_single_brand").removeObservers(this);
    }
}
