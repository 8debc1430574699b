/*
 * Lets screens pick or shoot images, videos or audio with PictureSelector and get back a list of
 * SelectImageEntity, plus small view, permission, URL, file and text helpers. Each gallery picker
 * first starts a media rescan, then asks PermissionUtil for permissions, and builds the
 * PictureSelector only once they are granted. That builder takes its look from getSelectorStyle,
 * adds a mime-type and suffix filter, and may add crop and compress engines. Its result callback
 * turns each LocalMedia into a LocalMediaType code and a path. clickNoRepeat keeps its state in
 * one top-level timestamp, lastClickTime, which every view using it shares.
 */
package com.dalrotia.client.ext

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.LocationManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.brineno.guanhuaiclient.entity.SelectImageEntity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DensityUtil
import com.dalrotia.client.R
import com.dalrotia.client.other.ExoPlayerEngine
import com.dalrotia.client.other.GlideEngineNew
import com.dalrotia.client.other.ImageFileCompressEngine
import com.dalrotia.client.other.ImageFileCropEngine
import com.dalrotia.client.util.PermissionUtil
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.URL
import timber.log.Timber

/**
 * Gallery picker whose camera tile is off by default. It forwards everything to newChooseImage, so
 * it asks for the same permission and applies the same filtering.
 */
fun chooseImageWithOutCamera(
    context: Context,
    chooseMode: Int = SelectMimeType.ofAll(),
    isCrop: Boolean = false,
    isFreeCrop: Boolean = false,
    isSingle: Boolean = true,
    maxSelectNum: Int = 9,
    isDisplayCamera: Boolean = false,
    selectedAction: (result: ArrayList<SelectImageEntity>) -> Unit = {},
    cancelAction: () -> Unit = {}
) {
    // Compression is fixed on and the video limit at one here, so callers of this entry point can
    // change neither.
    newChooseImage(
        context = context,
        chooseMode = chooseMode,
        isCrop = isCrop,
        isFreeCrop = isFreeCrop,
        isSingle = isSingle,
        isCompress = true,
        isDisplayCamera = isDisplayCamera,
        maxSelectNum = maxSelectNum,
        maxSelectVideoNum = 1,
        selectedAction = selectedAction,
        cancelAction = cancelAction
    )
}

/**
 * Opens the gallery after asking only for READ_MEDIA_IMAGES. selectedAction gets the converted
 * list once the user confirms, and cancelAction runs when the picker reports a cancel. Unlike
 * chooseImage, it passes isDisplayCamera through and does not rotate camera captures.
 */
