/*
 * Sends requests about the current user: profile update, binding and unbinding a social account,
 * refreshing the cached openIds, exchanging a code through wxLogin, and a file upload. Each API
 * call registers its subscription through addDisposable, applies RxScheduler.sync(), and shows
 * failures as a toast. Successful results either update the user cached by LoginUtils or go back
 * through the caller's lambda or the EditMyInfoView.
 */
package com.dalrotia.client.ui.module_main.my

import android.util.ArrayMap
import com.blankj.utilcode.util.LogUtils
import com.brineno.guanhuaiclient.entity.CodeLoginEntity
import com.brineno.guanhuaiclient.entity.UserEntity
import com.brineno.guanhuaiclient.entity.UserInfoUpdate
import com.brineno.guanhuaiclient.entity.WxLoginEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.ext.toMyRequestBody
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.OkHttpNet
import com.dalrotia.client.util.LoginUtils
import org.greenrobot.eventbus.EventBus
import java.io.File

class EditMyInfoPresenter : BasePresenter<EditMyInfoView>() {

    /**
     * param is changed in place. userId is always overwritten with the stored id, while sname is
     * filled from LoginUtils only when the caller has not supplied one. For example, a map that
     * already holds sname keeps the caller's value and only gains userId.
     */
    fun updateUserInfo(param: ArrayMap<String, Any>, updateSuccess: () -> Unit) {
        LogUtils.d("updateUserInfo" + param)
        //用户id
        param["userId"] = LoginUtils.getUserId()
        //用户名
        if (!param.containsKey("sname")) {
            param["sname"] = LoginUtils.getUserSname()
        }
        apiService.updateUserInfo(toMyRequestBody(param))
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<CodeLoginEntity>() {
                override fun onError(ex: ApiException) {
                    toast(ex)
                }

                override fun onSuccess(data: CodeLoginEntity) {
                    // The success toast shows for every response that reaches onSuccess. Only code
                    // 0 copies the returned name and uploadFile into the cached user, saves it and
                    // runs updateSuccess; updateSuccess still runs when no user is cached.
                    toastMsg("资料提交成功，等待审核")
                    if (data.code == 0) {
                        LoginUtils.getUserInfo()?.let {
                            it.name = data.user.name
                            it.uploadFile = data.user.uploadFile
                            LoginUtils.saveUserInfo(data = it)
                        }
                        updateSuccess()
                    }

                }

                override fun finished(isFinished: Boolean) {
                    // isFinished is passed through, so the view decides how to end its loading
                    // state.
                    mView?.dismissLoad(isFinished)
                }

            })
    }

    /**
     * mobile falls back to "" when none is stored. The same fixed appId is sent with both bind and
     * unbind.
     */
    fun socialBind(openId: String, type: Int, success: () -> Unit) {
        apiService.bindPhone(
            hashMapOf(
                "mobile" to (LoginUtils.getMobile() ?: ""),
                "openId" to openId,
                "type" to type,
                "appId" to "337"
            )
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onError(ex: ApiException) {
                    toast(ex)
                }

                override fun onSuccess(data: Any) {
                    success()
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }


    /**
     * Sends type, password and the fixed appId. Success is reported only through the lambda, and
     * errors show a toast.
     */
    fun delBind(password: String, type: Int, success: () -> Unit) {
        apiService.delBind(hashMapOf("type" to type, "password" to password, "appId" to "337"))
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onError(ex: ApiException) {
                    toast(ex)
                }

                override fun onSuccess(data: Any) {
                    success()
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        apiService.getUserIntegral(LoginUtils.getUserId() ?: "")
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<UserEntity>() {
                override fun onError(ex: ApiException) {
                    toast(ex)
                }

                override fun onSuccess(data: UserEntity) {
                    // Only qqOpenId and wxOpenId are taken from the response; every other field of
                    // the cached user is kept as it was before saving.
                    LoginUtils.getUserInfo()?.let {
                        it.qqOpenId = data.qqOpenId
                        it.wxOpenId = data.wxOpenId
                        LoginUtils.saveUserInfo(data = it)
                    }
                    // UserInfoUpdate is posted even when no user is cached, so subscribers reload
                    // from whatever LoginUtils holds.
                    EventBus.getDefault().post(UserInfoUpdate())
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }

    /**
     * 获取openId
     */
    fun exchangeOpenId(code: String, success: (u: WxLoginEntity) -> Unit) {
        // The code goes to wxLogin, and the WxLoginEntity result is handed unchanged to success;
        // nothing is cached here.
        apiService.wxLogin(code)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<WxLoginEntity>() {
                override fun onError(ex: ApiException) {
                    toast(ex)
                }

                override fun onSuccess(data: WxLoginEntity) {
                    success(data)
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }

    fun obsUploadFile(fileType: String, file: File) {
        // The upload runs on a plain Thread because OkHttpNet's upload returns its result
        // directly. The view's obsUploadFile is therefore called on that worker thread, not the
        // main thread, and only a non-empty result reaches it.
        Thread {
            val uploadResult = OkHttpNet.getInstance().upload(fileType, file)
            if (uploadResult != "") {
                mView?.obsUploadFile(uploadResult)
            }
        }.start()
    }
}
