// Stand-in for Fetch2's Fetch (com.tonyodev.fetch2), which no registry serves: downloads each request's URL with OkHttp into its file, reporting to the listeners on the main thread.
package com.tonyodev.fetch2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tonyodev.fetch2core.DownloadBlock;
import com.tonyodev.fetch2core.Func;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * This stub keeps its downloads only in memory and has no pause, resume, remove, delete or retry;
 * Fetch2's Fetch stores its downloads in a database and offers each of those.
 */
public interface Fetch {

    Fetch addListener(FetchListener listener);

    Fetch removeListener(FetchListener listener);

    Fetch enqueue(Request request, Func<Request> func, Func<Error> func2);

    /** Stops every download in progress; each gets onCancelled. */
    Fetch cancelAll();

    boolean isClosed();

    /** Cancels what is in progress and releases the instance. */
    void close();

    class Impl implements Fetch {
        private static final OkHttpClient CLIENT = new OkHttpClient();
        private final Handler main = new Handler(Looper.getMainLooper());
        private final List<FetchListener> listeners = new CopyOnWriteArrayList<>();
        private final Map<Download, Call> active = new ConcurrentHashMap<>();
        private final ExecutorService executor;
        private volatile boolean closed;

        private Impl(FetchConfiguration configuration) {
            executor = Executors.newFixedThreadPool(configuration.concurrentLimit);
        }

        public static Fetch getInstance(FetchConfiguration configuration) {
            return new Impl(configuration);
        }

        @Override
        public Fetch addListener(FetchListener listener) {
            if (listener != null && !listeners.contains(listener)) listeners.add(listener);
            return this;
        }

        @Override
        public Fetch removeListener(FetchListener listener) {
            listeners.remove(listener);
            return this;
        }

        @Override
        public boolean isClosed() {
            return closed;
        }

        @Override
        public void close() {
            if (closed) return;
            closed = true;
            cancelAll();
            executor.shutdown();
        }

        @Override
        public Fetch enqueue(Request request, Func<Request> func, Func<Error> func2) {
            Download download = new Download(request);
            if (request.getUrl() == null || request.getFile() == null) {
                if (func2 != null) main.post(() -> func2.call(Error.UNKNOWN));
                return this;
            }
            main.post(() -> {
                if (func != null) func.call(request);
                for (FetchListener l : listeners) {
                    l.onAdded(download);
                    l.onQueued(download, false);
                }
            });
            executor.execute(() -> run(download));
            return this;
        }

        /**
         * Only calls already running are cancelled here, so requests still waiting for a pool
         * thread go on to run; Fetch2's cancelAll also cancels queued downloads.
         */
        @Override
        public Fetch cancelAll() {
            for (Map.Entry<Download, Call> entry : active.entrySet()) {
                entry.getValue().cancel();
            }
            return this;
        }

        private void run(Download download) {
            Call call = CLIENT.newCall(new okhttp3.Request.Builder().url(download.getUrl()).build());
            active.put(download, call);
            DownloadBlock block = new DownloadBlock(download.getId(), 0);
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    fail(download, Error.REQUEST_NOT_SUCCESSFUL, null);
                    return;
                }
                download.total = body.contentLength();
                File file = new File(download.getFile());
                File parent = file.getParentFile();
                if (parent != null && !parent.exists() && !parent.mkdirs()) {
                    fail(download, Error.FILE_NOT_CREATED, null);
                    return;
                }
                List<DownloadBlock> blocks = Collections.singletonList(block);
                main.post(() -> {
                    for (FetchListener l : listeners) l.onStarted(download, blocks, 1);
                });
                long started = SystemClock.elapsedRealtime();
                long lastReport = 0;
                // The file is truncated and written from byte zero, so a repeated request starts
                // over; Fetch2 can resume a partly downloaded file.
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[16 * 1024];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        download.downloaded += n;
                        block.setDownloadedBytes(download.downloaded);
                        long now = SystemClock.elapsedRealtime();
                        // Progress goes out at most every 500 ms here, with no setting for it;
                        // Fetch2 takes this interval from its configuration.
                        if (now - lastReport >= 500) {
                            lastReport = now;
                            long elapsed = Math.max(1, now - started);
                            long perSecond = download.downloaded * 1000 / elapsed;
                            long eta = download.total > 0 && perSecond > 0
                                    ? (download.total - download.downloaded) * 1000 / perSecond : -1;
                            main.post(() -> {
                                for (FetchListener l : listeners) {
                                    l.onDownloadBlockUpdated(download, block, 1);
                                    l.onProgress(download, eta, perSecond);
                                }
                            });
                        }
                    }
                }
                download.total = download.downloaded;
                download.completed = true;
                main.post(() -> {
                    for (FetchListener l : listeners) l.onCompleted(download);
                });
            } catch (Exception e) {
                if (call.isCanceled()) {
                    main.post(() -> {
                        for (FetchListener l : listeners) l.onCancelled(download);
                    });
                } else {
                    fail(download, Error.CONNECTION_FAILED, e);
                }
            } finally {
                active.remove(download);
            }
        }

        private void fail(Download download, Error error, Throwable throwable) {
            download.error = error;
            main.post(() -> {
                for (FetchListener l : listeners) l.onError(download, error, throwable);
            });
        }
    }
}
