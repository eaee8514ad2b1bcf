/*
 * Uncaught-exception handler that, through a loop keyed on a hashed state string, builds a message
 * in a StringBuilder from StringCipher.decrypt text and the exception's toString. It then shows
 * that message through FloatingLog and logs the throwable with android.util.Log.e.
 */
package bridge.os.dev.plugin;

import android.util.Log;

public final class CrashLogHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        String state = "";
        // Stays null until the case that creates it, so the append and display cases depend on
        // that case having run first.
        StringBuilder sb = null;

        // 由状态字符串的哈希值驱动的控制流
        while (true) {
            // Cases use continue to restart the loop at once, and a key matching no case reaches
            // default and loops again; only one case returns.
            switch (state.hashCode() ^ 0x10 ^ 0x2c5 ^ 0x27a ^ 0x27a1aab4) {
                case -2082938136:
                    sb.append(e.toString());
                    state = "";
                    continue;
                case -1729021820:
                    state = "";
                    continue;
                case -1639029254:
                    sb.append(StringCipher.decrypt("", ""));
                    state = "";
                    continue;
                case -1030649880:
                    state = "";
                    continue;
                case -839107258:
                    sb = new StringBuilder();
                    state = "";
                    continue;
                case -837133794:
                    FloatingLog.logToFloatingWindow(sb.toString(), StringCipher.decrypt("", ""));
                    state = "";
                    continue;
                case -817402169:
                    // Passing the throwable to Log.e records its stack trace with the message.
                    Log.e(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""), e);
                    state = "";
                    continue;
                case -85171125:
                    state = "";
                    continue;
                case 1739029498:
                    return;
                default:
                    continue;
            }
        }
    }
}
