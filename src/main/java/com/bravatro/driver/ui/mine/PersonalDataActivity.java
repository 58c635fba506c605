/*
 * Profile screen where a driver views their details and uploads an avatar, the two ID card sides,
 * a driving license, a vehicle license and extra document images. A tap sets typeCode and opens a
 * bottom sheet; the chosen camera or album goes through a permission request and starts a picker
 * with the slot's code as request code. onActivityResult passes the image path to compressImage,
 * uploadFaceData uploads the file and gets back a server path, and uploadImageType sends that path
 * to the endpoint picked by typeCode. Profile, extra images and cars come from the view model's
 * observed data; card_front, card_verso, mCardType and typeCode are shared across these
 * asynchronous steps.
 */
package com.bravatro.driver.ui.mine;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.wildma.idcardcamera.camera.IDCardCamera;
import com.bravatro.driver.R;
import com.bravatro.driver.base.BaseActivity;
import com.bravatro.driver.bean.CommenOtherImagBean;
import com.bravatro.driver.bean.CommmenBean;
import com.bravatro.driver.bean.CommonImagBean;
import com.bravatro.driver.bean.CommonUploadImageBean;
import com.bravatro.driver.bean.DriverUserBean;
import com.bravatro.driver.bean.UserDetailInfoBean;
import com.bravatro.driver.car.activity.MyCarListActivity;
import com.bravatro.driver.car.adapter.CarManagerAdapter;
import com.bravatro.driver.car.bean.CarManagerBean;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.glide.GlideUtils;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.common.permission.PermissionInterceptor;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.databinding.ActivityPersonalDataBinding;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.ui.adapter.CommonGridImageAdapter;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.ui.viewmodel.IdentificationCardViewModel;
import com.bravatro.driver.view.LoadingUtils;
import com.bravatro.driver.view.adresss.GridSpacingItemDecoration;
import com.bravatro.driver.view.dialog.DialogUtils;
import com.bravatro.driver.view.itemdecoration.FullyGridLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PersonalDataActivity extends BaseActivity<IdentificationCardViewModel, ActivityPersonalDataBinding> {

    /**
     * Request codes for the picker, also stored in typeCode to mark which slot an image belongs
     * to; the six values are distinct so onActivityResult and uploadImageType can tell them apart.
     */
    private static final int avatar = 1000001;  //头像
    private static final int IdCardFront = 1000002;
    private static final int IdCardBack = 1000003;
    private static final int DriverLicense = 1000004; //驾驶证
    private static final int DrivingLicense = 1000005; //行驶证
    private static final int otherCard = 1000006; //其它证件

    /**
     * Which ID side was uploaded last: 0 for front, 1 for back. Set in uploadImageType just before
     * setAuthentiCation and read in its callback to pick the image to refresh, or the field to
     * clear on rejection.
     */
    private int mCardType = 0;

    /**
     * Server paths of the ID card sides, filled from the profile in setData and after each upload.
     * When both are non-empty the ID tiles and the certify button do nothing; setAuthentiCation
     * always sends both together.
     */
    private String card_front = "";
    private String card_verso = "";

    /**
     * Slot of the image in flight, set before each picker launch and read only after the upload
     * returns, so uploadImageType routes by whatever value it holds at that moment.
     */
    private int typeCode = 0;

    private CarManagerAdapter mCarManagerAdapter; //车辆列表

    /**
     * Starting list for the extra-images grid; observer results replace it through setList.
     */
    private List<CommonImagBean> mImgList = new ArrayList<>();
    private CommonGridImageAdapter mCommonGridImageAdapter;

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        //适配状态栏
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);

        binding.toolbarInclude.toolbarTitle.setText("个人资料");
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initView() {
        // Registers the scroll content as the loading/failure target that showContent and
        // showFailure switch.
        setLoadSir(binding.nsContent);

        mCommonGridImageAdapter = new CommonGridImageAdapter(this, mImgList);

        // Two-column grid with spacing 15, matching the two-column layout manager below.
        binding.rvCarImage.addItemDecoration(new GridSpacingItemDecoration(this, 2, 15, false));
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 2, 1, false);
        //设置布局管理器
        mCommonGridImageAdapter.setSelectMax(6);
        mCommonGridImageAdapter.setPreview(false);
        binding.rvCarImage.setLayoutManager(manager);
        binding.rvCarImage.setAdapter(mCommonGridImageAdapter);

        mCarManagerAdapter = new CarManagerAdapter(this);
        binding.rvCarList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCarList.setAdapter(mCarManagerAdapter);
    }

    @Override
    protected void initData() {
        // Both requests start before the observers are attached; LiveData hands the latest value
        // to an observer when it becomes active, so a quick reply is not lost.
        viewModel.getDetailInfo(this);
        viewModel.getUserImages(this);

        // Each profile result switches the page from loading to content and rebinds every field.
        viewModel.getUserDetail().observe(this, new Observer<UserDetailInfoBean.DataDTO>() {
            @Override
            public void onChanged(UserDetailInfoBean.DataDTO dataDTO) {
                showContent();
                setData(dataDTO);
            }
        });

        viewModel.getImagebean().observe(this, new Observer<List<CommonImagBean>>() {
            @Override
            public void onChanged(List<CommonImagBean> commonImagBeans) {
                mCommonGridImageAdapter.setList(commonImagBeans);
            }
        });

        viewModel.getCarList().observe(this, new Observer<List<CarManagerBean.DataDTO>>() {
            @Override
            public void onChanged(List<CarManagerBean.DataDTO> dataDTOS) {
                mCarManagerAdapter.setList(dataDTOS);
            }
        });


        // Any view model error replaces the page with the failure view showing the message.
        viewModel.getError(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showFailure(s);
            }
        });

        // The ID and license setters below post this event; it re-fetches the profile so setData
        // reloads the images from the server.
        LiveDataBus.get().with("refreshUserInfo", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //刷新用户信息
                viewModel.getDetailInfo(PersonalDataActivity.this);
            }
        });
    }

    @Override
    protected void initlister() {
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });
        binding.personalChangePhonenumTv.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                startActivity(new Intent(PersonalDataActivity.this, EditPhoneActivity.class));
            }
        });
        binding.personalHeadRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // typeCode is set before the sheet opens so the finished upload is routed to the
                // avatar update.
                typeCode = avatar;
                checkPermissionAndTakePhoto(avatar);
            }
        });

        binding.tvCertification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Front is checked first: with front empty it asks for the front, with only back
                // empty it asks for the back, and with both set a tap does nothing.
                if (TextUtils.isEmpty(card_front)) {
                    typeCode = IdCardFront;
                    authentication("请上传身份证正面照片！", IdCardFront);
                } else if (TextUtils.isEmpty(card_verso)) {
                    typeCode = IdCardBack;
                    authentication("请上传身份证国徽照片！", IdCardBack);
                }
            }
        });

        binding.idCardRightSideLl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Once both sides are on record these tiles ignore taps, so a side can only be
                // replaced after the server returns it empty.
                if (!TextUtils.isEmpty(card_front) && !TextUtils.isEmpty(card_verso)) {
                    return;
                }

                typeCode = IdCardFront;
                checkPermissionAndTakePhoto(IdCardFront);
            }
        });

        binding.idCardReverseSideLl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (!TextUtils.isEmpty(card_front) && !TextUtils.isEmpty(card_verso)) {
                    return;
                }

                typeCode = IdCardBack;
                checkPermissionAndTakePhoto(IdCardBack);
            }
        });

        binding.llDriverLicense.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                typeCode = DriverLicense;
                checkPermissionAndTakePhoto(DriverLicense);
            }
        });

        binding.llDriveringLicense.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                typeCode = DrivingLicense;
                checkPermissionAndTakePhoto(DrivingLicense);
            }
        });

        // Called for the grid's add tile; the picked image is uploaded as an extra document.
        mCommonGridImageAdapter.setOnItemClickListener(new CommonGridImageAdapter.OnItemClickListener() {
            @Override
            public void openPicture() {
                typeCode = otherCard;
                checkPermissionAndTakePhoto(otherCard);
            }
        });

        // id is the server id used by the delete request, index the grid position removed locally
        // after it succeeds.
        mCommonGridImageAdapter.setmOnItemDelClickListener(new CommonGridImageAdapter.OnItemDelClickListener() {
            @Override
            public void onItemDelClick(int id, int index) {
                delUserImages(id, index);
            }
        });

        binding.tvAddCar.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                startActivity(new Intent(PersonalDataActivity.this, MyCarListActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Car list is reloaded on every resume, so changes made in the car list screen appear on
        // return.
        viewModel.getCarList(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled camera or picker returns no intent, so there is no path to read.
        if (null == data) {
            return;
        }

        //拍照的图片路径
        if (resultCode == 17) {
            // This branch is chosen by the result code 17, not the request code; the ID card
            // camera's image path is read from the intent and compressed.
            String idImgPaht = IDCardCamera.getImagePath(data);
            if (!TextUtils.isEmpty(idImgPaht)) {
                compressImage(idImgPaht);
            }
        }

        // Picker results for avatar, ID and license slots carry a list of chosen paths; selection
        // is single, so only the first entry is compressed.
        if (requestCode == avatar || requestCode == IdCardFront || requestCode == IdCardBack || requestCode == DriverLicense ||
                requestCode == DrivingLicense && (data != null)) {
            // 图片选择结果回调
            List<String> images = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
            if (images != null && images.size() > 0) {
                compressImage(images.get(0));
            }
        }

        // Extra document images arrive through the same picker result and take the same
        // compress-and-upload path.
        if (requestCode == otherCard && (data != null)) {
            // 图片选择结果回调
            List<String> images = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
            if (images != null && images.size() > 0) {
                compressImage(images.get(0));
            }
        }
    }

    //设置用户信息
    private void setData(UserDetailInfoBean.DataDTO data) {
        // Name and phone come from the nested user object, which is dereferenced without a check.
        UserDetailInfoBean.DataDTO.UserDTO userinfo = data.getUser();

        binding.personalNameTv.setText(userinfo.getRealname() + "");
        binding.personalPhonenumTv.setText(userinfo.getPhone());

        GlideUtils.loadCircleImage(this, userinfo.getAvatar(), binding.personalHeadImg);

        // With authentication 0 the name line shows the phone number and the certify button is
        // shown; any other value hides the button.
        if (userinfo.getAuthentication() == 0) {
            binding.personalNameTv.setText(userinfo.getPhone() + "");
            binding.tvCertification.setVisibility(View.VISIBLE);
        } else {
            binding.tvCertification.setVisibility(View.GONE);
        }

        if (data.getAuthentication() != null) {

            // Besides showing the image, the URLs are stored in card_front and card_verso, which
            // gate the ID tiles and are sent by setAuthentiCation.
            String card_front_url = data.getAuthentication().getCard_front();
            card_front = card_front_url;

            Glide.with(this)
                    .load(card_front_url)
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.personal_identity_front)
                            .error(R.mipmap.personal_identity_front))
                    .into(binding.idcardRightSideImg);

            String card_verso_url = data.getAuthentication().getCard_verso();
            card_verso = card_verso_url;

            Glide.with(this)
                    .load(card_verso_url)
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.personal_identity_front)
                            .error(R.mipmap.personal_identity_front))
                    .into(binding.idcardReverseSideImg);
        }

        // Only the front image of each license is displayed; the back is never shown here.
        if (data.getDriving_license() != null) {
            String card_front_url = data.getDriving_license().getCard_front();
            Glide.with(this)
                    .load(card_front_url)
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.personal_steer_owner)
                            .error(R.mipmap.personal_steer_owner))
                    .into(binding.personalSteerOwner);
        }

        if (data.getVehicle_license() != null) {
            String card_front_url = data.getVehicle_license().getCard_front();
            Glide.with(this)
                    .load(card_front_url)
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.personal_run_owner)
                            .error(R.mipmap.personal_run_owner))
                    .into(binding.personalRunOwner);
        }
    }


    /**
     * Compresses the image into Utils.getPath() and then uploads it; Luban skips files under 50 KB
     * and those the filter rejects. The work runs asynchronously, so the upload starts from the
     * listener callbacks after launch returns.
     */
    public void compressImage(String imagePath) {
        Luban.with(this)
                .load(imagePath)
                .ignoreBy(50)
                .setTargetDir(Utils.getPath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIFs are kept out of compression; for example "scan.GIF"
                        // is lowercased to "scan.gif" and rejected.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadFaceData(file);
                    }

                    // On a compression error the original image is uploaded, as for files the
                    // filter keeps out of compression.
                    @Override
                    public void onError(Throwable e) {
                        uploadFaceData(new File(imagePath));
                    }
                })
                .launch();

    }

    //是否重新认证
    public void authentication(String msg, int type) {
        // Confirming re-enters the camera/album sheet for the given slot; cancelling does nothing
        // and leaves typeCode as the caller set it.
        DialogUtils.showCommonTitleDialog(this, false, "温馨提示", msg, "取消", "确定",
                new DialogUtils.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        checkPermissionAndTakePhoto(type);
                    }

                    @Override
                    public void dialogInnerBack() {
                    }
                });
    }

    //上传图片请求
    private void uploadFaceData(File headImgFile) {
        // No extra form fields are sent; the file goes under the "image" field, and the response's
        // data string is the stored path handed to uploadImageType.
        HashMap<String, Object> params = new HashMap<>();

        ArrayList<File> fileList = new ArrayList<>();
        fileList.add(headImgFile);

        // The loading dialog opened here is closed in both callbacks below.
        LoadingUtils.show(this, "");
        OkGoUtils.httpUploadRequest(this, "setting/upload_image", true, params, "image", fileList, new GsonResponseHandler<CommonUploadImageBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, CommonUploadImageBean response) {
                LoadingUtils.dismiss();
                if (response.getCode() == 0) {
                    String data = response.getData();
                    uploadImageType(data);
                } else {
                    showToast(response.getMsg());
                }
            }
        });

    }

    //图片上传
    public void uploadImageType(String filePath) {
        // Routing uses typeCode at upload completion, not the request code, so the slot chosen by
        // the last tap decides where the path is saved.
        switch (typeCode) {
            case avatar:
                //修改头像
                LiveDataBus.get().with("refresh").setValue("refresh");
                GlideUtils.loadCircleImage(this, filePath, binding.personalHeadImg);
                uploadUserInfo(filePath);
                break;
            case IdCardFront:
            case IdCardBack:
                // The field and mCardType are set before the request, which sends both sides.
                // Example: front just uploaded, back empty, so card_front is the new path and
                // card_verso is "" in the body; on success the user is prompted for the back.
                if (typeCode == IdCardFront) {
                    card_front = filePath;
                    mCardType = 0;
                } else if (typeCode == IdCardBack) {
                    mCardType = 1;
                    card_verso = filePath;
                }

                setAuthentiCation();
                break;
            case DriverLicense:
                // The license image is shown locally before the server records it; a later profile
                // refresh reloads it from the server.
                Glide.with(this)
                        .load(filePath)
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.personal_steer_owner)
                                .error(R.mipmap.personal_steer_owner))
                        .into(binding.personalSteerOwner);
                setDrivingLicense(filePath);
                break;
            case DrivingLicense:
                Glide.with(this)
                        .load(filePath)
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.personal_run_owner)
                                .error(R.mipmap.personal_run_owner))
                        .into(binding.personalRunOwner);
                setVehicleLicense(filePath);
                break;
            case otherCard:
                uploadAddUserImages(filePath); //上传其它证件
                break;
        }
    }

    //修改头像
    private void uploadUserInfo(String filePath) {
        // Only the avatar key is sent, as a JSON body.
        Map<String, String> params = new HashMap<>();
        params.put("avatar", filePath);

        OkGoUtils.httpPostUpString(this, "driver/update_user_info", true, new Gson().toJson(params), new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
                viewModel.getDetailInfo(PersonalDataActivity.this);
            }

            @Override
            public void onSuccess(int statusCode, CommmenBean response) {
                // A code 0 reply needs no further work because the image is already shown; any
                // other code shows the message and restores the profile.
                if (response.getCode() != 0) {
                    Utils.showToast(response.getMsg());
                    viewModel.getDetailInfo(PersonalDataActivity.this);
                }
            }
        });
    }

    //设置身份证认证
    public void setAuthentiCation() {
        // Both current side values are sent on every call, including one still empty.
        Map<String, String> params = new HashMap<>();
        params.put("card_front", card_front);
        params.put("card_verso", card_verso);

        OkGoUtils.httpPostUpString(context, "driver/set_authentication", true, new Gson().toJson(params), new GsonResponseHandler<DriverUserBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, DriverUserBean response) {
                LoadingUtils.dismiss();
                if (response.getCode() == 0) {
                    // On success the side just uploaded is redrawn, and if the other side is still
                    // empty typeCode is switched and the user prompted, chaining front then back
                    // or back then front.
                    if (mCardType == 0) {
                        Glide.with(PersonalDataActivity.this)
                                .load(card_front)
                                .apply(new RequestOptions()
                                        .placeholder(R.mipmap.personal_identity_front)
                                        .error(R.mipmap.personal_identity_front))
                                .into(binding.idcardRightSideImg);

                        if (TextUtils.isEmpty(card_verso)) {
                            typeCode = IdCardBack;
                            authentication("请上传身份证国徽照片！", IdCardBack);
                        }
                    } else {

                        Glide.with(PersonalDataActivity.this)
                                .load(card_verso)
                                .apply(new RequestOptions()
                                        .placeholder(R.mipmap.personal_identity_front)
                                        .error(R.mipmap.personal_identity_front))
                                .into(binding.idcardReverseSideImg);

                        if (TextUtils.isEmpty(card_front)) {
                            typeCode = IdCardFront;
                            authentication("请上传身份证正面照片！", IdCardFront);
                        }
                    }

                    // Stores the returned authentication state in preferences, then posts
                    // refreshUserInfo (re-fetched here by the observer in initData) and refresh.
                    SpUtil.getInstance().putInt("authentication", response.getData().getAuthentication());
                    LiveDataBus.get().with("refreshUserInfo").setValue("refreshuserinfo");
                    LiveDataBus.get().with("refresh").setValue("refresh");
                    Utils.showToast(response.getMsg());
                } else {
                    // On rejection the side just set is cleared, so the ID tiles and certify
                    // button accept a new attempt for it.
                    if (mCardType == 0) {
                        card_front = "";
                    } else {
                        card_verso = "";
                    }

                    Utils.showToast(response.getMsg());
                }
                LoadingUtils.dismiss();
            }
        });
    }

    //设置驾驶证
    private void setDrivingLicense(String filePath) {

        Map<String, String> params = new HashMap<>();
        // Only the front path is sent; the back is always sent empty.
        params.put("card_front", filePath); //代表正面
        params.put("card_verso", ""); //代表反面

        OkGoUtils.httpPostUpString(context, "driver/set_driving_license", true, new Gson().toJson(params), new GsonResponseHandler<DriverUserBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, DriverUserBean response) {
                if (response.getCode() == 0) {
                    // The refresh event reloads the profile so the displayed license comes from
                    // the server.
                    LiveDataBus.get().with("refreshUserInfo").setValue("refreshuserinfo");
                    Utils.showToast(response.getMsg());
                } else {
                    Utils.showToast(response.getMsg());
                }
                LoadingUtils.dismiss();
            }
        });
    }

    //设置行驶证
    private void setVehicleLicense(String filePath) {

        Map<String, String> params = new HashMap<>();
        params.put("card_front", filePath); //代表正面
        params.put("card_verso", ""); //代表反面

        LoadingUtils.show(this, "");
        OkGoUtils.httpPostUpString(context, "driver/set_vehicle_license", true, new Gson().toJson(params), new GsonResponseHandler<DriverUserBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, DriverUserBean response) {
                if (response.getCode() == 0) {
                    LiveDataBus.get().with("refreshUserInfo").setValue("refreshuserinfo");
                    Utils.showToast(response.getMsg());
                } else {
                    Utils.showToast(response.getMsg());
                }
                LoadingUtils.dismiss();
            }
        });
    }

    //添加其它证件
    private void uploadAddUserImages(String filePath) {
        Map<String, String> params = new HashMap<>();
        params.put("img", filePath); //代表图片

        // A successful add appends the image locally with the id from the response, so it can be
        // deleted without reloading the grid.
        OkGoUtils.httpPostUpString(this, "driver/add_user_images", true, new Gson().toJson(params), new GsonResponseHandler<CommenOtherImagBean>() {
            // On failure nothing is added and the error message is shown.
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, CommenOtherImagBean response) {
                if (response.getCode() == 0) {
                    CommonImagBean bean = new CommonImagBean();
                    bean.setImg(filePath);
                    bean.setId(response.getData().getId());

                    mCommonGridImageAdapter.anddata(bean);

                    mCommonGridImageAdapter.notifyDataSetChanged();

                    Utils.showToast(response.getMsg());
                } else {
                    Utils.showToast(response.getMsg());
                }

                LoadingUtils.dismiss();
            }
        });
    }

    //删除用户上传的图片
    private void delUserImages(int id, int index) {
        // The id is serialized as a JSON number in the body.
        Map<String, Integer> params = new HashMap<>();
        params.put("id", id);

        LoadingUtils.show(this, "");
        OkGoUtils.httpPostUpString(this, "driver/del_user_images", true, new Gson().toJson(params), new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, CommmenBean response) {
                if (response.getCode() == 0) {
                    Utils.showToast(response.getMsg());

                    // After removing the item, the change notices are sent from index onward so
                    // later items rebind with their new positions.
                    mCommonGridImageAdapter.remove(index);  //注意这里remove的时候，进行刷新
                    mCommonGridImageAdapter.notifyItemRemoved(index);
                    mCommonGridImageAdapter.notifyItemRangeChanged(index, mCommonGridImageAdapter.getData().size());
                } else {
                    Utils.showToast(response.getMsg());
                }
                LoadingUtils.dismiss();
            }
        });
    }

    private void getCameraPremisses(int type, int code) {
        // Type 1 means camera and 2 album, as passed by checkPermissionAndTakePhoto; either
        // outcome of the checks leads to takephotoORGallery, which requests the permissions it
        // needs itself.
        if (hasCameraPermission() || hasManageExternalStoragePermission()) {
            takephotoORGallery(type, code);
        } else {
            takephotoORGallery(type, code);
        }
    }

    private void takephotoORGallery(int type, final int code) {
        // The camera choice asks for camera and storage access together; the album choice asks
        // only for storage.
        if (type == 1) {
            XXPermissions.with(this)
                    .permission(Manifest.permission.CAMERA)
                    .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                    .interceptor(new PermissionInterceptor(getResources().getString(R.string.permission_write_upload_publish)))
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // A partial grant opens nothing; the user must tap again.
                            if (!all) {
                                return;
                            }


                            // ID sides open the card-framed camera, whose result comes back with
                            // result code 17; every other slot opens the picker in photo-only mode
                            // with the slot's code as request code.
                            if (code == IdCardFront) {
                                IDCardCamera.create(PersonalDataActivity.this).openCamera(IDCardCamera.TYPE_IDCARD_FRONT);
                            } else if (code == IdCardBack) {
                                IDCardCamera.create(PersonalDataActivity.this).openCamera(IDCardCamera.TYPE_IDCARD_BACK);
                            } else {
                                ImageSelector.builder()
                                        .onlyTakePhoto(true)
                                        .start(PersonalDataActivity.this, code);
                            }


                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // Denial falls through to the callback's default handling; nothing is
                            // opened.
                            OnPermissionCallback.super.onDenied(permissions, never);
                        }
                    });
        } else {
            XXPermissions.with(this)
                    // 申请单个权限
                    .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                    .interceptor(new PermissionInterceptor(getResources().getString(R.string.permission_write_upload_publish)))
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (!all) {
                                return;
                            }

                            // Album picking is single-select with a square crop and preview,
                            // started with the slot's code so onActivityResult can route it.
                            ImageSelector.builder()
                                    .useCamera(false) // 设置是否使用拍照
                                    .setSingle(true)  //设置是否单选
                                    .setCropRatio(1.f)  //图片裁剪比例
                                    .canPreview(true) //是否可以预览图片
                                    .start(PersonalDataActivity.this, code); // 打开相册
                        }
                    });
        }
    }

    /**
     * The sheet's top option maps to camera (type 1) and the bottom option to album (type 2).
     */
    private void checkPermissionAndTakePhoto(final int code) {
        showBottomDialog(new OnBottomDialogClick() {
            @Override
            public void dialogInnerUp() {
                getCameraPremisses(1, code);
            }

            @Override
            public void dialogInnerDown() {
                getCameraPremisses(2, code);
            }
        });
    }

    private void showBottomDialog(final OnBottomDialogClick callback) {
        // A new sheet is built on each call, so its listeners are tied to this call's callback.
        final Dialog bottomDialog = new Dialog(this, R.style.Translucent_NoTitle);
        View contentView = getLayoutInflater().inflate(R.layout.bottom_dialog, null);
        TextView goCamera = (TextView) contentView.findViewById(R.id.taking_pictures);
        TextView fromPhoto = (TextView) contentView.findViewById(R.id.choose_album);
        TextView cancel = (TextView) contentView.findViewById(R.id.cancel);

        TextView mSystemPictures = (TextView) contentView.findViewById(R.id.system_pictures);
        // The system pictures row is hidden in the sheet; its listener would show the activity's
        // own overlay and dim background, then close the sheet.
        contentView.findViewById(R.id.system_pic_ll).setVisibility(View.GONE);
        mSystemPictures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                binding.systemPicLl.setVisibility(View.VISIBLE);
                binding.blackTranBgView.setVisibility(View.VISIBLE);

                bottomDialog.dismiss();
            }
        });

        //拍照
        goCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet is dismissed before the callback so it is gone before the permission
                // prompt or picker opens.
                bottomDialog.dismiss();
                callback.dialogInnerUp();
            }
        });

        fromPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
                callback.dialogInnerDown();

            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });

        // The sheet is anchored to the bottom; its width is set after show so the window
        // attributes exist to change.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.setContentView(contentView);
        bottomDialog.show();

        // 使用bottomDialog全屏显示
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = bottomDialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // Width is set to the full display width so the sheet spans the screen.
        p.width = d.getWidth();
        bottomDialog.getWindow().setAttributes(p);
    }

    /**
     * Sheet choices: dialogInnerUp is take photo, dialogInnerDown is pick from album.
     */
    public interface OnBottomDialogClick {
        void dialogInnerUp();

        void dialogInnerDown();
    }
}
