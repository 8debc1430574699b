package com.dalrotia.client.net;

import com.dalrotia.client.http.exception.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Callback of a paged RealEntity request answering a whole BaseApiData: onSuccess gets the total
 * and the page's data when the code is 0; any other code reaches onError with the server's message.
 */
public abstract class ApiPageCallBack<T> implements Observer<BaseApiData<T>> {

    private boolean failed;

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseApiData<T> page) {
        if (page.getCode() == 0) {
            onSuccess(page.getTotal(), page.getData());
        } else {
            failed = true;
            onError(new ApiException(page.getCode(), page.getMsg()));
        }
    }

    @Override
    public void onError(Throwable e) {
        onError(ApiException.of(e));
        finished(false);
    }

    @Override
    public void onComplete() {
        finished(!failed);
    }

    protected abstract void onSuccess(int total, T data);

    protected abstract void onError(ApiException e);

    protected abstract void finished(boolean isSuccess);
}
