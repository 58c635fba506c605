/*
 * Adds a presenter to the base activity: the subclass's presenter is created and attached to this
 * view before superclass creation runs, detached after destruction, and errors are shown as
 * toasts.
 */
package com.bravatro.driver.base.mvp;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.bravatro.driver.base.BaseNoModelActivity;
import com.bravatro.driver.common.utils.Utils;

public abstract class BaseMvpActivity<T extends BasePresenter, VB extends ViewBinding> extends BaseNoModelActivity<VB> implements IView {

    protected T mPresenter;

    protected abstract T createPresenter();


    private BaseMvpActivity baseMvpActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // createPresenter may return null; the activity then runs without a presenter.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        baseMvpActivity = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.detachView();
    }

    @Override
    public void showError(String msg) {
        Utils.showToast(msg);
    }


}
