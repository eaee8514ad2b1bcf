/*
 * Keeps the current activity in static fields for code that has no other reference to it, updates
 * the countdown label, and performs HTTP requests off the UI thread. request gathers success,
 * status, headers and body, then posts them to the callback through the current activity.
 */
package trace.vip.YRqWn.premium;

import android.app.Activity;
import android.widget.TextView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import bridge.os.dev.plugin.ActivityFinisher;
import bridge.os.dev.plugin.NamedThreadFactory;
import bridge.os.dev.plugin.ResultCallback;
import bridge.os.dev.plugin.ResultDispatchTask;

public final class Utils {
    public static Activity activity;
    public static MainActivity currentActivity;

    /** Shows the seconds left; at 0 the screen is finished. */
    public static void onCountdownTick(long tick) {
        MainActivity main = currentActivity;
        ((TextView) main.findViewById(R.id.countdown)).setText(String.valueOf(tick));
        // Only a tick of 0 finishes the screen, and the finish is queued rather than done inline.
        if (tick == 0) {
            main.runOnUiThread(new ActivityFinisher(main));
        }
    }

    /** Reads the URL on a thread of its own and hands the result to the callback on the UI thread. */
    public static void request(String url, ResultCallback callback) {
        new NamedThreadFactory("request", true).newThread(() -> {
            boolean success = false;
            int code = 0;
            Map<String, List<String>> headers = Collections.emptyMap();
            String body;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // The status is read before the body, so it survives when getInputStream throws on
                // an error status. For a 404, success stays false, code holds 404 and body is the
                // exception text.
                code = connection.getResponseCode();
                headers = connection.getHeaderFields();
                body = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                success = true;
            } catch (IOException e) {
                body = e.toString();
            }
            // A refused connection arrives here with success false, code 0 and empty headers.
            currentActivity.runOnUiThread(new ResultDispatchTask(callback, success, code, headers, body));
        }).start();
    }
}
