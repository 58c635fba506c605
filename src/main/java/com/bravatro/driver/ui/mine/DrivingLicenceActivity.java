/*
 * Lets the driver replace both sides of the driving licence: tapping a side records it in
 * mCardType and opens a bottom sheet to take a photo or pick from the album. The chosen image
 * passes through permission requests, ImageSelector, onActivityResult, Luban compression and an
 * upload that returns a URL, which is stored in card_front or card_verso and shown. Once both
 * fields hold URLs, setDrivingLicense posts them and on success signals refreshUserInfo on
 * LiveDataBus. The saved images loaded in initData only fill the views and never seed card_front
 * or card_verso.
 */
package com.bravatro.driver.ui.mine;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.wildma.idcardcamera.camera.IDCardCamera;
import com.bravatro.driver.R;
import com.bravatro.driver.base.BaseNoModelActivity;
import com.bravatro.driver.bean.CommonUploadImageBean;
import com.bravatro.driver.bean.DriverUserBean;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.common.permission.PermissionInterceptor;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.databinding.ActivityDrivingLicenceBinding;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.view.LoadingUtils;
import com.bravatro.driver.view.dialog.DialogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class DrivingLicenceActivity extends BaseNoModelActivity<ActivityDrivingLicenceBinding> {
    /**
     * Tells which side the next upload belongs to: 1 for the front, 2 for the reverse, 0 before
     * any tap. It is read when the upload response arrives, not when the image was picked.
     */
    private int mCardType = 0;
    /**
     * Both URLs start empty and are filled only by uploads in this activity, so submitting
     * requires uploading each side at least once here.
     */
    private String card_front = "";
    private String card_verso = "";

    @Override
    protected void onCreate(@Nullable View savedInstanceState, @Nullable Bundle savedInstanceState2) {

        // The status bar spacer uses the saved height, defaulting to 75; the exit button shares
        // clickListener with the two card areas.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight",75);
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(clickListener);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText("驾驶证信息");
    }

    @Override
    protected void initView() {
        binding.drivingCardRightSideRl.setOnClickListener(clickListener);
        binding.drivingCardReverseSideRl.setOnClickListener(clickListener);
    }

    /**
     * Loads the previously saved licence image URLs from SpUtil; the placeholder also stands in
     * when a URL is missing or fails to load.
     */
    @Override
    protected void initData() {
        /*
        显示图片
        */

        //driving_card_right_side_img
        Glide.with(this).load(SpUtil.getInstance().getString("vehicle_license_front")).apply(new RequestOptions().placeholder(R.mipmap.personal_steer_owner).error(R.mipmap.personal_steer_owner)).into(binding.drivingCardRightSideImg);
        //driving_card_reverse_side_img
        Glide.with(this).load(SpUtil.getInstance().getString("vehicle_license_verso")).apply(new RequestOptions().placeholder(R.mipmap.personal_steer_assistant).error(R.mipmap.personal_steer_assistant)).into(binding.drivingCardReverseSideImg);

    }

    @Override
    protected void initlister() {

    }


    /**
     * Both card branches differ only in the mCardType they set before opening the same bottom
     * sheet, whose top choice maps to 1 (camera) and whose bottom choice maps to 2 (album).
     */
    View.OnClickListener clickListener = new CustomClickListener() {
        @Override
        protected void onSingleClick(View v) {
            switch (v.getId()){

                case R.id.toolbar_exit_btn:

                    finish();
                    break;

                case R.id.driving_card_right_side_rl:

                    mCardType = 1;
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
                    break;
                case R.id.driving_card_reverse_side_rl:

                    mCardType = 2;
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
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // When resultCode is 17, the image path is read with IDCardCamera and, if it is not empty,
        // compressed and uploaded.
        if (resultCode == 17) {//成功
            String imagePath = IDCardCamera.getImagePath(data);
            if (!TextUtils.isEmpty(imagePath)) {
                compressImage(imagePath);
            }

        }

        // Both ImageSelector launches use request code 1000001; only the first path in
        // select_result is used, and a null or empty list does nothing.
        if (requestCode == 1000001 && data != null) {
            ArrayList<String> imagesList = data.getStringArrayListExtra("select_result");
            if (imagesList != null && imagesList.size() > 0) {


                compressImage(imagesList.get(0));

            }
        }
    }
    /**
     * Uploads one compressed file as the multipart field image with no extra parameters, holding a
     * loading indicator that every outcome dismisses.
     */
    private void uploadFaceData(File file) {
        ArrayList<File> fileList = new ArrayList<>();
        fileList.add(file);
        LoadingUtils.show(this, "");
        OkGoUtils.httpUploadRequest(this, "setting/upload_image", true, new HashMap<>(), "image", fileList, new GsonResponseHandler<CommonUploadImageBean>() {
            @Override
            public void onSuccess(int statusCode, CommonUploadImageBean info) {

                if (info.getCode() == 0) {

                    LoadingUtils.dismiss();
                    String imageUrl = info.getData();
                    // Each success replaces the URL for the side held in mCardType and shows it
                    // with Glide; both sides use the same placeholder image here.
                    if (mCardType == 1) {
                        card_front = imageUrl;
                        Glide.with(DrivingLicenceActivity.this)
                                .load(card_front)
                                .apply(new RequestOptions().placeholder(R.mipmap.personal_steer_assistant).error(R.mipmap.personal_steer_assistant))
                                .into(binding.drivingCardRightSideImg);
                    } else if (mCardType == 2) {

                        card_verso = imageUrl;
                        Glide.with(DrivingLicenceActivity.this)
                                .load(card_verso)
                                .apply(new RequestOptions().placeholder(R.mipmap.personal_steer_assistant).error(R.mipmap.personal_steer_assistant))
                                .into(binding.drivingCardReverseSideImg);
                    }

                    // Every upload after both sides are set resubmits the pair; for example,
                    // re-uploading the front sends the new front together with the earlier
                    // reverse.
                    if (!TextUtils.isEmpty(card_front) && !TextUtils.isEmpty(card_verso)) {

                        setDrivingLicense();
                    }

                } else {
                    LoadingUtils.dismiss();
                    showToast(info.getMsg());
                }


            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

                LoadingUtils.dismiss();
                showToast(error_msg);
            }
        });


    }

    /**
     * Sends the two URLs as a JSON body; a nonzero code shows the server message in a one-button
     * dialog whose button only closes it.
     */
    private void setDrivingLicense() {
        Map<String, Object> param = new HashMap<>();
        param.put("card_front", card_front);
        param.put("card_verso", card_verso);
        LoadingUtils.show(this, "");
        OkGoUtils.httpPostUpString(context, "driver/set_driving_license", true, new Gson().toJson(param), new GsonResponseHandler<DriverUserBean>() {
            @Override
            public void onSuccess(int statusCode, DriverUserBean info) {

                if (info.getCode() == 0) {
                    // Posts on the refreshUserInfo channel so that any observer of it can reload
                    // user data.
                    LiveDataBus.get().with("refreshUserInfo").setValue("refreshuserinfo");
                    Utils.showToast(info.getMsg());
                } else {

                    DialogUtils.showCommonOneBtnTitleDialog(DrivingLicenceActivity.this, false, "温馨提示", info.getMsg(), "我知道了", new DialogUtils.OnOneBtnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                        }
                    });
                }

                // The loading indicator is dismissed after either response branch.
                LoadingUtils.dismiss();

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

                Utils.showToast(error_msg);
                LoadingUtils.dismiss();
            }
        });

    }


    /**
     * An index of 1 means camera and 2 means album. When both permission checks return false, an
     * explanation dialog comes first: confirming proceeds and backing out does nothing. Otherwise
     * the request goes straight on.
     */
    private void getCameraPremisses(int index) {
        //拍照权限
        if (!hasCameraPermission() && !hasManageExternalStoragePermission()) {

            DialogUtils.showCommPermissionDialog(this, getResources().getString(R.string.permission_write_upload_publish), "", new DialogUtils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {

                    takephotoORGallery(index);
                }

                @Override
                public void dialogInnerBack() {

                }
            });

        } else {

            takephotoORGallery(index);
        }

    }

    private void takephotoORGallery(int index) {
        if (index == 1) {

            // Camera mode asks for CAMERA and MANAGE_EXTERNAL_STORAGE, and launches a photo-only
            // ImageSelector only when all of them are granted; a partial grant returns silently.
            XXPermissions.with(this).permission(Permission.CAMERA).permission(Permission.MANAGE_EXTERNAL_STORAGE).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    if (!all) {

                        return;
                    }

                    // 进入相机拍照页面
                    ImageSelector.builder()
                            .onlyTakePhoto(true) // 仅拍照，不打开相册
                            .start(DrivingLicenceActivity.this, 1000001);
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    // Denial falls through to the interface's default handling, with nothing else
                    // done here.
                    OnPermissionCallback.super.onDenied(permissions, never);
                }
            });


        } else {

            // Album mode needs only MANAGE_EXTERNAL_STORAGE; when it is fully granted, a
            // single-choice picker opens with the camera off, a 1:1 crop ratio and preview,
            // returning under the same request code.
            XXPermissions.with(this).permission(Permission.MANAGE_EXTERNAL_STORAGE)
                    .interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (!all) {

                                return;
                            }

                            // 进入相册选择页面
                            ImageSelector.builder()
                                    .useCamera(false) // 设置是否使用拍照
                                    .setSingle(true)  //设置是否单选
                                    .setCropRatio(1f) // 图片裁剪比例
                                    .canPreview(true) // 是否可以预览图片
                                    .start(DrivingLicenceActivity.this, 1000001);
                        }
                    });

        }
    }


    public void compressImage(String filePath) {

        // Luban writes its output under Utils.getPath(), and ignoreBy(50) sets its size threshold
        // for leaving a file uncompressed.
        Luban.with(this).load(filePath).ignoreBy(50).setTargetDir(Utils.getPath()).filter(new CompressionPredicate() {
            @Override
            public boolean apply(String path) {
                // Empty paths and GIFs, matched case-insensitively by extension, are kept out of
                // compression.
                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
            }
        }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {

                // Each compressed file is uploaded at once, so the upload starts from this
                // callback rather than from onActivityResult.
                uploadFaceData(file);
            }

            @Override
            public void onError(Throwable e) {

                // A compression error only shows its message, and nothing is uploaded.
                showToast(e.getMessage());
            }
        }).launch();


    }

    /**
     * Bottom-sheet callback: dialogInnerUp is the top choice (take a picture) and dialogInnerDown
     * is the second (choose from the album).
     */
    public interface OnBottomDialogClick {
        void dialogInnerUp();

        void dialogInnerDown();
    }



    /**
     * Builds a translucent, title-less dialog from bottom_identity_dialog, anchored to the bottom;
     * each choice dismisses the sheet before calling back, and cancel only dismisses it.
     */
    private void showBottomDialog(OnBottomDialogClick callback) {

        Dialog bottomDialog = new Dialog(this,R.style.Translucent_NoTitle);
        View contentView = getLayoutInflater().inflate(R.layout.bottom_identity_dialog,null);
        TextView up = contentView.findViewById(R.id.taking_pictures);
        TextView down = contentView.findViewById(R.id.choose_album);
        TextView back = contentView.findViewById(R.id.cancel);
        View line = contentView.findViewById(R.id.line);
        Drawable bg = line.getBackground();
        // An alpha of 153 out of 255 makes the divider about 60 percent opaque.
        bg.setAlpha(153);

        up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                bottomDialog.dismiss();
                callback.dialogInnerUp();
            }
        });
        down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                bottomDialog.dismiss();

                callback.dialogInnerDown();

            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                bottomDialog.dismiss();
            }
        });
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.setContentView(contentView);
        bottomDialog.show();
        Display d = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高

        WindowManager.LayoutParams p = bottomDialog.getWindow().getAttributes();  //获取对话框当前的参数值

        // After show, the window width is set to the display width so that the sheet spans the
        // screen.
        p.width = d.getWidth() ;
        bottomDialog.getWindow().setAttributes(p);
    }
}
