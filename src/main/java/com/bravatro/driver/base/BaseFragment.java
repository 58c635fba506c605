/*
 * Fragment counterpart of BaseActivity: after the parent's onCreate it obtains the generic
 * ViewModel, routes its loading state to LoadingUtils on the host activity, and offers the same
 * login check.
 */
package com.bravatro.driver.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.bravatro.driver.common.GenericsUtil;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.lifecycle.BaseViewModel;
import com.bravatro.driver.view.LoadingUtils;

/**
 * 带 ViewModel 的fragment父类：按泛型 VM 创建 viewModel，其余同 BaseNoModelFragment
 */
public abstract class BaseFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BaseNoModelFragment<VB> {

    protected VM viewModel;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Class<?> clazz = GenericsUtil.get(getClass(), "viewmodel");
        // viewModel is only assigned once super.onCreate has returned, so code that runs inside
        // the parent's onCreate cannot rely on it.
        viewModel = (VM) new ViewModelProvider(this).get((Class<? extends BaseViewModel>) clazz);
        viewModel.getShowDialog(this, state -> LoadingUtils.showState(getActivity(), state));
    }

    /**
     * 已登录返回 true；未登录打开登录页并返回 false
     */
    public boolean isLogin() {
        if (SpUtil.getInstance().getBoolean("islogin", false)) {
            return true;
        }
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        loadAnimLoginActivity(requireActivity(), 2);
        return false;
    }
}
