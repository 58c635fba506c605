/*
 * Checks a server-supplied version code against the installed one and, if it is newer, downloads
 * the APK while showing progress, then verifies and installs it. checkUpdate stores the context,
 * URL and version in static fields that the download thread, the Handler and the install code all
 * read, so it must run before anything else. The context must be an Activity because the tips
 * dialog casts it. A background thread streams the file and posts DOWNLOAD, DOWNLOAD_FINISH or
 * DOWNLOAD_FILE_ERROR messages, which the Handler turns into progress text, an install attempt
 * with a tips dialog, or a failure toast.
 */
package com.bravatro.driver.common.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bravatro.driver.IApp;
import com.bravatro.driver.R;
import com.bravatro.driver.common.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;

/**
 * 更新升级版本
 */
public class DownLoadInstall {

    private static final int DOWNLOAD = 1;//下载中
    private static final int DOWNLOAD_FINISH = 2;//下载完成
    private static final int DOWNLOAD_FILE_ERROR = 3;//下载出错
    private static String AppUpdateUrl; //安装包更新的下载地址
    private static int progress;//下载进度
    /**
     * Ends the download loop after the current chunk once it is true.
     */
    private static boolean cancelUpdate = false;//停止标志
    private static Context mContext;//上下文
    private static int AppVersion;//更新版本号
    private static Dialog mDownloadDialog;//下载对话框
    private static String mSavePath;//文件保存路径
    private static ProgressBar mProgress;//进度条
    private static TextView progress_progress;//进度数字
    /**
     * Megabytes with one decimal, written by the download thread and read by the handler for the
     * progress text.
     */
    private static float count_num;//目前下载完成的数据
    private static float length_num;//总数据

    public static boolean checkUpdate(Context context, int versionCode, String url) throws Exception {
        mContext = context;
        AppUpdateUrl = url;
        AppVersion = versionCode;
        // Returns true only when a download was started; the dialog and thread carry on
        // asynchronously after the return.
        if (isUpdate()) {
            showProgressDialog();
            return true;
        } else {
            return false;
        }
    }

    /**
     * 版本比较
     *
     * @return
     */
    private static boolean isUpdate() throws Exception {
        // Example: server code 12 and installed code 11 give 12 - 11 = 1 > 0, so an update starts;
        // equal codes give 0 and no update.
        int currentVersionCode = Integer.parseInt(String.valueOf(Utils.getVersionCode(mContext)));
        int update_version = AppVersion;
        return (update_version - currentVersionCode) > 0;
    }

    /**
     * 显示下载进度条对话框
     */
    private static void showProgressDialog() {
        AlertDialog builder = new AlertDialog.Builder(mContext).create();
        // The dialog is shown before setContentView is called on its window, so the custom layout
        // replaces the default AlertDialog content, and the progress views are then looked up in
        // that layout.
        builder.show();
        Window window = builder.getWindow();
        window.setContentView(R.layout.show_download_dialog);
        // 设置不能取消
        builder.setCancelable(false);
        mProgress = (ProgressBar) builder.getWindow().findViewById(R.id.progress);
        progress_progress = (TextView) window.findViewById(R.id.progress_progress);
        mDownloadDialog = builder;
        // The download starts only after the progress views are assigned, since the handler's
        // first DOWNLOAD message writes to them.
        downloadApk();
    }

    /**
     * 下载apk文件线程
     */
    private static void downloadApk() {
        new downloadApkThread().start();
    }


