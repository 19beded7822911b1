// Stand-in for IdealRecorder's Log helper (writes to android.util.Log).
package tech.oom.idealrecorder.utils;

public class Log {
    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }
}
