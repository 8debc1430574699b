package com.dalrotia.client.base;

import com.blankj.utilcode.util.ToastUtils;
import com.dalrotia.client.http.exception.ApiException;
import com.dalrotia.client.net.ApiClient;
import com.dalrotia.client.net.ApiService;
import com.dalrotia.client.net.IView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of every presenter: holds its view between attachView and detachView, hands out the
 * ApiService, and keeps the subscriptions of its requests so that detachView disposes them.
 */
public class BasePresenter<V extends IView> {

    protected V mView;

    private static ApiService apiService;

    private ApiService viewApiService;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private final AtomicInteger requestsInFlight = new AtomicInteger();

    /**
     * Takes the screen as its view, as BaseActivity and BaseFragment hand themselves over; an object
     * that is no IView throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public void attachView(Object view) {
        mView = (V) (IView) view;
    }

    public void detachView() {
        mView = null;
        disposables.clear();
    }

    public V getMView() {
        return mView;
    }

    /**
     * The app's requests; once the answers to all of a presenter's requests have been handled, the loading that a
     * fragment showed for them ends, as the presenters that show it end it only on an error.
     */
    public ApiService getApiService() {
        if (apiService == null) apiService = ApiClient.create(ApiService.class);
        if (viewApiService == null) {
            viewApiService = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class<?>[]{ApiService.class}, (proxy, method, args) -> {
                Object request;
                try {
                    request = method.invoke(apiService, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (!(request instanceof Observable)) return request;
                return ((Observable<?>) request).doOnSubscribe(d -> requestsInFlight.incrementAndGet()).doFinally(() -> {
                    if (requestsInFlight.decrementAndGet() == 0) AndroidSchedulers.mainThread().scheduleDirect(() -> {
                        if (mView instanceof BaseFragment && requestsInFlight.get() == 0) ((BaseFragment<?, ?>) mView).endLoading();
                    });
                });
            });
        }
        return viewApiService;
    }

    public void addDisposable(Disposable disposable) {
        if (disposable != null) disposables.add(disposable);
    }

    public void showContent() {
        if (mView != null) mView.showContent();
    }

    public void showError(ApiException e) {
        if (mView != null) mView.showError(e);
    }

    public void toast(ApiException e) {
        toastMsg(e.getMsg());
    }

    public void toastMsg(String msg) {
        if (msg != null && !msg.isEmpty()) ToastUtils.showShort(msg);
    }
}
