/*
 * Runs the car-wash store information form: it loads the saved store record, lets the user edit
 * it, and submits it. initData calls getWashStoreInfo. The presenter answers through
 * showWashContent, which stores the record and then requests the category list that washScope uses
 * to restore the saved category and services. Photo capture shares mPhotoType across photo, the
 * permission callbacks and onActivityResult, because that field is what routes a returned image to
 * its slot. uploadNext checks each field in turn and writes it into mCarWashRequestBean, then
 * hands the bean, the photo map and the image list to uplaodInfo. washNext reacts to a successful
 * submit.
 */
package com.bravatro.driver.carwash;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.wildma.idcardcamera.camera.IDCardCamera;
import com.bravatro.driver.R;
import com.bravatro.driver.base.mvp.BaseMvpActivity;
import com.bravatro.driver.carwash.adapter.CarWashPhoneAdapter;
import com.bravatro.driver.carwash.adapter.CommonTagItemAdapter;
import com.bravatro.driver.carwash.bean.CarWashRequestBean;
import com.bravatro.driver.carwash.bean.PhotoBean;
import com.bravatro.driver.carwash.bean.UploadCardPersonBean;
import com.bravatro.driver.carwash.bean.WashScopeBean;
import com.bravatro.driver.carwash.mvp.CarShaoInfoPresenter;
import com.bravatro.driver.carwash.mvp.view.CarShaoInfoView;
import com.bravatro.driver.common.CoordinateConverter;
import com.bravatro.driver.common.Keys;
import com.bravatro.driver.common.Location.ICallback;
import com.bravatro.driver.common.Location.LocationData;
import com.bravatro.driver.common.Location.LocationGpsUtils;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.glide.GlideUtils;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.common.permission.PermissionInterceptor;
import com.bravatro.driver.common.utils.AndroidBug5497Workaround;
import com.bravatro.driver.common.utils.CheckUtil;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.databinding.ActivityWashStoreDetailsBinding;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.view.FlowLayoutManager;
import com.bravatro.driver.view.dialog.CommonBottomMultipleSelectDialog;
import com.bravatro.driver.view.dialog.CommonBottomSingleSelectDialog;
import com.bravatro.driver.view.dialog.DialogUtils;
import com.bravatro.driver.view.dialog.time.FilterCarWashTimePopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 洗车店铺信息
 */
public class WashStoreDetailsActivity extends BaseMvpActivity<CarShaoInfoPresenter, ActivityWashStoreDetailsBinding> implements CarShaoInfoView {
    /**
     * Phone list given to the phone adapter at start-up; it holds one entry, the number saved
     * under "phone_origin".
     */
    private ArrayList<String> ContactPersonBean = new ArrayList<>();
    /**
     * Intent extra key under which startActivity stores the page type that initData reads into
     * mType.
     */
    private static final String PAGETYPE = "pagetype";
    /**
     * Slots 1 to 3 are the three store photos (door and two environment shots); slots 4 and 5 are
     * the ID card front and back.
     */
    private static final int photoType1 = 1;
    private static final int photoType2 = 2;
    private static final int photoType3 = 3;
    private static final int photoType4 = 4;
    private static final int photoType5 = 5;
    /**
     * Slot picked in the photo dialog; 0 until a choice is made. The permission callbacks and
     * onActivityResult read it later to decide which camera to open and where the returned image
     * goes.
     */
    private int mPhotoType = 0;
    private CommonBottomSingleSelectDialog mCommonBottomSelectCategory;
    private CarWashPhoneAdapter mPhoneAdapter;
    private CommonBottomMultipleSelectDialog mCommonBottomMultipleSelectCategory;
    private FilterCarWashTimePopupWindow mFilterTimePopupWindow;
    /**
     * Business-hours bounds, either split from the saved "start-end" text or set by the time
     * popup, and passed back to the popup each time it opens.
     */
    private String startTime, endTime;
    private CommonTagItemAdapter mSelectCommonItemAdapter;
    /**
     * Page type from the intent. washNext compares it with "1" and "3" to pick the follow-up
     * screen.
     */
    private String mType;
    /**
     * Category currently chosen, set by washScope when it restores the record or by the
     * single-select dialog; uploadNext reads its category id.
     */
    private WashScopeBean.DataDTO mDataCategoryDTO;
    /**
     * Services of the chosen category; while it is empty the service picker refuses to open.
     */
    private List<WashScopeBean.DataDTO.ScopesDTO> mScopes = new ArrayList<>();
    /**
     * Request sent on submit. showWashContent replaces it with the loaded record, and uploadNext
     * overwrites its fields from the form.
     */
    private CarWashRequestBean mCarWashRequestBean = new CarWashRequestBean();
    /**
     * ID card image URLs, assigned only from the loaded record; while both are non-empty, tapping
     * the ID images does nothing.
     */
    private String cad_front, cad_verso;
    /**
     * Coordinates parsed from the record or taken from a location fix after conversion; uploadNext
     * treats 0 in either one as not yet located.
     */
    public double latitude, longitude; //经纬度


