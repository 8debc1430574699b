package com.dalrotia.client.ui.common.camera

import com.dalrotia.client.net.IView

interface CameraReleaseView : IView {
    /** A file went up: data is the upload's answer ({"code":0,"url":...}), isCover tells the cover from the video. */
    fun obsUploadFile(data: String, isCover: Boolean)

    /** The video was saved for review. */
    fun getShootTopicAddTopicSuccess(data: Any)

    /** Upload progress of a file of the given type, in percent. */
    fun showProgress(type: String, progress: Int)

    /** The upload and save are over; show tells whether they went through. */
    fun dismissLoad(show: Boolean)
}
