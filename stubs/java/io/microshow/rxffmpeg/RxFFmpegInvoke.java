// Stand-in for RxFFmpeg's RxFFmpegInvoke: runs the host's ffmpeg program instead of the bundled native library.
package io.microshow.rxffmpeg;

import org.reactivestreams.Subscriber;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxFFmpegInvoke {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static RxFFmpegInvoke instance;

    public static synchronized RxFFmpegInvoke getInstance() {
        if (instance == null) {
            instance = new RxFFmpegInvoke();
        }
        return instance;
    }

    public Flowable<RxFFmpegProgress> runCommandRxJava(String[] command) {
        Flowable<RxFFmpegProgress> run = Flowable.<RxFFmpegProgress>create(e -> run(command, e), BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return new Flowable<RxFFmpegProgress>() {
            @Override
            protected void subscribeActual(Subscriber<? super RxFFmpegProgress> s) {
                if (s instanceof RxFFmpegSubscriber) {
                    run.doOnCancel(((RxFFmpegSubscriber) s)::onCancel).subscribe(s);
                } else {
                    run.subscribe(s);
                }
            }
        };
    }

    private static void run(String[] command, FlowableEmitter<RxFFmpegProgress> emitter) {
        try {
            // The command runs as a separate OS process, so its first element must name an ffmpeg
            // program the host can start; the library runs the array in-process through its
            // bundled native ffmpeg.
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            emitter.setCancellable(process::destroy);
            process.getOutputStream().close();
            long durationMs = 0;
            String lastLine = "";
            Reader in = new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8);
            StringBuilder line = new StringBuilder();
            int c;
            while ((c = in.read()) != -1) {
                if (c != '\r' && c != '\n') {
                    line.append((char) c);
                    continue;
                }
                if (line.length() == 0) {
                    continue;
                }
                lastLine = line.toString().trim();
                line.setLength(0);
                Matcher d = DURATION.matcher(lastLine);
                if (d.find()) {
                    durationMs = Math.max(durationMs, millis(d));
                }
                Matcher t = TIME.matcher(lastLine);
                if (t.find() && durationMs > 0) {
                    long timeMs = millis(t);
                    emitter.onNext(new RxFFmpegProgress((int) Math.min(100, timeMs * 100 / durationMs), timeMs));
                }
            }
            int code = process.waitFor();
            if (code == 0) {
                emitter.onNext(new RxFFmpegProgress(100, durationMs));
                emitter.onComplete();
            } else {
                emitter.tryOnError(new RuntimeException("ffmpeg 执行失败(" + code + "): " + lastLine));
            }
        } catch (IOException | InterruptedException ex) {
            emitter.tryOnError(new RuntimeException("ffmpeg 执行失败: " + ex.getMessage(), ex));
        }
    }

    private static long millis(Matcher m) {
        return (Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60) * 1000
                + Math.round(Double.parseDouble(m.group(3)) * 1000);
    }
}