    private static class downloadApkThread extends Thread {
        @Override
        public void run() {
            try {
                // Without mounted external storage nothing is downloaded and no message is sent,
                // but the dialog is still dismissed at the end of run.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    //获得存储卡的路径
                    mSavePath = Utils.getSDPath(mContext) + "/" + mContext.getString(R.string.app_name_en) + "/update";
                    URL url = new URL(AppUpdateUrl);
                    // 创建连接
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    InputStream is = null;
                    FileOutputStream fos = null;
                    try {
                    conn.connect();
                    // 获取文件大小
                    int length = conn.getContentLength();
                    // 创建输入流
                    is = conn.getInputStream();

                    File file = new File(mSavePath);
                    // 判断文件目录是否存在
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // The APK is saved under the app_name_en string with no extension, the same
                    // folder and name that installApk later reads.
                    File apkFile = new File(mSavePath, mContext.getString(R.string.app_name_en));
                    fos = new FileOutputStream(apkFile);
                    int count = 0;
                    // 缓存
                    byte buf[] = new byte[1024];
                    // 写入到文件中
                    do {
                        // read returns -1 at the end of the stream, which ends the loop through
                        // the numRead check below.
                        int numRead = is.read(buf);
                        count += numRead;
                        // 计算进度条位置
                        float count_b = count;
                        float length_b = length;
                        // Example: 512000 of 1024000 bytes gives 0.5 * 100 = 50 percent; for the
                        // megabyte fields, 1572864 bytes gives round(10 * 1.5) / 10 = 1.5.
                        progress = (int) ((count_b / length) * 100);
                        count_num = ((float) (Math.round(10 * count_b / (1024 * 1024)))) / 10;
                        length_num = ((float) (Math.round(10 * length_b / (1024 * 1024)))) / 10;
                        // 更新进度
                        mHandler.sendEmptyMessage(DOWNLOAD);
                        // DOWNLOAD_FINISH is posted here, so installation is triggered through the
                        // handler rather than on this thread.
                        if (numRead <= 0) {
                            // 下载完成
                            mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                            break;
                        }
                        // 写入文件
                        fos.write(buf, 0, numRead);
                    } while (!cancelUpdate);// 点击取消就停止下载.
                    } finally {
                        // Nested finally blocks close the file, then the input stream, then
                        // disconnect, so each step runs even if an earlier close throws.
                        try {
                            if (fos != null) {
                                fos.close();
                            }
                        } finally {
                            try {
                                if (is != null) {
                                    is.close();
                                }
                            } finally {
                                conn.disconnect();
                            }
                        }
                    }
                }
            } catch (MalformedURLException e) {
                // A bad URL and any I/O failure both produce the same download-failed toast.
                mHandler.sendEmptyMessage(DOWNLOAD_FILE_ERROR);
                e.printStackTrace();
            } catch (IOException e) {
                mHandler.sendEmptyMessage(DOWNLOAD_FILE_ERROR);
                e.printStackTrace();
            }
            // 取消下载对话框显示
            mDownloadDialog.dismiss();
        }
    }

    /**
     * 帮助类，用来处理下载进度展示
     */
    private static Handler mHandler = new Handler() {
        // Handles each message posted by the download thread, reading the static progress fields
        // it wrote just before posting.
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case DOWNLOAD:
                    // 设置进度条
                    mProgress.setProgress(progress);
                    // Shows text such as "1.5M / 9.8M" built from count_num and length_num.
                    progress_progress.setText(new StringBuilder().append(count_num).append("M / ")
                            .append(length_num).append("M").toString());
                    break;
                case DOWNLOAD_FINISH:
                    // 下载完成,安装新的apk
                    installApk();
                    //弹框提示
                    showTipsDialog(mContext);
                    // Set whether or not installApk actually launched the installer.
                    IApp.mIsInstallApk = true;
                    break;
                case DOWNLOAD_FILE_ERROR:
                    Toast.makeText(mContext, "下载失败", Toast.LENGTH_LONG).show();
                    break;
            }
            ;
        }
    };
    /**
     * 新版本安装提示
     *
     * @param context
     */
    public static void showTipsDialog(Context context) {
        // Shows a non-cancelable dialog whose OK button calls installApk again, letting the user
        // retry, for example after granting the install-unknown-apps permission.
        Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.dialog_common_onebtn_title_layout, null);
        TextView contentTv = view.findViewById(R.id.content);
        contentTv.setText(R.string.new_version_is_being_installed);
        TextView okTv = view.findViewById(R.id.ok_button);
        okTv.setText(R.string.confirm);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                installApk();
            }
        });
    }

        /**
        * 安装apk文件
        */
    private static void installApk() {
        // 获取当前版本下的可用路径
        File apkFile = new File(mSavePath, mContext.getString(R.string.app_name_en));
        // An APK that fails the signature check is deleted and nothing is installed, with no
        // message to the user.
        if (!isSignedAsThisApp(apkFile)) {
            apkFile.delete();
            return;
        }

        // The file is shared through a FileProvider content URI with a read grant so that the
        // installer can open it.
        Uri fileUri = FileProvider.getUriForFile(mContext, "com.bravatro.driver.provider", apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        // Without permission to request installs, the user is sent to the settings page instead,
        // and this call installs nothing.
        boolean installAllowed = mContext.getPackageManager().canRequestPackageInstalls();
        if (!installAllowed) {
            startInstallPermissionSettingActivity();
        }else {
            // 安装软件
            mContext.startActivity(intent);
        }
    }


    // 安装包须与当前应用包名一致且签名相同
    private static boolean isSignedAsThisApp(File apkFile) {
        // Accepts the file only if its package name equals this app's and its signer set equals
        // the installed app's; the comparison is done as sets, so order does not matter.
        if (!apkFile.isFile()) {
            return false;
        }
        PackageManager pm = mContext.getPackageManager();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
                || !mContext.getPackageName().equals(archiveInfo.packageName)) {
            return false;
        }
        try {
            PackageInfo installedInfo = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            return installedInfo.signatures != null
                    && new HashSet<>(Arrays.asList(installedInfo.signatures))
                    .equals(new HashSet<>(Arrays.asList(archiveInfo.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // 跳转到设置页面，请求用户开启安装未知应用权限
    private static void startInstallPermissionSettingActivity() {
        // The package: URI opens the settings page for this app specifically.
        Uri packageURI = Uri.parse("package:" + mContext.getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

}
