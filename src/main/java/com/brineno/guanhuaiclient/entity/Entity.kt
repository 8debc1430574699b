/*
 * Keeps one file-level CompositeDisposable that every addDisposable call adds to, and shows a
 * toast when the network is unavailable.
 */
package com.brineno.guanhuaiclient.entity

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

private var mCompositeDisposable: CompositeDisposable? = null
fun addDisposable(disposable: Disposable?) {
    // A disposed CompositeDisposable disposes anything added to it, so a fresh one replaces it;
    // the first call creates it.
    if (mCompositeDisposable == null || mCompositeDisposable!!.isDisposed) {
        mCompositeDisposable = CompositeDisposable()
    }
    // Without a network a toast shows, and the disposable is still tracked.
    if (!NetworkUtils.isAvailable()){
        ToastUtils.showShort("网络貌似有些问题，刷新重试")
        disposable?.let { mCompositeDisposable!!.add(it) }
    }else{
        // Online, the disposable must be non-null, or the !! throws.
        mCompositeDisposable!!.add(disposable!!)
    }
}
