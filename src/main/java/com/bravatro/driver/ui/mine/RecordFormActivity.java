/*
 * Lets the user photograph or choose a picture of a filing form, upload it, and register its URL
 * with the server. Tapping the add area opens a bottom sheet: the upper choice is the camera (type
 * 1) and the lower is the album (type 2). Permissions are checked, then ImageSelector is launched
 * with request code 1000001. onActivityResult passes the first chosen path to compressImage. The
 * Luban output goes to uploadFaceData, which posts it to setting/upload_image and hands the
 * returned URL to setFilingsg. setFilingsg sends it to driver/set_filings and, on success, posts
 * "refreshUserInfo" on LiveDataBus. initView shows the URL stored under "filings" if there is one.
 */
package com.bravatro.driver.ui.mine;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.bravatro.driver.R;
import com.bravatro.driver.base.BaseNoModelActivity;
import com.bravatro.driver.bean.CommonUploadImageBean;
import com.bravatro.driver.bean.DriverUserBean;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.common.permission.PermissionInterceptor;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.databinding.ActivityRecordFormBinding;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.view.LoadingUtils;
import com.bravatro.driver.view.dialog.DialogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

@Deprecated
public class RecordFormActivity extends BaseNoModelActivity<ActivityRecordFormBinding> {
    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        //这里为了保证所有界面 toobar高度一致性  统一使用代码重置一遍状态栏高度
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        // One shared listener handles the exit, add and clean views, telling them apart by view
        // id.
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(clickListener);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText("备案表");
        binding.addFilingFormLl.setOnClickListener(clickListener);
        binding.cleanImg.setOnClickListener(clickListener);
    }

    @Override
    protected void initView() {
        // A non-empty "filings" value is treated as the URL of an earlier form image. The preview
        // is shown with yt_occupy_img as both placeholder and error image; otherwise the empty add
        // area is shown.
        if (!TextUtils.isEmpty(SpUtil.getInstance().getString("filings"))) {
            binding.addFilingFormLl.setVisibility(View.GONE);
            binding.addFilingFormCtlayout.setVisibility(View.VISIBLE);
            Glide.with(this).load(SpUtil.getInstance().getString("filings")).apply(new RequestOptions().placeholder(R.mipmap.yt_occupy_img)
                    .error(R.mipmap.yt_occupy_img)).into(binding.addFilingFormImg);
        } else {
            binding.addFilingFormLl.setVisibility(View.VISIBLE);
            binding.addFilingFormCtlayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * CustomClickListener's onSingleClick receives the three views registered in onCreate.
     */
    View.OnClickListener clickListener = new CustomClickListener() {
        @Override
        protected void onSingleClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.add_filing_form_ll:
                    checkPermissionAndTakePhoto();
                    break;
                case R.id.clean_img:
                    // Clearing only swaps the visibility back to the add area. The stored
                    // "filings" value and the server record are not touched here.
                    binding.addFilingFormLl.setVisibility(View.VISIBLE);
                    binding.addFilingFormCtlayout.setVisibility(View.GONE);
                    break;
                case R.id.toolbar_exit_btn:
                    finish();
                    break;
            }
        }
    };


    @Override
    protected void initlister() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1000001:
                // 1000001 is the request code both ImageSelector launches use. The chosen paths
                // arrive as "select_result", and only the first one is compressed.
                if (data != null) {
                    ArrayList<String> images = data.getStringArrayListExtra("select_result");
                    if (images != null && images.size() > 0) {
                        compressImage(images.get(0));
                    }
                }
            default:
                break;
        }
    }

    //上传备案表照片
    private void uploadFaceData(File file) {
        // The file is sent as a one-element list under the form field "image", with an empty map
        // of extra parameters.
        ArrayList<File> fileList = new ArrayList<>();
        fileList.add(file);
        LoadingUtils.show(this, "");
        OkGoUtils.httpUploadRequest(this, "setting/upload_image", true, new HashMap<>(), "image", fileList, new GsonResponseHandler<CommonUploadImageBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, CommonUploadImageBean response) {
                // On code 0 the preview switches to the returned URL at once, with full disk
                // caching, before driver/set_filings has confirmed it.
                if (response.getCode() == 0) {
                    LoadingUtils.dismiss();
                    String data = response.getData(); //上传后的图片地址
                    binding.addFilingFormLl.setVisibility(View.GONE);
                    binding.addFilingFormCtlayout.setVisibility(View.VISIBLE);
                    //设置icon
                    RequestOptions options = new RequestOptions();
                    options.diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false);
                    options.placeholder(R.mipmap.placeholder_index_banner);
                    options.error(R.mipmap.placeholder_index_banner);
                    Glide.with(RecordFormActivity.this).load(data).apply(options).into(binding.addFilingFormImg);
                    // Only a non-empty URL is registered. The loading view dismissed above is
                    // shown again inside setFilingsg.
                    if (!TextUtils.isEmpty(data)) {
                        setFilingsg(data);
                    }
                } else {
                    LoadingUtils.dismiss();
                    showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * 设置备案表照片
     */
    private void setFilingsg(String img) {
        // The body is {"img": <uploaded URL>}.
        HashMap<String, String> map = new HashMap<>();
        map.put("img", img);
        LoadingUtils.show(RecordFormActivity.this, "");
        Gson gson = new Gson();
        OkGoUtils.httpPostUpString(context, "driver/set_filings", true, gson.toJson(map), new GsonResponseHandler<DriverUserBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, DriverUserBean response) {
                if (response.getCode() == 0) {
                    Utils.showToast(response.getMsg());
                    // Observers of "refreshUserInfo" are told to reload user info. This class
                    // itself does not write the new URL to the "filings" preference.
                    LiveDataBus.get().with("refreshUserInfo").setValue("refreshuserinfo");
                } else {
                    // A non-zero code shows the server message in a one-button dialog whose
                    // confirm does nothing.
                    DialogUtils.showCommonOneBtnTitleDialog(RecordFormActivity.this, false, "温馨提示", response.getMsg(), "我知道了", new DialogUtils.OnOneBtnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                        }
                    });
                }
                // This dismissal covers both branches of the response.
                LoadingUtils.dismiss();
            }
        });
    }

    /**
     * 判断相机权限和存储权限
     */
    private void checkPermissionAndTakePhoto() {
        // The sheet's callbacks map to permission paths: dialogInnerUp gives type 1 (camera) and
        // dialogInnerDown gives type 2 (album).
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

    //相机权限
    private void getCameraPremisses(int type) {
        // If either permission is already held, the picker opens directly. Otherwise an
        // explanation dialog comes first, and only its confirm continues; takephotoORGallery then
        // makes the actual XXPermissions request.
        if (hasCameraPermission() || hasManageExternalStoragePermission()) {
            //已经获取了权限 拍照
            takephotoORGallery(type);
        } else {
            DialogUtils.showCommPermissionDialog(RecordFormActivity.this, getResources().getString(R.string.permission_write_upload_publish), "", new DialogUtils.OnDialogClick() {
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

    private void takephotoORGallery(int type) {
        //单独打开相机权限
        if (type == 1) {
            // The camera path asks for CAMERA and MANAGE_EXTERNAL_STORAGE together, with
            // PermissionInterceptor attached to the request.
            XXPermissions.with(RecordFormActivity.this).permission(Manifest.permission.CAMERA).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // The picker opens only when every requested permission was granted; a
                            // partial grant returns and nothing opens.
                            if (!all) {
                                return;
                            } else {
                                // ImageSelector opens in take-photo-only mode, and its result
                                // comes back through onActivityResult under 1000001.
                                ImageSelector.builder()
                                        .onlyTakePhoto(true).start(RecordFormActivity.this, 1000001);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // A denial goes to the interface's default handling.
                            OnPermissionCallback.super.onDenied(permissions, never);
                        }
                    });
        } else {
            //打开相册
            XXPermissions.with(RecordFormActivity.this).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (!all) {
                                return;
                            } else {
                                // The album path asks for storage permission only, then opens a
                                // single-choice gallery with a 1:1 crop, preview and no camera
                                // entry, using the same request code.
                                ImageSelector.builder().useCamera(false)//是否使用拍照功能，默认true
                                        .setSingle(true)//设置是否单选，默认false
                                        .setCropRatio(1.0f)//设置裁剪比例，默认无比例
                                        .canPreview(true)//是否可以预览
                                        .start(RecordFormActivity.this, 1000001);
                            }
                        }
                    });
        }
    }

    public void compressImage(String path) {
        Log.e("compress", path);
        // With ignoreBy(50), Luban leaves images smaller than 50 KB uncompressed. Compressed
        // output is written to Utils.getPath().
        Luban.with(this)
                .load(path)
                .ignoreBy(50)
                .setTargetDir(Utils.getPath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // The filter rejects empty paths and paths ending in ".gif" in any letter
                        // case, so Luban does not compress those.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.e("compress", "压缩完成");
                        // The compressed file goes straight to upload with no further checks.
                        uploadFaceData(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed compression is logged and shown. Nothing is uploaded.
                        Log.e("compress", "失败" + e.getMessage());
                        showToast("图片处理失败，请重试");
                    }
                }).launch();
    }

    /**
     * 选择相册的弹窗提示
     */
    private void showBottomDialog(OnBottomDialogClick onOneBtnDialogClick) {
        final Dialog bottomDialog = new Dialog(this, R.style.Translucent_NoTitle);
        //2、初始化控件，获取窗口的参数
        View contentView = getLayoutInflater().inflate(R.layout.bottom_dialog, null);
        TextView takingPictures = contentView.findViewById(R.id.taking_pictures);//拍照
        TextView albumPictures = contentView.findViewById(R.id.choose_album);//相册
        TextView cancel = contentView.findViewById(R.id.cancel);//取消弹窗
        View systemPictures = contentView.findViewById(R.id.system_pictures);
        // The system_pictures entry is hidden, leaving camera, album and cancel.
        systemPictures.setVisibility(View.GONE);

        takingPictures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each choice closes the sheet before its callback runs, so permission dialogs or
                // the picker open with it already gone.
                bottomDialog.dismiss();
                //拍照
                onOneBtnDialogClick.dialogInnerUp();
            }
        });
        albumPictures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                onOneBtnDialogClick.dialogInnerDown();
            }
        });
        cancel.setOnClickListener(v -> bottomDialog.dismiss());
        //3、设置窗口的参数
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        //4、给对话框加布局，显示对话框
        bottomDialog.setContentView(contentView);
        bottomDialog.show();
        //5、设置全屏
        Display d = getWindowManager().getDefaultDisplay();  //获取屏幕宽、高用
        WindowManager.LayoutParams params = bottomDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // The width is set after show(): the window's attributes are read, set to the display
        // width and written back, so the sheet spans the screen at the bottom.
        params.width = d.getWidth();    //宽度设置为屏幕宽度
        bottomDialog.getWindow().setAttributes(params);
    }

    /**
     * Implemented inline by checkPermissionAndTakePhoto. The upper choice means camera and the
     * lower means album.
     */
    public interface OnBottomDialogClick {
        void dialogInnerUp();

        void dialogInnerDown();
    }
}