fun newChooseImage(
    context: Context,
    chooseMode: Int = SelectMimeType.ofAll(),
    isCrop: Boolean = false,
    isFreeCrop: Boolean = false,
    isSingle: Boolean = true,
    isCompress: Boolean = true,
    isDisplayCamera: Boolean = true,
    maxSelectNum: Int = 9,
    maxSelectVideoNum: Int = 1,
    selectedAction: (result: ArrayList<SelectImageEntity>) -> Unit = {},
    cancelAction: () -> Unit = {}
) {
    // scanFile is asynchronous and returns at once, so files this scan finds may not show up in
    // the picker that opens right after it.
    context.scanMedia()
    // These mime types repeat the ones given to setQueryOnlyMimeType below, so an item must pass
    // both the query and this filter to be listed.
    val allowMimeTypes = arrayListOf(
        "image/jpg", "image/jpeg", "image/png",
        "video/mp4", "video/avi", "video/mov", "video/wmv", "video/webm", "video/3gp", "video/3gpp"
    )
    // Suffixes are compared exactly, which is why both lower and upper case are listed. A
    // mixed-case name such as clip.Mp4 matches neither spelling and is hidden.
    val allowSuffixNames = arrayListOf(
        ".jpg", ".jpeg", ".png",
        ".mp4", ".avi", ".mov", ".wmv", ".webm", ".3gp", ".3gpp",
        ".JPG", ".JPEG", ".PNG",
        ".MP4", ".AVI", ".MOV", ".WMV", ".WEBM", ".3GP", ".3GPP"
    )
    // The picker is built only inside onGranted, so nothing opens until PermissionUtil reports the
    // permission as granted.
    PermissionUtil.requestPermission(context, arrayListOf(
        Manifest.permission.READ_MEDIA_IMAGES
    ), object : PermissionUtil.RequestPermissionListener {
        override fun onGranted() {
            // Filtering is layered: setQueryOnlyMimeType narrows the media query, then the query
            // filter listener drops any remaining item whose mime type or suffix is not in the
            // lists above.
            PictureSelector.create(context)
                .openGallery(chooseMode)
                .setQueryOnlyMimeType(
                    "image/jpg", "image/jpeg", "image/png",
                    "video/mp4", "video/avi", "video/mov", "video/wmv", "video/webm", "video/3gp", "video/3gpp"
                )
                .isPreviewImage(true)
                .setImageEngine(GlideEngineNew())
                .setSelectorUIStyle(context.getSelectorStyle())
                .setVideoPlayerEngine(ExoPlayerEngine())
                .setSelectionMode(
                    if (isSingle) SelectModeConfig.SINGLE
                    else SelectModeConfig.MULTIPLE
                )
                .isWithSelectVideoImage(false)
                .isCameraRotateImage(false)
                .isDisplayCamera(isDisplayCamera)
                .isDirectReturnSingle(true) //单选直接返回
                .setQueryFilterListener {
                    // true hides the file: only listed mime types with listed suffixes are shown
                    val fileSuffix = if (it.fileName.indexOf(".") > 0)
                        // The suffix runs from the last dot to the end, so IMG_01.JPG gives .JPG
                        // and a.tar.mp4 gives .mp4. A name with no dot, or whose first dot is at
                        // index 0 such as .cover.jpg, gives an empty suffix and is hidden.
                        it.fileName.substring(
                            it.fileName.lastIndexOf("."),
                            it.fileName.length
                        )
                    else
                        ""
                    !allowMimeTypes.contains(it.mimeType) || !allowSuffixNames.contains(fileSuffix)
                }
                .setMaxSelectNum(maxSelectNum)
                .setMaxVideoSelectNum(maxSelectVideoNum)
                .setCropEngine(if (isCrop) ImageFileCropEngine(isFreeCrop) else null)
                .setCompressEngine(if (isCompress) ImageFileCompressEngine() else null)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    // Runs after the user confirms. forEach with add turns each LocalMedia into
                    // exactly one SelectImageEntity, so the list keeps the picker's order and
                    // size.
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // The raw LocalMedia list is logged as JSON through Timber before any
                        // conversion.
                        Timber.d("${GsonUtils.toJson(result)}")

                        val list = arrayListOf<SelectImageEntity>()
                        result.forEach {
                            list.add(
                                if (it.isCut) {
                                    // The path follows a precedence: the cut path when the item
                                    // was cropped, else the compress path when it was compressed,
                                    // else the real path. A cropped and compressed item therefore
                                    // reports its cut path.
                                    SelectImageEntity(
                                        if (it.mimeType.contains("video")) {
                                            // Any mime type containing video becomes VIDEO.
                                            // Everything else, including an unexpected type,
                                            // becomes IMAGE.
                                            LocalMediaType.VIDEO
                                        } else {
                                            LocalMediaType.IMAGE
                                        }, it.cutPath
                                    )
                                } else if (it.isCompressed) {
                                    SelectImageEntity(
                                        if (it.mimeType.contains("video")) {
                                            LocalMediaType.VIDEO
                                        } else {
                                            LocalMediaType.IMAGE
                                        }, it.compressPath
                                    )
                                } else {
                                    SelectImageEntity(
                                        if (it.mimeType.contains("video")) {
                                            LocalMediaType.VIDEO
                                        } else {
                                            LocalMediaType.IMAGE
                                        }, it.realPath
                                    )
                                }
                            )
                        }

                        selectedAction(list)
                    }

                    // A cancel only forwards to cancelAction, and selectedAction is not called.
                    override fun onCancel() {
                        cancelAction()
                    }
                })
        }

        // On denial a fixed toast is shown and neither selectedAction nor cancelAction runs, so a
        // caller waiting on either callback gets no signal.
        override fun onDenied() {
            toast(context, "未获取到权限，将无法使用功能")
        }
    })
}


/**
 * Opens the camera directly. It makes no permission request and no media scan, and sets no query
 * filter, crop or compress engine. The capture result goes through the same path precedence and
 * image/video mapping as the gallery pickers.
 */
