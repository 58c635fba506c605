/*
 * Shows the driver's profile screen: it loads the user's detail through the view model, fills in
 * name, phone, avatar and the status of the ID card, driving licence, vehicle licence and filing
 * record, and sends each row to the screen that uploads or views that item. Changing the avatar
 * runs as a chain: tapping the head row opens a bottom dialog, the chosen option goes through a
 * permission check, the image selector returns a path in onActivityResult under request code
 * 1000001, Luban compresses it, the file is uploaded, and the returned URL is saved as the avatar.
 * The profile is fetched again from three places: initData, the "refreshUserInfo" bus key and a
 * failed avatar save. Every fetch ends in setData through the observed LiveData.
 */
package com.bravatro.driver.ui.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.bravatro.driver.R;
import com.bravatro.driver.base.BaseActivity;
import com.bravatro.driver.bean.CommmenBean;
import com.bravatro.driver.bean.CommonUploadImageBean;
import com.bravatro.driver.bean.UserDetailInfoBean;
import com.bravatro.driver.car.activity.MyCarListActivity;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.glide.GlideUtils;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.common.permission.PermissionInterceptor;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.databinding.ActivityPersonalDataNewBinding;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.ui.viewmodel.IdentificationCardViewModel;
import com.bravatro.driver.view.LoadingUtils;
import com.bravatro.driver.view.dialog.DialogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * @Description: 个人资料
 */
