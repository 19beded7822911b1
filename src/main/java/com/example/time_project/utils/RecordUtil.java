/*
 * Points an IdealRecorder at a fixed WAV file under the app's external files directory, then
 * starts or stops it. The four-argument record sets the status listener and then delegates to the
 * three-argument one, so both use the same path.
 */
package com.example.time_project.utils;

import android.app.Activity;

import java.io.File;

import tech.oom.idealrecorder.IdealRecorder;
import tech.oom.idealrecorder.StatusListener;

/**
 * Starts and stops the dubbing recording, saved to getExternalFilesDir(null)/record.wav.
 */
public class RecordUtil {

    public static void record(StatusListener statusListener, IdealRecorder idealRecorder,
                              IdealRecorder.RecordConfig recordConfig, Activity activity) {
        idealRecorder.setStatusListener(statusListener);
        record(idealRecorder, recordConfig, activity);
    }

    /**
     * Records with the listener set before, if any.
     */
    public static void record(IdealRecorder idealRecorder, IdealRecorder.RecordConfig recordConfig,
                              Activity activity) {
        File file = new File(activity.getExternalFilesDir(null), "record.wav");
        // Path and config are set before start so that the recording uses them; every call reuses
        // the same file name.
        idealRecorder.setRecordFilePath(file.getPath());
        idealRecorder.setRecordConfig(recordConfig);
        idealRecorder.start();
    }

    public static void stopRecord(Activity activity, IdealRecorder idealRecorder) {
        idealRecorder.stop();
    }
}