fun chooseCamera(
    context: Context,
    chooseMode: Int = SelectMimeType.ofAll(),
    selectedAction: (result: ArrayList<SelectImageEntity>) -> Unit = {},
    cancelAction: () -> Unit = {}
) {
    PictureSelector.create(context)
        .openCamera(chooseMode)
        .forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                Timber.d("${GsonUtils.toJson(result)}")

                val list = arrayListOf<SelectImageEntity>()
                result.forEach {
                    list.add(
                        if (it.isCut) {
                            // Same cut, compress, real precedence as in newChooseImage.
                            SelectImageEntity(
                                if (it.mimeType.contains("video")) {
                                    LocalMediaType.VIDEO
                                } else {
                                    LocalMediaType.IMAGE
                                }, it.cutPath
                            )
                        } else if (it.isCompressed) {
                            SelectImageEntity(
                                if (it.mimeType.contains("video")) {
                                    LocalMediaType.VIDEO
                                } else {
                                    LocalMediaType.IMAGE
                                }, it.compressPath
                            )
                        } else {
                            SelectImageEntity(
                                if (it.mimeType.contains("video")) {
                                    LocalMediaType.VIDEO
                                } else {
                                    LocalMediaType.IMAGE
                                }, it.realPath
                            )
                        }
                    )
                }

                selectedAction(list)
            }

            override fun onCancel() {
                cancelAction()
            }
        })
}

/**
 * Gallery picker that asks for camera, microphone, image and video read permissions together
 * before opening. Compared with newChooseImage, it asks for more permissions and rotates camera
 * captures. It does not call isDisplayCamera, so the camera tile follows the library's own
 * setting.
 */
fun chooseImage(
    context: Context,
    chooseMode: Int = SelectMimeType.ofAll(),
    isCrop: Boolean = false,
    isFreeCrop: Boolean = false,
    isSingle: Boolean = true,
    isCompress: Boolean = true,
    maxSelectNum: Int = 9,
    maxSelectVideoNum: Int = 1,
    selectedAction: (result: ArrayList<SelectImageEntity>) -> Unit = {},
    cancelAction: () -> Unit = {}
) {
    // Same asynchronous rescan as in newChooseImage, started before the permission request.
    context.scanMedia()
    val allowMimeTypes = arrayListOf(
        "image/jpg", "image/jpeg", "image/png",
        "video/mp4", "video/avi", "video/mov", "video/wmv", "video/webm", "video/3gp", "video/3gpp"
    )
    val allowSuffixNames = arrayListOf(
        ".jpg", ".jpeg", ".png",
        ".mp4", ".avi", ".mov", ".wmv", ".webm", ".3gp", ".3gpp",
        ".JPG", ".JPEG", ".PNG",
        ".MP4", ".AVI", ".MOV", ".WMV", ".WEBM", ".3GP", ".3GPP"
    )
    // All four permissions go in one request. Whether a partial grant counts as granted is decided
    // inside PermissionUtil.
    PermissionUtil.requestPermission(context, arrayListOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO
    ), object : PermissionUtil.RequestPermissionListener {
        override fun onGranted() {
            PictureSelector.create(context)
                .openGallery(chooseMode)
                .setQueryOnlyMimeType(
                    "image/jpg", "image/jpeg", "image/png",
                    "video/mp4", "video/avi", "video/mov", "video/wmv", "video/webm", "video/3gp", "video/3gpp"
                )
                .isPreviewImage(true)
                .setImageEngine(GlideEngineNew())
                .setSelectorUIStyle(context.getSelectorStyle())
                .setVideoPlayerEngine(ExoPlayerEngine())
                .setSelectionMode(
                    if (isSingle) SelectModeConfig.SINGLE
                    else SelectModeConfig.MULTIPLE
                )
                .isWithSelectVideoImage(false)
                .isCameraRotateImage(true)
                .isDirectReturnSingle(true) //单选直接返回
                .setQueryFilterListener {
                    // Same suffix rule as newChooseImage: .JPG passes, while .Jpg or a name whose
                    // only leading dot is at index 0 is hidden.
                    val fileSuffix = if (it.fileName.indexOf(".") > 0)
                        it.fileName.substring(
                            it.fileName.lastIndexOf("."),
                            it.fileName.length
                        )
                    else
                        ""
                    !allowMimeTypes.contains(it.mimeType) || !allowSuffixNames.contains(fileSuffix)
                }
                .setMaxSelectNum(maxSelectNum)
                .setMaxVideoSelectNum(maxSelectVideoNum)
                .setCropEngine(if (isCrop) ImageFileCropEngine(isFreeCrop) else null)
                .setCompressEngine(if (isCompress) ImageFileCompressEngine() else null)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        Timber.d("${GsonUtils.toJson(result)}")

                        val list = arrayListOf<SelectImageEntity>()
                        result.forEach {
                            list.add(
                                if (it.isCut) {
                                    SelectImageEntity(
                                        if (it.mimeType.contains("video")) {
                                            LocalMediaType.VIDEO
                                        } else {
                                            LocalMediaType.IMAGE
                                        }, it.cutPath
                                    )
                                } else if (it.isCompressed) {
                                    SelectImageEntity(
                                        if (it.mimeType.contains("video")) {
                                            LocalMediaType.VIDEO
                                        } else {
                                            LocalMediaType.IMAGE
                                        }, it.compressPath
                                    )
                                } else {
                                    SelectImageEntity(
                                        if (it.mimeType.contains("video")) {
                                            LocalMediaType.VIDEO
                                        } else {
                                            LocalMediaType.IMAGE
                                        }, it.realPath
                                    )
                                }
                            )
                        }

                        selectedAction(list)
                    }

                    override fun onCancel() {
                        cancelAction()
                    }
                })
        }

        override fun onDenied() {
            toast(context, "未获取到权限，将无法使用功能")
        }
    })
}

