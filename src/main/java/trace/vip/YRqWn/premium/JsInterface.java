/*
 * Exposes play, request, reload and close to the page's JavaScript. Each one becomes a numbered
 * JsInterfaceTask that runs on the activity's UI thread. The static helpers act on the shared
 * activity: they start a MediaPlayer from the media setting, fetch the request setting through
 * Utils.request, reload the web view and finish the screen. Request results come back through
 * onResult and go to the floating log.
 */
package trace.vip.YRqWn.premium;

import android.media.MediaPlayer;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import bridge.os.dev.plugin.ActivityFinisher;
import bridge.os.dev.plugin.FloatingLog;
import bridge.os.dev.plugin.JsInterfaceTask;
import bridge.os.dev.plugin.PlayerPreparedListener;
import bridge.os.dev.plugin.ResultCallback;

/** The JavaScript bridge of the screen's WebView. */
public final class JsInterface implements ResultCallback {
    public final MainActivity activity;
    public MediaPlayer player;

    public JsInterface(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The WebView calls methods marked this way on a background thread, so the work is posted to
     * the UI thread.
     */
    @JavascriptInterface
    public void play() {
        activity.runOnUiThread(new JsInterfaceTask(this, 0));
    }

    @JavascriptInterface
    public void request() {
        activity.runOnUiThread(new JsInterfaceTask(this, 1));
    }

    @JavascriptInterface
    public void reload() {
        activity.runOnUiThread(new JsInterfaceTask(this, 2));
    }

    @JavascriptInterface
    public void close() {
        activity.runOnUiThread(new JsInterfaceTask(this, 3));
    }

    public static void startPlayback(JsInterface jsInterface) {
        jsInterface.player = new MediaPlayer();
        try {
            jsInterface.player.setDataSource(jsInterface.activity.settings[MainActivity.MEDIA_URL]);
            jsInterface.player.setOnPreparedListener(new PlayerPreparedListener(jsInterface));
            // prepareAsync returns at once. The catch covers only setDataSource, and a failure
            // there leaves the new player unprepared.
            jsInterface.player.prepareAsync();
        } catch (IOException e) {
            FloatingLog.logToFloatingWindow(e.toString(), "JsInterface");
        }
    }

    public static void handlePlayerPrepared(JsInterface jsInterface, MediaPlayer mediaPlayer) {
        // MediaPlayer may only be started after it is prepared.
        mediaPlayer.start();
    }

    public static void sendRequest(JsInterface jsInterface) {
        Utils.request(jsInterface.activity.settings[MainActivity.REQUEST_URL], jsInterface);
    }

    public static void reloadPage(JsInterface jsInterface) {
        ((WebView) jsInterface.activity.findViewById(R.id.web)).reload();
    }

    public static void closeScreen(JsInterface jsInterface) {
        jsInterface.activity.runOnUiThread(new ActivityFinisher(jsInterface.activity));
    }

    @Override
    public void onResult(boolean success, int statusCode, Map<String, List<String>> headers, String body) {
        // A success with status 201 and body hello shows as "true 201" with "hello" on the next
        // line.
        FloatingLog.logToFloatingWindow(success + " " + statusCode + "\n" + body, "JsInterface");
    }
}
