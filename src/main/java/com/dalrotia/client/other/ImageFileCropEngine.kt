/*
 * Starts uCrop for PictureSelector. The result goes to the given destination URI, and the fragment
 * receives it under the given requestCode.
 */
package com.dalrotia.client.other

import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop

/**
 * PictureSelector's crop step through uCrop: a square crop unless [isFreeCrop].
 */
class ImageFileCropEngine(private val isFreeCrop: Boolean) : CropFileEngine {

    override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>, requestCode: Int) {
        val crop = UCrop.of(srcUri, destinationUri, dataSource, null, false)
        // Square mode fixes the ratio at 1:1; free crop leaves uCrop's own ratio settings.
        if (!isFreeCrop) crop.withAspectRatio(1, 1)
        crop.start(fragment.requireActivity(), fragment, requestCode)
    }
}