/**
 * Gallery picker that also lists audio. It adds READ_MEDIA_AUDIO to chooseImage's permissions and
 * keeps only mp4, avi and mov for video. It adds six audio mime types and matches suffixes without
 * regard to case. Results are tagged AUDIO, VIDEO or IMAGE.
 */
fun chooseImageWithAudio(
    context: Context,
    chooseMode: Int = SelectMimeType.ofAll(),
    isCrop: Boolean = false,
    isFreeCrop: Boolean = false,
    isSingle: Boolean = true,
    isCompress: Boolean = true,
    maxSelectNum: Int = 9,
    maxSelectVideoNum: Int = 1,
    selectedAction: (result: ArrayList<SelectImageEntity>) -> Unit = {},
    cancelAction: () -> Unit = {}
) {
    context.scanMedia()
    // READ_MEDIA_AUDIO is part of the request so that audio files can be read alongside images and
    // video.
    PermissionUtil.requestPermission(context, arrayListOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.READ_MEDIA_AUDIO
    ), object : PermissionUtil.RequestPermissionListener {
        override fun onGranted() {
            PictureSelector.create(context)
                .openGallery(chooseMode)
                .setQueryOnlyMimeType(
                    "image/jpg", "image/jpeg", "image/png",
                    "video/mp4", "video/avi", "video/mov",
                    "audio/mpeg", "audio/wav", "audio/flac", "audio/aac", "audio/ogg", "audio/amr"
                )
                .setImageEngine(GlideEngineNew())
                .setSelectorUIStyle(context.getSelectorStyle())
                .setSelectionMode(
                    if (isSingle) SelectModeConfig.SINGLE
                    else SelectModeConfig.MULTIPLE
                )
                .isDisplayCamera(chooseMode != SelectMimeType.ofAudio())
                .setMaxSelectNum(maxSelectNum)
                .setQueryFilterListener {
                    // The suffix is lower-cased before lookup, so song.MP3 and song.Mp3 both give
                    // .mp3. A name with no dot, or with its first dot at index 0, still gives an
                    // empty suffix and is hidden.
                    val fileSuffix = if (it.fileName.indexOf(".") > 0)
                        it.fileName.substring(
                            it.fileName.lastIndexOf(".")
                        )
                    else
                        ""
                    // This list must stay in step with setQueryOnlyMimeType above. An mp3 file
                    // passes because its mime type is audio/mpeg and its suffix is .mp3.
                    val isCorrectMimeType = listOf(
                        "image/jpg", "image/jpeg", "image/png",
                        "video/mp4", "video/avi", "video/mov",
                        "audio/mpeg", "audio/wav", "audio/flac", "audio/aac", "audio/ogg", "audio/amr"
                    ).contains(it.mimeType)
                    val isCorrectSuffix = listOf(
                        ".jpg",
                        ".jpeg",
                        ".png",
                        ".mp4",
                        ".avi",
                        ".mov",
                        ".mp3",
                        ".wav",
                        ".flac",
                        ".aac",
                        ".ogg",
                        ".amr"
                    ).contains(
                        fileSuffix.lowercase()
                    )
                    !isCorrectMimeType || !isCorrectSuffix
                }
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    // Unlike the other pickers, this one writes no JSON log before conversion.
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        val list = arrayListOf<SelectImageEntity>()
                        result.forEach {
                            list.add(
                                if (it.isCut) {
                                    SelectImageEntity(
                                        if (it.mimeType.contains("video")) {
                                            LocalMediaType.VIDEO
                                        } else {
                                            // The type check tests video first, then audio, else
                                            // IMAGE. For example, audio/ogg gives AUDIO and
                                            // image/png gives IMAGE.
                                            if (it.mimeType.contains("audio"))
                                                LocalMediaType.AUDIO
                                            else
                                                LocalMediaType.IMAGE
                                        }, it.cutPath
                                    )
                                } else if (it.isCompressed) {
                                    SelectImageEntity(
                                        if (it.mimeType.contains("video")) {
                                            LocalMediaType.VIDEO
                                        } else {
                                            if (it.mimeType.contains("audio"))
                                                LocalMediaType.AUDIO
                                            else
                                                LocalMediaType.IMAGE
                                        }, it.compressPath
                                    )
                                } else {
                                    SelectImageEntity(
                                        if (it.mimeType.contains("video")) {
                                            LocalMediaType.VIDEO
                                        } else {
                                            if (it.mimeType.contains("audio"))
                                                LocalMediaType.AUDIO
                                            else
                                                LocalMediaType.IMAGE
                                        }, it.realPath
                                    )
                                }
                            )
                        }

                        selectedAction(list)
                    }

                    override fun onCancel() {
                        cancelAction()
                    }
                })
        }

        override fun onDenied() {
            toast(context, "未获取到权限，将无法使用功能")
        }
    })
}

