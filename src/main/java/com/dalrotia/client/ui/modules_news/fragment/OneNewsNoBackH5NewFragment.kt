/*
 * Shows a web page from the fragment arguments in a WebView and connects it to native features:
 * photo, video and audio capture and file picking for page file inputs, camera and microphone
 * grants for page capture requests, a share popup, and a confirmation before leaving the start
 * host. For file input, onShowFileChooser stores the WebView callback in filePathCallback and
 * opens a dialog. The chosen launcher later takes that callback, clears the field and answers it
 * with URIs or null. Runtime permissions for native capture and for page capture requests both go
 * through multiplePermissionLauncher, which uses pendingCameraLaunch and pendingPermissionRequest
 * to know what to resume. Sharing uses a JavaScript interface registered before loading and an
 * alias script injected after each page finishes.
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

/**
 * Keeps views, the WebView and all pending native flows in nullable fields so that onDestroyView
 * can release them. filePathCallback, currentPhotoPath, currentVideoPath and
 * pendingPermissionRequest are written by one callback and read by another across activity
 * results.
 */
class OneNewsNoBackH5NewFragment : BaseFragment<OneNewsU16Presenter, FragmentOnenewsH5Binding>(), IView {

    companion object {
        // 用户代理中的应用标识
        private const val UA_APP_NAME = "ANDROID onews"
    }

    private var webView: CustomWebView? = null
    private var progressBar: ProgressBar? = null
    private var backButton: ImageView? = null
    /**
     * The start URL read from the arguments. handleShareMessage also uses it as the share link
     * when the page sends none.
     */
    private var channelH5: String? = null
    /**
     * Computed once from the start URL. shouldOverrideUrlLoading compares every http(s) navigation
     * against it.
     */
    private var originHost: String? = null
    /**
     * Kept so that a new share request, or onDestroyView, can dismiss a popup that is still
     * showing.
     */
    private var sharePopup: CommonSharePop? = null

    // 用于处理文件选择回调
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    // 拍照相关变量
    private var currentPhotoPath: String? = null

    // 拍视频相关变量
    private var currentVideoPath: String? = null
    /**
     * Set just before the permission check and read again after the permission dialog returns. It
     * must keep its value through that round trip so the right capture intent is launched, and it
     * also decides whether RECORD_AUDIO is requested.
     */
    private var isVideoRecording = false

    // WebView 权限桥接
    private var pendingPermissionRequest: PermissionRequest? = null

    // 初始化变量
    override fun initVariable() {
        channelH5 = arguments?.getString("channelH5")
        // With no arguments, channelH5 is null and the host is taken from an empty URL.
        originHost = getHostFromUrl(channelH5 ?: "")
    }

    // 初始化视图
    override fun initView() {
        webView = binding.webview
        progressBar = binding.progressBar
        backButton = binding.back
        // Hides the back and refresh controls of the shared layout binding.
        binding.back.visibility = View.GONE
        binding.refresh.visibility = View.GONE
    }

    // 加载数据
    override fun loadData() {
        // Clients, the user agent and the share bridge must be in place before loadUrl, or the
        // first page loads without them. autoRefresh also comes through here, so this setup runs
        // again on every refresh.
        setupWebView()
        webView?.loadUrl(channelH5 ?: "")
    }

