/*
 * Shows a web page inside this fragment and lets that page take photos, record video, pick files
 * and use the camera or microphone. `loadData` first checks login; when logged in it asks the
 * presenter for a URL using `merNo`, then configures and loads the WebView. The chrome client
 * stores the page's file-chooser callback and permission request in fields, and the
 * activity-result launchers answer them. A camera or video choice checks OS permissions first, so
 * capture may start later from the shared permission launcher, which `pendingCameraLaunch` and
 * `isVideoRecording` steer. Login and real-name events dismiss any open prompt and run `loadData`
 * again.
 */
package com.dalrotia.client.ui.modules_news.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.LoginSuccessEvent
import com.brineno.guanhuaiclient.entity.RealNameSuccessEvent
import com.lxj.xpopup.XPopup
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentOnenewsH5Binding
import com.dalrotia.client.ext.isDownloadLink
import com.dalrotia.client.ext.openInBrowser
import com.dalrotia.client.net.IView
import com.dalrotia.client.ui.module_store.popup.OrderHistoryPop
import com.dalrotia.client.ui.popup.page.DefaultListener
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.CustomWebView
import org.greenrobot.eventbus.Subscribe
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Implements `IView` for `OneNewsU16Presenter`; the presenter's `initBank` callback decides
 * whether the page loads or a login or real-name prompt appears.
 */
