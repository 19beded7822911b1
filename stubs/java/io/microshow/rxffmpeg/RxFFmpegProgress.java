// Stand-in for RxFFmpeg's RxFFmpegProgress (percent done and processed time in ms).
package io.microshow.rxffmpeg;

public class RxFFmpegProgress {
    final int progress;
    final long progressTime;

    RxFFmpegProgress(int progress, long progressTime) {
        this.progress = progress;
        this.progressTime = progressTime;
    }
}
