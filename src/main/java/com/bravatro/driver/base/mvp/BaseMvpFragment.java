/*
 * Supplies a base fragment that inflates its view binding, owns a presenter tied to the current
 * view, runs a one-time lazy load on first resume, and switches a LoadSir-managed view among
 * loading, empty, error and content states. onCreateView builds the binding and calls initView;
 * onViewCreated replaces the presenter and then calls initData and initListener. The state methods
 * act only after setLoadSir has registered a view, and showFailure behaves differently once
 * content has been shown.
 */
package com.bravatro.driver.base.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.bravatro.driver.R;
import com.bravatro.driver.common.ToastUtil;
import com.bravatro.driver.common.utils.loadsir.EmptyCallback;
import com.bravatro.driver.common.utils.loadsir.ErrorCallback;
import com.bravatro.driver.common.utils.loadsir.LoadingCallback;
import com.bravatro.driver.common.utils.loadsir.ShimmerCallback;
import com.bravatro.driver.ui.login.LoginActivity;

public abstract class BaseMvpFragment<VB extends ViewBinding, T extends BasePresenter> extends Fragment implements IView {

    protected T mPresenter;
    protected VB binding;
    protected Activity activity;
    protected Context context;

    /**
     * Set by showContent and never cleared in this class.
     */
    private boolean isShowedContent = false;

    protected LoadService mLoadService;
    public boolean visibleToUser;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = getViewBinding(inflater, container);
        // Any exception from requireContext, requireActivity or initView is printed, and the
        // binding root is still returned.
        try {
            context = requireContext();
            activity = requireActivity();
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return binding.getRoot();
    }

    /**
     * fragment 初始化
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // onViewCreated runs again whenever the view is rebuilt, so the old presenter is
            // detached before a fresh one is attached to this fragment.
            if (mPresenter != null) mPresenter.detachView();
            mPresenter = createPresenter();
            if (mPresenter!=null) mPresenter.attachView(this);
            // initListener runs after initData and is skipped if initData throws.
            initData();
            initListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected abstract T createPresenter();

    /**
     * 获取fragment ViewBinding对象*/
    protected abstract VB getViewBinding(LayoutInflater inflater, ViewGroup container);
    /**
     * 创建 view对象前调用*/
    public abstract void initView() throws Exception;
    /**
     * 创建 view对象后调用*/
    public abstract void initData() throws Exception;
    /**
     * 设置监听事件
     */
    public abstract void initListener() throws Exception;

    public void setLoadSir(View view) {
        // Registration happens once per fragment instance, and later calls with another view are
        // ignored. Retry taps on the registered view call onRetryBtnClick.
        if (mLoadService == null) {
            new LoadSir.Builder()
                    .addCallback(new ErrorCallback())
                    .addCallback(new EmptyCallback())
                    .addCallback(new LoadingCallback())
                    .addCallback(new ShimmerCallback())
                    .setDefaultCallback(LoadingCallback.class)
                    .build();

            mLoadService = LoadSir.getDefault().register(view, (Callback.OnReloadListener) v -> onRetryBtnClick());
        }
    }
    protected void onRetryBtnClick() {
    }
    @Override
    public void onResume() {
        super.onResume();
        // visibleToUser is never reset to false in this class, so lazyLoad runs on the first
        // resume only, not on every return to the fragment.
        if (!visibleToUser) {
            visibleToUser = true;
            lazyLoad();
        }
    }
    protected void lazyLoad() {
    }
//---------------------------------------------状态----------------------------------------------
    public void showContent() {
        if (mLoadService != null) {
            isShowedContent = true;
            mLoadService.showSuccess();
        }
    }

    public void showEmpty() {
        if (mLoadService != null) {
            mLoadService.showCallback(EmptyCallback.class);
        }
    }

    public void showFailure(String errorStr) {
        if (mLoadService != null) {
            // Before any showContent call the error page is shown; afterwards errorStr appears as
            // a centred toast and the loaded content stays visible.
            if (!isShowedContent) {
                mLoadService.showCallback(ErrorCallback.class);
            } else {
                ToastUtil.showCenterToast(errorStr);
            }
        }
    }

    public void showLoading() {
        if (mLoadService != null) {
            mLoadService.showCallback(LoadingCallback.class);
        }
    }
//---------------------------------------------状态----------------------------------------------

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.binding = null;
        if (mPresenter != null) mPresenter.detachView();
    }
    public void loadAnimLoginActivity(Context context, int type) {
        Intent intent = new Intent(context, LoginActivity.class);
        // The login type travels as the "logintype" extra, and the host activity then plays
        // R.anim.bottom_in for the incoming screen.
        intent.putExtra("logintype",type);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
    }
}
