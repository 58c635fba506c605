/*
 * Lets a driver upload both sides of an ID card and then pass a real-person face check, with the
 * screen steered by two status codes that are cached and refreshed from the server. initData shows
 * the cached name and ID number, then getDetailInfo refreshes the statuses and decides which
 * controls are usable. Tapping a card side records that side in mCardType and offers camera or
 * album. The picked image flows through onActivityResult, compressImage and uploadFaceData, and
 * once both side URLs are held, setAuthentiCation submits them. The next button sends SDK meta
 * info to initRealPersonAuthentication, whose certify id drives the SDK check;
 * getRealPersonAuthenticationResult then reports the outcome and, on success, refreshes the cached
 * user through getUserInfo.
 */
package com.bravatro.driver.ui.mine;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.wildma.idcardcamera.camera.IDCardCamera;
import com.bravatro.driver.R;
import com.bravatro.driver.base.BaseNoModelActivity;
import com.bravatro.driver.bean.CertifyBean;
import com.bravatro.driver.bean.CommmenBean;
import com.bravatro.driver.bean.CommonUploadImageBean;
import com.bravatro.driver.bean.DriverUserBean;
import com.bravatro.driver.bean.UserDetailInfoBean;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.common.permission.PermissionInterceptor;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.databinding.ActivityIdentificationCardBinding;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.view.LoadingUtils;
import com.bravatro.driver.view.dialog.CommonDialogCertificationManager;
import com.bravatro.driver.view.dialog.CommonDialogManager;
import com.bravatro.driver.view.dialog.DialogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Screen state lives in the five fields below; the network callbacks and the click handlers read
 * and write them on the main thread.
 */
public class IdentificationCardActivity extends BaseNoModelActivity<ActivityIdentificationCardBinding> {

    /**
     * Side being captured: 1 for front, 2 for reverse, 0 before any tap. uploadFaceData reads it
     * only when the upload answers, to choose which URL field and image view receive the result;
     * any other value stores nothing.
     */
    private int mCardType = 0;
    /**
     * Authentication status, per the branches in getDetailInfo: 0 means no card submitted yet, 1
     * means the card was accepted and the face check is pending, and 2 means the face check
     * passed.
     */
    private int is_authentication = 0;
    /**
     * URL of the uploaded front image. It starts empty on every launch, because getDetailInfo
     * writes server URLs to SpUtil and not here, so both sides must be uploaded in this session
     * before a submit.
     */
    private String card_front = "";
    /**
     * URL of the uploaded reverse image; paired with card_front in the both-non-empty check that
     * triggers setAuthentiCation.
     */
    private String card_verso = "";
    /**
     * Review status read alongside is_authentication: 0 shows the under-review dialog, 2 shows the
     * rejected dialog, and other values show nothing.
     */
    private int is_audit = 0;

    @Override
    protected void initView() {

    }

    /**
     * The status-bar spacer takes the height cached under "statusbarhight", or 75 when nothing is
     * cached.
     */
    @Override
    protected  void onCreate(View parentView, Bundle savedInstanceState){
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight",75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText("身份证信息");
    }

    /**
     * Cached values are shown first so the screen is filled before the server answers;
     * getDetailInfo later overwrites both status fields and the cache.
     */
    @Override
    protected void initData() {
        is_authentication = SpUtil.getInstance().getInt("authentication");
        is_audit = SpUtil.getInstance().getInt("audit");
        binding.driverNameTv.setText(""+ SpUtil.getInstance().getString("real_name"));
        binding.driverIdcardTv.setText(""+SpUtil.getInstance().getString("id_card"));

        getDetailInfo();
    }

