/*
 * WorkManager job that acts only when the stored login flag is set. It then posts a check to the
 * main thread half a second later, which re-runs push initialisation when KeepAliveService is not
 * running. doWork returns success right away, before that check runs, and it returns success on
 * every path, including when an exception is caught.
 */
package com.bravatro.driver.mqqt;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bravatro.driver.IApp;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.constant.AppConfigManger;
import com.bravatro.driver.mqqt.keep.KeepAliveService;

public class KeepWorkUtils extends Worker {
    private static final String TAG = "KeepWorkUtils";
    public KeepWorkUtils(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {
        Log.e(TAG,"后台服务是否运行："  );

        try {
            if (SpUtil.getInstance().getBoolean("islogin", false)) {
                // doWork runs on a worker thread, so the service check and initPush are handed to
                // the UI thread.
                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        boolean serviceRunning = ServiceUtils.isServiceRunning(KeepAliveService.class);
                        Log.e(TAG,"后台服务是否运行："+serviceRunning);

                        // 服务未运行时重新初始化推送
                        if(!serviceRunning){
                            AppConfigManger.getInstance(IApp.getInstance()).initPush(IApp.getInstance());
                        }
                    }
                },500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return ListenableWorker.Result.success();
    }
}
