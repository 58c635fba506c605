/*
 * Lets a driver supply photos of both sides of a vehicle licence and submit them. Tapping a side
 * records which side is being replaced, and a bottom sheet then offers camera or gallery. After
 * the permission checks, the picker returns a path to onActivityResult, which compresses it with
 * Luban and uploads the result. The returned URL fills card_front or card_verso according to
 * mCardType, and once both are non-empty the pair is posted and a user-info refresh is broadcast
 * on LiveDataBus. initView shows images saved earlier in preferences.
 */
package com.bravatro.driver.ui.mine;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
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
import com.bravatro.driver.databinding.ActivityTravelLicenceBinding;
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

public class TravelLicenceActivity extends BaseNoModelActivity<ActivityTravelLicenceBinding> {

    /**
     * Which side the next uploaded image belongs to: 1 for front, 2 for reverse, 0 before any tap.
     * It is set at tap time but read only when the upload succeeds, so its value at that moment
     * decides which slot is filled.
     */
    private int mCardType = 0;
    /**
     * Server URLs of images uploaded in this session. Both start empty, so saved images shown by
     * initView do not count, and submission waits until both sides have been uploaded here.
     */
    private String card_front = "";
    private String card_verso = "";

    @Override
    protected void onCreate(View view, Bundle bundle) {
        // Sizes the status-bar spacer from a stored height, using 75 when none has been stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);

        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(clickListener);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);

        binding.toolbarInclude.toolbarTitle.setText("行驶证信息");

