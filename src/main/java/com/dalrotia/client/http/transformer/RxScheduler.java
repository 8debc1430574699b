package com.dalrotia.client.http.transformer;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Thread switches for request streams.
 */
public final class RxScheduler {

    private RxScheduler() {
    }

    /** Runs the request on the io scheduler and delivers its results on the main thread. */
    public static <T> ObservableTransformer<T, T> sync() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
