/*
 * Shows a feedback form: a wrapping grid of feedback types loaded from supply/feedback_type, a
 * text box with a live "n/300" counter, and one optional picture from the camera or the album.
 * Choosing a picture runs from the bottom dialog through a permission explanation dialog and an
 * XXPermissions request to ImageSelector. The result comes back in onActivityResult under request
 * code 1000001 and replaces imagesList. Submitting shows a loading indicator. With a picture held,
 * it first uploads to setting/upload_image and passes the returned name to feedbackPush; without
 * one it posts at once with an empty img. Every path that ends a submission dismisses the
 * indicator itself.
 */
package com.bravatro.driver.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxItemDecoration;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.bravatro.driver.R;
import com.bravatro.driver.base.BaseNoModelActivity;
import com.bravatro.driver.bean.CommmenBean;
import com.bravatro.driver.bean.CommonUploadImageBean;
import com.bravatro.driver.bean.FeedBackTypeBean;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.ToastUtil;
import com.bravatro.driver.common.permission.PermissionInterceptor;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.databinding.ActivityFeedBackBinding;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.ui.adapter.FeedBackTypeAdapter;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.ui.listener.OnSelectFeedBackTypeItemClickListener;
import com.bravatro.driver.view.LoadingUtils;
import com.bravatro.driver.view.dialog.DialogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedBackActivity extends BaseNoModelActivity<ActivityFeedBackBinding> {

    /**
     * Backing list for the type adapter. getSupplyFeedBackTypeData refills this same instance and
     * then calls notifyDataSetChanged, so the reference handed to the adapter in initData is never
     * replaced.
     */
    private ArrayList<FeedBackTypeBean.DataBean> feedbackBeanList = new ArrayList<>();
    private FeedBackTypeAdapter feedBackTypeAdapter;
    /**
     * Id of the chosen feedback type. 0 means nothing is chosen, and both feedbackPush and
     * uploadFeedBackPicData refuse to submit while it stays 0.
     */
    private int mSelectId = 0;
    /**
     * Paths from the image selector; only the first entry is previewed and uploaded.
     * onActivityResult reassigns this field, and getStringArrayListExtra returns null when the
     * extra is absent, which is why the submit click checks for null.
     */
    private ArrayList<String> imagesList = new ArrayList<>();

    /**
     * Opens the screen with no extras; nothing is read from the intent.
     */
    public static void actionStart(Context context){
        Intent intent = new Intent(context, FeedBackActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(View rootView, @Nullable Bundle savedInstanceState) {
        // Sizes the spacer above the toolbar to the status bar height stored in SpUtil under the
        // key statusbarhight, so the toolbar sits below the status bar.
        int statuBarHight = SpUtil.getInstance().getInt("statusbarhight");
        binding.statusBarLl.getLayoutParams().height = statuBarHight;

        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        binding.toolBar.toolbarTitle.setText("意见反馈");
    }

    @Override
    protected void initView() {
        // Type chips are laid out left to right, wrap onto new lines, start at the left edge and
        // are centred vertically within each line. The BOTH decoration draws the spacing drawable
        // between items and also between lines.
        FlexboxLayoutManager fm = new FlexboxLayoutManager(this);
        fm.setFlexDirection(FlexDirection.ROW);
        fm.setFlexWrap(FlexWrap.WRAP);
        fm.setAlignItems(AlignItems.CENTER);
        fm.setJustifyContent(JustifyContent.FLEX_START);
        binding.feedbackTypeRv.setLayoutManager(fm);
        FlexboxItemDecoration divider = new FlexboxItemDecoration(this);
        divider.setOrientation(FlexboxItemDecoration.BOTH);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.corners_white_white_0dp_width10dp));
        binding.feedbackTypeRv.addItemDecoration(divider);
    }


    @Override
    protected void initlister() {
        // The upper option, take photo, maps to flag 1 and the lower option, album, to flag 2. The
        // flag decides which permissions are checked and which selector mode opens.
        binding.addPicRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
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
        });

        // Clearing the list makes the next submit skip the upload and post with an empty img.
        binding.deleteImgRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                imagesList.clear();
                binding.deleteImgRl.setVisibility(View.GONE);
                binding.addPicRl.setVisibility(View.VISIBLE);
            }
        });

        // The loading indicator is shown before any validation, so every early return in
        // feedbackPush and uploadFeedBackPicData has to dismiss it.
        binding.submitFeedbackTvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadingUtils.show(FeedBackActivity.this,"");
                if(imagesList!=null && imagesList.size()>0){
                    uploadFeedBackPicData(imagesList.get(0));
                }else{
                    feedbackPush("");
                }

            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000001 is the request code used by both the camera and the album launches. A cancelled
        // selection returns null data, which leaves the previous list and preview as they were.
        if(requestCode == 1000001){
            if(data != null){
                imagesList = data.getStringArrayListExtra("select_result");
                if(imagesList != null && imagesList.size()>0){

                    String s = imagesList.get(0);
                    binding.deleteImgRl.setVisibility(View.VISIBLE);
                    binding.addPicRl.setVisibility(View.GONE);
                    // Only the first path is previewed, decoded straight from its file path.
                    Bitmap localBitmap = BitmapFactory.decodeFile(s);
                    binding.uploadPicImg.setImageBitmap(localBitmap);
                }
            }
        }
    }


    @Override
    protected void initData() {
        // The adapter reports a tap with the type id. Storing it in mSelectId makes it the
        // submitted value, and passing it back through setSelectId gives the adapter the current
        // choice.
        feedBackTypeAdapter = new FeedBackTypeAdapter(FeedBackActivity.this,feedbackBeanList);
        binding.feedbackTypeRv.setAdapter(feedBackTypeAdapter);
        feedBackTypeAdapter.setOnSelectFeedBackTypeItemClickListener(new OnSelectFeedBackTypeItemClickListener() {
            @Override
            public void itemClick(Context context, int selectId, String typeName) {
                mSelectId = selectId;
                feedBackTypeAdapter.setSelectId(mSelectId);

            }
        });

        // Types load asynchronously after the adapter is attached, so the grid starts empty and
        // fills in on success.
        getSupplyFeedBackTypeData();

        binding.feedbackTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 300; for example, 42 characters display as 42/300.
                binding.textNumTv.setText(s.length()+"/300");
            }
        });
    }


    /**
     * 提交反馈信息
     * @param file_name
     */
    private void feedbackPush(String file_name) {

        // Content is checked before type, so a form missing both reports the missing content
        // first.
        String content = binding.feedbackTv.getText().toString();
        if(TextUtils.isEmpty(content)){
            LoadingUtils.dismiss();
            ToastUtil.showCenterToast("请输入反馈内容！");
            return;
        }
        if(mSelectId == 0){
            LoadingUtils.dismiss();
            ToastUtil.showCenterToast("请选择反馈类型！");
            return;
        }


        // Posted as a JSON string body with three string fields. type_id is the id converted with
        // String.valueOf, and img is either the name returned by the upload or an empty string.
        Map<String,String> params = new HashMap<>();
        params.put("content",content);
        params.put("img",file_name);
        params.put("type_id",String.valueOf(mSelectId));

        String jsonParams = new Gson().toJson(params);
        OkGoUtils.httpPostUpString(FeedBackActivity.this, "supply/add_feedback",true,jsonParams, new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int code, CommmenBean response) {
                LoadingUtils.dismiss();
                Utils.showToast(response.getMsg());
                // Only code 0 closes the screen. Any other code shows the server message and
                // leaves the form filled in for another attempt.
                if(response.getCode() == 0){
                    finish();
                }
            }

        });

    }

    /**
     * 意见反馈上传图片接口
     * @param picurl
     */
    private void uploadFeedBackPicData(String picurl) {

        // These are the same checks as in feedbackPush, run before the upload so that no picture
        // is sent for a form that would then be refused.
        String content = binding.feedbackTv.getText().toString();
        if(TextUtils.isEmpty(content)){
            LoadingUtils.dismiss();
            showToast("请输入反馈内容！");
            return;
        }
        if(mSelectId == 0){
            LoadingUtils.dismiss();
            showToast("请选择反馈类型！");
            return;
        }


        // Uploads the single file under the field name image with no other parameters.
        File imgfile = new File(picurl);
        HashMap<String, Object> param = new HashMap<>();
        ArrayList<File> files = new ArrayList<>();
        files.add(imgfile);
        OkGoUtils.httpUploadRequest(this, "setting/upload_image",true, param, "image", files, new GsonResponseHandler<CommonUploadImageBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                showToast(error_msg);
            }
            @Override
            public void onSuccess(int code, CommonUploadImageBean uploadImageBean) {

                // On code 0 the returned data is the stored image name, passed on as img. The
                // loading indicator stays up through the chained post, and feedbackPush dismisses
                // it.
                if(uploadImageBean.getCode() == 0){
                    String fileName = uploadImageBean.getData();
                    feedbackPush(fileName);
                }else{
                    LoadingUtils.dismiss();
                    showToast(uploadImageBean.getMsg());
                }

            }
        });
    }

    /**
     * Flag 1 needs CAMERA; flag 2 needs both READ_MEDIA_IMAGES and
     * READ_MEDIA_VISUAL_USER_SELECTED. If these are already granted, the selector opens at once.
     * Otherwise an explanation dialog comes first, only its confirm button goes on to the request,
     * and the back button ends the flow.
     */
    private void getCameraPremisses(int flag) {
        if((flag == 1 && ContextCompat.checkSelfPermission(FeedBackActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
                || (flag == 2
                && ContextCompat.checkSelfPermission(FeedBackActivity.this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(FeedBackActivity.this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED)){
            takephotoORGallery(flag);
        }else{
            // The flag is copied into a local that the anonymous dialog callback can capture.
            int finalFlag = flag;
            DialogUtils.showCommPermissionDialog(FeedBackActivity.this,getResources().getString(R.string.permission_write_upload_publish),"", new DialogUtils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    takephotoORGallery(finalFlag);
                }
                @Override
                public void dialogInnerBack() {

                }
            });
        }
    }



    /**
     * Flag 1 opens the camera; any other value takes the album branch.
     */
    private void takephotoORGallery(int flag) {
        if(flag == 1){
            XXPermissions.with(this)
                    .permission(Permission.CAMERA)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            // Unless every requested permission is granted, the camera capture is
                            // not opened.
                            if (!all) {
                                return;
                            }
                            // onlyTakePhoto goes straight to capture, and the path returns to
                            // onActivityResult under code 1000001.
                            ImageSelector.builder()
                                    .onlyTakePhoto(true)
                                    .start(FeedBackActivity.this,1000001);
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            OnPermissionCallback.super.onDenied(permissions, never);
                        }
                    });

        }else {
            // Requests image, video, audio and user-selected media access. The selector opens when
            // image access, full or to selected photos only, is granted.
            XXPermissions.with(this)
                    .permission(Permission.READ_MEDIA_IMAGES)
                    .permission(Permission.READ_MEDIA_VIDEO)
                    .permission(Permission.READ_MEDIA_AUDIO)
                    .permission(Permission.READ_MEDIA_VISUAL_USER_SELECTED)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            // A partial grant without image access leaves the selector closed.
                            if (!all && !permissions.contains(Permission.READ_MEDIA_IMAGES)
                                    && !permissions.contains(Permission.READ_MEDIA_VISUAL_USER_SELECTED)) {
                                return;
                            }

                            // Single selection with a 1:1 crop and preview. The in-album camera
                            // entry is hidden because taking a photo is its own dialog option.
                            ImageSelector.builder()
                                    .useCamera(false)
                                    .setSingle(true)  //设置是否单选
                                    .setCropRatio(1.f)
                                    .canPreview(true)
                                    .start(FeedBackActivity.this, 1000001); // 打开相册
                        }
                    });

        }
    }

    /**
     * Builds a sheet along the bottom of the screen with take-photo, album and cancel options.
     * Each option dismisses the sheet before calling back, so it is gone before the permission
     * dialog or selector appears.
     */
    private void showBottomDialog(OnBottomDialogClick onBottomDialogClick) {
        final Dialog dialog = new Dialog(FeedBackActivity.this, R.style.Translucent_NoTitle);
        LayoutInflater inflater = getLayoutInflater();
        @SuppressLint("InflateParams")
        View view1 = inflater.inflate(R.layout.bottom_dialog, null);
        TextView takephotosTV = view1.findViewById(R.id.taking_pictures);
        TextView gallaryTv = view1.findViewById(R.id.choose_album);
        TextView cancleTv = view1.findViewById(R.id.cancel);
        // An alpha of 153 out of 255 makes the divider background about 60% opaque.
        view1.findViewById(R.id.line).getBackground().setAlpha(153);
        view1.findViewById(R.id.system_pic_ll).setVisibility(View.GONE);

        takephotosTV.setOnClickListener(view -> {
            dialog.dismiss();
            onBottomDialogClick.dialogInnerUp();
        });
        gallaryTv.setOnClickListener(view -> {

            dialog.dismiss();
            onBottomDialogClick.dialogInnerDown();
        });
        cancleTv.setOnClickListener(v -> dialog.dismiss());
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        dialog.setContentView(view1);
        dialog.show();
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The width is applied after show() from the window's own attributes, making the sheet as
        // wide as the display, for example 1080 px on a 1080-pixel-wide screen.
        lp.width = display.getWidth(); //设置宽度
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Sends a fixed source of "2". On code 0 the list is replaced wholesale; a failure or a
     * non-zero code only shows a toast and leaves the grid as it was.
     */
    private void getSupplyFeedBackTypeData(){

        HashMap<String,Object> params = new HashMap<>();
        params.put("source","2");
        OkGoUtils.httpGetRequest(FeedBackActivity.this, "supply/feedback_type",true,params, new GsonResponseHandler<FeedBackTypeBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int code, FeedBackTypeBean feedBackTypeBean) {


                if(feedBackTypeBean.getCode() == 0){
                    feedbackBeanList.clear();
                    feedbackBeanList.addAll(feedBackTypeBean.getData());
                    feedBackTypeAdapter.notifyDataSetChanged();
                }else{
                    ToastUtil.showCenterToast(feedBackTypeBean.getMsg());
                }

            }
        });

    }

    /**
     * Callback for showBottomDialog: dialogInnerUp is the take-photo option and dialogInnerDown is
     * the album option.
     */
    public interface OnBottomDialogClick {
        void dialogInnerUp();

        void dialogInnerDown();
    }
}