    /**
     * Opens this screen, passing pageType under PAGETYPE so initData can read it.
     */
    public static void startActivity(Activity context, String pageType) {
        Intent intent = new Intent(context, WashStoreDetailsActivity.class);
        intent.putExtra(PAGETYPE, pageType);
        context.startActivity(intent);
    }

    @Override
    protected CarShaoInfoPresenter createPresenter() {
        return new CarShaoInfoPresenter(this);
    }

    /**
     * Applies the keyboard-resize workaround to the content view and sizes the status-bar spacer
     * from the stored height, or 75 px when none is stored.
     */
    @Override
    protected void onCreate(View stateInclude, Bundle savedInstanceState) {
        AndroidBug5497Workaround.assistActivity(findViewById(android.R.id.content));
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
    }

    /**
     * Builds the adapters, dialogs and time popup. initlister attaches listeners to these objects
     * directly, so they must already exist when it runs.
     */
    @Override
    protected void initView() {
        binding.toolbarInclude.toolbarTitle.setText("店铺信息");
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);

        mPhoneAdapter = new CarWashPhoneAdapter(this);
        binding.incBottom.rvPhoneNumber.setAdapter(mPhoneAdapter);
        binding.incBottom.rvPhoneNumber.setLayoutManager(new LinearLayoutManager(this));
        binding.incBottom.rvPhoneNumber.setNestedScrollingEnabled(false);


        //dialog初始化
        mCommonBottomSelectCategory = CommonBottomSingleSelectDialog.newInstance("请选择分类");
        mCommonBottomMultipleSelectCategory = CommonBottomMultipleSelectDialog.newInstance("请选择服务");
        mFilterTimePopupWindow = new FilterCarWashTimePopupWindow(this);

