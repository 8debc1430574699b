package com.dalrotia.client.net;

import com.dalrotia.client.http.observer.ApiObserver;

/**
 * Callback of an ApiService request: onSuccess gets the envelope's data (or the whole body of a
 * RealEntity endpoint), onError every failure as an ApiException, finished the outcome.
 */
public abstract class ApiCallBack<T> extends ApiObserver<T> {
}
