/*
 * Handles the network calls behind a car wash store application: service scope, existing store
 * info, SMS code send and check, turning coordinates into an address, ID card front and back
 * uploads, and store submission. Submission runs in a fixed order. uplaodInfo compresses each
 * photo with Luban on a ThreadPool task, uploadImag sends it and writes the returned value into
 * the request bean, and once every photo is handled createWashStore posts the bean as JSON from
 * the UI thread. The upload callbacks share the uploadFailed flag with that loop, so one failure
 * stops the submission. Every call into CarShaoInfoView is guarded by a non-null getView().
 */
package com.bravatro.driver.carwash.mvp;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.wildma.idcardcamera.utils.FileUtils;
import com.bravatro.driver.base.mvp.BasePresenter;
import com.bravatro.driver.bean.CommonUploadImageBean;
import com.bravatro.driver.bean.ResponseBean;
import com.bravatro.driver.bean.SendSmsBean;
import com.bravatro.driver.carwash.bean.CarWashRequestBean;
import com.bravatro.driver.carwash.bean.CarWashStoreInfo;
import com.bravatro.driver.carwash.bean.PhotoBean;
import com.bravatro.driver.carwash.bean.RegionDataBean;
import com.bravatro.driver.carwash.bean.UploadCardPersonBean;
import com.bravatro.driver.carwash.bean.WashScopeBean;
import com.bravatro.driver.carwash.mvp.view.CarShaoInfoView;
import com.bravatro.driver.common.ThreadPool;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.view.LoadingUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;

public class CarShaoInfoPresenter extends BasePresenter<CarShaoInfoView> {

    private List<String> image = new ArrayList<>();
    /**
     * Kept as an Activity so that code on the worker thread can use runOnUiThread and show toasts.
     */
    private Activity context;
    /**
     * Reset at the start of each submission task and set by uploadImag's failure paths; the photo
     * loop reads it after every upload.
     */
    private boolean uploadFailed; //本次提交有图片上传失败

    public CarShaoInfoPresenter(Context context) {
        super(context);
        // Because of this cast the presenter must be built with an Activity; any other Context
        // throws ClassCastException here.
        this.context = (Activity) context;
    }
    // 获取服务范围
    public void getWashScope(Context context){
        // Uses the context passed by the caller rather than the stored Activity.
        OkGoUtils.httpGetRequest(context, "car_wash/wash_scope", true, new HashMap<String, Object>(), new GsonResponseHandler<WashScopeBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg );
                if (getView() != null) {
                    getView().showError(error_msg);
                }
            }

