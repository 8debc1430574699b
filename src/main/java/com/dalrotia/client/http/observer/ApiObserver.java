package com.dalrotia.client.http.observer;

import com.dalrotia.client.http.exception.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one request: onSuccess with each result, onError with every failure as an
 * ApiException, then finished(true) after success or finished(false) after a failure.
 */
public abstract class ApiObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onError(ApiException.of(e));
        finished(false);
    }

    @Override
    public void onComplete() {
        finished(true);
    }

    protected abstract void onSuccess(T data);

    protected abstract void onError(ApiException e);

    protected abstract void finished(boolean isSuccess);
}