/**
 * Gallery picker for mixed selections: images and videos may be chosen together because
 * isWithSelectVideoImage is true. Camera captures are rotated, and compression is off by default.
 * The builder sets the video limit to 4.
 */
fun chooseImageVideo(
    context: Context,
    isCrop: Boolean = false,
    isFreeCrop: Boolean = false,
    isSingle: Boolean = true,
    isCompress: Boolean = false,
    maxSelectNum: Int = 4,
    maxSelectVideoNum: Int = 4,
    selectedAction: (result: ArrayList<SelectImageEntity>) -> Unit = {},
    cancelAction: () -> Unit = {}
) {
    context.scanMedia()
    PermissionUtil.requestPermission(
        context, arrayListOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO
        ), object : PermissionUtil.RequestPermissionListener {
            override fun onGranted() {
                // Here the allow-lists are built inside onGranted. That does not change how
                // filtering works compared with the other pickers.
                val allowMimeTypes = arrayListOf(
                    "image/jpg", "image/jpeg", "image/png",
                    "video/mp4", "video/avi", "video/mov", "video/wmv", "video/webm", "video/3gp", "video/3gpp"
                )
                val allowSuffixNames = arrayListOf(
                    ".jpg", ".jpeg", ".png",
                    ".mp4", ".avi", ".mov", ".wmv", ".webm", ".3gp", ".3gpp",
                    ".JPG", ".JPEG", ".PNG",
                    ".MP4", ".AVI", ".MOV", ".WMV", ".WEBM", ".3GP", ".3GPP"
                )
                // Opens ofAll, so images and videos are both queried before the mime and suffix
                // filters apply.
                PictureSelector.create(context)
                    .openGallery(SelectMimeType.ofAll())
                    .isPreviewImage(true)
                    .setImageEngine(GlideEngineNew())
                    .setQueryOnlyMimeType(
                        "image/jpg", "image/jpeg", "image/png",
                        "video/mp4", "video/avi", "video/mov", "video/wmv", "video/webm", "video/3gp", "video/3gpp"
                    )
                    .setSelectorUIStyle(context.getSelectorStyle())
                    .setVideoPlayerEngine(ExoPlayerEngine())
                    .setSelectionMode(
                        if (isSingle) SelectModeConfig.SINGLE
                        else SelectModeConfig.MULTIPLE
                    )
                    .isWithSelectVideoImage(true)
                    .isCameraRotateImage(true)
                    .isDirectReturnSingle(true) //单选直接返回
                    .setMaxSelectNum(maxSelectNum)
                    .setMaxVideoSelectNum(4)
                    .setQueryFilterListener {
                        // Same case-sensitive suffix rule as newChooseImage.
                        val fileSuffix = if (it.fileName.indexOf(".") > 0)
                            it.fileName.substring(
                                it.fileName.lastIndexOf("."),
                                it.fileName.length
                            )
                        else
                            ""
                        !allowMimeTypes.contains(it.mimeType) || !allowSuffixNames.contains(fileSuffix)
                    }
                    .setCropEngine(if (isCrop) ImageFileCropEngine(isFreeCrop) else null)
                    .setCompressEngine(if (isCompress) ImageFileCompressEngine() else null)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            Timber.d("${GsonUtils.toJson(result)}")

                            val list = arrayListOf<SelectImageEntity>()
                            result.forEach {
                                list.add(
                                    if (it.isCut) {
                                        SelectImageEntity(
                                            if (it.mimeType.contains("video")) {
                                                LocalMediaType.VIDEO
                                            } else {
                                                LocalMediaType.IMAGE
                                            }, it.cutPath
                                        )
                                    } else if (it.isCompressed) {
                                        SelectImageEntity(
                                            if (it.mimeType.contains("video")) {
                                                LocalMediaType.VIDEO
                                            } else {
                                                LocalMediaType.IMAGE
                                            }, it.compressPath
                                        )
                                    } else {
                                        SelectImageEntity(
                                            if (it.mimeType.contains("video")) {
                                                LocalMediaType.VIDEO
                                            } else {
                                                LocalMediaType.IMAGE
                                            }, it.realPath
                                        )
                                    }
                                )
                            }

                            selectedAction(list)
                        }

                        override fun onCancel() {
                            cancelAction()
                        }
                    })
            }

            override fun onDenied() {
                toast(context, "未获取到权限，将无法使用功能")
            }
        })
}

