/*
 * Base for view models that expose loading-dialog state and error text as LiveData. Views
 * subscribe through the owner-bound observe helpers, and Rx subscriptions are gathered into a
 * composite that is created lazily.
 */
package com.bravatro.driver.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseViewModel extends ViewModel {

    private CompositeDisposable compositeDisposable;

    protected DialogLiveData showDialog = new DialogLiveData();
    protected MutableLiveData<String> error = new MutableLiveData<>();

    protected MutableLiveData<String> errorInfo = new MutableLiveData<>();


    /**
     * A new composite is created when none exists or the old one is disposed, because a disposed
     * CompositeDisposable disposes anything added to it at once instead of holding it.
     */
    protected void addDisposable(Disposable disposable) {
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    public void getShowDialog(LifecycleOwner owner, Observer<LoadState> observable) {
        showDialog.observe(owner, observable);
    }
    public void getError(LifecycleOwner owner, Observer<String> observer) {
        error.observe(owner, observer);
    }
    public MutableLiveData<String> getErrorInfo() {
        return errorInfo;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

}
