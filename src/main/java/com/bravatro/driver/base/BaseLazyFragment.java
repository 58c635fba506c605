/*
 * Runs lazyLoad once per created view, on the first onResume after that view exists; the flag
 * resets in onDestroyView, so a rebuilt view loads again.
 */
package com.bravatro.driver.base;

import androidx.viewbinding.ViewBinding;

import com.bravatro.driver.lifecycle.BaseViewModel;

/**
 * 懒加载的fragment父类：第一次可见（第一次 onResume）时调用 lazyLoad
 */
public abstract class BaseLazyFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BaseFragment<VM, VB> {

    private boolean isLoaded = false;

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes, such as coming back from another page, skip lazyLoad while the same view
        // lives.
        if (!isLoaded) {
            isLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 视图重建后再次可见时重新加载
        isLoaded = false;
    }

    protected abstract void lazyLoad();
}