        mSelectCommonItemAdapter = new CommonTagItemAdapter(this);
        FlowLayoutManager manager = new FlowLayoutManager();
        binding.incTop.rvScope.setLayoutManager(manager);
        binding.incTop.rvScope.setAdapter(mSelectCommonItemAdapter);
    }

    /**
     * The default "1" is used only when the activity has no intent at all.
     */
    @Override
    protected void initData() {
        if (getIntent() != null)
            mType = getIntent().getStringExtra(PAGETYPE);
        else
            mType = "1";//正常入驻


        // Shows the stored login phone as the first contact row until showWashContent swaps in the
        // record's own phone list.
        String phoneOrigin = SpUtil.getInstance().getString("phone_origin");
        ContactPersonBean.add(phoneOrigin);
        mPhoneAdapter.setList(ContactPersonBean);

        // Starts the load chain: getWashStoreInfo → showWashContent → getWashScope → washScope.
        mPresenter.getWashStoreInfo();
    }

    /**
     * Wires every control on the form; each click handler acts on fields that showWashContent and
     * washScope may already have filled.
     */
    @Override
    protected void initlister() {
        //退出页面
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });


        //点击添加
        mPhoneAdapter.setOnAddClickListener(new CarWashPhoneAdapter.OnitemAddListtener() {
            @Override
            public void onitemClick(int position) {
                mPhoneAdapter.addData("");
                binding.incBottom.rvPhoneNumber.post(new Runnable() {
                    @Override
                    public void run() {
                        View childAt = binding.incBottom.rvPhoneNumber.getChildAt(binding.incBottom.rvPhoneNumber.getChildCount() - 1);
                        if (childAt != null) {
                            int[] location = new int[2];
                            childAt.getLocationOnScreen(location);
                            // Scrolls the outer scroll view to the new row's on-screen Y
                            // coordinate.
                            binding.nsContent.smoothScrollTo(0, location[1]);
                        }
                    }
                });
            }
        });

        //点击删除
        mPhoneAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.iv_delete) {
                    adapter.removeAt(position);
                }
            }
        });


        //选择分类
        binding.incTop.llSelectCategory.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // With status "2" the category can no longer be changed, so the picker is not
                // opened.
                if ("2".equals(mNew_status))
                    return;
                if (mCommonBottomSelectCategory != null)
                    mCommonBottomSelectCategory.show(getSupportFragmentManager(), "tag");
            }
        });

        // A new category makes the earlier services invalid, so the tag list is cleared and the
        // counter hidden. The multi-select dialog then gets the new category's services, or an
        // empty list when the selection is null.
        mCommonBottomSelectCategory.setOnItemClickListener(new CommonBottomSingleSelectDialog.OnItemClickListener() {
            @Override
            public void itemClick(WashScopeBean.DataDTO mDataCategoryDTO) {
                WashStoreDetailsActivity.this.mDataCategoryDTO = mDataCategoryDTO;
                if (mDataCategoryDTO != null) {
                    binding.incTop.tvSelectCategory.setText(mDataCategoryDTO.getName());
                    mCommonBottomMultipleSelectCategory.setData(mDataCategoryDTO.getScopes());
                    mScopes = mDataCategoryDTO.getScopes();
                } else {
                    binding.incTop.tvSelectCategory.setText("");
                    mScopes = new ArrayList<>();
                    mCommonBottomMultipleSelectCategory.setData(new ArrayList<>());
                }
                binding.incTop.tvNum.setVisibility(View.INVISIBLE);
                mSelectCommonItemAdapter.setList(new ArrayList<>());

            }
        });

        //选择服务
        binding.incTop.llSelectScope.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Services belong to a category, so the user must pick one first.
                if (mScopes.isEmpty()) {
                    Utils.showToast("请先选择分类");
                    return;
                }                //打开dialog
                if (mCommonBottomMultipleSelectCategory != null)
                    mCommonBottomMultipleSelectCategory.show(getSupportFragmentManager(), "tag");
            }
        });

        // The tag adapter mirrors the dialog's selection, and uploadNext reads the submitted
        // service ids from it; for three picks the counter reads "已选3项".
        mCommonBottomMultipleSelectCategory.setOnItemClickListener(new CommonBottomMultipleSelectDialog.OnItemClickListener() {
            @Override
            public void itemClick(List<WashScopeBean.DataDTO.ScopesDTO> list) {
                if (list.isEmpty()) {
                    binding.incTop.tvNum.setVisibility(View.INVISIBLE);
                    mSelectCommonItemAdapter.setList(new ArrayList<>());
                } else {
                    binding.incTop.tvNum.setVisibility(View.VISIBLE);
                    binding.incTop.tvNum.setText("已选" + list.size() + "项");
                    mSelectCommonItemAdapter.setList(list);
                }
            }
        });

        //点击营业时间
        binding.incTop.llSelectTime.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                mFilterTimePopupWindow.showBottom(startTime, endTime);
            }
        });

        // Stores the picked bounds and shows them as "start-end". uploadNext submits that text,
        // and showWashContent splits it on "-" again.
        mFilterTimePopupWindow.setItemOnClickListener(new FilterCarWashTimePopupWindow.OnItemClickListener() {
            @Override
            public void itemClick(String startTimes, String endTimes) {
                WashStoreDetailsActivity.this.startTime = startTimes;
                WashStoreDetailsActivity.this.endTime = endTimes;
                binding.incTop.tvSelectTime.setText(startTimes + "-" + endTimes);
            }
        });

        //点击第一张图片
        binding.incTop.llIv1.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                photo(photoType1);
            }
        });

        binding.incTop.llIv2.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                photo(photoType2);
            }
        });
        binding.incTop.llIv3.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                photo(photoType3);
            }
        });

        // The ID pickers open only while the loaded record lacks at least one ID image; a record
        // with both images keeps them fixed.
        binding.incBottom.idcardRightSideImg.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (TextUtils.isEmpty(cad_front) || TextUtils.isEmpty(cad_verso))
                    photo(photoType4);
            }
        });

        binding.incBottom.idcardReverseSideImg.setOnClickListener(new CustomClickListener() {

            @Override
            protected void onSingleClick(View view) {
                if (TextUtils.isEmpty(cad_front) || TextUtils.isEmpty(cad_verso))
                    photo(photoType5);
            }
        });


        //下一步
        binding.tvSave.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                uploadNext();
            }
        });

        //获取位置信息
        binding.incTop.tvGetAdress.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                getLoacation();
            }
        });

    }

    /**
     * Review status from the loaded record. "0" and "-1" leave the form editable, "5" and "2" lock
     * the name and hide the category row, and "2" also blocks the category click.
     */
    private String mNew_status;

    /**
     * Restores the saved category and services from the category list. It finds the category whose
     * id equals the record's category, marks it selected and loads its services into mScopes and
     * the multi-select dialog. Each saved service id is then matched against those services.
     * Example: saved [3,1] against services 1,2,3 gives the tag list [3,1] and "已选2项". When
     * nothing matches, the counter shows "已选0项".
     */
    @Override
    public void washScope(List<WashScopeBean.DataDTO> list) {
        showContent();
        // Read from mCarWashRequestBean, which showWashContent sets before it requests this list.
        List<Integer> scope = mCarWashRequestBean.getScope();
        List<WashScopeBean.DataDTO.ScopesDTO> smallList = new ArrayList<>();
        smallList.clear();
        int category = mCarWashRequestBean.getCategory();//获取类型
        for (WashScopeBean.DataDTO dataDTO : list) {
            if (dataDTO.getCategory() == category) {
                mDataCategoryDTO = dataDTO;
                dataDTO.setSelect(true);
                String name = dataDTO.getName();
                binding.incTop.tvSelectCategory.setText(name);
                // Cleared and refilled, not replaced, so mScopes keeps its own list object.
                mScopes.clear();
                List<WashScopeBean.DataDTO.ScopesDTO> scopes = dataDTO.getScopes();
                for (int i = 0; i < scope.size(); i++) {
                    for (WashScopeBean.DataDTO.ScopesDTO scopesDTO : scopes) {
                        if (scope.get(i) == scopesDTO.getScope()) {
                            scopesDTO.setSelect(true);
                            smallList.add(scopesDTO);
                        }
                    }
                }

                mScopes.addAll(scopes);
                mCommonBottomMultipleSelectCategory.setData(scopes);
                break;
            }
        }
        binding.incTop.tvNum.setVisibility(View.VISIBLE);
        binding.incTop.tvNum.setText("已选" + smallList.size() + "项");
        mSelectCommonItemAdapter.setList(smallList);
        // The single-select dialog gets the whole list, with the matched category already flagged
        // selected.
        mCommonBottomSelectCategory.setData(list);
    }

    /**
     * Called after a successful submit. Type "1" posts on the "finshWashPage" channel so other
     * pages listening there close, then opens the status page. Type "3" only opens the status
     * page, and any other type just closes this screen.
     */
    @Override
    public void washNext(String info) {
        Utils.showCenterToast(info);
        if (mType.equals("1")) {//正常入驻
            LiveDataBus.get().with("finshWashPage").postValue("结束入驻页面");
            startActivity(new Intent(this, CarWashStoreStausActivity.class));

        } else if (mType.equals("3")) {
            startActivity(new Intent(this, CarWashStoreStausActivity.class));
        }
        finish();

    }

    /**
     * Local paths of newly picked store photos; they stay null until a photo is chosen and are
     * turned into uploads only in uploadNext.
     */
    private String iv1Path, iv2Path, iv3Path;

    /**
     * Fills the form from the loaded record. The record and status are stored before getWashScope,
     * because washScope reads the saved category and services from mCarWashRequestBean.
     */
    @Override
    public void showWashContent(CarWashRequestBean carWashRequestBean) {
        mNew_status = carWashRequestBean.getNew_status();
        this.mCarWashRequestBean = carWashRequestBean;
        mPresenter.getWashScope(this);

        binding.incTop.etName.setText(carWashRequestBean.getName());
        binding.incTop.tvSelectTime.setText(carWashRequestBean.getBusiness_hours());
        String business_hours = carWashRequestBean.getBusiness_hours();
        // "08:00-20:00" splits into start "08:00" and end "20:00"; text without "-" leaves both
        // bounds unchanged.
        if (business_hours != null && business_hours.contains("-")) {
            String[] split = business_hours.split("-");
            if (split != null && split.length >= 2) {
                startTime = split[0];
                endTime = split[1];
            }
        }

        // An empty coordinate leaves the field as it was, which is 0 on first load, so uploadNext
        // asks for a location fix.
        if (!TextUtils.isEmpty(carWashRequestBean.getLat())) {
            latitude = Double.parseDouble(carWashRequestBean.getLat());
        }

        if (!TextUtils.isEmpty(carWashRequestBean.getLon())) {
            longitude = Double.parseDouble(carWashRequestBean.getLon());
        }

        if (!TextUtils.isEmpty(carWashRequestBean.getAddress())) {
            binding.incTop.tvAdress.setText("" + carWashRequestBean.getAddress());
        } else {
            binding.incTop.tvAdress.setHint("请点击选择地址");
        }

        // Keys 0 to 2 are the three store photo slots. Each entry holds the server image with an
        // empty local path, and uploadNext sets the path when the user picks a replacement.
        photoBeanMap.clear();
        PhotoBean photoBean1 = new PhotoBean(mCarWashRequestBean.getWash_img1(), "", "门头照片");
        photoBeanMap.put(0, photoBean1);
        if (!TextUtils.isEmpty(mCarWashRequestBean.getWash_img1())) {
            GlideUtils.loadRoundCircleImage(this, mCarWashRequestBean.getWash_img1(), binding.incTop.iv1, 10);
        }
        PhotoBean photoBean2 = new PhotoBean(mCarWashRequestBean.getWash_img2(), "", "环境照片1");
        photoBeanMap.put(1, photoBean2);
        if (!TextUtils.isEmpty(mCarWashRequestBean.getWash_img2())) {
            GlideUtils.loadRoundCircleImage(this, mCarWashRequestBean.getWash_img2(), binding.incTop.iv2, 10);
        }

        PhotoBean photoBean3 = new PhotoBean(mCarWashRequestBean.getWash_img3(), "", "环境照片2");
        photoBeanMap.put(2, photoBean3);
        if (!TextUtils.isEmpty(mCarWashRequestBean.getWash_img3())) {
            GlideUtils.loadRoundCircleImage(this, mCarWashRequestBean.getWash_img3(), binding.incTop.iv3, 10);
        }

        // An empty or missing phone list keeps the seeded row from initData.
        List<String> phones = carWashRequestBean.getPhones();
        if (phones != null && phones.size() > 0) {
            mPhoneAdapter.setList(phones);
        }


        // Both ID images present: show them with the stored name and number. Otherwise the two
        // tiles show upload prompts.
        CarWashRequestBean.AuthDTO auth = carWashRequestBean.getAuth();
        if (auth != null) {
            cad_front = auth.getCard_front();
            cad_verso = auth.getCard_verso();
            if (!TextUtils.isEmpty(cad_front) && !TextUtils.isEmpty(cad_verso)) {
                GlideUtils.loadRoundCircleImage(this, auth.getCard_front(), binding.incBottom.idcardRightSideImg, 10);
                GlideUtils.loadRoundCircleImage(this, auth.getCard_verso(), binding.incBottom.idcardReverseSideImg, 10);
                binding.incBottom.etName.setText(auth.getName());
                binding.incBottom.etNumber.setText(auth.getCard());
            } else {
                binding.incBottom.idcardRight.setText("上传身份证");
                binding.incBottom.idcardLeft.setText("上传国徽面");
            }
        } else {
            // A record without ID data gets an empty one, which the ID uploads fill and submit reads.
            carWashRequestBean.setAuth(new CarWashRequestBean.AuthDTO());
            binding.incBottom.idcardRight.setText("上传身份证");
            binding.incBottom.idcardLeft.setText("上传国徽面");
        }


        // Statuses other than "0", "-1", "5" and "2" change nothing here.
        if (mNew_status.equals("0") || mNew_status.equals("-1")) {
            //保持可编辑
        } else {
            if (mNew_status.equals("5") || mNew_status.equals("2")) {
                binding.incTop.etName.setEnabled(false);
                binding.incTop.llSelectCategory.setVisibility(View.INVISIBLE);
            }
        }

    }


    /**
     * Handles both image sources. The ID card camera returns its own result code with a file path,
     * and ImageSelector returns a "select_result" list. A null intent means nothing was returned,
     * so the method stops.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data == null) {
            return;
        }

        // ID camera images are uploaded at once; front or back follows mPhotoType.
        if (resultCode == IDCardCamera.RESULT_CODE) {
            //获取图片路径，上传身份证
            final String path = IDCardCamera.getImagePath(data);
            if (!TextUtils.isEmpty(path)) {
                if (mPhotoType == photoType4) {
                    mPresenter.uploadCardFace(path);
                } else if (mPhotoType == photoType5) {
                    mPresenter.uploadCardVerso(path);
                }
            }
        }

        // Both the camera-only selector and the gallery selector return on Keys.IMAGE_REQUESTCODE, so
        // mPhotoType, set before the request, is what decides which slot the result belongs to.
        if (requestCode == Keys.IMAGE_REQUESTCODE && data != null) {
            ArrayList<String> selectedImages = data.getStringArrayListExtra("select_result");
            // 处理返回数据
            if (selectedImages != null && selectedImages.size() > 0) {
                String path = selectedImages.get(0);
                Log.e("DEBUG", "Fragment收到消息" + requestCode + "path" + path);
                // Store photos are only previewed and remembered here; they are uploaded when the
                // form is submitted.
                if (mPhotoType == photoType1) {
                    iv1Path = path;
                    GlideUtils.loadRoundCircleImage(this, path, binding.incTop.iv1, 10);
                } else if (mPhotoType == photoType2) {
                    iv2Path = path;
                    GlideUtils.loadRoundCircleImage(this, path, binding.incTop.iv2, 10);
                } else if (mPhotoType == photoType3) {
                    iv3Path = path;
                    GlideUtils.loadRoundCircleImage(this, path, binding.incTop.iv3, 10);
                } else {
                    // Gallery picks for the ID slots go to the same uploads; any slot other than 4
                    // is sent as the back side.
                    if (mPhotoType == photoType4) {
                        mPresenter.uploadCardFace(path);
                    } else {
                        mPresenter.uploadCardVerso(path);
                    }
                }

            }
        }
    }

    /**
     * Presenter callback after the front image upload. It stores the returned URL and file path in
     * the record's auth data together with the name and ID number that come back with it, and
     * copies those two into the form fields.
     */
    @Override
    public void cardFaceInfo(UploadCardPersonBean.DataDTO dataDTO) {
        GlideUtils.loadRoundCircleImage(this, dataDTO.getUrl(), binding.incBottom.idcardRightSideImg, 10);
        // getAuth is non-null here because showWashContent creates an empty auth object when the
        // record has none.
        mCarWashRequestBean.getAuth().setCard_front(dataDTO.getUrl());
        mCarWashRequestBean.getAuth().setCard_front_file_path(dataDTO.getFile_path());
        mCarWashRequestBean.getAuth().setName(dataDTO.getName());
        mCarWashRequestBean.getAuth().setCard(dataDTO.getIdNumber());

        binding.incBottom.etName.setText(dataDTO.getName());
        binding.incBottom.etNumber.setText(dataDTO.getIdNumber());

    }

    /**
     * Presenter callback after the back image upload; it stores the URL and file path that
     * uploadNext's ID check and the submit depend on.
     */
    @Override
    public void cardVersoInfo(UploadCardPersonBean.DataDTO dataDTO) {
        mCarWashRequestBean.getAuth().setCard_verso(dataDTO.getUrl());
        mCarWashRequestBean.getAuth().setCard_verso_file_path(dataDTO.getFile_path());

        GlideUtils.loadRoundCircleImage(this, dataDTO.getUrl(), binding.incBottom.idcardReverseSideImg, 10);


    }

    /**
     * Writes the address into tvAdress, the text uploadNext submits as the address.
     */
    @Override
    public void setAdress(String adress) {
        binding.incTop.tvAdress.setText(adress);
    }

    /**
     * Shows the camera/gallery sheet for one slot. The upper choice is camera (1) and the lower is
     * gallery (2). mPhotoType is set only when one of them is tapped, so cancelling keeps the
     * earlier slot.
     */
    public void photo(int type) {
        DialogUtils.showTakePicBottomDialog(WashStoreDetailsActivity.this, new DialogUtils.OnBottomDialogClick() {
            @Override
            public void dialogInnerUp() {
                mPhotoType = type;
                getCameraPremisses(1);
            }

            @Override
            public void dialogInnerDown() {
                mPhotoType = type;
                getCameraPremisses(2);

            }


            @Override
            public void dialogCancel() {

            }
        });
    }

    /**
     * If camera or storage permission is already held, the picker opens at once. Otherwise an
     * explanation dialog appears first, and confirming it moves on to the real permission request
     * in takephotoORGallery.
     */
    private void getCameraPremisses(int type) {
        if (hasCameraPermission() || hasManageExternalStoragePermission()) {
            takephotoORGallery(type);
        } else {
            DialogUtils.showCommPermissionDialog(WashStoreDetailsActivity.this, getResources().getString(R.string.permission_write_upload_publish), "", new DialogUtils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    takephotoORGallery(type);
                }

                @Override
                public void dialogInnerBack() {

                }
            });

        }
    }

    /**
     * Type 1 needs camera and storage, type 2 only storage, and either path goes on only if every
     * requested permission is granted. Each result reaches onActivityResult, where mPhotoType
     * chooses the target slot.
     */
    private void takephotoORGallery(int type) {
        if (type == 1) {
            XXPermissions.with(this)
                    .permission(Permission.CAMERA)
                    .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            if (!allGranted)
                                return;
                            // Store photos use the selector in camera-only mode; ID sides use the
                            // ID card camera with the front or back frame.
                            if (mPhotoType == photoType1 || mPhotoType == photoType2 || mPhotoType == photoType3) {
                                ImageSelector.builder()
                                        .onlyTakePhoto(true) // 仅拍照，不打开相册
                                        .start(WashStoreDetailsActivity.this, Keys.IMAGE_REQUESTCODE);
                            } else if (mPhotoType == photoType4) {
                                IDCardCamera.create(WashStoreDetailsActivity.this).openCamera(IDCardCamera.TYPE_IDCARD_FRONT);
                            } else if (mPhotoType == photoType5) {
                                IDCardCamera.create(WashStoreDetailsActivity.this).openCamera(IDCardCamera.TYPE_IDCARD_BACK);
                            }
                        }


                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                        }


                    });
        } else {
            // Gallery mode: single selection, square crop, preview allowed, with the result on the
            // same request code as the camera.
            XXPermissions.with(this)
                    .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            if (!allGranted)
                                return;
                            ImageSelector.builder()
                                    .useCamera(false)        // 不使用相机
                                    .setSingle(true)         // 设置是否单选
                                    .setCropRatio(1.0f)      // 设置裁剪比例
                                    .canPreview(true)        // 是否可以预览图片
                                    .start(WashStoreDetailsActivity.this, Keys.IMAGE_REQUESTCODE); // 打开相册
                        }

                    });
        }


    }

    //提交信息
    private List<String> mWashImgs = new ArrayList<>();
    /**
     * Slot index 0 to 2 → photo entry passed to uplaodInfo. showWashContent fills it from the
     * record and uploadNext adds or updates local picks.
     */
    private Map<Integer, PhotoBean> photoBeanMap = new HashMap<>();

    /**
     * Checks fields in form order and stops at the first failure with a toast. Each value that
     * passes is written into mCarWashRequestBean first, so a failed attempt leaves the earlier
     * fields already updated in the bean. Order: name, category, services, hours, address,
     * coordinates, three photos, ID images, phones.
     */
    public void uploadNext() {
        String name = binding.incTop.etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Utils.showToast("请添加店铺名称");
            return;
        }
        mCarWashRequestBean.setName(name);
        String categoryName = binding.incTop.tvSelectCategory.getText().toString().trim();
        if (TextUtils.isEmpty(categoryName)) {
            Utils.showToast("请选择分类");
            return;
        }

        // mDataCategoryDTO supplies the id; the category text checked above only proves that
        // something is shown.
        int category = mDataCategoryDTO.getCategory();
        mCarWashRequestBean.setCategory(category);

        List<WashScopeBean.DataDTO.ScopesDTO> datas = mSelectCommonItemAdapter.getData();
        if (datas.isEmpty()) {
            Utils.showToast("请选择服务");
            return;
        }
        List<Integer> scopes = new ArrayList<>();
        scopes.clear();
        for (WashScopeBean.DataDTO.ScopesDTO scopesDTO : datas) {
            scopes.add(scopesDTO.getScope());
        }
        mCarWashRequestBean.setScope(scopes);


        String businessHours = binding.incTop.tvSelectTime.getText().toString().trim();
        if (TextUtils.isEmpty(businessHours)) {
            Utils.showToast("请选择营业时间");
            return;
        }
        mCarWashRequestBean.setBusiness_hours(businessHours);


        String adress = binding.incTop.tvAdress.getText().toString().trim();
        if (TextUtils.isEmpty(adress)) {
            Utils.showToast("请选择地址");
            return;
        }
        mCarWashRequestBean.setAddress(adress);


        // A zero latitude or longitude counts as no fix yet.
        if (latitude == 0 || longitude == 0) {
            Utils.showToast("请点击获取位置信息");
            return;
        }
        mCarWashRequestBean.setLat("" + latitude);
        mCarWashRequestBean.setLon("" + longitude);

        // For each slot: with no server image, a local pick is required and becomes a new entry.
        // With a server image, a local pick replaces the path on the entry that showWashContent
        // stored under the same key, which is why get() finds it.
        if (TextUtils.isEmpty(mCarWashRequestBean.getWash_img1())) {
            if (!TextUtils.isEmpty(iv1Path)) {
                PhotoBean photoBean1 = new PhotoBean("", iv1Path, "门头照片");
                photoBeanMap.put(0, photoBean1);
            } else {
                Utils.showToast("请上传照片");
                return;
            }
        } else {
            if (!TextUtils.isEmpty(iv1Path)) {
                PhotoBean photoBean1 = photoBeanMap.get(0);
                photoBean1.setPath(iv1Path);
                photoBeanMap.put(0, photoBean1);
            }
        }

        if (TextUtils.isEmpty(mCarWashRequestBean.getWash_img2())) {
            if (!TextUtils.isEmpty(iv2Path)) {
                PhotoBean photoBean1 = new PhotoBean("", iv2Path, "环境照片1");
                photoBeanMap.put(1, photoBean1);
            } else {
                Utils.showToast("请上传照片");
                return;
            }
        } else {
            if (!TextUtils.isEmpty(iv2Path)) {
                PhotoBean photoBean1 = photoBeanMap.get(1);
                photoBean1.setPath(iv2Path);
                photoBeanMap.put(1, photoBean1);
            }
        }

        if (TextUtils.isEmpty(mCarWashRequestBean.getWash_img3())) {
            if (!TextUtils.isEmpty(iv3Path)) {
                PhotoBean photoBean1 = new PhotoBean("", iv3Path, "环境照片2");
                photoBeanMap.put(2, photoBean1);
            } else {
                Utils.showToast("请上传照片");
                return;
            }
        } else {
            if (!TextUtils.isEmpty(iv3Path)) {
                PhotoBean photoBean1 = photoBeanMap.get(2);
                photoBean1.setPath(iv3Path);
                photoBeanMap.put(2, photoBean1);
            }
        }


        // Both sides must already be uploaded; only URLs stored by showWashContent or the upload
        // callbacks count.
        if (TextUtils.isEmpty(mCarWashRequestBean.getAuth().getCard_front()) || TextUtils.isEmpty(mCarWashRequestBean.getAuth().getCard_verso())) {
            showToast("请上传身份证照片");
            return;
        }

        // Every phone row, including newly added empty ones, must pass CheckUtil.isMobileNO before
        // the list is submitted.
        List<String> phones = mPhoneAdapter.getData();
        for (int i = 0; i < phones.size(); i++) {
            String phone = phones.get(i);
            if (!CheckUtil.isMobileNO(phone)) {
                Utils.showToast("请输入正确的手机号");
                return;
            }
        }
        mCarWashRequestBean.setPhones(phones);


        mPresenter.uplaodInfo(photoBeanMap, mWashImgs, mCarWashRequestBean);
    }

    /**
     * Required by CarShaoInfoView; this screen takes no action on phone verification callbacks.
     */
    @Override
    public void verify_phone() {

    }

    @Override
    public void phoneCodeSucess() {

    }

    @Override
    public void phoneCodeError(String s) {

    }

    /**
     * Gets the store position. If location services are off, a dialog offers the GPS settings and
     * the method stops. With both location permissions held it fetches at once; otherwise it
     * explains, requests them, and fetches only if both are granted.
     */
    public void getLoacation() {
        if (!Utils.isLocationEnabled(WashStoreDetailsActivity.this)) {
            DialogUtils.showCommPermissionDialog(WashStoreDetailsActivity.this, getResources().getString(R.string.location_permission), "取消", new DialogUtils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    Utils.openGpsSettings(WashStoreDetailsActivity.this);
                }

                @Override
                public void dialogInnerBack() {

                }
            });
            return;
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PERMISSION_GRANTED) {
            LocationGpsUtils.getLocation(new ICallback() {
                @Override
                public void onLocationData(LocationData data) {
                    double[] chinaLocation;
                    // The converted pair comes back as [longitude, latitude]; the presenter gets
                    // the same pair for the region lookup, and the fields keep it for submit.
                    chinaLocation = CoordinateConverter.wgs84ToGcj02(data.longitude, data.latitude);
                    latitude = chinaLocation[1];
                    longitude = chinaLocation[0];
                    mPresenter.getRegionData(chinaLocation[0], chinaLocation[1]);
                }

                @Override
                public void onLocationError(String errorCode, String errorInfo) {
                    // On failure the coordinates keep their earlier values, so a record's saved
                    // position still counts at submit.
                    Utils.showToast("定位失败，请稍后重试");
                }
            });
        } else {
            DialogUtils.showCommPermissionDialog(WashStoreDetailsActivity.this, getResources().getString(R.string.setting_location_pernission), "", new DialogUtils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {

                    // Both coarse and fine location are requested together; getting only one
                    // counts as a refusal through the allGranted check.
                    XXPermissions.with(WashStoreDetailsActivity.this)
                            .permission(Permission.ACCESS_COARSE_LOCATION)
                            .permission(Permission.ACCESS_FINE_LOCATION)
                            .interceptor(new PermissionInterceptor())
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean allGranted) {
                                    if (!allGranted)
                                        return;
                                    LocationGpsUtils.getLocation(new ICallback() {
                                        @Override
                                        public void onLocationData(LocationData data) {
                                            double[] chinaLocation;
                                            chinaLocation = CoordinateConverter.wgs84ToGcj02(data.longitude, data.latitude);
                                            latitude = chinaLocation[1];
                                            longitude = chinaLocation[0];
                                            mPresenter.getRegionData(chinaLocation[0], chinaLocation[1]);
                                        }

                                        @Override
                                        public void onLocationError(String errorCode, String errorInfo) {
                                            Utils.showToast("定位失败，请稍后重试");
                                        }
                                    });
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                    OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                                }

                            });
                }

                @Override
                public void dialogInnerBack() {

                }
            });


        }

    }


}