/**
 * Type codes the pickers put into SelectImageEntity. AUDIO is produced only by chooseImageWithAudio.
 */
interface LocalMediaType {
    companion object {
        const val IMAGE = 2
        const val VIDEO = 3
        const val AUDIO = 4
    }
}

/**
 * Walks the wrapper chain recursively. An Activity returns itself, any other ContextWrapper
 * delegates to its baseContext, and a context that is neither ends the walk with null. An
 * Application context therefore yields null, because its base is not a wrapper.
 */
fun Context.getActivity(): Activity? {
    return when (this) {
        is Activity -> this
        is ContextWrapper -> this.baseContext.getActivity()
        is ContextThemeWrapper -> this.baseContext.getActivity()
        else -> null
    }
}

/**
 * Builds a new PictureSelectorStyle on each call from three parts: the main grid and preview
 * style, the top title bar and the bottom navigation bar. Colours are resolved from this context
 * through ContextCompat. Sizes go through dip2px, so on a screen of density 3 the 52 dp preview
 * item becomes about 156 px.
 */
fun Context.getSelectorStyle(): PictureSelectorStyle {
    // 相册主题
    val selectMainStyle = SelectMainStyle()
    // Selected items get a number badge in the grid but not in preview, and the preview screen
    // shows a strip of the selected items.
    selectMainStyle.isSelectNumberStyle = true
    selectMainStyle.isPreviewSelectNumberStyle = false
    selectMainStyle.isPreviewDisplaySelectGallery = true
    selectMainStyle.selectBackground = R.drawable.ps_default_num_selector
    selectMainStyle.previewSelectBackground = R.drawable.ps_preview_checkbox_selector
    selectMainStyle.selectNormalBackgroundResources = R.drawable.ps_select_complete_normal_bg

    selectMainStyle.selectNormalTextColor = ContextCompat.getColor(this, R.color.ps_color_53575e)
    selectMainStyle.setSelectNormalText(R.string.ps_send)
    selectMainStyle.adapterPreviewGalleryBackgroundResource = R.drawable.ps_preview_gallery_bg
    selectMainStyle.adapterPreviewGalleryItemSize = DensityUtil.dip2px(this, 52f)
    selectMainStyle.setPreviewSelectText(R.string.ps_select)
    // Text sizes are passed as plain numbers. Only the preview item size and the right margin are
    // converted from dp.
    selectMainStyle.previewSelectTextSize = 14
    selectMainStyle.previewSelectTextColor = ContextCompat.getColor(this, R.color.ps_color_white)
    selectMainStyle.previewSelectMarginRight = DensityUtil.dip2px(this, 6f)
    selectMainStyle.selectBackgroundResources = R.drawable.ps_select_complete_bg
    selectMainStyle.setSelectText(R.string.ps_send_num)
    selectMainStyle.selectTextColor = ContextCompat.getColor(this, R.color.ps_color_white)
    selectMainStyle.mainListBackgroundColor = ContextCompat.getColor(this, R.color.ps_color_black)
    selectMainStyle.isCompleteSelectRelativeTop = true
    selectMainStyle.isPreviewSelectRelativeBottom = true
    selectMainStyle.isAdapterItemIncludeEdge = false

    // 顶部标题栏
    val titleBarStyle = TitleBarStyle()
    // The title bar has no cancel button, and the album title sits at the left with an arrow
    // drawable on its right.
    titleBarStyle.isHideCancelButton = true
    titleBarStyle.isAlbumTitleRelativeLeft = true
    titleBarStyle.titleAlbumBackgroundResource = R.drawable.ps_album_bg
    titleBarStyle.titleDrawableRightResource = R.drawable.ps_ic_grey_arrow
    titleBarStyle.previewTitleLeftBackResource = R.drawable.ps_ic_normal_back

    // 底部导航栏样式
    val bottomNavBarStyle = BottomNavBarStyle()
    // The bottom bar styles the preview button in its normal and selected states and turns off the
    // completion count tips.
    bottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor(this, R.color.ps_color_half_grey))
    bottomNavBarStyle.setBottomPreviewNormalText(R.string.ps_preview)
    bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(this, R.color.ps_color_9b))
    bottomNavBarStyle.setBottomPreviewNormalTextSize(16)
    bottomNavBarStyle.isCompleteCountTips = false
    bottomNavBarStyle.setBottomPreviewSelectText(R.string.ps_preview_num)
    bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this, R.color.ps_color_white))

    // apply assigns the three parts to the new style object and returns it.
    return PictureSelectorStyle().apply {
        this.titleBarStyle = titleBarStyle
        this.bottomBarStyle = bottomNavBarStyle
        this.selectMainStyle = selectMainStyle
    }
}

