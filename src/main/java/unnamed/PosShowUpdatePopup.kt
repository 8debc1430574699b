/*
 * Shows a centered popup that offers an APK update, downloads the APK into the app cache with
 * Fetch, shows its progress and passes the finished file to the system installer. Tapping update
 * hides the buttons, shows the progress area and enqueues the request. When Fetch reports the
 * download has started, a background thread polls it and writes progress and byte counts into
 * shared fields. That thread posts REFRESH_DOWNLOAD to a main-looper handler, which redraws the
 * bar and text. On completion CLOSE_PAGE dismisses the popup, which cancels Fetch work and
 * unregisters the listener; onDestroy then closes Fetch, so onCreate must have run first.
 */
package unnamed

import android.content.Context

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2core.DownloadBlock
import com.dalrotia.client.R
import com.dalrotia.client.ext.visible
import com.dalrotia.client.ui.popup.LandscapeToastPopup
import java.io.File
import java.lang.ref.WeakReference

class PosShowUpdatePopup(context: Context,
                         private val isForceUpdate: Boolean=false,
                         private val apkUrl: String): CenterPopupView(context) {
//如果强制更新则不展示取消按钮
    private lateinit var fetch: Fetch
    /**
     * Written by the polling thread and read on the main thread when the handler handles
     * REFRESH_DOWNLOAD.
     */
    private var progress: Int = 0
    private var bytes_downloaded: Long = 0
    private var bytes_total: Long = 0
    private lateinit var mProgressBar: ProgressBar
    private lateinit var progressText: TextView
    /**
     * Only stopDownLoad and dismiss set this, and only to false, so once cleared the polling loop
     * stops for the rest of this instance's life.
     */
    private var isLoading: Boolean = true
//标志开启下载进程，当返回值false的时候，中断进程
    private var appDownloadName: String = ""
    /**
     * Set in startDownload; it stays null if update was never tapped, and completion then skips
     * the install.
     */
    private var apkFile: File? = null
//apk的储存路径

    override fun getImplLayoutId(): Int {
        return R.layout.pos_show_update_popup
    }
    override fun onCreate() {
        super.onCreate()

        //声明一些fetch库要用的参数
        val fetchConfiguration: FetchConfiguration = FetchConfiguration.Builder(context)
            .setDownloadConcurrentLimit(3)
            .build()
        // The configuration allows up to three downloads to run at once.
        fetch = Fetch.Impl.getInstance(fetchConfiguration)

        //如果是强制更新则不展示取消按钮，不然展示取消按钮
        findViewById<View>(R.id.tv_cancel).visible(!isForceUpdate)
        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        // A URL not ending in ".apk" makes the tap do nothing: no toast, and the buttons stay
        // visible.
        findViewById<View>(R.id.tv_update).setOnClickListener {
            //点击了更新按钮，开始准备下载 apk
            if (apkUrl.endsWith(".apk")) {
                showToastPopup("开始下载更新")
                findViewById<LinearLayout>(R.id.layout_button).visibility = View.GONE
                findViewById<LinearLayout>(R.id.layout_progress).visibility = View.VISIBLE
                startDownload()
            }
        }
        mProgressBar = findViewById(R.id.progressBar)
        progressText = findViewById(R.id.progress_text)
    }
    /**
     * Only onCompleted, onError and onStarted do work; the other callbacks are left empty.
     */
    private val fetchListener: FetchListener = object : FetchListener {
        override fun onAdded(download: Download) {}
        override fun onQueued(download: Download, waitingOnNetwork: Boolean) {}
        override fun onWaitingNetwork(download: Download) {}
        override fun onCompleted(download: Download) {
            //download 文件下载完成
            Log.i("fetch", "fetch 下载完成，开始安装 " + download.file)
            // The name check keeps this popup from reacting to other downloads that share the
            // Fetch instance; before any download starts the name is empty, so nothing matches.
            if (appDownloadName.isNotEmpty()
                && download.file.contains(appDownloadName)
            ) {
                //发命令关闭当前页面
                mHandler.sendEmptyMessage(CLOSE_PAGE)

                //如果这个下载的最新版安装包存在存在，就安装它
                if (apkFile!=null){
                    // CLOSE_PAGE is only posted above, so the popup is dismissed when the main
                    // looper handles it, not before this install call.
                    AppUtils.installApp(apkFile)
                }
            }
        }
        override fun onError(download: Download, error: Error, throwable: Throwable?) {
            if (appDownloadName.isNotEmpty()
                && download.file.contains(appDownloadName)
            ) {
                onDownloadFailed()
            }
        }
        override fun onDownloadBlockUpdated(
            download: Download,
            downloadBlock: DownloadBlock,
            totalBlocks: Int
        ) {}
        override fun onStarted(
            download: Download,
            downloadBlocks: List<DownloadBlock>,
            totalBlocks: Int
        ) {
            // Polling begins only after Fetch reports the download has started, never at enqueue
            // time.
            start(download)
        }
        override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {}
        override fun onPaused(download: Download) {}
        override fun onResumed(download: Download) {}
        override fun onCancelled(download: Download) {}
        override fun onRemoved(download: Download) {}
        override fun onDeleted(download: Download) {}
    }

    //更新下载百分比和文件大小的显示
    private fun showProg(progress: Int) {
        mProgressBar.progress = progress
        // Bytes become megabytes rounded to two places: 3,000,000 bytes / 1,048,576 = 2.861, and
        // 286.1 rounds to 286, giving 2.86.
        val downloadedMb = (bytes_downloaded / 1024.0 / 1024)
        val downloadedMbShown = (Math.round(downloadedMb * 100).toFloat() / 100)
        val totalMb = (bytes_total / 1024.0 / 1024)
        val totalMbShown = (Math.round(totalMb * 100).toFloat() / 100)
        // Progress at or above 100 is shown as 100%.
        if (100 > progress) {
            progressText.text = "新版本(" + downloadedMbShown + "M/" + totalMbShown + "M)已下载 " + progress + "%"
        } else {
            progressText.text = "新版本(" + downloadedMbShown + "M/" + totalMbShown + "M)已下载 100%"
        }
    }
    private fun startDownload() {
        //用fetch下载apk文件
        val path = context.cacheDir.path
        if (!TextUtils.isEmpty(path)) {
            // The timestamp gives each tap a new file name, which the listener then uses to
            // recognise its own download.
            appDownloadName = "app_update_${System.currentTimeMillis()}.apk"
            apkFile = File(path, appDownloadName)
            fetch.addListener(fetchListener)
            val request = Request(apkUrl, apkFile!!.absolutePath)
            // Success needs no action here; if the enqueue fails, the buttons come back and a
            // failure toast appears.
            fetch.enqueue(request, { updatedRequest: Request? -> }) { error: Error? -> onDownloadFailed() }
        }
    }
    /**
     * Restores the update and cancel buttons so the user can try again.
     */
    private fun onDownloadFailed() {
        findViewById<LinearLayout>(R.id.layout_button).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.layout_progress).visibility = View.GONE
        showToastPopup("下载失败")
    }
    private fun start(download: Download) {
        object : Thread() {
            override fun run() {
                super.run()
                // The loop sends a refresh every 100 ms. It stops when progress reaches 100, when
                // the download reports an error, or when isLoading is cleared.
                while (isLoading) {
                    try {
                        sleep(100)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    progress = download.progress
                    bytes_downloaded = download.downloaded
                    bytes_total = download.total
                    mHandler.sendEmptyMessage(REFRESH_DOWNLOAD)
                    if (progress >= 100 || download.error != Error.NONE) {
                        break
                    }
                }
            }
        }.start()
    }
    /**
     * Stops polling and cancels downloads like dismiss, but keeps the listener registered and
     * leaves the popup on screen. Exceptions, such as fetch not yet being set up, are swallowed.
     */
    fun stopDownLoad(){
        try {
            isLoading = false
            Log.i("fetch", "fetch isLoading  false")
            if (!fetch.isClosed) {
                fetch.cancelAll()
                Log.i("fetch", "fetch  cancelAll")
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * The popup is dismissed first, then polling stops, every Fetch download is cancelled and the
     * listener is removed.
     */
    override fun dismiss() {
        super.dismiss()
        try {
            //在关闭前停止下载
            isLoading = false
            if (!fetch.isClosed) {
                fetch.cancelAll()
                fetch.removeListener(fetchListener)
            }
        } catch (e: java.lang.Exception) {

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs after dismiss, so any cancel call must come before it; fetch is lateinit, so
        // this fails if onCreate never ran.
        fetch.close()
    }

    //避免handler中的内存泄露
    private val mHandler: MyHandler = MyHandler(
        WeakReference(this@PosShowUpdatePopup)
    )

    /**
     * The handler runs on the main looper, so showProg and dismiss touch views on the UI thread.
     * If the popup has been collected, messages are ignored.
     */
    private class MyHandler(val popupRef: WeakReference<PosShowUpdatePopup>) :
        Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val posShowUpdatePopup: PosShowUpdatePopup? = popupRef.get()
            if (posShowUpdatePopup != null) {
                when (msg.what) {
                    REFRESH_DOWNLOAD -> {
                        posShowUpdatePopup.showProg(posShowUpdatePopup.progress)
                    }
                    CLOSE_PAGE -> {
                        posShowUpdatePopup.dismiss()
                    }
                }
            }
        }
    }

    /**
     * The user cannot close the toast by tapping outside it or pressing back.
     */
    private fun showToastPopup(msg: String) {
        XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(false).
        asCustom(LandscapeToastPopup(context,msg)).show()
    }

    companion object {
        /**
         * These are the message codes handled by MyHandler: one redraws progress and the other
         * dismisses the popup.
         */
        const val REFRESH_DOWNLOAD: Int = 100
        const val CLOSE_PAGE: Int = 101
    }
}