    // 创建拍照图片文件
    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // getExternalFilesDir is app-specific storage and can return null.
        // java.io.File.createTempFile then falls back to the default temp directory.
        val storageDir: File? = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds a random part between prefix and suffix, so two shots in the same
        // second still get distinct names such as IMG_<timestamp>_<random>.jpg. It throws
        // IOException, which launchCameraInternal catches.
        return File.createTempFile(
            "IMG_${timeStamp}_",
            ".jpg",
            storageDir
        )
    }

    // 创建录制视频文件
    private fun createVideoFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir: File? = requireContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES)
        // Same naming scheme as createImageFile, in the movies directory and with an .mp4 suffix.
        // Its IOException is caught by launchVideoRecorderInternal.
        return File.createTempFile(
            "VID_${timeStamp}_",
            ".mp4",
            storageDir
        )
    }

    private fun launchCamera() {
        // Clears the video flag, so both the permission list and the branch after the permission
        // result choose photo capture.
        isVideoRecording = false
        checkCameraPermissionAndLaunch()
    }

    // 启动录制视频（带权限检查）
    private fun launchVideoRecorder() {
        // Video needs the microphone as well, so checkCameraPermissionAndLaunch will add
        // RECORD_AUDIO.
        isVideoRecording = true
        checkCameraPermissionAndLaunch()
    }

    // 检查相机权限并启动对应的拍摄Intent
    private fun checkCameraPermissionAndLaunch() {
        // CAMERA is always needed. RECORD_AUDIO is needed only for video, because a recording with
        // sound uses the microphone.
        val permissions = mutableListOf<String>().apply {
            add(Manifest.permission.CAMERA)
            if (isVideoRecording) {
                add(Manifest.permission.RECORD_AUDIO)
            }
        }

        // Every listed permission must be held. For example, video with CAMERA granted but
        // RECORD_AUDIO missing still takes the request path, and the full list is requested again.
        val allGranted = permissions.all { permission ->
            ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED
        }

        if (allGranted) {
            if (isVideoRecording) {
                launchVideoRecorderInternal()
            } else {
                launchCameraInternal()
            }
        } else {
            // Tells the shared permission callback to resume the capture once the grant arrives,
            // since the request itself carries no record of who asked.
            pendingCameraLaunch = true
            multiplePermissionLauncher.launch(permissions.toTypedArray())
        }
    }

    private fun launchCameraInternal() {
        try {
            val photoFile = createImageFile()
            // The path is saved before launching because cameraLauncher rebuilds the result URI
            // from it. With EXTRA_OUTPUT set, the camera writes to the given file instead of
            // returning a location.
            currentPhotoPath = photoFile.absolutePath

            // The authority is packageName plus ".fileprovider". FileProvider only resolves it if
            // a provider with that authority is declared and its paths cover the pictures
            // directory.
            val photoUri = FileProvider.getUriForFile(
                requireContext(),
                "${requireContext().packageName}.fileprovider",
                photoFile
            )

            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                // The write grant lets the camera app write into the content URI it was handed.
                addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
            cameraLauncher.launch(intent)
        } catch (e: IOException) {
            // Every failure answers the WebView callback with null and clears it. This ends the
            // page's pending file request and leaves no stale state for the next chooser.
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
                // The MediaStore duration limit is given in seconds, so the recorder is asked to
                // stop at 30 seconds.
                putExtra(MediaStore.EXTRA_DURATION_LIMIT, 30)
                putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
                addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
            // The result arrives in videoLauncher, which reads currentVideoPath set above.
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

    // 拍照Launcher
    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val callback = filePathCallback
        // The callback is copied and the field cleared before anything else, so each WebView
        // callback is answered at most once, even when an error branch below runs.
        filePathCallback = null
        pendingCameraLaunch = false
        if (result.resultCode == Activity.RESULT_OK) {
            // The path exists only in memory. If it is null here, the page gets null along with a
            // toast.
            currentPhotoPath?.let { photoPath ->
                val photoFile = File(photoPath)
                if (photoFile.exists()) {
                    // Builds the same content URI that was passed as EXTRA_OUTPUT and hands it to
                    // the page as a one-element array.
                    val photoUri = FileProvider.getUriForFile(
                        requireContext(),
                        "${requireContext().packageName}.fileprovider",
                        photoFile
                    )
                    callback?.onReceiveValue(arrayOf(photoUri))
                } else {
                    ToastUtils.showShort("图片文件不存在")
                    callback?.onReceiveValue(null)
                }
            } ?: run {
                ToastUtils.showShort("拍照失败：路径丢失")
                callback?.onReceiveValue(null)
            }
        } else {
            callback?.onReceiveValue(null)
        }
        // Cleared after every result so a later capture cannot reuse an old path.
        currentPhotoPath = null
    }

    // 拍视频Launcher
    private val videoLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val callback = filePathCallback
        filePathCallback = null
        pendingCameraLaunch = false
        if (result.resultCode == Activity.RESULT_OK) {
            // 先尝试从result.data获取URI
            var videoUri = result.data?.data

            // 如果data为null，使用我们保存的currentVideoPath创建URI
            if (videoUri == null) {
                val videoPath = currentVideoPath
                videoUri = if (videoPath != null) {
                    val videoFile = File(videoPath)
                    // The fallback is used only when the file is present. Otherwise videoUri stays
                    // null and the page receives null with a toast.
                    if (videoFile.exists()) {
                        // 创建FileProvider URI
                        FileProvider.getUriForFile(
                            requireContext(),
                            "${requireContext().packageName}.fileprovider",
                            videoFile
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }
            }

            if (videoUri != null) {
                callback?.onReceiveValue(arrayOf(videoUri))
            } else {
                ToastUtils.showShort("视频文件获取失败")
                callback?.onReceiveValue(null)
            }
        } else {
            callback?.onReceiveValue(null)
        }
        // As with photos, the saved path is dropped after every result.
        currentVideoPath = null
    }

    // 相册Launcher
    private val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val callback = filePathCallback
        // This launcher serves the image, video and audio pickers as well as the generic file
        // picker. Only the single URI in data is read, and a missing URI is answered as null
        // rather than as an empty array.
        filePathCallback = null
        pendingCameraLaunch = false
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val uri = result.data?.data
            callback?.onReceiveValue(uri?.let { arrayOf(it) })
        } else {
            callback?.onReceiveValue(null)
        }
    }

    /**
     * True only between a native capture asking for permissions and the permission result. Every
     * result launcher except audioLauncher resets it, and so does onShowFileChooser.
     */
    private var pendingCameraLaunch = false
    /**
     * Shared by two requesters: a page capture request stored in pendingPermissionRequest, and
     * native capture flagged by pendingCameraLaunch. A grant resumes whichever of them is pending,
     * and a denial fails both.
     */
    private val multiplePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val allGranted = permissions.values.all { it }
        if (allGranted) {
            pendingPermissionRequest?.let { request ->
                askCaptureGrant(requireContext(), request, captureResources(request))
                pendingPermissionRequest = null
            }
            if (pendingCameraLaunch) {
                pendingCameraLaunch = false
                // isVideoRecording still holds the choice made before the permission dialog.
                if (isVideoRecording) launchVideoRecorderInternal() else launchCameraInternal()
            }
        } else {
            // The message names the camera if CAMERA is among the denied permissions, and the
            // microphone otherwise. For example, denying both gives the camera message.
            val deniedPermissions = permissions.filter { !it.value }
            ToastUtils.showShort(
                if (deniedPermissions.keys.contains(Manifest.permission.CAMERA))
                    "需要相机权限才能进行拍摄/录制"
                else
                    "需要录音权限才能录制视频"
            )
            // A denial denies the pending page request and answers the chooser with null, so
            // neither the page's capture call nor its file input is left waiting.
            pendingPermissionRequest?.deny()
            pendingPermissionRequest = null
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
            pendingCameraLaunch = false
        }
    }

    private fun setupWebView() {
        // 开启 Chrome DevTools 调试（可在 chrome://inspect 查看，支持断点/看控制台）
        if ((requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            // Remote debugging of page contents is turned on only when the app is built
            // debuggable.
            WebView.setWebContentsDebuggingEnabled(true)
        }
        // 设置 WebView 配置
        webView?.settings?.apply {
            javaScriptEnabled = true
            domStorageEnabled = true  // 支持本地存储
            allowFileAccess = true    // 允许访问本地文件
            // Pages may read local files and content URIs. The two settings below keep file: pages
            // from reaching other file URLs or other origins.
            allowContentAccess = true

            // 不允许 file URL 访问其他文件或跨域资源
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false

            // 支持自动播放音频视频
            mediaPlaybackRequiresUserGesture = false

            // 允许缩放
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false

            // 设置媒体资源
            mediaPlaybackRequiresUserGesture = false  // 允许自动播放媒体

            // 设置缓存模式
            cacheMode = WebSettings.LOAD_NO_CACHE  // 不使用缓存，每次都只从网络加载
        }

        // Set before the first loadUrl so the server sees the tagged user agent on the initial
        // request.
        applyAppUserAgent()

        // H5 通过 window.webkit.messageHandlers.callAppShareBridge.postMessage(...) 发起分享；
        // 这里注册 AndroidShareBridge，页面加载完成后再注入同名别名转发到它
        webView?.addJavascriptInterface(ShareJsBridge(), "AndroidShareBridge")

        // 设置 WebViewClient（处理页面加载）
        webView?.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                progressBar?.visibility = View.VISIBLE
                // The bar is reset on every navigation. onProgressChanged then fills it, and
                // onPageFinished hides it.
                progressBar?.progress = 0
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                progressBar?.visibility = View.GONE
                // Each new page starts with a fresh window that lacks the alias, so the shim is
                // injected after every load. Its ready flag keeps it from installing twice in the
                // same page.
                injectShareBridgeShim()
            }

            // Checks run in a fixed order: download links, then empty URLs, then non-http schemes,
            // then other hosts. Returning true keeps the WebView from loading the URL itself.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

                if (url != null && isDownloadLink(url)) {
                    // The download goes to openInBrowser and the WebView stays on the current
                    // page.
                    openInBrowser(requireActivity(), url)
                    return true
                }

                // A null or empty URL is consumed without any navigation.
                if (url.isNullOrEmpty()) return true

                // 处理非HTTP/HTTPS协议（如邮箱、电话、支付宝等）
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    // Schemes other than http and https, such as mailto: or tel:, are handed to
                    // the system as a VIEW intent.
                    try {
                        // 尝试使用系统应用打开
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                            addCategory(Intent.CATEGORY_BROWSABLE)
                            component = null
                            // The BROWSABLE category limits resolution to activities that accept
                            // links from browsers. Clearing component and selector keeps the
                            // intent implicit.
                            selector = null
                        }
                        startActivity(intent)
                        return true
                    } catch (e: Exception) {
                        // 如果无法打开应用，显示提示
                        Toast.makeText(
                            requireActivity(),
                            "未找到可以处理该链接的应用",
                            Toast.LENGTH_SHORT
                        ).show()
                        // Both success and failure return true, so a non-http link is never loaded
                        // inside the WebView.
                        return true
                    }
                }

                // 检查跨域
                val targetHost = getHostFromUrl(url)
                // This is an exact string comparison, so a different subdomain of the same site
                // also counts as an external link and needs confirmation.
                if (targetHost != originHost) {
                    val popup = XPopup.Builder(requireActivity())
                        .asCustom(
                            NormalConfirmPopup(
                                requireActivity(),
                                "外部链接提示",
                                "您将访问第三方网站，是否继续？",
                                "取消",
                                "确定",
                                object : PopConfirmListener {
                                    override fun onConfirm() {
                                        // The target is loaded only after the user confirms.
                                        // Cancelling leaves the current page in place.
                                        view?.loadUrl(url)
                                    }

                                    override fun onCancel() {}
                                }
                            )
                        )
                    popup.show()
                    // Returning true here blocks the navigation while the popup waits for the
                    // user's choice.
                    return true
                }
                // Same-host http(s) URLs are loaded normally by the WebView.
                return false
            }
        }

        // 设置 WebChromeClient（处理进度、文件选择和权限请求）
        webView?.webChromeClient = object : WebChromeClient() {

            // 进度条更新
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                progressBar?.progress = newProgress
                // At 100 the bar is hidden even if onPageFinished has not fired yet.
                if (newProgress == 100) {
                    progressBar?.visibility = View.GONE
                }
            }


            // Returning true at the end commits this fragment to answering the callback later,
            // through a launcher or through the dialog's cancel handlers.
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // 保存文件路径回调
                this@OneNewsNoBackH5NewFragment.filePathCallback?.onReceiveValue(null)
                // Any earlier callback was answered with null just above, so it is not left
                // hanging before it is replaced by this one.
                this@OneNewsNoBackH5NewFragment.filePathCallback = filePathCallback
                pendingCameraLaunch = false

                // 检查Web页面请求的文件类型
                val acceptTypes = fileChooserParams.acceptTypes
                val acceptTypesString = acceptTypes.joinToString()

                // 判断Web页面请求的文件类型
                val isImageOnly = acceptTypesString.contains("image")
                val isVideoOnly = acceptTypesString.contains("video")
                val isAudioOnly = acceptTypesString.contains("audio")

                val options = mutableListOf<String>()
                val hasAnyType = isImageOnly || isVideoOnly || isAudioOnly

                if (hasAnyType) {
                    if (isImageOnly) {
                        options.add("拍照")
                        options.add("从相册选择")
                    }
                    if (isVideoOnly) {
                        options.add("录制视频")
                        options.add("选择视频")
                    }
                    if (isAudioOnly) {
                        options.add("录制音频")
                        options.add("选择音频")
                    }
                } else {
                    options.addAll(listOf("从文件选择"))
                }

                // Each option label is both the dialog text and the key matched in the when below,
                // so a label must be changed in both places.
                AlertDialog.Builder(this@OneNewsNoBackH5NewFragment.requireContext())
                    .setTitle("选择文件")
                    .setItems(options.toTypedArray()) { _, which ->
                        val selectedOption = options[which]
                        when (selectedOption) {
                            "拍照" -> launchCamera()
                            "从相册选择" -> {
                                // ACTION_PICK on the images collection returns the picked item's
                                // URI in data, which galleryLauncher forwards.
                                val intent = Intent(
                                    Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                )
                                galleryLauncher.launch(intent)
                            }

                            "录制视频" -> launchVideoRecorder()
                            "选择视频" -> {
                                val intent = Intent(
                                    Intent.ACTION_PICK,
                                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                                )
                                galleryLauncher.launch(intent)
                            }

                            "录制音频" -> launchAudioRecorder()
                            "选择音频" -> {
                                // GET_CONTENT with CATEGORY_OPENABLE asks only for URIs that can
                                // be opened as a stream.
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
                        this@OneNewsNoBackH5NewFragment.filePathCallback?.onReceiveValue(null)
                        // Choosing an item does not pass through here. For item choices, the
                        // chosen flow answers the callback later.
                        this@OneNewsNoBackH5NewFragment.filePathCallback = null
                    }
                    .setOnCancelListener {
                        // Back presses and taps outside the dialog also answer null, so the page's
                        // input is released.
                        this@OneNewsNoBackH5NewFragment.filePathCallback?.onReceiveValue(null)
                        this@OneNewsNoBackH5NewFragment.filePathCallback = null
                    }
                    .show()

                return true
            }


            override fun onPermissionRequest(request: PermissionRequest?) {
                request?.let { permissionRequest ->
                    pendingPermissionRequest = permissionRequest
                    val requestedResources = captureResources(permissionRequest)
                    // A request naming neither video nor audio capture is denied outright.
                    if (requestedResources.isEmpty()) {
                        permissionRequest.deny()
                        pendingPermissionRequest = null
                        return@let
                    }

                    // Only runtime permissions not yet held are requested. For example, a
                    // video-and-audio request with CAMERA already granted asks only for
                    // RECORD_AUDIO.
                    val permissionsToRequest = mutableListOf<String>()
                    if (requestedResources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            permissionsToRequest.add(Manifest.permission.CAMERA)
                        }
                    }
                    if (requestedResources.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
                        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                            permissionsToRequest.add(Manifest.permission.RECORD_AUDIO)
                        }
                    }

                    if (permissionsToRequest.isEmpty()) {
                        // All needed permissions are already held, so the request goes straight to
                        // askCaptureGrant and nothing is left pending.
                        askCaptureGrant(requireContext(), permissionRequest, requestedResources)
                        pendingPermissionRequest = null
                    } else {
                        // pendingPermissionRequest stays set until multiplePermissionLauncher
                        // reports the result.
                        multiplePermissionLauncher.launch(permissionsToRequest.toTypedArray())
                    }
                } ?: super.onPermissionRequest(request)
            }
        }
    }

    /**
     * A null resource list gives an empty array. For example, [VIDEO_CAPTURE, PROTECTED_MEDIA_ID]
     * becomes [VIDEO_CAPTURE].
     */
    private fun captureResources(request: PermissionRequest): Array<String> =
        request.resources.orEmpty().filter {
            it == PermissionRequest.RESOURCE_VIDEO_CAPTURE || it == PermissionRequest.RESOURCE_AUDIO_CAPTURE
        }.toTypedArray()

    /**
     * Injects a web shim so H5 can keep calling the existing bridge:
     *     window.webkit.messageHandlers.callAppShareBridge.postMessage(JSON.stringify(obj))
     */
    private fun injectShareBridgeShim() {
        // The alias accepts either a string or an object and stringifies objects before
        // forwarding. Errors inside it are swallowed so the page's own script keeps running.
        val js = """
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
        // The script's return value is not needed, so no result callback is passed.
        webView?.evaluateJavascript(js, null)
    }

    /**
     * An inner class because it must reach the fragment's handleShareMessage and activity.
     */
    private inner class ShareJsBridge {
        /**
         * Only methods with this annotation can be called from page script.
         */
        @JavascriptInterface
        fun postMessage(json: String?) {
            // Bridge calls arrive on a WebView background thread, so the message moves to the UI
            // thread before any popup is shown. It is dropped if the fragment has no activity.
            activity?.runOnUiThread { handleShareMessage(json) }
        }
    }

    private fun handleShareMessage(json: String?) {
        // isAdded is checked after the thread hop, because the fragment may have been detached in
        // the meantime.
        if (json.isNullOrEmpty() || !isAdded) return
        try {
            val obj = JSONObject(json)
            val title = obj.optString("title")
            val desc = obj.optString("desc")
            // optString returns "" for missing keys. For example, {"title":"T"} gives an empty
            // desc and imgUrl, and the link falls back to channelH5.
            val link = obj.optString("link").ifEmpty { channelH5 ?: "" }
            val imgUrl = obj.optString("imgUrl")
            showSharePop(title, desc, link, imgUrl)
        } catch (e: Exception) {
            ToastUtils.showShort("分享参数解析失败")
        }
    }

    private fun showSharePop(title: String, desc: String, link: String, imgUrl: String) {
        val act = activity ?: return
        // Only one share popup is shown at a time. An open one is dismissed before the new one is
        // built.
        sharePopup?.takeIf { it.isShow }?.dismiss()
        val pop = CommonSharePop(act, link, title, imgUrl, "").apply {
            shareDesc = desc
            setReport(false)  // H5 触发的分享不展示举报入口
        }
        // The built popup is stored so that the next share or onDestroyView can dismiss it.
        sharePopup = XPopup.Builder(act).asCustom(pop) as CommonSharePop
        sharePopup?.show()
    }

    /**
     * The bridge is removed and any pending page request is denied while the WebView still exists.
     * The WebView is stopped and destroyed before its reference is dropped, and super runs last.
     */
    override fun onDestroyView() {
        sharePopup?.takeIf { it.isShow }?.dismiss()
        sharePopup = null
        webView?.removeJavascriptInterface("AndroidShareBridge")
        // Denying tells the page its capture request failed, instead of leaving it pending after
        // the view is gone.
        pendingPermissionRequest?.deny()
        pendingPermissionRequest = null
        webView?.stopLoading()
        webView?.destroy()
        webView = null
        progressBar = null
        backButton = null
        super.onDestroyView()
    }

    /**
     * No runtime permission is checked here because the system recorder app does the recording. If
     * no app handles the action, the chooser is answered with null.
     */
    private fun launchAudioRecorder() {
        val intent = Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION)
        try {
            audioLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    // 录音Launcher
    private val audioLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val callback = filePathCallback
        // The callback is taken and cleared first, as in the other launchers, so the page is
        // answered at most once.
        filePathCallback = null
        if (result.resultCode == Activity.RESULT_OK) {
            val audioUri = result.data?.data
            // The recorder's URI from data is passed on as a one-element array. If it is missing,
            // the page receives null.
            callback?.onReceiveValue(audioUri?.let { arrayOf(it) })
        } else {
            callback?.onReceiveValue(null)
        }
    }

    private fun applyAppUserAgent() {
        val settings = webView?.settings ?: return
        val currentUa = settings.userAgentString.orEmpty()
        // The WebView's current user agent is preferred. The platform default is used only when it
        // is blank.
        val baseUa = if (currentUa.isBlank()) WebSettings.getDefaultUserAgent(requireContext()) else currentUa
        // Because loadData can run again through autoRefresh, this check keeps the marker from
        // being appended more than once.
        if (baseUa.contains(UA_APP_NAME)) return
        settings.userAgentString = "$baseUa $UA_APP_NAME 337"
    }

    fun autoRefresh() {
        // Reloads the start URL through the full setup, not the page currently shown.
        loadData()
    }
}