    @Override
    protected void initlister() {
        // Leaving before status 2 asks for confirmation. Only the dialogInnerBack callback closes
        // the screen, while dialogInnerSure keeps the user here.
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if(is_authentication !=2){
                    DialogUtils.showCommonTitleDialog(IdentificationCardActivity.this,false, "温馨提示", "您还未认证成功！确定要退出吗？", "取消", "继续", new DialogUtils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                        }

                        @Override
                        public void dialogInnerBack() {
                            finish();
                        }
                    });
                }else{
                    finish();
                }
            }
        });
        //身份证正面
        binding.idCardRightSideRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // The side is recorded before the chooser opens, because the camera, album and
                // upload callbacks have no other way to know which side they serve. Chooser action
                // 1 means camera and 2 means album.
                mCardType=1;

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

        //身份证反面
        binding.idCardReverseSideRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Same flow as the front side; only the value 2 differs, which later routes the
                // URL to card_verso and the reverse image view.
                mCardType=2;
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

        binding.tvNext.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // State 1, or state 2 with a rejected review, can start the real-person check. The
                // SDK's meta info is a JSON object, turned into a map and posted as the request body.
                if(is_authentication == 1 || (is_authentication == 2 && is_audit == 2)){ /////////实人认证
                    String metaInfos = ZIMFacade.getMetaInfos(IdentificationCardActivity.this);
                    // With Object as the map value type, Gson reads JSON numbers as Double, so a
                    // meta value of 1 is later posted back as 1.0.
                    HashMap<String, Object> params =  new Gson().fromJson(metaInfos, new TypeToken<HashMap<String, Object>>(){}.getType());
                    initRealPersonAuthentication(params);
                }else {
                    Utils.showCenterToast("请完善身份证信息！");
                }

            }
        });
    }

    /**
     * Back-key handling mirrors the toolbar exit button.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 判断是否是点击了返回键。
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            //处理按下返回键对应的事件
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                // The dialog opens only on the first ACTION_DOWN with repeat count 0, so holding
                // the key does not stack dialogs. The method still returns true for the matching
                // ACTION_UP, so the system never finishes the screen on its own.
                if(is_authentication !=2){
                    DialogUtils.showCommonTitleDialog(IdentificationCardActivity.this,false, "温馨提示", "您还未认证成功！确定要退出吗？", "退出", "继续", new DialogUtils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                        }

                        @Override
                        public void dialogInnerBack() {
                            finish();
                        }

                    });
                }else{
                    finish();
                }
            }
            // 处理后，不让Android系统处理
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 拍照和相册结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera result is recognised by its result code rather than a request code, since
        // IDCardCamera reports through its own code. An empty path uploads nothing.
        if (resultCode == IDCardCamera.RESULT_CODE) {
            //获取图片路径，压缩上传
            final String path = IDCardCamera.getImagePath(data);
            if (!TextUtils.isEmpty(path)){
                compressImage(path);
            }
        }

        // 1000001 is the request code used when the album selector is started in
        // takephotoORGallery. Only the first path is used, which matches the selector's
        // single-pick mode.
        if(requestCode== 1000001 && data!=null){
            ArrayList<String> filePaths = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
            if(filePaths!=null && filePaths.size()>0){
                compressImage(filePaths.get(0));
            }
        }
    }

    /**
     * Luban leaves files of 50 KB or less uncompressed. The filter keeps empty paths and GIFs out
     * of compression. A failed compression ends in onError, so nothing is uploaded and a message
     * is shown.
     */
    public void compressImage(String path) {
        // Output goes to the directory from Utils.getPath(). launch() works asynchronously, and
        // onSuccess passes the resulting file straight to uploadFaceData.
        Luban.with(this)
                .load(path)                       //传入要压缩的图片
                .ignoreBy(50)//忽略不压的大小
                .setTargetDir(Utils.getPath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                uploadFaceData(file);
            }

            @Override
            public void onError(Throwable e) {
                showToast("图片处理失败，请重试");
            }
        }).launch();
    }


    ///上传图片
    private void uploadFaceData(File path) {
        // The file goes as a one-item list under the form field "image". The loading view shown
        // here is dismissed on each of the three outcomes below.
        ArrayList<File> files = new ArrayList<>();
        files.add(path);
        LoadingUtils.show(this,"");

        OkGoUtils.httpUploadRequest(this, "setting/upload_image", true,  new HashMap<>(),  "image", files, new GsonResponseHandler<CommonUploadImageBean>() {
            @Override
            public void onFailure(int statusCode, String message) {
                LoadingUtils.dismiss();
                showToast(message);
            }

            @Override
            public void onSuccess(int statusCode, CommonUploadImageBean response) {
                // A code of 0 means success, and data carries the URL of the stored image.
                if (response.getCode() == 0) {
                    LoadingUtils.dismiss();
                    String url = response.getData();
                    if(mCardType == 1){ ///////////身份证正面
                        card_front = url;
                        Glide.with(IdentificationCardActivity.this).load(url).apply(new RequestOptions().placeholder(R.mipmap.personal_identity_front).error(R.mipmap.personal_identity_front)).into(binding.idCardRightSideImg);
                    }else if (mCardType == 2){ /////////身份证反面
                        card_verso = url;
                        Glide.with(IdentificationCardActivity.this).load(url).apply(new RequestOptions().placeholder(R.mipmap.personal_identity_reverse).error(R.mipmap.personal_identity_reverse)).into(binding.idCardReverseSideImg);
                    }

                    // Submission waits for both URLs. For example, uploading the front first only
                    // fills card_front; the later reverse upload finds both set and calls
                    // setAuthentiCation. After that, re-uploading either side submits again.
                    if((!TextUtils.isEmpty(card_front))&&(!TextUtils.isEmpty(card_verso))){
                        setAuthentiCation();
                    }

                } else {
                    LoadingUtils.dismiss();
                    showToast(response.getMsg());
                }
            }
        });
    }

    //获取摄像头权限
    private void getCameraPremisses(int type) {
        if (hasCameraPermission() || hasManageExternalStoragePermission()){
            takephotoORGallery(type);
        } else {
            takephotoORGallery(type);
        }
    }


    //跳转拍照或者相册
    private void takephotoORGallery(int type) {
        // The camera path needs both the camera and all-files storage permissions. When all is
        // false, a partial grant opens nothing. openCamera gets 1 for the front side and 2
        // otherwise.
        if (type==1) {
            XXPermissions.with(this)
                    .permission(Permission.CAMERA)
                    .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                    .interceptor(new PermissionInterceptor(getResources().getString(R.string.permission_write_upload_publish)))
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (!all) {
                                return;
                            }
                            if (mCardType==1){
                                IDCardCamera.create(IdentificationCardActivity.this).openCamera(1);
                            } else {
                                IDCardCamera.create(IdentificationCardActivity.this).openCamera(2);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // Denial is left to the interface's default handling; no camera opens.
                            OnPermissionCallback.super.onDenied(permissions, never);
                        }
                    });
        }else {
            // The album path asks only for storage. It opens a single-pick selector without a
            // camera option and with a 1:1 crop, and the pick returns to onActivityResult under
            // request code 1000001.
            XXPermissions.with(this)
                    .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                    .interceptor(new PermissionInterceptor(getResources().getString(R.string.permission_write_upload_publish)))
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (!all) {
                                return;
                            }

                            ImageSelector.builder().useCamera(false).setSingle(true).setCropRatio(1f).canPreview(true).start(IdentificationCardActivity.this, 1000001);
                        }
                    });
        }

    }

    /////提交身份证
    public void setAuthentiCation() {
        // Both side URLs are posted as a JSON body. On success the name and ID number come from
        // the server's answer rather than from local input.
        HashMap<String, Object> params = new HashMap<>();
        params.put("card_front",card_front);
        params.put("card_verso",card_verso);
        LoadingUtils.show(this, "");
        OkGoUtils.httpPostUpString(context, "driver/set_authentication", true, new Gson().toJson(params), new GsonResponseHandler<DriverUserBean>() {
            @Override
            public void onFailure(int statusCode, String message) {
                Utils.showToast(message);
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, DriverUserBean response) {
                if (response.getCode() == 0) {
                    binding.driverNameTv.setText(response.getData().getRealname());
                    binding.driverIdcardTv.setText(response.getData().getCard());
                    SpUtil.getInstance().putInt("authentication", response.getData().getAuthentication());
                    // These two LiveDataBus keys let other screens observing them reload user data
                    // after the status change.
                    LiveDataBus.get().with("refreshUserInfo").setValue("refreshuserinfo");
                    LiveDataBus.get().with("refresh").setValue("refresh");
                    // Updating the field lets the next button use the new status at once; for
                    // example, a server answer of 1 lets the next tap start the face check.
                    is_authentication = response.getData().getAuthentication();
                    SpUtil.getInstance().putInt("authentication", response.getData().getAuthentication());
                    if(is_authentication == 1){
                        SpUtil.getInstance().putInt("authentication", response.getData().getAuthentication());
                    }
                    Utils.showToast(response.getMsg());
                } else {
                    Utils.showToast(response.getMsg());
                }
                LoadingUtils.dismiss();
            }
        });
    }

    //实人认证
    private void initRealPersonAuthentication(HashMap<String, Object> params) {
        // The SDK meta info is posted as a JSON body. The server answers with a certify id, which
        // is handed to the SDK. Any non-zero code shows the server message in a dialog whose
        // button closes the screen.
        LoadingUtils.show(this, "");
        OkGoUtils.httpPostUpString(this, "driver/init_real_authentication", true, new Gson().toJson(params), new GsonResponseHandler<CertifyBean>() {
            @Override
            public void onFailure(int statusCode, String message) {
                showToast(message);
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, CertifyBean response) {
                LoadingUtils.dismiss();
                if (response.getCode()== 0){
                    String certifyId=response.getData();
                    ZIMFacade zimFacade;
                    zimFacade  = ZIMFacadeBuilder.create(IdentificationCardActivity.this);
                    // The server signals the "-1" case by certify id rather than by error code, so
                    // it is checked before verify runs. Its dialog also closes the screen.
                    if (certifyId.equals("-1")) {
                        CommonDialogManager commonDialog = new CommonDialogManager(IdentificationCardActivity.this);
                        commonDialog.setMessage("", "   今日认证次数已到上线请24小时后再试", "确定", 1);
                        commonDialog.setOnDialogPositiveClickListener(new CommonDialogManager.onDialogPositiveClickListener() {
                            @Override
                            public void onClick() {
                                finish();
                            }
                        });
                        commonDialog.show();
                    } else {
                        // Every SDK response is forwarded with its numeric code turned into a
                        // string, so the server, not the client, judges pass or fail. Returning
                        // true tells the SDK the response was handled.
                        zimFacade.verify(certifyId, false, null, new ZIMCallback() {
                            @Override
                            public boolean response(ZIMResponse zimResponse) {
                                Log.e("response",zimResponse.toString());
                                getRealPersonAuthenticationResult(certifyId, String.valueOf(zimResponse.code));
                                return true;
                            }
                        });
                    }
                }else {
                    CommonDialogManager commonDialog = new CommonDialogManager(IdentificationCardActivity.this);
                    commonDialog.setMessage("",response.getMsg(), "确定", 1);
                    commonDialog.setOnDialogPositiveClickListener(new CommonDialogManager.onDialogPositiveClickListener() {
                        @Override
                        public void onClick() {
                            finish();
                        }
                    });
                    commonDialog.show();
                }
            }
        });
    }

    /**
     * 获取活体认证结果
     */
    private void getRealPersonAuthenticationResult(String face, String code) {
        // face carries the certify id from initRealPersonAuthentication and code carries the SDK
        // result code. Code 0 from the server means the check passed; the cache is then refreshed
        // and a type 1 dialog is shown, whose button closes the screen.
        LoadingUtils.show(this, "");
        HashMap<String, Object> params = new HashMap<>();
        params.put("face", face);
        params.put("code", code);
        OkGoUtils.httpPostUpString(this, "driver/set_real_authentication", true, new Gson().toJson(params), new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int statusCode, String message) {
                showToast(message);
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, CommmenBean response) {
                LoadingUtils.dismiss();
                if (response.getCode() == 0) {
                    getUserInfo();
                    showAtuitDialog("实人认证已通过", "资料审核中，请耐心等待", 1);
                } else {
                    CommonDialogCertificationManager commonDialogCertification = new CommonDialogCertificationManager(IdentificationCardActivity.this);
                    commonDialogCertification.setMessage("实人认证失败", "失败原因：" + response.getMsg(), "重新认证", 2);
                    commonDialogCertification.show();
                    commonDialogCertification.setOnDialogClickListener(new CommonDialogCertificationManager.onDialogClickListener() {
                        @Override
                        public void onlClick(int whichButton) {
                            // A retry gathers fresh meta info and restarts from
                            // initRealPersonAuthentication, so each attempt gets a new certify id
                            // instead of reusing the old one.
                            String metaInfos = ZIMFacade.getMetaInfos(IdentificationCardActivity.this);
                            HashMap<String, Object> params =  new Gson().fromJson(metaInfos, new TypeToken<HashMap<String, Object>>(){}.getType());
                            initRealPersonAuthentication(params);
                            commonDialogCertification.dismiss();
                        }
                    });
                }
            }
        });
    }


    private void callingPhone(String phone) {
        // ACTION_CALL starts the call directly instead of opening the dialer, which on Android
        // requires the CALL_PHONE permission.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);

    }


    /**
     * Callbacks for the bottom chooser: dialogInnerUp fires for the take-photo row and
     * dialogInnerDown for the album row.
     */
    public interface OnBottomDialogClick {
        public void dialogInnerUp();

        public void dialogInnerDown();
    }

    //底部弹框
    private void showBottomDialog(final OnBottomDialogClick callback) {
        // Each row dismisses the dialog before running its callback, so the permission flow and
        // the picker open with no sheet left behind.
        final Dialog bottomDialog = new Dialog(this, R.style.Translucent_NoTitle);
        View contentView = getLayoutInflater().inflate(R.layout.bottom_identity_dialog, null);
        TextView tv_zheng = (TextView) contentView.findViewById(R.id.taking_pictures);
        TextView tv_fan = (TextView) contentView.findViewById(R.id.choose_album);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.cancel);
        View line = contentView.findViewById(R.id.line);
        Drawable background = line.getBackground();
        // An alpha of 153 out of 255 draws the divider at 60% opacity.
        background.setAlpha(153);

        tv_zheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                callback.dialogInnerUp();
            }
        });

        tv_fan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                callback.dialogInnerDown();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();

            }
        });
        // Bottom gravity anchors the sheet at the screen edge. The width is then copied from the
        // display and applied after show(), so the sheet spans the full screen.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.setContentView(contentView);
        bottomDialog.show();
        Display d = getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        WindowManager.LayoutParams p = bottomDialog.getWindow().getAttributes();
        // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度与屏幕相同
        bottomDialog.getWindow().setAttributes(p);
    }

    /**
     * type is passed through to the dialog manager; getDetailInfo uses 1 for under review and 2
     * for a rejected review. Button 2 calls wxKefu and leaves the dialog open, while any other
     * button closes both the dialog and the screen.
     */
    public void showAtuitDialog(String title, String content, int type) {
        CommonDialogCertificationManager commonDialogCertification = new CommonDialogCertificationManager(IdentificationCardActivity.this);
        commonDialogCertification.setMessage(title, content,
                "确定", type);
        commonDialogCertification.show();
        commonDialogCertification.setOnDialogClickListener(new CommonDialogCertificationManager.onDialogClickListener() {
            @Override
            public void onlClick(int whichButton) {
                if (whichButton == 2) {
                    wxKefu();
                } else {
                    commonDialogCertification.dismiss();
                    finish();
                }
            }
        });
    }


    ////获取基本信息
    public void getUserInfo() {
        // Only SpUtil is refreshed here; the fields and views keep their values. A failure just
        // hides the loading view.
        LoadingUtils.show(this, "");
        OkGoUtils.httpGetRequest(this, "driver/current_user", true, new HashMap<String, Object>(), new GsonResponseHandler<DriverUserBean>() {
            @Override
            public void onFailure(int statusCode, String message) {
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, DriverUserBean response) {
                LoadingUtils.dismiss();
                if (response.getCode() == 0) {
                    response.getData();
                    // Keys match those read by initData and getDetailInfo, so the next time this
                    // screen opens it starts from the updated status.
                    SpUtil.getInstance().putString("phone_origin",response.getData().getReal_phone());
                    SpUtil.getInstance().putInt("user_id", response.getData().getId());
                    SpUtil.getInstance().putInt("authentication", response.getData().getAuthentication());
                    SpUtil.getInstance().putString("real_name",response.getData().getRealname());
                    SpUtil.getInstance().putString("id_card",response.getData().getCard());
                    SpUtil.getInstance().putString("avatar",response.getData().getAvatar());
                    SpUtil.getInstance().putInt("audit",response.getData().getAudit());

                }
            }
        });
    }

    //获取信息详细
    public void getDetailInfo() {
        // Runs without a loading view and ignores failures, leaving the cached values shown by
        // initData. A code of 0 refreshes the cache and sets the layout for the current status.
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(context, "driver/user_detail", true, params, new GsonResponseHandler<UserDetailInfoBean>() {

            @Override
            public void onSuccess(int statusCode, UserDetailInfoBean resp) {
                if (resp.getCode() == 0) {
                    UserDetailInfoBean.DataDTO userInfo = resp.getData();

                    UserDetailInfoBean.DataDTO.UserDTO user = userInfo.getUser();
                    SpUtil.getInstance().putString("phone_origin", user.getReal_phone());
                    SpUtil.getInstance().putString("phone", user.getReal_phone());
                    SpUtil.getInstance().putString("phone_origin", user.getReal_phone());
                    SpUtil.getInstance().putInt("user_id", user.getId());
                    SpUtil.getInstance().putInt("authentication", user.getAuthentication());
                    SpUtil.getInstance().putString("real_name", user.getRealname());
                    SpUtil.getInstance().putString("id_card", user.getCard());
                    SpUtil.getInstance().putInt("audit", user.getAudit());

                    UserDetailInfoBean.DataDTO.AuthenticationDTO authentication = userInfo.getAuthentication();
                    // A missing authentication block clears the stored card URLs, so both image
                    // views fall back to their placeholder or error drawables.
                    if (authentication != null) {
                        SpUtil.getInstance().putString("id_card_front", authentication.getCard_front());
                        SpUtil.getInstance().putString("id_card_verso", authentication.getCard_verso());
                    } else {
                        SpUtil.getInstance().putString("id_card_front","");
                        SpUtil.getInstance().putString("id_card_verso","");
                    }

                    // DiskCacheStrategy.ALL keeps both the downloaded source and the resized image
                    // on disk, so reopening the screen can show the cards without downloading them
                    // again.
                    Glide.with(IdentificationCardActivity.this).load(SpUtil.getInstance().getString("id_card_front")).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).placeholder(R.mipmap.personal_identity_front).error(R.mipmap.personal_identity_front)).into(binding.idCardRightSideImg);
                    Glide.with(IdentificationCardActivity.this).load(SpUtil.getInstance().getString("id_card_verso")).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).placeholder(R.mipmap.personal_identity_reverse).error(R.mipmap.personal_identity_reverse)).into(binding.idCardReverseSideImg);
                    is_authentication = user.getAuthentication();
                    is_audit = user.getAudit();
                    // Status 2 locks both card areas, hides the change overlays and hides the next
                    // button. A rejected review (audit 2) shows that button again, matching the
                    // click handler's rule that status 2 with audit 2 may retry the face check.
                    if(is_authentication == 2){  ////////实人认证已通过
                        binding.idCardRightSideRl.setClickable(false);
                        binding.idCardReverseSideRl.setClickable(false);
                        binding.idCardReverseChangeRl.setVisibility(View.GONE);
                        binding.idCardRightSideChangeRl.setVisibility(View.GONE);
                        binding.tvNext.setVisibility(View.GONE);
                        //审核中的状态
                        if(is_audit == 0){
                            showAtuitDialog("实人认证已通过", "资料审核中，请耐心等待", 1);
                        }else if (is_audit == 2){
                            showAtuitDialog("审核失败", "审核不通过，具体原因请联系客服", 2);
                            binding.tvNext.setVisibility(View.VISIBLE);
                        }
                    }else if (is_authentication == 1){ ///////待实人认证
                        binding.idCardRightSideRl.setClickable(false);
                        binding.idCardReverseSideRl.setClickable(false);
                        binding.idCardReverseChangeRl.setVisibility(View.GONE);
                        binding.idCardRightSideChangeRl.setVisibility(View.GONE);
                        binding.tvNext.setVisibility(View.VISIBLE);
                    }else if (is_authentication == 0){ /////待认证
                        binding.idCardRightSideRl.setClickable(true);
                        binding.idCardReverseSideRl.setClickable(true);
                        binding.idCardReverseChangeRl.setVisibility(View.VISIBLE);
                        binding.idCardRightSideChangeRl.setVisibility(View.VISIBLE);
                        binding.tvNext.setVisibility(View.VISIBLE);
                        DialogUtils.showCommonTitleDialog(IdentificationCardActivity.this,false, "收集使用个人敏感信息", "我们将收集您提交的【身份证】信息，用于个人资料安全合规补全，如果不同意该项授权，我们将不会获取您提交的个人信息，并且当前功能将无法正常使用", "不同意", " 同意 ", new DialogUtils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {

                            }

                            @Override
                            public void dialogInnerBack() {
                                finish();
                            }

                        });
                    }
                }

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
    }



}