/**
 * Asks MediaScannerConnection to scan the external storage root path with the listed mime types.
 * The call returns before scanning ends, and the completion callback only logs the path through
 * LogUtils, ignoring the uri.
 */
fun Context.scanMedia() {
    val root = Environment.getExternalStorageDirectory().absolutePath
    MediaScannerConnection.scanFile(
        this, arrayOf(root), arrayOf(
            "image/jpg", "image/jpeg", "image/png",
            "video/mp4", "video/avi", "video/mov", "video/wmv", "video/webm", "video/3gp", "video/3gpp"
        )
    ) { path, uri ->
        LogUtils.i("onScanCompleted : $path")
    }
}

/**
 * Runs action only if at least interval milliseconds have passed since the last accepted click.
 * The timestamp is the shared top-level lastClickTime, so with the default 600 a click at 1000 ms
 * runs. A click on any view using this helper at 1400 ms is then dropped, and one at 1600 ms runs.
 */
fun View.clickNoRepeat(interval: Long = 600, action: (view: View) -> Unit) {
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // The zero check lets the first click always run. Time is recorded only when the action
        // runs, so dropped clicks do not extend the wait.
        if (lastClickTime == 0L || currentTime - lastClickTime >= interval) {
            lastClickTime = currentTime
            action.invoke(it)
        } else {
            return@setOnClickListener
        }
    }
}

