/*
 * Base activity that locks portrait orientation, sets the layout from the subclass's
 * getViewBinding, makes the status bar transparent and dark-styled, then runs initView and
 * initData. It records in a static flag whether any subclass instance is resumed. It consumes the
 * back key, so a second press within 2200 ms exits the app through IApp. The LoadSir helpers
 * mirror the fragment base: they register once, route reload to onRetryBtnClick, and switch
 * between content, empty, error and loading pages.
 */
package com.bravatro.driver.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.bravatro.driver.IApp;
import com.bravatro.driver.R;
import com.bravatro.driver.common.utils.FoldingScreenUtils;
import com.bravatro.driver.common.utils.StatusBarUtil;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.common.utils.loadsir.EmptyCallback;
import com.bravatro.driver.common.utils.loadsir.ErrorCallback;
import com.bravatro.driver.common.utils.loadsir.LoadingCallback;
import com.bravatro.driver.common.utils.loadsir.SearchEmptyCallback;
import com.bravatro.driver.common.utils.loadsir.ShimmerCallback;
import com.bravatro.driver.ui.login.LoginActivity;

public abstract class BaseTwoActivity extends AppCompatActivity {
    /**
     * Static, so it is shared by every subclass. When activity A opens B, A's onPause sets it to
     * false before B's onResume sets it to true, so it stays true while any subclass is in front.
     */
    public static boolean isForeground = false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("onCreate", "savedInstanceState:" + savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The content view is set before fitSystemBar and the init hooks, so subclasses can look
        // up views in initView; exceptions from either hook are only printed.
        setContentView(getViewBinding().getRoot());
        fitSystemBar();
        StatusBarUtil.darkMode(this, true);
        try {
            initView();
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean moveTaskToBack(boolean nonRoot) {
        // Always passes true, so the task goes to the background even when this activity is not
        // the task root.
        return super.moveTaskToBack(true);
    }

    @Override
    protected  void onStart()  {
        super.onStart();
    }
    @Override
    protected void onResume() {
        isForeground = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void fitSystemBar() {
        // Edge-to-edge layout with a transparent status bar is applied only when the platform
        // dimension resolves to a positive height.
        if (getSystemBarHeight() > 0) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            Utils.setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    // 获取状态栏高度
    public int getSystemBarHeight() {
        int result = 0;
        // getIdentifier returns 0 when the resource is missing, in which case the height stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    protected abstract ViewBinding getViewBinding();

    protected abstract void initView() throws Exception;

    protected abstract void initData() throws Exception;

    public void loadAnimLoginActivity(Context context, int logintype) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("logintype", logintype);
        startActivity(intent);
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
    }


    public void loadAnimResultLoginActivity(Context context,int logintype,ActivityResultLauncher launcher) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("logintype", logintype);
        launcher.launch(intent);
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
    }
    /**
     * Timestamp of the last back press that showed the exit toast; 0 means no press yet.
     */
    private long lastBackClick = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed for both its down and up events, so the default finish never
        // runs. Only the first down event, with repeat count 0, counts as a press.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getRepeatCount() == 0) {
                exit();
            }

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        // For example, a press at t=1000 ms shows the toast and stores 1000. A press at 2500 ms
        // exits the app, while a press at 3300 ms is more than 2200 ms later, so it shows the
        // toast again and stores 3300.
        if ((System.currentTimeMillis() - lastBackClick) > 2200) {
            Utils.showToast(getString(R.string.exit_procedure));
            lastBackClick = System.currentTimeMillis();
        } else {
         IApp.getInstance().exit();
        }
    }


    public void startActivity(Class<?> cla) {
        startActivity(cla, null);
    }

    public void startActivityForResult(Class<?> cla, int requestCode) {
        startActivityForResult(cla, null, requestCode);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected LoadService mLoadService;
    /**
     * 设置加载框
     */
    public void setLoadSir(View view) {
        // Registers only while mLoadService is null, and nothing in this class clears it, so the
        // first registration lasts for the activity's lifetime.
        if (null == mLoadService) {
            mLoadService = LoadSir.getDefault().register(view, new Callback.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    onRetryBtnClick();
                }
            });
        }
    }

    public void setLoadSir(Activity activity) {
        if (null == mLoadService) {
            mLoadService = LoadSir.getDefault().register(activity, new Callback.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    onRetryBtnClick();
                }
            });
        }
    }

    public void showContent(){
        if (null != mLoadService) {
            // Never reset in this class, so once content has been shown, every later showFailure
            // only toasts for the life of the activity.
            isShowedContent = true;
            mLoadService.showSuccess();
        }
    }



    /**
     * 展示没有数据页面
     */
    public void showEmpty() {
        if (null != mLoadService) {
            mLoadService.showCallback(EmptyCallback.class);
        }
    }

    public void showSearchEmpty() {
        if (null != mLoadService) {
            mLoadService.showCallback(SearchEmptyCallback.class);
        }
    }

    /**
     * 重试
     */
    protected void onRetryBtnClick() {
    }

    private boolean isShowedContent = false;
    /***
     * 展示错误页面
     */
    public void showFailure(String error) {
        // Before any showContent, failures show the error page and the error text is not used;
        // afterwards only a toast with that text appears.
        if (null != mLoadService) {
            if (!isShowedContent) {
                mLoadService.showCallback(ErrorCallback.class);
            } else {
                Utils.showToast(error);
            }
        }
    }


    /**
     * 展示加载中动画
     */
    public void showShimmer() {
        if (null != mLoadService) {
            mLoadService.showCallback(ShimmerCallback.class);
        }
    }

    /**
     * 展示加载中页面
     */
    public void showLoading(){
        if (null != mLoadService) {
            mLoadService.showCallback(LoadingCallback.class);
        }
    }


    public boolean hideSoftKeyboard(Activity activity)
    {
        View view = activity.getCurrentFocus();
        if (view != null)
        {
            // Returns false when nothing is focused; otherwise it returns whether the input method
            // accepted the hide request.
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager. HIDE_NOT_ALWAYS);
        }
        return false;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // The folding-screen handling runs before the framework processes the new configuration.
        FoldingScreenUtils.onConfigurationChanged(this, newConfig);
        super.onConfigurationChanged(newConfig);
    }
}