        // Both side panels share clickListener, which tells them apart by view id.
        binding.travelCardRightSideRl.setOnClickListener(clickListener);
        binding.travelCardReverseSideRl.setOnClickListener(clickListener);
    }

    @Override
    protected void initlister() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Each side case sets mCardType before opening the sheet. The sheet's top option maps to type
     * 1 (camera) and its bottom option to type 2 (gallery) for both sides.
     */
    View.OnClickListener clickListener = new CustomClickListener() {
        @Override
        protected void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.toolbar_exit_btn:
                    finish();
                    break;
                case R.id.travel_card_right_side_rl:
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
                case R.id.travel_card_reverse_side_rl:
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
    protected void initView() {
        // Shows the images stored under the two preference keys, with local placeholder images
        // while loading or when a load fails.
        Glide.with(this).load(SpUtil.getInstance().getString("driving_license_front")).apply(new RequestOptions().placeholder(R.mipmap.personal_run_owner).error(R.mipmap.personal_run_owner)).into(binding.travelCardRightSideImg);
        Glide.with(this).load(SpUtil.getInstance().getString("driving_license_verso")).apply(new RequestOptions().placeholder(R.mipmap.personal_run_assistant).error(R.mipmap.personal_run_assistant)).into(binding.travelCardReverseSideImg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Two result paths feed the same compression step: a camera result recognised by
        // resultCode 17, and the picker result for request code 1000001, which both
        // takephotoORGallery branches use.
        super.onActivityResult(requestCode, resultCode, data);
        //身份证相机
        if (resultCode == 17) {
            String path = IDCardCamera.getImagePath(data);
            // An empty path means no image came back, so nothing is compressed.
            if (!TextUtils.isEmpty(path)) {
                compressImage(path);
            }
        }
        if (requestCode == 1000001) {
            if (data != null) {
                //返回的图片list
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                if (images != null && images.size() > 0) {
                    compressImage(images.get(0));
                }
            }
        }
    }

    /**
     * Uploads one compressed file as the multipart field "image" with no extra parameters. The
     * loading dialog shown here stays up until one of the callbacks dismisses it.
     */
    private void uploadFaceData(File outfile) {

        ArrayList<File> files = new ArrayList<>();
        files.add(outfile);
        LoadingUtils.show(this, "");
        OkGoUtils.httpUploadRequest(this, "setting/upload_image", true, new HashMap<>(), "image", files,
                new GsonResponseHandler<CommonUploadImageBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        LoadingUtils.dismiss();
                        showToast(error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, CommonUploadImageBean Bean) {

                        // Code 0 marks success. The returned data is taken as the image URL and
                        // stored in the slot chosen by mCardType; any other mCardType leaves both
                        // slots unchanged.
                        if (Bean.getCode() == 0) {
                            LoadingUtils.dismiss();
                            String imagePath = Bean.getData();

                            if (mCardType == 1) {
                                card_front = imagePath;
                                Glide.with(TravelLicenceActivity.this).load(card_front).apply(new RequestOptions().placeholder(R.mipmap.personal_steer_assistant).error(R.mipmap.personal_steer_assistant)).into(binding.travelCardRightSideImg);
                            } else if (mCardType == 2) {
                                card_verso = imagePath;
                                Glide.with(TravelLicenceActivity.this).load(card_verso).apply(new RequestOptions().placeholder(R.mipmap.personal_steer_assistant).error(R.mipmap.personal_steer_assistant)).into(binding.travelCardReverseSideImg);
                            }
                            // Submission runs only once both slots hold URLs. For example,
                            // uploading the front first only updates its preview, and the later
                            // reverse upload triggers setDrivingLicense. Re-uploading either side
                            // afterwards submits the pair again.
                            if (!TextUtils.isEmpty(card_front) && !TextUtils.isEmpty(card_verso)) {
                                setDrivingLicense();
                            }
                        } else {
                            // A non-zero code shows the server message and keeps the current
                            // previews and URLs.
                            LoadingUtils.dismiss();
                            showToast(Bean.getMsg());
                        }
                    }
                });
    }

    private void getCameraPremisses(int type) {
        // The explanatory dialog appears only when both checks fail; confirming it continues to
        // takephotoORGallery, and backing out does nothing. If either permission is already held,
        // it continues directly, and the actual request happens in takephotoORGallery.
        if (!hasCameraPermission() && !hasManageExternalStoragePermission()) {
            DialogUtils.showCommPermissionDialog(TravelLicenceActivity.this, getResources().getString(R.string.permission_write_upload_publish), "", new DialogUtils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    takephotoORGallery(type);
                }

                @Override
                public void dialogInnerBack() {
                }
            });

        } else {
            takephotoORGallery(type);
        }

    }

    private void setDrivingLicense() {

        // Both URLs are sent as one JSON body built by Gson from this map.
        Map<String, Object> params = new HashMap<>();
        params.put("card_front", card_front);//行驶证正面
        params.put("card_verso", card_verso);//行驶证反面

        LoadingUtils.show(this, "");

        OkGoUtils.httpPostUpString(context, "driver/set_vehicle_license", true, new Gson().toJson(params),
                new GsonResponseHandler<DriverUserBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        Utils.showToast(error_msg);
                        LoadingUtils.dismiss();
                    }

                    @Override
                    public void onSuccess(int statusCode, DriverUserBean driverUserBean) {
                        if (driverUserBean.getCode() == 0) {
                            // On code 0, posts to the "refreshUserInfo" key so its observers are
                            // notified, then toasts the server message.
                            LiveDataBus.get().with("refreshUserInfo").setValue("refreshuserinfo");
                            Utils.showToast(driverUserBean.getMsg());
                        } else {
                            // Other codes show a one-button dialog with the server message; the
                            // button only closes it.
                            DialogUtils.showCommonOneBtnTitleDialog(TravelLicenceActivity.this, false, "温馨提示", driverUserBean.getMsg(), "我知道了", new DialogUtils.OnOneBtnDialogClick() {
                                @Override
                                public void dialogInnerSure() {

                                }
                            });
                        }
                        // The loading dialog is dismissed after either branch of the code check.
                        LoadingUtils.dismiss();
                    }
                });
    }

    /**
     * @param type 1 拍照，其他 从相册选择
     */
    private void takephotoORGallery(int type) {
        // Type 1 requests camera plus all-files access; any other value requests all-files access
        // only. Both branches go on only when every requested permission is granted, and both
        // start the picker with request code 1000001.
        if (type == 1) {
            XXPermissions.with(TravelLicenceActivity.this).permission(Manifest.permission.CAMERA).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    if (!all) {
                        return;
                    }
                    // Camera-only picker mode, so the result is a single new photo.
                    ImageSelector.builder()
                            .onlyTakePhoto(true)
                            .start(TravelLicenceActivity.this, 1000001);
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    // Delegates to the interface's default denial handling.
                    OnPermissionCallback.super.onDenied(permissions, never);
                }
            });
        } else {
            XXPermissions.with(TravelLicenceActivity.this).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    if (!all) {
                        return;
                    }
                    // Gallery mode without a camera entry, with single selection, a 1:1 crop ratio
                    // and preview.
                    ImageSelector.builder()
                            .useCamera(false) // 设置是否使用拍照
                            .setSingle(true)  //设置是否单选
                            .setCropRatio(1.0f)
                            .canPreview(true) //是否可以预览图片
                            .start(TravelLicenceActivity.this, 1000001);
                }
            });
        }
    }

    //进行图片的压缩
    public void compressImage(String path) {
        Log.e("compress", path);
        // ignoreBy(50) leaves files under 50 KB uncompressed, and output goes to the directory
        // from Utils.getPath().
        Luban.with(this).load(path).ignoreBy(50).setTargetDir(Utils.getPath()).filter(new CompressionPredicate() {
            @Override
            public boolean apply(String path) {
                // Empty paths and GIFs fail the predicate and are not compressed.
                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
            }
        }).setCompressListener(new OnCompressListener() {

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                Log.e("compress", "压缩完成");
                // Each successfully compressed file goes straight to upload, so the upload
                // inherits whatever mCardType is current at that point.
                uploadFaceData(file);
            }

            @Override
            public void onError(Throwable e) {
                // A failed compression is logged and shown, and nothing is uploaded.
                Log.e("compress", "失败" + e.getMessage());
                showToast("图片处理失败，请重试");
            }
        }).launch();

    }

    /**
     * Callbacks for showBottomDialog: dialogInnerUp fires for the taking_pictures option and
     * dialogInnerDown for the choose_album option.
     */
    public interface OnBottomDialogClick {
        void dialogInnerUp();

        void dialogInnerDown();
    }

    /**
     * Builds a new bottom sheet on each call. Each option dismisses the sheet before running its
     * callback, and cancel only dismisses.
     */
    private void showBottomDialog(OnBottomDialogClick callback) {
        final Dialog bottomDialog = new Dialog(TravelLicenceActivity.this, R.style.Translucent_NoTitle);
        View contentView = getLayoutInflater().inflate(
                R.layout.bottom_identity_dialog, null);
        TextView takingPicturesView = contentView
                .findViewById(R.id.taking_pictures);
        TextView chooseAlbumView = contentView.findViewById(R.id.choose_album);
        TextView cancelView = contentView.findViewById(R.id.cancel);
        View lineView = contentView.findViewById(R.id.line);

        Drawable lineDrawable = lineView.getBackground();
        // setAlpha takes 0–255, so 153 draws the divider at 60% opacity.
        lineDrawable.setAlpha(153);
        takingPicturesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
                callback.dialogInnerUp();
            }
        });

        chooseAlbumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
                callback.dialogInnerDown();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        // Gravity is set before show() so the sheet opens anchored to the bottom edge.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.setContentView(contentView);
        bottomDialog.show();

        //对话框宽度铺满屏幕
        Display d = getWindowManager().getDefaultDisplay();
        Window dialogWindow = bottomDialog.getWindow();
        // The attributes are read, widened to the display width in pixels and written back after
        // show() has attached the window.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = d.getWidth(); //宽度
        dialogWindow.setAttributes(lp);
    }
}
