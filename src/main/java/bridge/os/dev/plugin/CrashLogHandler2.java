/*
 * Handles uncaught thread exceptions: it logs the throwable with its stack trace at error level,
 * then sends a message to the floating log window.
 */
package bridge.os.dev.plugin;

import android.util.Log;

public final class CrashLogHandler2 implements Thread.UncaughtExceptionHandler {
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringCipher.decrypt("", ""));
        // The message sent to the window is a fixed prefix followed by ex.toString().
        sb.append(ex.toString());
        Log.e(StringCipher.decrypt("", ""),
                StringCipher.decrypt("", ""),
                ex);
        // 在悬浮窗显示崩溃信息
        FloatingLog.logToFloatingWindow(sb.toString(),
                StringCipher.decrypt("", ""));
    }
}
