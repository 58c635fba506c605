/*
 * Base activity that pairs a ViewBinding page with a ViewModel. It obtains the ViewModel and hooks
 * its loading-state callback before handing over to the parent's onCreate. It also offers a login
 * check that opens the login page when the saved flag is not set.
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
 * 带 ViewModel 的Activity父类：按泛型 VM 创建 viewModel，其余同 BaseNoModelActivity
 */
public abstract class BaseActivity<VM extends BaseViewModel, VB extends ViewBinding> extends BaseNoModelActivity<VB> {

    protected VM viewModel;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // 在父类调用 onCreate(View, Bundle) 之前准备好
        Class<?> clazz = GenericsUtil.get(getClass(), "viewmodel");
        // ViewModelProvider is scoped to this activity, so it returns the same instance across
        // configuration changes; the cast relies on GenericsUtil finding a BaseViewModel subclass.
        viewModel = (VM) new ViewModelProvider(this).get((Class<? extends BaseViewModel>) clazz);
        viewModel.getShowDialog(this, state -> LoadingUtils.showState(this, state));
        // Called last so that the hooks run by the parent's onCreate (onCreate(View, Bundle),
        // initView, initData, initlister) can already use viewModel.
        super.onCreate(savedInstanceState);
    }

    /**
     * 已登录返回 true；未登录打开登录页并返回 false
     */
    public boolean isLogin() {
        // A missing "islogin" value counts as not logged in.
        if (SpUtil.getInstance().getBoolean("islogin", false)) {
            return true;
        }
        loadAnimLoginActivity(this, 2);
        return false;
    }
}
