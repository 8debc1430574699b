/*
 * Runs the mine tab's network calls. Each public request method starts one call on apiService,
 * registers its subscription with addDisposable as soon as it is subscribed, and applies
 * RxScheduler.sync(). It then hands the answer to the attached MineView through mView?, so the
 * answer is dropped when no view is attached. Failures are handled three ways: showError for the
 * channel lists, a toast for user info, sign-in and OAuth login, and nothing at all for the
 * remaining calls. The two helpers at the end change a caller's sign-in list in place and do not
 * call the server.
 */
package com.dalrotia.client.ui.module_mine

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.EveryDaySignEntity
import com.brineno.guanhuaiclient.entity.MineUserInfo
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.brineno.guanhuaiclient.entity.RefreshUserIntegralEvent
import com.brineno.guanhuaiclient.entity.SignEntity
import com.brineno.guanhuaiclient.entity.SignListEntity
import com.brineno.guanhuaiclient.entity.UserEntity
import com.brineno.guanhuaiclient.entity.WeekEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiPageCallBack
import com.dalrotia.client.util.LoginUtils
import org.greenrobot.eventbus.EventBus

class MinePresenter : BasePresenter<MineView>() {

    /**
     * A null plate id is sent as an empty string. The channels reach the view before showContent
     * is called, so the content only shows once they are set.
     */
    fun getAllChannel(plateId: String?) {
        apiService.getChannelsByPlateId(plateId ?: "").doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<ArrayList<PlateChannelEntity>>() {
            override fun onSuccess(data: ArrayList<PlateChannelEntity>) {
                mView?.getChannelsSuccess(data)
                mView?.showContent()
            }

            override fun onError(exception: ApiException) {
                showError(exception)
            }

            override fun finished(isFinished: Boolean) {
            }
        })
    }

    fun listForNewsByChannelId(channelId: String?) {
        // Only the data goes on to the view, even when it is null; the total from the page
        // callback is not used.
        apiService.listForNewsByChannelId(channelId, "1").doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiPageCallBack<ArrayList<BaseWidgetData>>() {
            override fun onSuccess(total: Int, data: ArrayList<BaseWidgetData>?) {
                mView?.listChannelDataSuccess(data)
            }

            override fun onError(exception: ApiException) {
                showError(exception)
            }

            override fun finished(isFinished: Boolean) {
            }
        })
    }

    /**
     * Errors are only toasted, so a failed header load changes nothing on the page.
     */
    fun findAppUserBaseInfo() {
        apiService.findAppUserBaseInfo().doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<MineUserInfo>() {
            override fun onSuccess(data: MineUserInfo) {
                mView?.updateUserInfo(data)
            }

            override fun onError(exception: ApiException) {
                toast(exception)
            }

            override fun finished(isFinished: Boolean) {
            }
        })
    }

    /**
     * The sign result goes straight to signSuccess. Marking today in the week grid is left to
     * modifyTodaySignData, which this method does not call.
     */
    fun appUserSign() {
        apiService.appUserSign().doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<EveryDaySignEntity>() {
            override fun onSuccess(data: EveryDaySignEntity) {
                mView?.signSuccess(data)
            }

            override fun onError(exception: ApiException) {
                toast(exception)
            }

            override fun finished(isFinished: Boolean) {
            }
        })
    }

    /** The logged-in user's week of sign-ins; today counts as signed when its entry is. */
    fun appUserSignRecordList() {
        apiService.appUserSignRecordList().doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<SignListEntity>() {
            override fun onSuccess(result: SignListEntity) {
                // A null list becomes empty, so the view gets false and no days. Today counts as
                // signed only when the entry flagged isToday also has signState. For example,
                // Monday and Tuesday signed, with Wednesday as today and unsigned, gives false.
                val list = result.data ?: ArrayList()
                mView?.getSignDataSuccess(list.any { it.isToday != 0 && it.signState }, list)
            }

            override fun onError(exception: ApiException) {
                toast(exception)
            }

            override fun finished(isFinished: Boolean) {
            }
        })
    }

    /** Logged out only today's weekday is known: a week with nothing signed. */
    fun getWeekNum() {
        apiService.getWeekNum().doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<WeekEntity>() {
            override fun onSuccess(result: WeekEntity) {
                // Builds days 1 to 7, all unsigned, and flags as today only the one equal to
                // result.data. With data 3 the third entry has isToday 1; a value outside 1..7
                // flags no day.
                val week = ArrayList((1..7).map { SignEntity(dayOfWeek = it, isToday = if (it == result.data) 1 else 0) })
                mView?.getSignDataSuccess(false, week)
            }

            // A failure leaves the grid as it was, without a toast.
            override fun onError(exception: ApiException) {
            }

            override fun finished(isFinished: Boolean) {
            }
        })
    }

    fun getUserIntegral() {
        // A missing user id is sent as an empty string.
        apiService.getUserIntegral(LoginUtils.getUserId() ?: "").doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<UserEntity>() {
            override fun onSuccess(result: UserEntity) {
                // The stored integral is updated before the event is posted, and the event carries
                // the value as text to subscribers on the default bus.
                LoginUtils.updateIntegral(result.integral)
                EventBus.getDefault().post(RefreshUserIntegralEvent(result.integral.toString()))
            }

            override fun onError(exception: ApiException) {
            }

            override fun finished(isFinished: Boolean) {
            }
        })
    }

    fun judgeAudit() {
        apiService.judgeAudit().doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<String>() {
            override fun onSuccess(result: String) {
                // Only the texts "1" and "true" turn the review entry on. "0", "false", an empty
                // string or any other text turns it off.
                mView?.updateReview(result == "1" || result == "true")
            }

            override fun onError(exception: ApiException) {
            }

            override fun finished(isFinished: Boolean) {
            }
        })
    }

    /**
     * Both success and failure are ignored, so the caller gets no signal either way.
     */
    fun updateRelId(relId: String) {
        apiService.updateRelId(relId).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<String>() {
            override fun onSuccess(result: String) {
            }

            override fun onError(exception: ApiException) {
            }

            override fun finished(isFinished: Boolean) {
            }
        })
    }

    fun bindPhoneApp(relId: String) {
        // The id is sent in a one-key map under relId; the result and any error are ignored.
        val param = ArrayMap<String, Any>()
        param["relId"] = relId
        apiService.bindPhoneApp(param).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<String>() {
            override fun onSuccess(result: String) {
            }

            override fun onError(exception: ApiException) {
            }

            override fun finished(isFinished: Boolean) {
            }
        })
    }

    /**
     * The untyped answer goes to the caller's lambda instead of the view. On failure a toast is
     * shown and the lambda is not called.
     */
    fun oauthLogin(success: (Any) -> Unit) {
        apiService.oauthLogin("application/json").doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<Any>() {
            override fun onSuccess(result: Any) {
                success(result)
            }

            override fun onError(exception: ApiException) {
                toast(exception)
            }

            override fun finished(isFinished: Boolean) {
            }
        })
    }

    /** Marks today's entry of the week signed, in the list the grid shows. */
    fun modifyTodaySignData(signData: ArrayList<SignEntity>) {
        // Each entry whose isToday is non-zero is replaced by a copy marked signed. The copy is
        // written into the same list and same position, so the list keeps its size and order.
        signData.forEachIndexed { index, item ->
            if (item.isToday != 0) signData[index] = item.copy(signState = true)
        }
    }

    /** After logout no day of the week counts as signed. */
    fun clearSignData(signData: ArrayList<SignEntity>) {
        // Every entry is replaced by an unsigned copy; dayOfWeek and the today flag are kept.
        signData.forEachIndexed { index, item -> signData[index] = item.copy(signState = false) }
    }
}
