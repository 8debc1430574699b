/*
 * Wraps the permission requests and intents one activity needs to pick images or videos from the
 * gallery or capture them with the camera. Callers check permissions first, then start a pick or
 * capture; both results come back through the activity, which should pass permission results to
 * onRequestPermissionsResult here. A capture writes into a new temp file under the external cache
 * directory, exposed to the camera app through a FileProvider content URI. That URI is kept in a
 * field, so after the capture result the caller reads it back with the getters until cleanup
 * clears it.
 */
package com.dalrotia.client.ui.module_province.cb

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Every call acts through the wrapped activity, so its onActivityResult and
 * onRequestPermissionsResult receive all results.
 */
class ImagePickerUtils(private val activity: Activity) {
    /**
     * Set by takeFromCamera whenever a camera app resolves, and kept until cleanup, because the
     * capture result does not have to carry the file location.
     */
    private var cameraImageUri: Uri? = null
    /**
     * Set by both takeVideoFromCamera overloads in the same way.
     */
    private var cameraVideoUri: Uri? = null

    companion object {
        const val REQUEST_GALLERY = 101
        const val REQUEST_CAMERA = 102
        const val REQUEST_VIDEO_CAMERA = 103
        const val REQUEST_VIDEO_GALLERY = 104
        /**
         * Used for the permission request and matched in onRequestPermissionsResult; only
         * REQUEST_VIDEO_CAMERA among the others is used here, by the second video overload.
         */
        const val REQUEST_PERMISSION = 100
    }

    /**
     * Returns true only when every needed permission is already granted; otherwise it requests the
     * missing ones and returns false, and the answer arrives later through
     * onRequestPermissionsResult. For example, on API 33 with includeVideo and only CAMERA
     * granted, it requests READ_MEDIA_IMAGES, READ_MEDIA_VIDEO and RECORD_AUDIO.
     */
    fun checkAndRequestPermissions(includeVideo: Boolean = false): Boolean {
        val permissions = mutableListOf<String>()

        // From Android 13 media reads need per-type permissions; older versions use the broad
        // storage permissions instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
            if (includeVideo) {
                permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
            }
        } else {
            permissions.addAll(arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ))
        }

        permissions.add(Manifest.permission.CAMERA)
        if (includeVideo) {
            permissions.add(Manifest.permission.RECORD_AUDIO)
        }

        // Only ungranted permissions are requested, so the system dialog does not ask again for
        // ones already held.
        val needPermissions = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }

        if (needPermissions.isEmpty()) return true

        ActivityCompat.requestPermissions(activity, needPermissions.toTypedArray(), REQUEST_PERMISSION)
        return false
    }

    fun pickFromGallery(requestCode: Int) {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        activity.startActivityForResult(intent, requestCode)
    }

    fun pickVideoFromGallery(requestCode: Int) {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        intent.type = "video/*"
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * If no app handles image capture, nothing starts and the field's current value is returned:
     * null, or the URI from an earlier capture.
     */
    fun takeFromCamera(requestCode: Int): Uri? {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(activity.packageManager) != null) {
            // createTempFile adds a random part after the prefix, so two captures in the same
            // second still get distinct files; if externalCacheDir is null it falls back to the
            // default temp directory.
            val photoFile = File.createTempFile(
                "JPEG_${SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())}_",
                ".jpg",
                activity.externalCacheDir
            )

            // The authority must match a provider declared for this package whose paths cover the
            // file's directory, or getUriForFile throws.
            cameraImageUri = FileProvider.getUriForFile(
                activity,
                "${activity.packageName}.fileprovider",
                photoFile
            )

            // With EXTRA_OUTPUT the camera writes the full image to this URI, which is why callers
            // read the stored URI rather than the result intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
            activity.startActivityForResult(intent, requestCode)
        }
        return cameraImageUri
    }

    fun takeVideoFromCamera(requestCode: Int): Uri? {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        if (intent.resolveActivity(activity.packageManager) != null) {
            val videoFile = File.createTempFile(
                "VIDEO_${SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())}_",
                ".mp4",
                activity.externalCacheDir
            )

            cameraVideoUri = FileProvider.getUriForFile(
                activity,
                "${activity.packageName}.fileprovider",
                videoFile
            )

            // 设置视频质量，0最低质量，1最高质量
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraVideoUri)
            activity.startActivityForResult(intent, requestCode)
        }
        return cameraVideoUri
    }

    /**
     * Unlike the other overload it takes no request code and always uses REQUEST_VIDEO_CAMERA; the
     * duration limit is added only when given.
     */
    @Throws(IOException::class)
    fun takeVideoFromCamera(quality: Int = 1, durationLimit: Int? = null): Uri? {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        if (intent.resolveActivity(activity.packageManager) != null) {
            val videoFile = File.createTempFile(
                "VIDEO_${SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())}_",
                ".mp4",
                activity.externalCacheDir
            )

            cameraVideoUri = FileProvider.getUriForFile(
                activity,
                "${activity.packageName}.fileprovider",
                videoFile
            )

            // 设置视频质量，0最低质量，1最高质量
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, quality)
            durationLimit?.let {
                // 设置最大录制时长（秒）
                intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, it)
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraVideoUri)
            activity.startActivityForResult(intent, REQUEST_VIDEO_CAMERA)
        }
        return cameraVideoUri

    }

    /**
     * Returns false for any other request code, so a caller cannot tell a foreign request from a
     * denied one.
     */
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ): Boolean {
        if (requestCode == REQUEST_PERMISSION) {
            // An empty grantResults array, as delivered when the request is interrupted, counts
            // as not granted.
            return grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        }
        return false
    }

    fun getLastCameraImageUri(): Uri? = cameraImageUri

    fun getLastCameraVideoUri(): Uri? = cameraVideoUri

    /**
     * Only forgets the URIs; the temp files stay in the cache directory.
     */
    fun cleanup() {
        cameraImageUri = null
        cameraVideoUri = null
    }
}