/**
 * Time in milliseconds of the last click accepted by clickNoRepeat, shared by the whole process;
 * zero means no click yet. It is a public var, so any code can reset or move it.
 */
var lastClickTime = 0L

/**
 * On API 33 (TIRAMISU) and above it checks READ_MEDIA_IMAGES, and below that
 * WRITE_EXTERNAL_STORAGE. The answer therefore depends on which of the two the app holds on the
 * running version.
 */
fun hasReadImagePermissions(context: Context): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ActivityCompat.checkSelfPermission(
            context,
            "android.permission.READ_MEDIA_IMAGES"
        ) ==
                PackageManager.PERMISSION_GRANTED
    } else {
        ActivityCompat.checkSelfPermission(
            context,
            "android.permission.WRITE_EXTERNAL_STORAGE"
        ) ==
                PackageManager.PERMISSION_GRANTED
    }
}

/**
 * Only fine location is checked, so an app holding coarse location alone gets false.
 */
fun hasLocationPermissions(context: Context): Boolean {
    return ActivityCompat.checkSelfPermission(
        context,
        "android.permission.ACCESS_FINE_LOCATION"
    ) ==
            PackageManager.PERMISSION_GRANTED
}

/**
 * Reports whether CAMERA is granted right now and does not request it.
 */
fun hasCameraPermissions(context: Context): Boolean {
    return ActivityCompat.checkSelfPermission(
        context,
        "android.permission.CAMERA"
    ) ==
            PackageManager.PERMISSION_GRANTED
}

/**
 * Opens this app's system details page. The package uri built from the package name selects which
 * app the settings screen shows.
 */
fun openAppSettings(context: Context) {
    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
    intent.data = Uri.fromParts("package", context.packageName, null)
    context.startActivity(intent)
}

fun getHostFromUrl(url: String) =
    try {
        val host = URL(url).host
        // Kotlin's split keeps empty pieces, so a host ending in a dot such as a.b. gives a, b and
        // an empty piece, and b is returned. An empty host gives one empty piece and so an empty
        // result.
        val parts = host.split("\\.".toRegex())
        if (parts.size >= 2) {
            parts[parts.size - 2]
        } else if (parts.size == 1) {
            parts[0]
        } else {
            ""
        }
    } catch (e: Exception) {
        ""
    }

/** The same host name, for the callers that ask it of the address. */
@JvmName("hostOfUrl")
fun String.getHostFromUrl() = getHostFromUrl(this)

/**
 * Reports only whether the GPS provider is enabled, so network location being on does not make
 * this true.
 */
fun isGpsOpen(context: Context): Boolean {
    val locationManager = context
        .getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

/**
 * Adds a new TextWatcher on every call, so calling it twice on one view runs both callbacks. Only
 * onTextChanged forwards, and it passes an empty string when the text is null.
 */
fun TextView.onTextChanged(onTextChanged: (CharSequence) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChanged.invoke(s ?: "")
        }

        override fun afterTextChanged(s: Editable?) {}
    })
}

/**
 * Writes the bitmap as JPEG at quality 100 to one fixed file, image.jpg, in the cache directory,
 * so each call overwrites the previous picture. It returns that file's absolute path. Only
 * FileNotFoundException is caught around opening and compressing, and the stream is closed in
 * finally either way.
 */
fun Context.savePic(bitmap: Bitmap): String {
    val file = File(this.cacheDir.absolutePath, "image.jpg")
    var os: OutputStream? = null
    try {
        os = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    } finally {
        try {
            os?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return file.absolutePath
}

/**
 * 获取收货方式
 */
fun getReceiveWayName(receiveWay: String): String {
    // Starts from the name for code 1, so any code not listed below, such as 4, 6 or an empty
    // string, returns the same name as 1.
    var receiveWayName: String = "到店"
    // Matching is on the exact string, so a padded or zero-prefixed code such as 02 falls to the
    // default.
    when (receiveWay) {
        "1" ->
                receiveWayName = "到店"

        "2" ->
                receiveWayName = "外送"

        "3" ->
                receiveWayName = "快递"

        "5" ->
                receiveWayName = "自提"

        "7" ->
                receiveWayName = "电子券"
    }
    return receiveWayName
}
