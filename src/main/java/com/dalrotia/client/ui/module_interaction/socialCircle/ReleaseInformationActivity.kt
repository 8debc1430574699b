/*
 * Screen for writing and publishing a post with optional images or videos. Tapping publish copies
 * the typed text into topicEntity, opens the loading popup and calls one of two presenter
 * overloads. Which one depends on whether any media is selected. A topic chosen in another screen
 * returns through onActivityResult and is stored in the same topicEntity, so it is only included
 * if picked before publishing. The presenter closes loading through dismissLoad and reports
 * success through circleReleaseContent, which shows a popup that finishes the activity.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import android.content.Intent
import android.os.Parcelable
import android.view.View

import com.brineno.guanhuaiclient.entity.AddArticleData
import com.brineno.guanhuaiclient.entity.TopicEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityReleaseInformationBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ui.module_interaction.popup.CreateCircleSuccessPopup

/**
 * 发帖，分享
 */
class ReleaseInformationActivity : BaseActivity<ReleaseInformationPresenter, ActivityReleaseInformationBinding>(),
  ReleaseInformationView {

  override fun getPageTitle(): String = "发布动态"
  /**
   * One instance for the whole screen, collecting the topic ids and the text across repeated
   * publish attempts.
   */
  private val topicEntity: TopicEntity = TopicEntity()

  companion object {
    const val MAX_IMG_VIDEO_COUNT = 9
  }

  override fun initVariable() {

  }

  override fun initView() {
    binding.titleBar.llMore.visibility = View.GONE
    binding.titleBar.ivTitle.visibility = View.GONE
    binding.titleBar.tvTitle.visibility = View.VISIBLE
    binding.createCircleContent.apply {
      startPublish.clickNoRepeat {
        topicEntity.contentText = etCircleContent.text.toString()
        showPopupLoading()
        // With no selected media the text-only overload runs; otherwise "1" and the selected media
        // list are sent along with the entity.
        if (selectImage.dataImgVideo.isEmpty()) mPresenter?.circleReleaseContent(topicEntity)
        else mPresenter?.circleReleaseContent("1", topicEntity, selectImage.dataImgVideo)
      }
    }

  }

  override fun loadData() {

  }

  /**
   * 打开Loading
   */
  private fun showPopupLoading() {
    asLoading.show()
  }

  /**
   * 关闭Loading
   */
  override fun dismissLoad(isLoading: Boolean) {
    // The isLoading flag is ignored; the popup is always dismissed.
    asLoading.dismiss()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Topic-selection result: a missing or blank id leaves any earlier choice in place, and a
    // valid one is written to both topiceId and topicId.
    if (requestCode == 4097) {
      //话题
      if (data != null && !data.getStringExtra("select_circle_id").isNullOrBlank()) {
        topicEntity.topiceId = data.getStringExtra("select_circle_id") ?: ""
        topicEntity.topicId = data.getStringExtra("select_circle_id") ?: ""
      }

    }

    if (requestCode == 999) {
      val photos = data?.getParcelableArrayListExtra<Parcelable>("keyOfEasyPhotosResult")
      if (photos.isNullOrEmpty()) {
      } else {

      }
    }

  }


  /**
   * 发布成功之后
   * @param data AddArticleData
   */
  override fun circleReleaseContent(data: AddArticleData) {
    // The popup's callback finishes this activity, so the user leaves the screen once the popup
    // calls it.
    XPopup.Builder(this)
      .asCustom(CreateCircleSuccessPopup(this, callback = {
        finish()
      }))
      .show()
  }


}
