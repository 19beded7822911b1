/*
 * Holds what DownloadManager knows about one transfer. The same instance is updated on the io
 * thread and emitted to the observer after each chunk, so the observer sees a live object, not a
 * snapshot.
 */
package com.example.time_project.utils.limit;

/**
 * State of one download. downloadStatus is one of "download", "over", "cancel", "pause", "error".
 */
public class DownloadInfo {

    private String url;
    private String fileName;
    private String title;
    /**
     * Comes from Content-Length; OkHttp gives -1 when the server sends none.
     */
    private long total;
    /**
     * Bytes written so far, summed chunk by chunk.
     */
    private long progress;
    private String downloadStatus;

    public DownloadInfo(String url, String fileName, String title) {
        this.url = url;
        this.fileName = fileName;
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public String getTitle() {
        return title;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public String getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(String downloadStatus) {
        this.downloadStatus = downloadStatus;
    }
}
