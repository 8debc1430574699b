/*
 * Hosts a WebView that loads the URL passed in the fragment arguments, with a back button, a
 * cache-clearing refresh button, a progress bar and link routing. Links on the starting page's
 * host load inline, while download links, other URL schemes and other hosts are handed off or
 * confirmed first. When the page asks for a file, the fragment offers capture or pick options
 * through activity-result launchers. These launchers share one stored filePathCallback, which is
 * completed with a result or null and then cleared. Camera and microphone requests, from page
 * media requests or from capture, go through one multi-permission launcher, and flag fields record
 * what to resume afterwards. After each page load, a script routes the page's share calls to a
 * native bridge that opens a share popup.
 */
package com.dalrotia.client.ui.modules_news.fragment

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentOnenewsH5Binding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.getHostFromUrl
import com.dalrotia.client.ext.isDownloadLink
import com.dalrotia.client.ext.openInBrowser
import com.dalrotia.client.net.IView
import com.dalrotia.client.ui.module_main.popup.NormalConfirmPopup
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener
import com.dalrotia.client.ui.popup.share.CommonSharePop
import com.dalrotia.client.widget.CustomWebView
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

class OneNewsH5NewFragment : BaseFragment<OneNewsU16Presenter, FragmentOnenewsH5Binding>(),
    IView {
    /**
     * Starting page URL from the "channelH5" argument. It is also the fallback share link. When it
     * is null, an empty string is loaded.
     */
    private var channelH5: String? = null
    private var webView: CustomWebView? = null
    private var progressBar: ProgressBar? = null
    private var backButton: ImageView? = null
    /**
     * Host of the starting URL. shouldOverrideUrlLoading compares each http(s) link's host with
     * this value to decide whether to load the link inline.
     */
    private var originHost: String? = null

    override fun initVariable() {
        channelH5 = arguments?.getString("channelH5")
        // The empty-string fallback lets the String extension be called when the argument is
        // missing.
        originHost = (channelH5 ?: "").getHostFromUrl()
    }

    override fun initView() {
        webView = binding.webview
        progressBar = binding.progressBar
        backButton = binding.back
        // 设置返回按钮点击事件
        binding.back.setOnClickListener {
            // This only steps back through the WebView's own history. On the first page it does
            // nothing.
            if (webView?.canGoBack() == true) {
                webView?.goBack()
            }
        }
        binding.refresh.clickNoRepeat {
            binding.webview.apply {
                // clearCache(true) also clears the disk cache, so reload() fetches the page fresh.
                clearCache(true)
                reload()
            }
        }
    }

    // 保存当前拍照的文件路径
    private var currentPhotoPath: String? = null

    // 保存当前视频的文件路径
    private var currentVideoPath: String? = null

    // 保存当前音频的文件路径
    private var currentAudioPath: String? = null
    // 文件选择回调
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    // 注册Activity结果处理 - 相机
    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val callback = filePathCallback
        // The callback is copied and cleared first, so every branch below answers the WebView
        // exactly once. A later chooser then starts with no stale callback.
        filePathCallback = null

        // The capture has finished, so no permission result should relaunch it.
        pendingCameraLaunch = false

        if (result.resultCode == Activity.RESULT_OK) {
            // The camera writes to the EXTRA_OUTPUT file and does not return data here. The result
            // is therefore read back from the path saved in launchCameraInternal.
            currentPhotoPath?.let { path ->
                val photoFile = File(path)
                if (photoFile.exists()) {
                    // The path is turned back into a content URI with the same provider authority
                    // that was used at launch.
                    val photoUri = FileProvider.getUriForFile(
                        requireContext(),
                        "${requireContext().packageName}.fileprovider",
                        photoFile
                    )
                    callback?.onReceiveValue(arrayOf(photoUri))
                } else {
                    ToastUtils.showShort("图片文件不存在")
                    // Passing null tells the WebView the chooser produced nothing, so the page can
                    // open it again.
                    callback?.onReceiveValue(null)
                }
            } ?: run {
                ToastUtils.showShort("拍照失败：路径丢失")
                callback?.onReceiveValue(null)
            }
        } else {
            callback?.onReceiveValue(null)
        }

        // The path is cleared so a later capture cannot return this file.
        currentPhotoPath = null
    }

    private val videoLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val callback = filePathCallback
        filePathCallback = null
        pendingCameraLaunch = false

        if (result.resultCode == Activity.RESULT_OK) {
            // Some recorders return the video URI in the result intent. If none comes back, the
            // file created in launchVideoRecorderInternal is used instead, if it exists.
            var videoUri = result.data?.data
            if (videoUri == null) {
                currentVideoPath?.let { path ->
                    val videoFile = File(path)
                    videoUri = if (videoFile.exists()) {
                        FileProvider.getUriForFile(
                            requireContext(),
                            "${requireContext().packageName}.fileprovider",
                            videoFile
                        )
                    } else {
                        null
                    }
                }
            }

            val uri = videoUri
            if (uri != null) {
                callback?.onReceiveValue(arrayOf(uri))
            } else {
                ToastUtils.showShort("视频文件获取失败")
                callback?.onReceiveValue(null)
            }
        } else {
            callback?.onReceiveValue(null)
        }

        // The path is cleared after use, as in cameraLauncher.
        currentVideoPath = null
    }

    // 注册Activity结果处理 - 文件选择器
    private val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val callback = filePathCallback
        filePathCallback = null
        pendingCameraLaunch = false

        // This handles all pick and get-content intents. A result without a data URI is treated as
        // a cancel.
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val uri = result.data?.data
            if (uri != null) {
                callback?.onReceiveValue(arrayOf(uri))
            } else {
                callback?.onReceiveValue(null)
            }
        } else {
            callback?.onReceiveValue(null)
        }
    }

    /**
     * True while a permission dialog is open for a capture started from the chooser. It tells the
     * permission result to resume that capture.
     */
    private var pendingCameraLaunch = false

    /**
     * A page media request held until the system permission dialog returns, then granted or denied
     * there.
     */
    private var pendingPermissionRequest: PermissionRequest? = null

    /**
     * Set by launchCamera and launchVideoRecorder to choose which capture is resumed after
     * permissions are granted.
     */
    private var isVideoRecording = false

    // 权限请求启动器
    private val multiplePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val allGranted = permissions.all { it.value }

        // 处理 WebView 权限请求
        if (allGranted) {
            pendingPermissionRequest?.let {
                // The stored request is passed to askCaptureGrant with the resources it asked for,
                // or an empty array if those are null.
                askCaptureGrant(requireContext(), it, it.resources ?: emptyArray())
                pendingPermissionRequest = null
            }
        }

        // One result may serve both a page request and a pending capture, so each is checked
        // separately.
        if (allGranted && pendingCameraLaunch) {
            pendingCameraLaunch = false
            if (isVideoRecording) {
                launchVideoRecorderInternal()
            } else {
                launchCameraInternal()
            }
        } else if (!allGranted) {
            val deniedPermissions = permissions.filter { !it.value }
            // The camera message wins when both permissions are denied. For example, if CAMERA and
            // RECORD_AUDIO are both false, the camera message is shown.
            val message = when {
                deniedPermissions.keys.contains(Manifest.permission.CAMERA) ->
                    "需要相机权限才能进行拍摄/录制"
                deniedPermissions.keys.contains(Manifest.permission.RECORD_AUDIO) ->
                    "需要录音权限才能录制视频"
                else -> "需要录音权限才能录制视频"
            }
            ToastUtils.showShort(message)

            // On any denial, every pending party is answered: the page request is denied, the
            // chooser gets null, and the capture flag is reset.
            pendingPermissionRequest?.deny()
            pendingPermissionRequest = null
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
            pendingCameraLaunch = false
        }
    }
    private val audioLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val callback = filePathCallback
        filePathCallback = null

        if (result.resultCode == Activity.RESULT_OK) {
            val uri = result.data?.data
            // A result without a URI is passed on as null, which the WebView treats as a cancel.
            callback?.onReceiveValue(uri?.let { arrayOf(it) } ?: null)
        } else {
            callback?.onReceiveValue(null)
        }
    }
    override fun loadData() {
        // Settings and clients are installed before loadUrl so the first page already uses them.
        setupWebView()
        webView?.loadUrl(channelH5 ?: "")
    }

    /**
     * The mode is set before the shared check so that the permission callback resumes the right
     * capture.
     */
    private fun launchCamera() {
        isVideoRecording = false
        checkCameraPermissionAndLaunch()
    }

    private fun launchVideoRecorder() {
        isVideoRecording = true
        checkCameraPermissionAndLaunch()
    }

    private fun checkCameraPermissionAndLaunch() {
        // CAMERA is always required. RECORD_AUDIO is added only for video, so a photo asks for one
        // permission and a video asks for two.
        val requiredPermissions = mutableListOf<String>().apply {
            add(Manifest.permission.CAMERA)
            if (isVideoRecording) add(Manifest.permission.RECORD_AUDIO)
        }

        val allGranted = requiredPermissions.all { perm ->
            ContextCompat.checkSelfPermission(
                requireContext(), perm
            ) == PackageManager.PERMISSION_GRANTED
        }

        if (allGranted) {
            if (isVideoRecording) {
                launchVideoRecorderInternal()
            } else {
                launchCameraInternal()
            }
        } else {
            // Only the missing case sets the flag. The launcher's callback then continues the
            // capture.
            pendingCameraLaunch = true
            multiplePermissionLauncher.launch(requiredPermissions.toTypedArray())
        }
    }


    private fun launchCameraInternal() {
        try {
            val photoFile = createImageFile()
            // The path is saved before launching because cameraLauncher reads the photo from this
            // file.
            currentPhotoPath = photoFile.absolutePath

            val photoUri = FileProvider.getUriForFile(
                requireContext(),
                "${requireContext().packageName}.fileprovider",
                photoFile
            )

            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                // This lets the camera app write into this app's provider URI.
                addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
            cameraLauncher.launch(intent)
        } catch (e: IOException) {
            ToastUtils.showShort("无法创建图片文件")
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
            pendingCameraLaunch = false
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showShort("未找到可用的相机应用")
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
            pendingCameraLaunch = false
        }
    }

    private fun launchVideoRecorderInternal() {
        try {
            val videoFile = createVideoFile()
            currentVideoPath = videoFile.absolutePath

            val videoUri = FileProvider.getUriForFile(
                requireContext(),
                "${requireContext().packageName}.fileprovider",
                videoFile
            )

            val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, videoUri)
                // Recording is capped at 30 seconds.
                putExtra(MediaStore.EXTRA_DURATION_LIMIT, 30)
                putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
                addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
            videoLauncher.launch(intent)
        } catch (e: IOException) {
            ToastUtils.showShort("无法创建视频文件")
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
            pendingCameraLaunch = false
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showShort("未找到可用的相机应用")
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
            pendingCameraLaunch = false
        }
    }
    /**
     * 创建图片文件
     */
    private fun createImageFile(): File {
        // The timestamp forms the prefix. createTempFile adds a generated number, so captures in
        // the same second get distinct files. If getExternalFilesDir returns null, the file goes
        // in the default temp directory.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "IMG_${timeStamp}_"
        val storageDir: File? = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            imageFileName,
            ".jpg",
            storageDir
        )
    }

    private fun createVideoFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val videoFileName = "VID_${timeStamp}_"
        val storageDir: File? = requireContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES)
        return File.createTempFile(
            videoFileName,
            ".mp4",
            storageDir
        )
    }

    private fun setupWebView() {

        // Remote WebView debugging is turned on only for debuggable builds.
        if ((requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        // 基础设置
        webView?.settings?.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            // 媒体相关设置
            allowFileAccess = true
            allowContentAccess = true
            // Pages loaded from file URLs may not read other files or cross-origin content.
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            // 音视频相关设置
            mediaPlaybackRequiresUserGesture = false // 允许自动播放
            // 缩放设置
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            // 音视频缓存设置
            mediaPlaybackRequiresUserGesture = false
            mediaPlaybackRequiresUserGesture = false
            // Every load goes to the network instead of using cached copies.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        applyAppUserAgent()

        // The page sees this object as window.AndroidShareBridge. Only its @JavascriptInterface
        // methods are callable.
        webView?.addJavascriptInterface(ShareJsBridge(), "AndroidShareBridge")
        webView?.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                progressBar?.visibility = View.VISIBLE
                progressBar?.progress = 0
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                progressBar?.visibility = View.GONE
                // Script globals are lost on each new page, so the shim is injected again after
                // every page finish.
                injectShareBridgeShim()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Download links are checked first. They open in an external browser and never
                // load here.
                if (url?.isDownloadLink() == true) {
                    requireActivity().openInBrowser(url)
                    return true
                }

                if (url.isNullOrEmpty()) return true

                // Non-http(s) schemes such as tel: are sent to the system as ACTION_VIEW. If no
                // app can take the link, a toast is shown. Either way the WebView does not load
                // it.
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    } catch (e: Exception) {
                        Toast.makeText(requireActivity(), "未找到可以处理该链接的应用", Toast.LENGTH_SHORT)
                            .show()
                    }
                    return true
                }

                val targetHost = url.getHostFromUrl()

                // Returning false lets the WebView load the link itself. A link to another path on
                // the starting host stays inline, while any other host goes to the confirm dialog.
                if (targetHost == originHost) {
                    return false
                }

                XPopup.Builder(requireActivity()).asCustom(
                    NormalConfirmPopup(
                        requireActivity(),
                        "外部链接提示",
                        "您将访问第三方网站，是否继续？", "取消", "确定",
                        object : PopConfirmListener {
                            override fun onConfirm() {
                                view?.loadUrl(url)
                            }

                            override fun onCancel() {
                            }
                        })
                ).show()
                // The navigation is cancelled now. It resumes only if the user confirms, and on
                // cancel the page stays put.
                return true
            }
        }

        webView?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                progressBar?.progress = newProgress
                // The bar is hidden at 100 as well as in onPageFinished, whichever comes first.
                if (newProgress == 100) {
                    progressBar?.visibility = View.GONE
                }
            }

            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // 保存回调
                this@OneNewsH5NewFragment.filePathCallback?.onReceiveValue(null)
                // Any earlier callback has just been answered with null, so the WebView is not
                // left waiting on it before it is replaced.
                this@OneNewsH5NewFragment.filePathCallback = filePathCallback
                pendingCameraLaunch = false

                val mimeTypes = fileChooserParams.acceptTypes.joinToString()
                val acceptsImage = mimeTypes.contains("image")
                val acceptsVideo = mimeTypes.contains("video")
                val acceptsAudio = mimeTypes.contains("audio")

                // 显示选择对话框
                val options = mutableListOf<String>().apply {
                    if (acceptsImage) {
                        add("拍照")
                        add("从相册选择")
                    }
                    if (acceptsVideo) {
                        add("录制视频")
                        add("选择视频")
                    }
                    if (acceptsAudio) {
                        add("录制音频")
                        add("选择音频")
                    }
                    // 如果没有明确的类型，提供默认选项
                    if (this.isEmpty()) {
                        addAll(listOf(  "从文件选择"))
                    }

                }

                AlertDialog.Builder(requireContext())
                    .setTitle("选择文件")
                    .setItems(options.toTypedArray()) { _, which ->
                        when (options[which]) {
                            "拍照" -> launchCamera()
                            "录制视频" -> launchVideoRecorder()
                            "录制音频" -> launchAudioRecorder()
                            "从相册选择" -> {
                                // All pick intents share galleryLauncher, which returns the chosen
                                // data URI.
                                val intent = Intent(
                                    Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                )
                                galleryLauncher.launch(intent)
                            }

                            "选择视频" -> {
                                val intent = Intent(
                                    Intent.ACTION_PICK,
                                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                                )
                                galleryLauncher.launch(intent)
                            }

                            "选择音频" -> {
                                val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                                    type = "audio/*"
                                    addCategory(Intent.CATEGORY_OPENABLE)
                                }
                                galleryLauncher.launch(intent)
                            }

                            "从文件选择" -> {
                                val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                                    type = "*/*"
                                    addCategory(Intent.CATEGORY_OPENABLE)
                                }
                                galleryLauncher.launch(intent)
                            }
                        }
                    }
                    .setNegativeButton("取消") { _, _ ->
                        this@OneNewsH5NewFragment.filePathCallback?.onReceiveValue(null)
                        this@OneNewsH5NewFragment.filePathCallback = null
                    }
                    .setOnCancelListener {
                        this@OneNewsH5NewFragment.filePathCallback?.onReceiveValue(null)
                        this@OneNewsH5NewFragment.filePathCallback = null
                    }
                    .show()

                // Returning true means the app handles the chooser and will complete
                // filePathCallback.
                return true
            }

            override fun onPermissionRequest(request: PermissionRequest?) {
                if (request != null) {
                    // The request is stored so the permission callback can grant or deny it later.
                    pendingPermissionRequest = request
                    val resources = request.resources
                    // The page's video and audio capture resources map to the CAMERA and
                    // RECORD_AUDIO permissions.
                    val wantsCamera = resources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
                    val wantsAudio = resources.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)

                    val needed = mutableListOf<String>()
                    if (wantsCamera && ContextCompat.checkSelfPermission(
                            requireContext(), Manifest.permission.CAMERA
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        needed.add(Manifest.permission.CAMERA)
                    }

                    if (wantsAudio && ContextCompat.checkSelfPermission(
                            requireContext(), Manifest.permission.RECORD_AUDIO
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        needed.add(Manifest.permission.RECORD_AUDIO)
                    }

                    // If nothing is missing, the request is granted at once and not kept as
                    // pending.
                    if (needed.isEmpty()) {
                        askCaptureGrant(requireContext(), request, resources)
                        pendingPermissionRequest = null
                    } else {
                        multiplePermissionLauncher.launch(needed.toTypedArray())
                    }
                } else {
                    super.onPermissionRequest(request)
                }
            }
        }
    }

    private inner class ShareJsBridge {
        @JavascriptInterface
        fun postMessage(json: String?) {
            // Script calls arrive off the main thread, so handling moves to the UI thread. A
            // detached fragment has no activity, and the message is dropped.
            activity?.runOnUiThread { handleShareMessage(json) }
        }
    }

    private fun injectShareBridgeShim() {
        // The ready flag makes repeated injection harmless. Strings are forwarded as they are,
        // other values are JSON-stringified, and any error is swallowed.
        val shim = """
            (function () {
                if (window.__androidShareBridgeShimReady) return;
                window.__androidShareBridgeShimReady = true;
                window.webkit = window.webkit || {};
                window.webkit.messageHandlers = window.webkit.messageHandlers || {};
                window.webkit.messageHandlers.callAppShareBridge = {
                    postMessage: function (data) {
                        try {
                            var json = (typeof data === 'string') ? data : JSON.stringify(data);
                            window.AndroidShareBridge.postMessage(json);
                        } catch (e) {}
                    }
                };
            })();
        """.trimIndent()
        webView?.evaluateJavascript(shim, null)
    }

    private fun handleShareMessage(json: String?) {
        // isAdded is checked because the posted runnable can run after the fragment is detached.
        if (json.isNullOrEmpty() || !isAdded) return
        try {
            // optString yields "" for missing keys. For example, {"title":"A"} gives an empty
            // description and image, and the link falls back to the starting URL.
            val obj = JSONObject(json)
            val title = obj.optString("title")
            val desc = obj.optString("desc")
            val link = obj.optString("link").ifEmpty { channelH5 ?: "" }
            val imgUrl = obj.optString("imgUrl")

            showSharePop(title, desc, link, imgUrl)
        } catch (e: Exception) {
            ToastUtils.showShort("分享参数解析失败")
        }
    }

    /**
     * The popup is kept so a newer share, or view destruction, can dismiss it first.
     */
    private var sharePopup: CommonSharePop? = null

    private fun showSharePop(title: String, desc: String, link: String, imgUrl: String) {
        val ctx = activity ?: return
        if (sharePopup?.isShow == true) sharePopup?.dismiss()
        sharePopup = XPopup.Builder(ctx)
            .asCustom(CommonSharePop(ctx, link, title, imgUrl, "").apply {
                shareDesc = desc
                setReport(false)
            }) as CommonSharePop
        sharePopup?.show()
    }

    override fun onDestroyView() {
        if (sharePopup?.isShow == true) sharePopup?.dismiss()
        sharePopup = null
        // 清理资源
        webView?.removeJavascriptInterface("AndroidShareBridge")
        pendingPermissionRequest?.deny()
        pendingPermissionRequest = null
        webView?.stopLoading()
        webView?.destroy()
        webView = null
        progressBar = null
        backButton = null
        super.onDestroyView()
    }

    fun autoRefresh() {
        // This re-runs setup and loads the starting URL, not the current page.
        loadData()
    }

    private fun launchAudioRecorder() {
        val intent = Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION)
        try {
            // If no recorder app exists, the chooser is answered with null.
            audioLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    companion object {
        private const val UA_APP_NAME = "ANDROID onews"
    }

    private fun applyAppUserAgent() {
        webView?.settings?.apply {
            // A blank user agent is replaced with the system default before the marker is added.
            val current = userAgentString?.takeIf { it.isNotBlank() }
                ?: WebSettings.getDefaultUserAgent(requireContext())

            // The marker check keeps repeated setups, such as from autoRefresh, from appending it
            // twice. For example, "Mozilla/5.0 …" gains " ANDROID onews 337" once and is left
            // unchanged afterwards.
            if (!current.contains(UA_APP_NAME)) {
                userAgentString = "$current $UA_APP_NAME 337"
            }
        }
    }
}