class OneNewsU16Fragment : BaseFragment<OneNewsU16Presenter, FragmentOnenewsH5Binding>(),
    IView {

    private var webView: CustomWebView? = null
    private var progressBar: ProgressBar? = null
    private var backButton: ImageView? = null

    /**
     * The page's pending chooser callback. It must be answered with URIs, or with null to cancel,
     * and every path that answers it also clears it.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var currentPhotoPath: String? = null
    private var currentVideoPath: String? = null

    /**
     * True only while a photo or video launch waits on the OS permission dialog. This tells the
     * shared permission launcher to start capture once access is granted.
     */
    private var pendingCameraLaunch = false
    /**
     * Set before each permission check; it picks both the permissions asked for and which capture
     * intent starts.
     */
    private var isVideoRecording = false

    /**
     * A page's camera or microphone request, held while the OS permission dialog is open.
     */
    private var pendingPermissionRequest: PermissionRequest? = null

    /**
     * Read from the fragment arguments under "merNo" and passed to `initBank` on every load.
     */
    private var merNo: String? = null
    /**
     * Both popups are kept so the event handlers can dismiss them after the user logs in or
     * finishes real-name verification.
     */
    private var loginPop: OrderHistoryPop? = null
    private var realNamePop: OrderHistoryPop? = null

    override fun initVariable() {
        merNo = arguments?.getString("merNo")
    }

    override fun initView() {
        webView = binding.webview
        progressBar = binding.progressBar
        backButton = binding.back

        // Only moves back through the WebView history; with no history a tap does nothing.
        binding.back.setOnClickListener {
            if (webView?.canGoBack() == true) {
                webView?.goBack()
            }
        }
    }

    override fun loadData() {
        if (LoginUtils.isLogin) {
            // The callback branches on `it.code`: 0 loads the page, 10003 shows the real-name
            // prompt, and any other code shows `msg` as a toast.
            mPresenter?.initBank(merNo) {
                if (it.code == 0) {
                    val data = it.data
                    // When `data` is null, nothing is shown and no page loads.
                    if (data != null) {
                        val dataStr = data.dataStr
                        if (!dataStr.isNullOrEmpty()) {
                            // `setupWebView` runs before every successful load, so a reload after
                            // a login event sets the settings and clients again on the same view.
                            setupWebView()
                            webView?.loadUrl(dataStr)
                        } else {
                            // With code 0 but an empty URL, the server's `txn_Rsp_Inf` text is
                            // shown instead.
                            ToastUtils.showShort(data.txn_Rsp_Inf)
                        }
                    }
                } else if (it.code == 10003) {
                    //去实名认证
                    val cancelListener = object : DefaultListener {
                        override fun clickConfirm(content: String) {
                            ARouter.getInstance().build("/MODULE_MAIN/RealNameAuthenticationActivity")
                                .navigation()
                        }

                        override fun clickCancel() {
                        }
                    }
                    // The confirm action goes to the real-name route; cancel does nothing and
                    // leaves the page unloaded.
                    realNamePop = OrderHistoryPop(
                        requireContext(), "您还没有实名认证，是否跳转实名认证？", "我再看看",
                        "实名认证", cancelListener
                    )

                    // Touching outside and pressing back are both disabled, so the prompt closes
                    // only through one of its two buttons.
                    XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                        .asCustom(realNamePop)
                        .show()
                } else {
                    ToastUtils.showShort(it?.msg)
                }
            }
        } else {
            // Not logged in: confirming opens the code-login route. `onMessage(LoginSuccessEvent)`
            // later reloads the page.
            val cancelListener = object : DefaultListener {
                override fun clickConfirm(content: String) {
                    ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
                }

                override fun clickCancel() {
                }
            }
            loginPop = OrderHistoryPop(
                requireContext(), "您还没有登录账户，是否跳转登录界面？", "我再看看",
                "前往登录", cancelListener
            )

            XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(loginPop)
                .show()
        }
    }

    /**
     * Answers the chooser after a photo capture. The photo is read from the file made in
     * `launchCameraInternal`, not from the result intent, because the camera was told to write to
     * that file's URI.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val uploadMessage = filePathCallback
            // The callback is copied and the field cleared first, so the field never holds a
            // callback that has already been answered.
            filePathCallback = null
            pendingCameraLaunch = false

            if (result.resultCode == Activity.RESULT_OK) {
                // A null path means no photo file was recorded for this launch; the chooser is
                // then answered with null.
                currentPhotoPath?.let { path ->
                    val photoFile = File(path)
                    if (photoFile.exists()) {
                        // Uses the same authority as at launch. The authority must match a
                        // FileProvider declared by the app, or `getUriForFile` throws.
                        val uri = FileProvider.getUriForFile(
                            requireContext(),
                            requireContext().packageName + ".fileprovider",
                            photoFile
                        )
                        uploadMessage?.onReceiveValue(arrayOf(uri))
                    } else {
                        ToastUtils.showShort("图片文件不存在")
                        uploadMessage?.onReceiveValue(null)
                    }
                } ?: run {
                    ToastUtils.showShort("拍照失败：路径丢失")
                    uploadMessage?.onReceiveValue(null)
                }
            } else {
                // A cancelled capture answers null, so the page's file input gets no file instead
                // of waiting.
                uploadMessage?.onReceiveValue(null)
            }
            currentPhotoPath = null
        }

    /**
     * Answers the chooser after video capture. It prefers the URI in the result intent and falls
     * back to the file passed as EXTRA_OUTPUT when that file exists.
     */
    private val videoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val uploadMessage = filePathCallback
            filePathCallback = null
            pendingCameraLaunch = false

            if (result.resultCode == Activity.RESULT_OK) {
                var resultUri: Uri? = result.data?.data

                // For example, a recorder that returns no data URI but wrote the file still yields
                // a FileProvider URI for that file.
                if (resultUri == null && currentVideoPath != null) {
                    val videoFile = File(currentVideoPath!!)
                    if (videoFile.exists()) {
                        resultUri = FileProvider.getUriForFile(
                            requireContext(),
                            requireContext().packageName + ".fileprovider",
                            videoFile
                        )
                    }
                }

                if (resultUri != null) {
                    uploadMessage?.onReceiveValue(arrayOf(resultUri))
                } else {
                    ToastUtils.showShort("视频文件获取失败")
                    uploadMessage?.onReceiveValue(null)
                }
            } else {
                uploadMessage?.onReceiveValue(null)
            }
            currentVideoPath = null
        }

    /**
     * Gallery result: a null `data` URI goes through `let` as null, which cancels the chooser.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val uploadMessage = filePathCallback
            filePathCallback = null
            pendingCameraLaunch = false

            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val uri = result.data?.data
                uploadMessage?.onReceiveValue(uri?.let { arrayOf(it) })
            } else {
                uploadMessage?.onReceiveValue(null)
            }
        }

    // 统一的多权限申请 Launcher：处理 Web 权限和拍照权限
    private val multiplePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val allGranted = permissions.values.all { it }

            // 1. 处理 Web 端的权限回调
            if (allGranted) {
                // Reached after a page's request caused the OS dialog; the user is now asked again
                // for the page's own origin.
                pendingPermissionRequest?.let {
                    // A null resource list is put to the user as an empty array rather than
                    // left unanswered.
                    askCaptureGrant(requireContext(), it, it.resources ?: arrayOf())
                    pendingPermissionRequest = null
                }
            }

            // 2. 处理拍照/视频的权限回调
            if (allGranted && pendingCameraLaunch) {
                // Cleared before launching, so a later grant for a page request does not start the
                // camera a second time.
                pendingCameraLaunch = false
                if (isVideoRecording) {
                    launchVideoRecorderInternal()
                } else {
                    launchCameraInternal()
                }
            } else if (!allGranted) {
                // A single launcher serves both page requests and capture, and it cannot tell
                // which one asked. So a denial cancels both the pending page request and the
                // pending chooser.
                val deniedPermissions = permissions.filter { !it.value }

                // Camera denial takes priority in the message. For example, a video capture with
                // camera granted but audio denied shows the recording-permission text.
                val message = if (deniedPermissions.keys.contains(Manifest.permission.CAMERA)) {
                    "需要相机权限才能进行拍摄/录制"
                } else {
                    "需要录音权限才能录制视频"
                }
                ToastUtils.showShort(message)

                // 权限未全部授予时拒绝 Web 端请求并取消文件选择
                pendingPermissionRequest?.deny()
                pendingPermissionRequest = null
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
                pendingCameraLaunch = false
            }
        }

    /**
     * Each entry point sets the mode flag first, because `checkCameraPermissionAndLaunch` reads it
     * twice.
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
        // A photo needs CAMERA only; a video needs CAMERA and RECORD_AUDIO.
        val permissions = mutableListOf(Manifest.permission.CAMERA)
        if (isVideoRecording) {
            permissions.add(Manifest.permission.RECORD_AUDIO)
        }

        // Capture starts at once only when every listed permission is held. Otherwise the
        // permissions are requested, and capture resumes in the launcher callback.
        val hasAllPermissions = permissions.all { permission ->
            ContextCompat.checkSelfPermission(
                requireContext(),
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }

        if (hasAllPermissions) {
            if (isVideoRecording) {
                launchVideoRecorderInternal()
            } else {
                launchCameraInternal()
            }
        } else {
            pendingCameraLaunch = true
            multiplePermissionLauncher.launch(permissions.toTypedArray())
        }
    }

    private fun launchCameraInternal() {
        try {
            // The file is created before the intent, so its path can be kept in `currentPhotoPath`
            // for `cameraLauncher` to read back.
            val photoFile = createImageFile()
            currentPhotoPath = photoFile.absolutePath
            val photoUri = FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".fileprovider",
                photoFile
            )
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                // Lets the camera app write to the FileProvider URI, which it otherwise could not
                // open for writing.
                addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
            cameraLauncher.launch(cameraIntent)
        } catch (e: IOException) {
            // Both failure paths cancel the chooser, so the page is not left waiting on a capture
            // that never started.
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
                requireContext().packageName + ".fileprovider",
                videoFile
            )
            val videoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, videoUri)
                // EXTRA_DURATION_LIMIT is in seconds; EXTRA_VIDEO_QUALITY 1 asks for high quality.
                putExtra(MediaStore.EXTRA_DURATION_LIMIT, 30)
                putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
                addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
            videoLauncher.launch(videoIntent)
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

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // `createTempFile` adds random characters between the prefix and ".jpg", so two photos
        // taken in the same second still get different names.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile("IMG_${timeStamp}_", ".jpg", storageDir)
    }

    @Throws(IOException::class)
    private fun createVideoFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES)
        return File.createTempFile("VID_${timeStamp}_", ".mp4", storageDir)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // Turns on remote debugging of WebView contents only when the app is built debuggable. The
        // setting applies to every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(
            (requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )

        // JavaScript and DOM storage are needed by the loaded page; file URLs are blocked from
        // reading other files or origins.
        webView?.settings?.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            allowContentAccess = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            mediaPlaybackRequiresUserGesture = false
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false

            mediaPlaybackRequiresUserGesture = false

            mediaPlaybackRequiresUserGesture = false
        }

        // Page start shows the bar at 0 and page finish hides it; `onProgressChanged` fills it in
        // between.
        webView?.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                progressBar?.visibility = View.VISIBLE
                progressBar?.progress = 0
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                progressBar?.visibility = View.GONE
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Links that `isDownloadLink` accepts leave the WebView and go to `openInBrowser`;
                // returning true stops the WebView from loading them.
                if (url != null && isDownloadLink(url)) {
                    openInBrowser(requireActivity(), url)
                    return true
                }

                // Any scheme other than http or https, such as a tel: link, is handed to another
                // app instead of being loaded in the page.
                if (!(url ?: "").startsWith("http://") && !(url ?: "").startsWith("https://")) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                            addCategory(Intent.CATEGORY_BROWSABLE)
                            // The BROWSABLE category, with component and selector cleared, limits
                            // the intent to apps that accept links from a browser.
                            component = null
                            selector = null
                        })
                        return true
                    } catch (_: Exception) {
                        Toast.makeText(requireActivity(), "未找到可以处理该链接的应用", Toast.LENGTH_SHORT)
                            .show()
                    }
                }

                // When no app takes the link, control falls through here and the WebView handles
                // it itself.
                return super.shouldOverrideUrlLoading(view, url)
            }
        }

        webView?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                progressBar?.progress = newProgress
                // Hides the bar at 100 even if `onPageFinished` has not fired yet.
                if (newProgress == 100) {
                    progressBar?.visibility = View.GONE
                }
            }

            // 处理 Web 端的文件选择请求 (<input type="file">)
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Any earlier callback still pending is answered with null before it is replaced,
                // so the page's earlier chooser does not stay waiting.
                this@OneNewsU16Fragment.filePathCallback?.onReceiveValue(null)
                this@OneNewsU16Fragment.filePathCallback = filePathCallback
                pendingCameraLaunch = false

                // The item index maps to 0 photo, 1 file picker, 2 video. Cancel and back both
                // answer null.
                AlertDialog.Builder(requireContext()).setTitle("选择媒体")
                    .setItems(arrayOf("拍照", "从相册选择", "录制视频")) { _, which ->
                        when (which) {
                            0 -> launchCamera()
                            1 -> {
                                val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                                    type = "*/*"
                                    addCategory(Intent.CATEGORY_OPENABLE)
                                }
                                galleryLauncher.launch(intent)
                            }

                            2 -> launchVideoRecorder()
                        }
                    }.setNegativeButton("取消") { _, _ ->
                        this@OneNewsU16Fragment.filePathCallback?.onReceiveValue(null)
                        this@OneNewsU16Fragment.filePathCallback = null
                        pendingCameraLaunch = false
                    }.setOnCancelListener {
                        this@OneNewsU16Fragment.filePathCallback?.onReceiveValue(null)
                        this@OneNewsU16Fragment.filePathCallback = null
                        pendingCameraLaunch = false
                    }.show()
                // Returning true tells the WebView that this fragment now owns the callback and
                // will answer it.
                return true
            }

            override fun onPermissionRequest(request: PermissionRequest?) {
                // A media request is put to the user when the needed OS permissions are already
                // held; otherwise it is stored and put to the user from the permission launcher
                // callback.
                if (request != null) {
                    // Stored before any check, so the permission launcher callback can find this
                    // request after the OS dialog.
                    pendingPermissionRequest = request
                    val requestedResources = request.resources

                    // 1. 检查权限
                    val permissionsToRequest = ArrayList<String>()
                    // Set when any needed OS permission is missing. For example, a video-and-audio
                    // request with only CAMERA held asks just for RECORD_AUDIO.
                    var agreement = false
                    if (requestedResources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                        val hasCameraPermission = ContextCompat.checkSelfPermission(
                            requireContext(), Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_GRANTED

                        if (!hasCameraPermission) {
                            agreement = true
                            permissionsToRequest.add(Manifest.permission.CAMERA)
                        }
                    }
                    if (requestedResources.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
                        val hasAudioPermission = ContextCompat.checkSelfPermission(
                            requireContext(), Manifest.permission.RECORD_AUDIO
                        ) == PackageManager.PERMISSION_GRANTED

                        if (!hasAudioPermission) {
                            agreement = true
                            permissionsToRequest.add(Manifest.permission.RECORD_AUDIO)
                        }
                    }

                    // 2. 申请 OS 权限
                    if (agreement) {
                        // The page's request stays unanswered until the launcher callback either
                        // passes it to `askCaptureGrant` or denies it.
                        multiplePermissionLauncher.launch(permissionsToRequest.toTypedArray())
                    } else {
                        // Capture that the OS already allows, and resources other than video and
                        // audio capture, are put to the user here without any OS check.
                        askCaptureGrant(requireContext(), request, requestedResources)
                        pendingPermissionRequest = null
                    }
                } else {
                    super.onPermissionRequest(request)
                }
            }
        }
    }

    override fun onDestroyView() {
        // 确保页面销毁时清理未响应的权限请求
        pendingPermissionRequest?.deny()
        // Denied and cleared so no page request outlives the view.
        pendingPermissionRequest = null

        // Loading stops before `destroy`, and the reference is dropped afterwards so later
        // callbacks find a null view.
        webView?.stopLoading()
        webView?.destroy()
        webView = null
        progressBar = null
        backButton = null
        super.onDestroyView()
    }

    @Subscribe
    fun onMessage(event: LoginSuccessEvent) {
        // Dismisses the prompt only if it is showing, then reloads the page with the new login.
        if (loginPop?.isShow == true) {
            loginPop?.dismiss()
        }
        loadData()
    }

    @Subscribe
    fun onMessage(event: RealNameSuccessEvent) {
        // After real-name verification, the same reload goes through `initBank` again.
        if (realNamePop?.isShow == true) {
            realNamePop?.dismiss()
        }
        loadData()
    }
}

/**
 * Puts a page's capture request to the user, naming the page's origin: allow grants the given
 * resources, deny or a cancel refuses them. The three web fragments of this package use it.
 */
internal fun askCaptureGrant(context: Context, request: PermissionRequest, resources: Array<String>) {
    // Grants only the `resources` passed in, which may differ from `request.resources`. Pressing
    // back or touching outside counts as a deny, so each way the user can close the dialog answers
    // the request.
    AlertDialog.Builder(context)
        .setTitle("权限请求")
        .setMessage("${request.origin} 请求使用相机/麦克风，是否允许？")
        .setPositiveButton("允许") { _, _ -> request.grant(resources) }
        .setNegativeButton("拒绝") { _, _ -> request.deny() }
        .setOnCancelListener { request.deny() }
        .show()
}
