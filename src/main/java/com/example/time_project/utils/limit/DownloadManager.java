/*
 * Streams each URL's body to a file and reports progress through RxJava. The in-flight OkHttp Call
 * is kept in a map keyed by URL, so cancelDownload, pauseDownload and isDownloading can find it
 * from another thread.
 */
package com.example.time_project.utils.limit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL to Constant.FILE_PATH/fileName on the io scheduler. The observer gets the
 * DownloadInfo on the main thread after each chunk, then onComplete; a download stopped by
 * cancelDownload also ends with onComplete, with status "cancel".
 */
public class DownloadManager {

    /**
     * volatile lets other threads see the fully built instance after the double-checked lock in
     * getInstance.
     */
    private static volatile DownloadManager instance;

    private final OkHttpClient client = new OkHttpClient();
    /**
     * One Call per URL: starting the same URL again replaces the stored Call. ConcurrentHashMap
     * lets the io thread and the UI thread change the map at the same time.
     */
    private final Map<String, Call> calls = new ConcurrentHashMap<>();

    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    public void download(String url, Observer<DownloadInfo> observer) {
        // The body runs on an io thread once per subscription, which is once per download call.
        Observable.<DownloadInfo>create(emitter -> {
            String fileName = getFileName(url);
            DownloadInfo info = new DownloadInfo(url, fileName, fileName);
            File file = new File(Constant.FILE_PATH, fileName);
            Call call = client.newCall(new Request.Builder().url(url).build());
            // Registered before execute so that a cancel issued while the connection is still
            // opening already finds it.
            calls.put(url, call);
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code());
                }
                info.setTotal(body.contentLength());
                // The first emission carries the total with progress 0.
                emitter.onNext(info);
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        info.setProgress(info.getProgress() + len);
                        emitter.onNext(info);
                    }
                }
                // Removed before onComplete so that isDownloading is already false when the
                // observer hears of the completion.
                calls.remove(url);
                emitter.onComplete();
            } catch (IOException e) {
                calls.remove(url);
                // A cancelled or failed transfer leaves no partial file.
                file.delete();
                // cancelDownload sets "cancel" before cancelling, so the read fails and the stream
                // completes. pauseDownload cancels without setting a status, so that case arrives
                // as an error, and its file is deleted the same way.
                if (call.isCanceled() && "cancel".equals(info.getDownloadStatus())) {
                    emitter.onComplete();
                } else {
                    // tryOnError does nothing if the observer has already disposed.
                    emitter.tryOnError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // Progress still queued when the user cancels must not reset the status.
                .filter(info -> !"cancel".equals(info.getDownloadStatus()))
                .subscribe(observer);
    }

    public void cancelDownload(DownloadInfo info) {
        info.setDownloadStatus("cancel");
        Call call = calls.remove(info.getUrl());
        if (call != null) {
            call.cancel();
        }
    }

    /**
     * Whether url is downloading now.
     */
    public boolean isDownloading(String url) {
        return calls.containsKey(url);
    }

    public void pauseDownload(String url) {
        Call call = calls.remove(url);
        if (call != null) {
            call.cancel();
        }
    }

    /**
     * Drops the query and keeps the last path segment: "/a/b.mp4?t=1" gives "b.mp4".
     */
    private static String getFileName(String url) {
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
