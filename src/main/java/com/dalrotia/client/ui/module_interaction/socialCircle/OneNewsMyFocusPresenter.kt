/*
 * Loads the signed-in user's followed circles, the paged list of followed users and the paged
 * block list, and removes users from the block list, handing each result to the attached view.
 * Every request registers its subscription with addDisposable before running through
 * RxScheduler.sync() and an ApiCallBack. followPage and blockPage are separate counters, so the
 * two lists page independently. Both lists are delivered through the same view method,
 * getFocusAndBlockSuccess.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.CircleEntity
import com.brineno.guanhuaiclient.entity.FocusAndBlockEntity
import com.brineno.guanhuaiclient.entity.FocusAndBlockUserEntity
import com.brineno.guanhuaiclient.entity.ResultEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.LoginUtils

class OneNewsMyFocusPresenter : BasePresenter<OneNewsMyFocusView>() {

  /**
   * Number of the last follow page requested; 0 means none yet, so the next request asks for page
   * 1.
   */
  private var followPage = 0
  /**
   * Same role as followPage, but for the block list.
   */
  private var blockPage = 0

  /**
   * finished and onError are empty here, so a failed request produces no view callback and does
   * not call dismissLoad.
   */
  fun getCircleUserFollow(followType: Int) {
    apiService.getCircleUserFollow(followType)
      .doOnSubscribe {
        addDisposable(it)
      }.compose(RxScheduler.sync())
      .subscribe(object : ApiCallBack<ArrayList<CircleEntity>>() {
        override fun onSuccess(data: ArrayList<CircleEntity>) {
          mView?.getCircleUserFollow(data)
        }

        override fun finished(success: Boolean) {

        }

        override fun onError(apiException: ApiException) {
        }

      })
  }

  /**
   * 获取关注列表
   */
  fun appUserFollowList(isLoadMore: Boolean = false) {
    // Example: a fresh load sends page 1 and two load-mores then send pages 2 and 3. The counter
    // advances before the response arrives and steps back if the request fails.
    followPage = if (isLoadMore) followPage else 0
    // A missing user id is sent as an empty string. The prefix ++ bumps the counter before the
    // request is built.
    apiService.appUserFollowList(LoginUtils.getUserId() ?: "", page = ++followPage)
      .doOnSubscribe {
        addDisposable(it)
      }.compose(RxScheduler.sync())
      .subscribe(object : ApiCallBack<FocusAndBlockEntity>() {
        override fun onSuccess(data: FocusAndBlockEntity) {
          // A code other than 0 still gives the view an empty list, so its refresh or load-more
          // state completes.
          if (data.code == 0) {
            // Null rows become an empty list.
            mView?.getFocusAndBlockSuccess(isLoadMore, data.rows ?: arrayListOf())
          } else {
            ToastUtils.showShort(data.msg)
            mView?.getFocusAndBlockSuccess(isLoadMore, arrayListOf())
          }

        }

        override fun finished(success: Boolean) {
          // Runs whatever the success flag, so the loading indicator closes after both good and
          // failed replies.
          mView?.dismissLoad()
        }

        override fun onError(apiException: ApiException) {
          // Rolls the page back so a retry asks for the same page. Example: page 2 fails, the
          // counter returns to 1, and the next load-more requests page 2 again.
          followPage--
          showError(apiException)
        }

      })
  }

  /**
   * 获取黑名单列表
   */
  fun blackUserList(isLoadMore: Boolean = false) {
    blockPage = if (isLoadMore) blockPage else 0
    apiService.blackUserList(page = ++blockPage)
      .doOnSubscribe {
        addDisposable(it)
      }.compose(RxScheduler.sync())
      .subscribe(object : ApiCallBack<ArrayList<FocusAndBlockUserEntity>>() {
        override fun onSuccess(data: ArrayList<FocusAndBlockUserEntity>) {
          // Unlike the follow list, no response code is checked; the list goes straight to the
          // view.
          mView?.getFocusAndBlockSuccess(isLoadMore, data)
        }

        override fun finished(success: Boolean) {
          mView?.dismissLoad()
        }

        override fun onError(apiException: ApiException) {
          // Same rollback as followPage, so a failed block page is requested again on the next
          // load-more.
          blockPage--
          showError(apiException)
        }
      })
  }

  /**
   * 从黑名单移出
   */
  fun delBlackUser(id: String, data: (resultEntity: ResultEntity) -> Unit = {}) {
    // The callback runs only on success and defaults to a no-op. Errors are shown as a toast.
    apiService.delBlackUser(id)
      .doOnSubscribe {
        addDisposable(it)
      }.compose(RxScheduler.sync())
      .subscribe(object : ApiCallBack<ResultEntity>() {
        override fun onSuccess(result: ResultEntity) {
          data(result)
        }

        override fun finished(success: Boolean) {

        }

        override fun onError(apiException: ApiException) {
          // Reported with toast, not showError as in the list loads.
          toast(apiException)
        }
      })

  }

}