            @Override
            public void onSuccess(int statusCode, WashScopeBean response) {
                // Code 0 means success. Any other code sends the server message to showError
                // without the toast that the network failure path shows.
                if(response.getCode() == 0 ){
                    List<WashScopeBean.DataDTO>  mDataDTO = response.getData();
                    if (getView() != null) {
                        getView().washScope(mDataDTO);
                    }
                }else {
                    if (getView() != null) {
                        getView().showError(response.getMsg());
                    }
                }
            }
        });

    }

    public void getWashStoreInfo(){
        HashMap<String,Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(context, "car_wash/wash_store", true, params, new GsonResponseHandler<CarWashStoreInfo>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
                if (getView() != null) {
                    getView().showError(error_msg);
                }
            }

            @Override
            public void onSuccess(int statusCode, CarWashStoreInfo response) {
                if(response.getCode() == 0){//成功
                    if (getView() != null) {
                        getView().showWashContent(response.getData());
                    }
                }else{
                    if (getView() != null) {
                        getView().showError(response.getMsg());
                    }
                }
            }
        });
    }

    public void uplaodInfo(Map<Integer, PhotoBean> imagedata,List<String> list,CarWashRequestBean washRequestBean){//信息上传
        // This dialog is closed by createWashStore's callbacks or by one of the failure paths
        // below.
        LoadingUtils.show(context,"");
        // Replaces the previous submission's list instead of adding to it across calls.
        image.clear();
        if(!list.isEmpty()){
            image.addAll(list);

        }
        // Compression blocks, so the whole photo loop runs on a pool thread and only the final
        // submit returns to the UI thread.
        ThreadPool.getInstance().addTask(new Runnable() {
            @Override
            public void run() {

                uploadFailed = false;
                try {
                    // Entries are handled one at a time in the map's iteration order. A photo with
                    // a path is compressed and uploaded; one without a path reuses getLocaPath.
                    for (Map.Entry<Integer, PhotoBean> entry : imagedata.entrySet()) {
                        PhotoBean photoBean = entry.getValue();

                        if(!TextUtils.isEmpty(photoBean.getPath())){
                            String s = photoBean.getPath();
                            // Luban.get() compresses synchronously into Utils.getPath() and leaves
                            // images under 100 KB uncompressed; an IOException jumps to the catch
                            // block below.
                            List<File> files = Luban.with(mContext).
                                    load(s).
                                    ignoreBy(100).
                                    setTargetDir(Utils.getPath()).
                                    get();
                            // The cast requires the returned list to be an ArrayList. The
                            // uploadFailed check right after this call depends on uploadImag's
                            // callbacks having run before it returns.
                            uploadImag((ArrayList<File>) files, photoBean, washRequestBean);
                            // A failed upload has already shown its error, so the store is not created.
                            if (uploadFailed)
                                return;
                        }else{
                            // Only the three named photos map to wash_img1, wash_img2 and
                            // wash_img3; a photo with any other name sets nothing.
                            if(photoBean.getName().equals("门头照片")){
                                washRequestBean.setWash_img1(photoBean.getLocaPath());
                            }else if(photoBean.getName().equals("环境照片1")){
                                washRequestBean.setWash_img2(photoBean.getLocaPath());
                            }else if(photoBean.getName().equals("环境照片2")){
                                washRequestBean.setWash_img3(photoBean.getLocaPath());
                            }
                        }
                    }
                    // Reached only when every photo was handled without a flagged upload failure
                    // or an IOException.
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            createWashStore(washRequestBean);
                        }
                    });
                }catch (IOException e){
                    // A compression IOException dismisses the loading dialog and shows a toast on
                    // the UI thread.
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingUtils.dismiss();
                            Toast.makeText(context,"图片处理失败",Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    public void uploadImag(ArrayList<File> files,PhotoBean photoBean,CarWashRequestBean washRequestBean){//单个上传
        HashMap<String,Object> params = new HashMap<>();
        OkGoUtils.httpUploadExecuteRequest(context, "setting/upload_image", true, params, "image", files, new GsonResponseHandler<CommonUploadImageBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // The flag is raised first so the photo loop stops; the dialog and toast are
                // posted to the UI thread.
                uploadFailed = true;
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingUtils.dismiss();
                        Toast.makeText(context,"网络异常",Toast.LENGTH_SHORT).show();
                    }
                });

            }

            @Override
            public void onSuccess(int statusCode, CommonUploadImageBean response) {
                if(response.getCode() == 0 ){
                    // The returned value goes into the bean slot that matches the photo's name,
                    // following the same mapping as the path-less branch.
                    String data = response.getData();
                    if(photoBean.getName().equals("门头照片")){
                        washRequestBean.setWash_img1(data);
                    }else if(photoBean.getName().equals("环境照片1")){
                        washRequestBean.setWash_img2(data);
                    }else if(photoBean.getName().equals("环境照片2")){
                        washRequestBean.setWash_img3(data);
                    }

                }else{
                    // A non-zero code counts as a failed upload, the same as a network error.
                    uploadFailed = true;
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingUtils.dismiss();
                            Toast.makeText(context,"网络异常",Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    public void createWashStore(CarWashRequestBean washRequestBean){ //上传
        // The bean, now holding the uploaded image values, is sent as the raw JSON body.
        String s = new Gson().toJson(washRequestBean);
        OkGoUtils.httpPostUpString(context, "car_wash/create_wash_store", true, s, new GsonResponseHandler<ResponseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Both callbacks dismiss the loading dialog opened in uplaodInfo.
                LoadingUtils.dismiss();
                if (getView() != null) {
                    getView().showError(error_msg);
                }
            }

            @Override
            public void onSuccess(int statusCode, ResponseBean response) {
                LoadingUtils.dismiss();
                if(response.getCode() ==0){
                    if (getView() != null) {
                        getView().washNext(response.getMsg());
                    }
                }else{
                    // A rejected submission only shows a toast; the view is not told.
                    Utils.showToast(response.getMsg());
                }
            }
        });
    }


    public void uploadCardFace(String cardPath){ //上传身份证正面
        // Sends the given file as it is, with no Luban compression.
        LoadingUtils.show(mContext,"");
        File file = new File(cardPath);
        ArrayList<File> files = new ArrayList<>();
        files.add(file);

        HashMap<String,Object> params = new HashMap<>();

        OkGoUtils.httpUploadRequest(mContext, "car_wash/wash_store_card_face", true, params, "image", files, new GsonResponseHandler<UploadCardPersonBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, UploadCardPersonBean response) {
                LoadingUtils.dismiss();
                if( response.getCode() ==0){
                    if (getView() != null) {
                        getView().cardFaceInfo(response.getData());
                    }
                    Utils.showToast(response.getMsg());
                }else {
                    Utils.showToast(response.getMsg());
                }
                // Runs after any response, whatever its code, but not after a network failure.
                FileUtils.clearCache(mContext);
            }
        });


    }

    public void uploadCardVerso(String cardPath){ //上传身份证反面

        LoadingUtils.show(mContext,"");
        File file = new File(cardPath);
        ArrayList<File> files = new ArrayList<>();
        files.add(file);

        HashMap<String,Object> params = new HashMap<>();

        OkGoUtils.httpUploadRequest(mContext, "car_wash/wash_store_card_verso", true, params, "image", files, new GsonResponseHandler<UploadCardPersonBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, UploadCardPersonBean response) {
                LoadingUtils.dismiss();
                if(response.getCode() ==0){
                    if (getView() != null) {
                        getView().cardVersoInfo(response.getData());
                    }
                    Utils.showToast(response.getMsg());
                }else{
                    Utils.showToast(response.getMsg());
                }

                // Same cache rule as the front side: cleared after any response, but not after a
                // network failure.
                FileUtils.clearCache(mContext);
            }
        });

    }

    public void sendEms(String code){//发送验证码
        HashMap<String,Object> params = new HashMap<>();
        // The argument named code is sent as the phone number.
        params.put("phone",code);
        OkGoUtils.httpGetRequest(mContext, "car_wash/phone_code", true, params, new GsonResponseHandler<SendSmsBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
                if (getView() != null) {
                    getView().phoneCodeError(error_msg);
                }
            }

            @Override
            public void onSuccess(int statusCode, SendSmsBean response) {
                if( response.getCode() ==0 ){
                    Utils.showToast("验证码发送成功！请注意查收！");
                    if (getView() != null) {
                        getView().phoneCodeSucess();
                    }
                }else {
                    Utils.showToast(response.getMsg());
                    if (getView() != null) {
                        getView().phoneCodeError(response.getMsg());
                    }
                }
            }
        });
    }

    public void verifyPhoneCode(String code){//校验验证码

        Map<String,Object> params = new HashMap<>();
        params.put("code",code);
        // Posted as a JSON body that holds only the code field, whereas the code is requested with
        // a GET.
        String toJson = new Gson().toJson(params);
        OkGoUtils.httpPostUpString(mContext, "car_wash/verify_phone", true, toJson, new GsonResponseHandler<SendSmsBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg );
            }

            @Override
            public void onSuccess(int statusCode, SendSmsBean response) {
                if (response.getCode()==0){
                    Utils.showToast(response.getMsg());
                    if (getView() != null) {
                        getView().verify_phone();
                    }
                }else {
                    // A rejected code only shows a toast; the view hears nothing.
                    Utils.showToast(response.getMsg());
                }
            }
        });
    }

    public void getRegionData(double lon,double lat){//获取标准地址
        HashMap<String, Object> params = new HashMap<>();
        params.put("lon",lon);
        params.put("lat",lat);
        // The dialog is dismissed by both callbacks, whatever the outcome.
        LoadingUtils.show(mContext,"正在定位...");
        OkGoUtils.httpGetRequest(mContext, "car_wash/get_region", true, params, new GsonResponseHandler<RegionDataBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, RegionDataBean response) {
                LoadingUtils.dismiss();
                // A non-zero code passes the server message to the view, which toasts it.
                if(response.getCode() == 0 ){
                    RegionDataBean.DataDTO dataDTO = response.getData();
                    if (getView() != null) {
                        List<String> name = dataDTO.getName();
                        // Joins the name parts with no separator and then appends the formatted
                        // address; e.g. parts A and B with address C give ABC, and a null address
                        // appends the text null.
                        StringBuilder builder = new StringBuilder();
                        for (String part:name){
                            builder.append(part);
                        }
                        builder.append("" + dataDTO.getFormatted_address());
                        if (getView() != null) {
                            getView().setAdress(builder.toString());
                        }
                    }
                }else {
                    if (getView() != null) {
                        getView().showError(response.getMsg());
                    }
                }
            }
        });

    }
}
