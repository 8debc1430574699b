/*
 * Opens image and video pickers and the camera from an Activity, using two paths. The EasyPhotos
 * builder methods report results to a SelectCallback, or, for takePhoto, through the activity's
 * result under a request code. The other methods call the chooseImageWithOutCamera and
 * chooseCamera extensions and hand the results back as an ArrayList of SelectImageEntity to a
 * lambda. The object holds no state, so the methods can be called in any order.
 */
package com.dalrotia.client.util

import android.app.Activity
import com.brineno.guanhuaiclient.entity.SelectImageEntity
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.config.SelectMimeType
import com.dalrotia.client.ext.chooseCamera
import com.dalrotia.client.ext.chooseImageWithOutCamera
import com.dalrotia.client.ext.toJson
import com.dalrotia.client.other.GlideEngine

object CameraUtils {



    /**
     * The photo comes back to the activity's own result handling under requestCode rather than
     * through a callback, so the caller must watch for that same code.
     */
    fun takePhoto(activity:Activity,requestCode:Int){
        // For package com.example.app the authority is "com.example.app.fileprovider", which must
        // match a FileProvider declared in the manifest. Every EasyPhotos call here builds the
        // authority the same way.
        EasyPhotos.createCamera(activity, true)
            .setFileProviderAuthority(activity.packageName+".fileprovider")
            .start(requestCode)
    }


    /**
     * 打开相册不能调用拍照
     */
    fun selectAlbumWithOutCamera(activity: Activity, max:Int = 0,callBack: SelectCallback){
        // This is the same chain as selectAlbum except that createAlbum gets false as its first
        // flag, which the doc above ties to having no camera. Video, GIF, puzzle, clean and
        // original menus are all switched off.
        EasyPhotos.createAlbum(activity, false, true, GlideEngine.getInstance())
            .setVideo(false)
            .setGif(false)
            .setPuzzleMenu(false)
            .setCleanMenu(false)
            .setOriginalMenu(false, true, null)
            .setFileProviderAuthority(activity.packageName+".fileprovider")
            .setCount(max)
            .start(callBack)
    }

    /**
     * max 最大数量
     */
    fun selectAlbum(activity: Activity, max:Int = 0,callBack: SelectCallback){
        // max goes straight to setCount, and its default of 0 is passed on unchanged, so what 0
        // means is left to EasyPhotos.
        EasyPhotos.createAlbum(activity, true, true, GlideEngine.getInstance())
            .setVideo(false)
            .setGif(false)
            .setPuzzleMenu(false)
            .setCleanMenu(false)
            .setOriginalMenu(false, true, null)
            .setFileProviderAuthority(activity.packageName+".fileprovider")
            .setCount(max)
            .start(callBack)
    }
    /**
     * max 最大数量
     */
    fun selectAlbumNew(activity: Activity, selectedPhotos: java.util.ArrayList<Photo>, max:Int = 0,callBack: SelectCallback){
        // This matches selectAlbum except that selectedPhotos is handed to setSelectedPhotos
        // before the count is set.
        EasyPhotos.createAlbum(activity, true, true, GlideEngine.getInstance())
            .setVideo(false)
            .setGif(false)
            .setPuzzleMenu(false)
            .setCleanMenu(false)
            .setSelectedPhotos(selectedPhotos)
            .setOriginalMenu(false, true, null)
            .setFileProviderAuthority(activity.packageName+".fileprovider")
            .setCount(max)
            .start(callBack)
    }


    /**
     * max 最大数量
     */
    fun selectVideo(activity: Activity, max:Int = 0,callBack: SelectCallback){
        // onlyVideo together with setVideo(true) makes this a video picker, and the camera flag is
        // false as in selectAlbumWithOutCamera.
        EasyPhotos.createAlbum(activity, false, true, GlideEngine.getInstance())
            .onlyVideo()
            .setVideo(true)
            .setGif(false)
            .setPuzzleMenu(false)
            .setCleanMenu(false)
            .setOriginalMenu(false, true, null)
            .setFileProviderAuthority(activity.packageName+".fileprovider")
            .setCount(max)
            .start(callBack)
    }

    /**
     * max 最大数量
     */
    fun selectVideoNew(activity: Activity,  selectedPhotos: java.util.ArrayList<Photo>, max:Int = 0,callBack: SelectCallback){
        // This is the selectVideo chain with selectedPhotos passed in, the video counterpart of
        // selectAlbumNew.
        EasyPhotos.createAlbum(activity, false, true, GlideEngine.getInstance())
            .onlyVideo()
            .setVideo(true)
            .setGif(false)
            .setPuzzleMenu(false)
            .setCleanMenu(false)
            .setSelectedPhotos(selectedPhotos)
            .setOriginalMenu(false, true, null)
            .setFileProviderAuthority(activity.packageName+".fileprovider")
            .setCount(max)
            .start(callBack)
    }

    /**
     * max 最大数量
     */
    fun selectPicAndVideo(activity: Activity, max:Int = 0,callBack: SelectCallback){
        // There is no onlyVideo call here, so setVideo(true) lets videos appear alongside
        // pictures.
        EasyPhotos.createAlbum(activity, false, true, GlideEngine.getInstance())
            .setVideo(true)
            .setGif(false)
            .setPuzzleMenu(false)
            .setCleanMenu(false)
            .setOriginalMenu(false, true, null)
            .setFileProviderAuthority(activity.packageName+".fileprovider")
            .setCount(max)
            .start(callBack)
    }


    /**
     * This goes through the extension picker instead of EasyPhotos. By default one image is
     * allowed and cropping is on.
     */
    fun selectPic(
        activity: Activity,
        maxSelectNum: Int = 1,
        isCrop: Boolean = true,
        selectedAction: (ArrayList<SelectImageEntity>) -> Unit = {}) {
        // The lambda only forwards data to selectedAction, and the fixed false flags are passed
        // through as they are.
        chooseImageWithOutCamera(
            activity,
            SelectMimeType.ofImage(),
            isCrop,
            false,
            false,
            maxSelectNum,
            false,
            { data ->
                selectedAction(data)
            }
        )
    }

    /**
     * This shares its name with the SelectCallback version and is told apart only by the type of
     * its callback. It defaults to nine items of any media type.
     */
    fun selectPicAndVideo(
        activity: Activity,
        maxSelectNum: Int = 9,
        isCrop: Boolean = true,
        selectedAction: (ArrayList<SelectImageEntity>) -> Unit = {}) {
        chooseImageWithOutCamera(
            activity,
            SelectMimeType.ofAll(),
            isCrop,
            false,
            false,
            maxSelectNum,
            false,
            { data ->
                selectedAction(data)
            }
        )
    }

    /**
     * If selectedAction is left out, the default does nothing, so the result is only logged.
     */
    fun selectCamera(activity: Activity, selectedAction: (ArrayList<SelectImageEntity>) -> Unit={}) {
        chooseCamera(activity, SelectMimeType.ofAll(), { data ->
            LogUtils.d(data.toJson())
            // The whole result is logged as JSON before it reaches the caller.
            selectedAction(data)
        })
    }
}
