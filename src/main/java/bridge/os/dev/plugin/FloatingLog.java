/*
 * Writes a message to logcat, then appends it to a text view laid over the activity held in
 * Utils.activity, creating that view on first use. The view is kept in a static field and reused
 * across calls; Utils.activity must be set before the first call.
 */
package bridge.os.dev.plugin;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.util.Log;
import android.view.WindowManager;
import android.widget.TextView;

import trace.vip.YRqWn.premium.Utils;

public final class FloatingLog {
    static TextView window;

    public static void logToFloatingWindow(String message, String tag) {
        Log.i(tag, message);
        Activity activity = Utils.activity;
        activity.runOnUiThread(() -> {
            // The view is created again when the activity changes, because the old view was added
            // to the old activity's window manager.
            if (window == null || window.getContext() != activity) {
                window = new TextView(activity);
                activity.getWindowManager().addView(window, new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.TYPE_APPLICATION,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT));
            }
            window.append(message + "\n");
        });
    }
}
