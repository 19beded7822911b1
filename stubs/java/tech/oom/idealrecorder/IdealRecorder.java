// Stand-in for IdealRecorder: records the microphone with AudioRecord and saves a 16-bit PCM WAV file.
package tech.oom.idealrecorder;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class IdealRecorder {
    private static IdealRecorder instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;
    private String filePath;
    private RecordConfig config;
    private StatusListener listener = new StatusListener() {
    };
    private volatile Thread worker;

    public static synchronized IdealRecorder getInstance() {
        if (instance == null) {
            instance = new IdealRecorder();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setRecordFilePath(String path) {
        filePath = path;
    }

    public void setRecordConfig(RecordConfig config) {
        this.config = config;
    }

    public void setStatusListener(StatusListener listener) {
        this.listener = listener != null ? listener : new StatusListener() {
        };
    }

    public synchronized boolean start() {
        if (worker != null) {
            return false;
        }
        StatusListener l = listener;
        if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            main.post(() -> l.onRecordError(AudioRecord.ERROR, "没有录音权限"));
            return false;
        }
        RecordConfig c = config;
        int bufferSize = AudioRecord.getMinBufferSize(c.sampleRate, c.channelConfig, c.audioFormat);
        if (bufferSize <= 0) {
            main.post(() -> l.onRecordError(bufferSize, "不支持的录音参数"));
            return false;
        }
        AudioRecord audioRecord = new AudioRecord(c.audioSource, c.sampleRate, c.channelConfig, c.audioFormat, bufferSize);
        if (audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
            audioRecord.startRecording();
        }
        if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            audioRecord.release();
            main.post(() -> l.onRecordError(AudioRecord.ERROR, "无法启动录音"));
            return false;
        }
        String path = filePath;
        RandomAccessFile out;
        try {
            out = new RandomAccessFile(path, "rw");
            out.setLength(0);
            out.write(new byte[44]);
        } catch (IOException e) {
            audioRecord.stop();
            audioRecord.release();
            main.post(() -> l.onFileSaveFailed(e.getMessage()));
            return false;
        }
        int channels = c.channelConfig == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
        worker = new Thread(() -> record(audioRecord, out, path, c.sampleRate, channels, bufferSize / 2, l), "IdealRecorder");
        worker.start();
        return true;
    }

    public synchronized void stop() {
        worker = null;
    }

    private synchronized void finished() {
        if (worker == Thread.currentThread()) {
            worker = null;
        }
    }

    private void record(AudioRecord audioRecord, RandomAccessFile out, String path, int sampleRate, int channels,
                        int samples, StatusListener l) {
        main.post(l::onStartRecording);
        short[] buffer = new short[samples];
        ByteBuffer bytes = ByteBuffer.allocate(samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        String error = null;
        // This loop runs until stop() with no time limit and reports volume after every read. The
        // library ends a take at its set maximum record time and spaces volume callbacks by its
        // set interval.
        while (worker == Thread.currentThread()) {
            int read = audioRecord.read(buffer, 0, buffer.length);
            if (read < 0) {
                main.post(() -> l.onRecordError(read, "读取录音数据失败"));
                break;
            }
            long sum = 0;
            for (int i = 0; i < read; i++) {
                sum += buffer[i] * buffer[i];
            }
            double rms = read > 0 ? Math.sqrt((double) sum / read) : 0;
            int volume = rms > 1 ? (int) (20 * Math.log10(rms)) : 0;
            short[] data = Arrays.copyOf(buffer, read);
            main.post(() -> {
                l.onRecordData(data, read);
                l.onVoiceVolume(volume);
            });
            bytes.clear();
            bytes.asShortBuffer().put(buffer, 0, read);
            try {
                out.write(bytes.array(), 0, read * 2);
            } catch (IOException e) {
                error = e.getMessage();
                break;
            }
        }
        finished();
        audioRecord.stop();
        audioRecord.release();
        main.post(l::onStopRecording);
        try {
            if (error == null) {
                out.seek(0);
                out.write(wavHeader((int) out.length() - 44, sampleRate, channels));
            }
            out.close();
        } catch (IOException e) {
            error = e.getMessage();
        }
        String saveError = error;
        main.post(() -> {
            if (saveError == null) {
                l.onFileSaveSuccess(path);
            } else {
                l.onFileSaveFailed(saveError);
            }
        });
    }

    private static byte[] wavHeader(int dataSize, int sampleRate, int channels) {
        ByteBuffer h = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        h.put("RIFF".getBytes()).putInt(36 + dataSize).put("WAVE".getBytes());
        h.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) channels)
                .putInt(sampleRate).putInt(sampleRate * channels * 2).putShort((short) (channels * 2)).putShort((short) 16);
        h.put("data".getBytes()).putInt(dataSize);
        return h.array();
    }

    public static class RecordConfig {
        final int audioSource;
        final int sampleRate;
        final int channelConfig;
        final int audioFormat;

        public RecordConfig(int audioSource, int sampleRate, int channelConfig, int audioFormat) {
            this.audioSource = audioSource;
            this.sampleRate = sampleRate;
            this.channelConfig = channelConfig;
            this.audioFormat = audioFormat;
        }
    }
}