@Deprecated
public class PersonalDataNewActivity extends BaseActivity<IdentificationCardViewModel, ActivityPersonalDataNewBinding> {
    @Override
    protected void onCreate(View savedInstanceState, Bundle savedInstanceState1) {
        // Sizes the status bar spacer from the height stored under "statusbarhight", or 75 when
        // nothing is stored there.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarTitle.setText("个人资料");
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initView() {
        setLoadSir(binding.nsContent);
    }

    @Override
    protected void initData() {
        // Starts the first fetch. The observer registered next still receives the result, because
        // LiveData hands its latest value to a newly active lifecycle observer.
        viewModel.getDetailInfo(this);
        // Each delivered detail switches the page to its content state before setData fills the
        // views. The observer is bound to this activity's lifecycle, so refreshes that arrive
        // after destroy are not delivered.
        viewModel.getUserDetail().observe(this, new Observer<UserDetailInfoBean.DataDTO>() {
            @Override
            public void onChanged(UserDetailInfoBean.DataDTO dataDTO) {
                showContent();
                setData(dataDTO);
            }
        });
        // A load error replaces the content with the failure state and shows the message.
        viewModel.getError(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showFailure(s);
            }
        });
        // Any string posted under the "refreshUserInfo" key starts a fresh fetch. The posted value
        // itself is ignored.
        LiveDataBus.get().with("refreshUserInfo", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                viewModel.getDetailInfo(PersonalDataNewActivity.this);
            }
        });
    }


    @Override
    protected void initlister() {
        // Each row below opens its own screen with a bare Intent and no extras. That is why a
        // certificate's "view" and "upload" buttons, which both start the same activity, show
        // exactly the same screen.
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        binding.personalHeadRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                checkPermissionAndTakePhoto();
            }
        });
        binding.personalAuthenticationTv.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(new Intent(PersonalDataNewActivity.this, IdentificationCardActivity.class));
            }
        });
        binding.personalIdcardUploadTvBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(new Intent(PersonalDataNewActivity.this, IdentificationCardActivity.class));
            }
        });
        binding.personalAuthenticationTv.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(new Intent(PersonalDataNewActivity.this, IdentificationCardActivity.class));
            }
        });
        binding.personalSteerUploadTvBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(new Intent(PersonalDataNewActivity.this, DrivingLicenceActivity.class));
            }
        });
        binding.personalSteerSeeTvBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(new Intent(PersonalDataNewActivity.this, DrivingLicenceActivity.class));
            }
        });
        binding.personalRunUploadTvBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(new Intent(PersonalDataNewActivity.this, TravelLicenceActivity.class));
            }
        });
        binding.personalRunSeeTvBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(new Intent(PersonalDataNewActivity.this, TravelLicenceActivity.class));
            }
        });
        binding.personalRecordSeeTvBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(new Intent(PersonalDataNewActivity.this, RecordFormActivity.class));
            }
        });
        binding.personalRecordUploadTvBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(new Intent(PersonalDataNewActivity.this, RecordFormActivity.class));
            }
        });
        binding.personalChangePhonenumTv.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(new Intent(PersonalDataNewActivity.this, EditPhoneActivity.class));
            }
        });
        binding.myCar.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(new Intent(PersonalDataNewActivity.this, MyCarListActivity.class));
            }
        });
    }

    /**
     * resultCode is not checked. A result is ignored only when data is null or "select_result" is
     * missing or empty. Only the first path is used, which fits the single-image modes started in
     * takephotoORGallery.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000001 && data != null) {
            ArrayList<String> faceSelectPath = data.getStringArrayListExtra("select_result");
            if (faceSelectPath != null && faceSelectPath.size() > 0) {
                compressImage(faceSelectPath.get(0));
            }
        }
    }

    /**
     * dataDTO and its user are read without null checks. The three certificate parts may each be
     * null, and then show the not-uploaded state.
     */
    private void setData(UserDetailInfoBean.DataDTO dataDTO) {
        //个人中心信息
        UserDetailInfoBean.DataDTO.UserDTO user = dataDTO.getUser();
        // Concatenating with "" turns the value into a String, so a null real name is shown as the
        // text "null".
        binding.personalNameTv.setText(user.getRealname() + "");
        binding.personalPhonenumTv.setText(user.getPhone());
        //头像
        GlideUtils.loadCircleImage(this, user.getAvatar(), binding.personalHeadImg);
        //证件信息
        if (user.getAuthentication() == 1) {//已上传
            // Authentication value 1 hides the hint, relabels the button to "view certificate
            // info" and shows both the button and the authentication entry. Any value other than
            // 0, 1 or 2 leaves all of these views as an earlier call left them.
            binding.tvIdcardHint.setVisibility(View.GONE);
            binding.personalIdcardUploadTvBtn.setText("查看证件信息");
            binding.personalIdcardUploadTvBtn.setVisibility(View.VISIBLE);
            binding.personalAuthenticationTv.setVisibility(View.VISIBLE);
            //显示姓名跟身份证号
            binding.personalIdcardNameTv.setText(user.getRealname());
            binding.personalIdcardNumTv.setText(user.getCard());
        } else if (user.getAuthentication() == 0) {//未上传
            // Value 0 shows the hint and an "upload" label. The name and number texts are not
            // touched, so they keep whatever they last held.
            binding.personalIdcardUploadTvBtn.setText("上传");
            binding.tvIdcardHint.setVisibility(View.VISIBLE);
            binding.personalIdcardUploadTvBtn.setVisibility(View.VISIBLE);
            binding.personalAuthenticationTv.setVisibility(View.VISIBLE);
        } else if (user.getAuthentication() == 2) {
            // Value 2 matches value 1, except that the authentication entry is hidden, which
            // leaves the button as the only way to the ID screen.
            binding.tvIdcardHint.setVisibility(View.GONE);
            binding.personalIdcardUploadTvBtn.setText("查看证件信息");
            binding.personalIdcardUploadTvBtn.setVisibility(View.VISIBLE);
            binding.personalAuthenticationTv.setVisibility(View.GONE);
            binding.personalIdcardNameTv.setText(user.getRealname());
            binding.personalIdcardNumTv.setText(user.getCard());
        }
        //驾驶证
        UserDetailInfoBean.DataDTO.DrivingLicenseDTO driving_license = dataDTO.getDriving_license();
        // A driving licence counts as uploaded only when both the front and verso image fields are
        // non-empty. For example, a front image with an empty verso falls into the not-uploaded
        // branch, the same as a null licence.
        if (driving_license != null) {
            if (!TextUtils.isEmpty(driving_license.getCard_front()) && !TextUtils.isEmpty(driving_license.getCard_verso())) {
                // Uploaded state: the hint row is hidden, the view button appears in the primary
                // colour, and the upload button becomes a grey "re-upload" button.
                binding.rlSteer.setVisibility(View.GONE);
                binding.personalSteerSeeTvBtn.setText("查看证件信息");
                binding.personalSteerSeeTvBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.personalSteerSeeTvBtn.setVisibility(View.VISIBLE);
                binding.personalSteerUploadTvBtn.setVisibility(View.VISIBLE);
                binding.personalSteerUploadTvBtn.setText("重新上传");
                binding.personalSteerUploadTvBtn.setTextColor(getResources().getColor(R.color.colorPrimary_12));
                binding.personalSteerUploadTvBtn.setBackgroundResource(R.drawable.corners_color_grey43_white_5dp);
            } else {//显示未上传
                // The not-uploaded layout is written out twice, once for missing images and once
                // for a null licence. A change to one copy must be repeated in the other.
                binding.personalSteerSeeTvBtn.setVisibility(View.GONE);
                binding.rlSteer.setVisibility(View.VISIBLE);
                binding.personalSteerUploadTvBtn.setText("上传");
                binding.personalSteerUploadTvBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.personalSteerUploadTvBtn.setBackgroundResource(R.drawable.corners_colorprimary_white_5dp);
            }
        } else {//显示未上传
            binding.personalSteerSeeTvBtn.setVisibility(View.GONE);
            binding.rlSteer.setVisibility(View.VISIBLE);
            binding.personalSteerUploadTvBtn.setText("上传");
            binding.personalSteerUploadTvBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
            binding.personalSteerUploadTvBtn.setBackgroundResource(R.drawable.corners_colorprimary_white_5dp);
        }
        //行驶证
        UserDetailInfoBean.DataDTO.VehicleLicenseDTO vehicle_license = dataDTO.getVehicle_license();
        if (vehicle_license != null) {
            // The vehicle licence follows the same rule as the driving licence: both image fields
            // must be non-empty.
            if (!TextUtils.isEmpty(vehicle_license.getCard_front()) && !TextUtils.isEmpty(vehicle_license.getCard_verso())) {
                binding.personalRunSeeTvBtn.setVisibility(View.VISIBLE);
                binding.personalRunSeeTvBtn.setText("查看证件信息");
                binding.personalRunSeeTvBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.personalRunUploadTvBtn.setText("重新上传");
                binding.personalRunUploadTvBtn.setBackgroundResource(R.drawable.corners_color_grey43_white_5dp);
                binding.personalRunUploadTvBtn.setTextColor(getResources().getColor(R.color.colorPrimary_12));
                binding.rlRun.setVisibility(View.GONE);
            } else {//显示未上传
                // Unlike the driving licence block, this not-uploaded state also sets the hint
                // text to "not uploaded". Again the null-licence branch below repeats it.
                binding.personalRunSeeTvBtn.setVisibility(View.GONE);
                binding.personalRunUploadTvBtn.setText("上传");
                binding.personalRunUploadTvBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.personalRunUploadTvBtn.setBackgroundResource(R.drawable.corners_colorprimary_white_5dp);
                binding.rlRun.setVisibility(View.VISIBLE);
                binding.tvRunHint.setText("未上传");
            }
        } else {//显示未上传
            binding.personalRunSeeTvBtn.setVisibility(View.GONE);
            binding.personalRunUploadTvBtn.setText("上传");
            binding.personalRunUploadTvBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
            binding.personalRunUploadTvBtn.setBackgroundResource(R.drawable.corners_colorprimary_white_5dp);
            binding.rlRun.setVisibility(View.VISIBLE);
            binding.tvRunHint.setText("未上传");
        }
        //备案
        UserDetailInfoBean.DataDTO.FilingsDTO filings = dataDTO.getFilings();
        if (filings != null) {
            // A filing record counts as uploaded with a single non-empty image.
            if (!TextUtils.isEmpty(filings.getImg())) {
                binding.personalRecordSeeTvBtn.setVisibility(View.VISIBLE);
                binding.personalRecordSeeTvBtn.setText("查看证件信息");
                binding.personalRecordUploadTvBtn.setBackgroundResource(R.drawable.corners_color_grey43_white_5dp);
                binding.personalRecordUploadTvBtn.setTextColor(getResources().getColor(R.color.colorPrimary_12));
                binding.personalRecordUploadTvBtn.setText("重新上传");
                // INVISIBLE rather than GONE keeps the hint's space in the layout, so the row does
                // not shift between states.
                binding.tvRecordHint.setVisibility(View.INVISIBLE);
            } else {//显示未上传
                // Not uploaded: only the upload button is left, with the primary style and label,
                // and the hint reads "not uploaded". The null-filing branch below repeats this
                // exactly.
                binding.personalRecordSeeTvBtn.setVisibility(View.GONE);
                binding.tvRecordHint.setVisibility(View.VISIBLE);
                binding.tvRecordHint.setText("未上传");
                binding.personalRecordUploadTvBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.personalRecordUploadTvBtn.setBackgroundResource(R.drawable.corners_colorprimary_white_5dp);
                binding.personalRecordUploadTvBtn.setText("上传");
            }
        } else {//显示未上传
            binding.personalRecordSeeTvBtn.setVisibility(View.GONE);
            binding.tvRecordHint.setVisibility(View.VISIBLE);
            binding.tvRecordHint.setText("未上传");
            binding.personalRecordUploadTvBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
            binding.personalRecordUploadTvBtn.setBackgroundResource(R.drawable.corners_colorprimary_white_5dp);
            binding.personalRecordUploadTvBtn.setText("上传");
        }
    }

    private void uploadFaceData(File compressFile) {
        //图片
        ArrayList<File> files = new ArrayList<>();
        files.add(compressFile);
        HashMap<String, Object> params = new HashMap<>();
        // The loading indicator opened here is dismissed on every path: on failure, and on both
        // success outcomes.
        LoadingUtils.show(PersonalDataNewActivity.this, "");
        OkGoUtils.httpUploadRequest(PersonalDataNewActivity.this, "setting/upload_image", true, params,
                "image", files, new GsonResponseHandler<CommonUploadImageBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        LoadingUtils.dismiss();
                        showToast(error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, CommonUploadImageBean response) {
                        // On code 0 the returned data is taken as the image URL. It is saved as
                        // the avatar, a "refresh" event is posted on the bus, and the head image
                        // shows the new URL at once, before the save request has answered.
                        if (response.getCode() == 0) {
                            LoadingUtils.dismiss();
                            String imgUrl = response.getData();
                            uploadUserInfo(imgUrl);
                            LiveDataBus.get().with("refresh").setValue("refresh");
                            GlideUtils.loadCircleImage(PersonalDataNewActivity.this, imgUrl, binding.personalHeadImg);
                        } else {
                            LoadingUtils.dismiss();
                            // A non-zero code ends the chain with the server's message, and the
                            // avatar is left unchanged.
                            showToast(response.getMsg());
                        }
                    }
                });
    }

    private void uploadUserInfo(String uri) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("avatar", uri);
        // Gson serializes the map as {"avatar":"<url>"}. A failed save is shown and the profile
        // reloaded, so the avatar shown is the saved one.
        OkGoUtils.httpPostUpString(this, "driver/update_user_info", true, new Gson().toJson(params), new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                showToast(error_msg);
                viewModel.getDetailInfo(PersonalDataNewActivity.this);
            }

            @Override
            public void onSuccess(int statusCode, CommmenBean response) {
                // On code 0 nothing more happens, since the caller has already drawn the new
                // avatar.
                if (response.getCode() != 0) {
                    showToast(response.getMsg());
                    viewModel.getDetailInfo(PersonalDataNewActivity.this);
                }
            }
        });
    }

    /**
     * This method asks for nothing itself. It opens the bottom dialog, where the upper option maps
     * to type 1 (camera) and the lower option to type 2 (album).
     */
    private void checkPermissionAndTakePhoto() {
        showBottomDialog(new OnBottomDialogClick() {
            @Override
            public void dialogInnerUp() {
                getCameraPremisses(1);
            }

            @Override
            public void dialogInnerDown() {
                getCameraPremisses(2);
            }
        });
    }

    /**
     * 获取相机权限
     */
    private void getCameraPremisses(int type) {
        // Fast path: when every permission for the chosen type already reports 0, which is
        // PackageManager.PERMISSION_GRANTED, go straight to the picker. Type 1 checks CAMERA, type
        // 2 checks READ_MEDIA_IMAGES, and both also check MANAGE_EXTERNAL_STORAGE.
        if ((type == 1 && ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0 && ContextCompat.checkSelfPermission(this, "android.permission.MANAGE_EXTERNAL_STORAGE") == 0)
                || (type == 2 && ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == 0 && ContextCompat.checkSelfPermission(this, "android.permission.MANAGE_EXTERNAL_STORAGE") == 0)) {
            takephotoORGallery(type);
        } else {
            //缺少权限，弹出提示框，确认后申请权限
            DialogUtils.showCommPermissionDialog(this, getResources().getString(R.string.permission_write_upload_publish), "", new DialogUtils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    // Confirming the explanation dialog only moves on to takephotoORGallery, which
                    // makes the actual permission request. Backing out does nothing, and the
                    // avatar flow stops there.
                    takephotoORGallery(type);
                }

                @Override
                public void dialogInnerBack() {
                }
            });
        }
    }

    /**
     * 是拍照还是相册
     */
    private void takephotoORGallery(int type) {
        //图片选择器的初始化
        if (type == 1) {
            // Type 1 requests CAMERA and MANAGE_EXTERNAL_STORAGE through XXPermissions, with
            // PermissionInterceptor set as its interceptor.
            XXPermissions.with(PersonalDataNewActivity.this).permission("android.permission.CAMERA").permission("android.permission.MANAGE_EXTERNAL_STORAGE").interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // A partial grant (all == false) returns without opening anything, so the
                    // selector opens only when every requested permission is granted.
                    if (!all) {
                        return;
                    }
                    // Camera-only mode takes one photo. The request code must stay equal to the
                    // one onActivityResult checks.
                    ImageSelector.builder().onlyTakePhoto(true).start(PersonalDataNewActivity.this, 1000001);
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    // Denial is handed to the interface's default handling.
                    OnPermissionCallback.super.onDenied(permissions, never);
                }

            });
        } else {
            // The album branch asks XXPermissions for MANAGE_EXTERNAL_STORAGE alone. It has no
            // onDenied override, so the interface default handles a denial.
            XXPermissions.with(PersonalDataNewActivity.this).permission("android.permission.MANAGE_EXTERNAL_STORAGE").interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    if (!all) {
                        return;
                    }
                    // The album picker selects a single image, hides the camera entry, fixes the
                    // crop to a 1:1 ratio and allows preview. It returns through the same request
                    // code as the camera branch.
                    ImageSelector.builder().useCamera(false).setSingle(true).setCropRatio(1.0f).canPreview(true).start(PersonalDataNewActivity.this, 1000001);
                }
            });
        }
    }

    /**
     * @Description 把图片进行压缩，然后上传
     */
    public void compressImage(String path) {
        // Luban writes its output to Utils.getPath(). ignoreBy(50) leaves images under 50 KB
        // uncompressed, and the filter rejects empty paths and GIFs so that they are not
        // compressed.
        Luban.with(this).load(path).ignoreBy(50).setTargetDir(Utils.getPath()).filter(new CompressionPredicate() {
            @Override
            public boolean apply(String path) {
                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
            }
        }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            // Only one path is loaded, so this runs once for that image and hands the file to
            // uploadFaceData.
            @Override
            public void onSuccess(File file) {
                //图片上传服务器
                uploadFaceData(file);
            }

            @Override
            public void onError(Throwable e) {
                // A compression failure ends the flow with a toast asking the user to retry.
                // Nothing is uploaded, and the avatar is unchanged.
                showToast("图片处理失败，请重试");
            }
        }).launch();
    }

    /**
     * Callback for the two options of showBottomDialog. "Up" is the take-picture entry and "Down"
     * is the choose-album entry.
     */
    public interface OnBottomDialogClick {
        /**
         * 上面点击
         */
        void dialogInnerUp();

        /**
         * 下面点击
         */
        void dialogInnerDown();
    }

    /**
     * Builds a dialog from R.layout.bottom_dialog, pinned to the bottom and as wide as the
     * display.
     */
    private void showBottomDialog(OnBottomDialogClick onBottomDialogClick) {
        final Dialog bottomDialog = new Dialog(PersonalDataNewActivity.this, R.style.Translucent_NoTitle);
        View contentView = getLayoutInflater().inflate(R.layout.bottom_dialog, null);
        // The variable named gallery holds the taking_pictures view and fires dialogInnerUp;
        // camera holds choose_album and fires dialogInnerDown.
        TextView gallery = contentView.findViewById(R.id.taking_pictures);
        TextView camera = contentView.findViewById(R.id.choose_album);
        TextView cancel = contentView.findViewById(R.id.cancel);
        TextView systemPictures = contentView.findViewById(R.id.system_pictures);
        View systemLL = contentView.findViewById(R.id.system_pic_ll);
        //根据需求来看是否开启系统相册
        systemLL.setVisibility(View.GONE);
        // Tapping that row shows the activity's own system picker layer and dimmed background,
        // then closes the dialog.
        systemPictures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //显示系统提供的图片选择器
                binding.systemPicLl.setVisibility(View.VISIBLE);
                binding.blackTranBgView.setVisibility(View.VISIBLE);
                bottomDialog.dismiss();

            }
        });
        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option dismisses the dialog before calling back, so the permission dialog
                // or selector that follows opens over the activity, not over the sheet.
                bottomDialog.dismiss();
                onBottomDialogClick.dialogInnerUp();
            }
        });
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                onBottomDialogClick.dialogInnerDown();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        // Gravity and content are set before show(), while the width is written back to the window
        // attributes after show(), using the default display's width so the sheet spans the
        // screen.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.setContentView(contentView);
        bottomDialog.show();
        // 获取屏幕宽度
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = bottomDialog.getWindow().getAttributes();
        attributes.width = defaultDisplay.getWidth();
        bottomDialog.getWindow().setAttributes(attributes);
    }
}
