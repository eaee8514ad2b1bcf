/*
 * Robolectric tests that start MainActivity and drive it through its buttons, the JavaScript
 * bridge, the countdown and the settings restore. They check results through shadows and the
 * floating log's text view. Saved values are written to the "settings" preferences file before the
 * activity starts, so onCreate picks them up. Background results are awaited by polling the main
 * looper.
 */
package bridge.os.dev.plugin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import trace.vip.YRqWn.premium.JsInterface;
import trace.vip.YRqWn.premium.MainActivity;
import trace.vip.YRqWn.premium.R;
import trace.vip.YRqWn.premium.Utils;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /**
     * setup takes the activity through create, start and resume, so onCreate's settings thread has
     * already been joined.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns the object that onCreate registered under the name "bridge".
     */
    private static JsInterface bridge(MainActivity activity) {
        return (JsInterface) shadowOf((WebView) activity.findViewById(R.id.web)).getJavascriptInterface("bridge");
    }

    /**
     * Runs pending main-looper work and checks up to 100 times, 50 ms apart. Results posted from
     * background threads get about five seconds to reach the floating log.
     */
    private static boolean floatingLogShows(String text) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (FloatingLog.window != null && FloatingLog.window.getText().toString().contains(text)) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    @Test
    public void startShowsScreenAndInstallsCrashHandler() {
        MainActivity activity = start();
        assertSame(activity, Utils.activity);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashLogHandler2);
        assertEquals("file:///android_asset/index.html",
                shadowOf((WebView) activity.findViewById(R.id.web)).getLastLoadedUrl());
    }

    @Test
    public void linkButtonOpensSavedLink() {
        // The URL is only compared as intent data; nothing connects to it.
        settings().edit().putString("link_url", "http://127.0.0.1:9/page").commit();
        MainActivity activity = start();
        activity.findViewById(R.id.link).performClick();
        assertEquals(Uri.parse("http://127.0.0.1:9/page"), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void launchButtonStartsNamedClassAndLogsFailure() throws Exception {
        MainActivity activity = start();
        activity.findViewById(R.id.launch).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // With activity checking on, starting an intent that no declared activity matches throws,
        // and the listener is expected to report this in the floating log.
        shadowOf(activity.getApplication()).checkActivities(true);
        new LaunchClickListener(activity, "no.such.Activity").onClick(null);
        assertTrue(floatingLogShows("no.such.Activity"));
    }

    @Test
    public void crashShowsInFloatingLog() throws Exception {
        start();
        // Calls the installed handler directly, so no thread actually dies.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        assertTrue(floatingLogShows("boom"));
    }

    @Test
    public void settingsRestoreReadsSavedValuesElseDefaults() {
        SharedPreferences preferences = settings();
        // "c" is the first boolean key, because two strings come first; "b" and "d" stay unsaved.
        // The expected 3 shows that countdown_seconds_key resolves to "countdown_seconds".
        preferences.edit().putInt("countdown_seconds", 3).putString("a", "saved").putBoolean("c", false).commit();
        int[] ints = new int[1];
        String[] strings = {"defaultA", "defaultB"};
        boolean[] flags = new boolean[2];
        int[] sizes = new int[1];
        String[] keys = {"a", "b", "c", "d"};
        new SettingsRestoreTask(new int[]{R.string.countdown_seconds_key}, keys, new int[]{10}, RuntimeEnvironment.getApplication(),
                ints, preferences, strings, flags, new boolean[]{true, true}, true, sizes).run();
        assertEquals(3, ints[0]);
        assertArrayEquals(new String[]{"saved", "defaultB"}, strings);
        assertArrayEquals(new boolean[]{false, true}, flags);
        // Three keys were found: the int, "a" and "c".
        assertEquals(3, sizes[0]);

        // The string defaults are reset because the first run overwrote slot 0 with "saved".
        strings = new String[]{"defaultA", "defaultB"};
        new SettingsRestoreTask(new int[]{R.string.countdown_seconds_key}, keys, new int[]{10}, RuntimeEnvironment.getApplication(),
                ints, preferences, strings, flags, new boolean[]{true, true}, false, sizes).run();
        assertEquals(10, ints[0]);
        assertArrayEquals(new String[]{"defaultA", "defaultB"}, strings);
        assertArrayEquals(new boolean[]{true, true}, flags);
        assertEquals(0, sizes[0]);
    }

    @Test
    public void countdownShowsSecondsLeftThenFinishes() {
        settings().edit().putInt("countdown_seconds", 3).commit();
        MainActivity activity = start();
        // The countdown is three seconds. After one second about 2000 ms or slightly less remain,
        // which rounds up to 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("2", ((TextView) activity.findViewById(R.id.countdown)).getText().toString());
        // At the end onFinish passes 0, which is expected to show 0 and finish the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("0", ((TextView) activity.findViewById(R.id.countdown)).getText().toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playPreparesAndStartsMedia() {
        MainActivity activity = start();
        // Registers the media URL so that ShadowMediaPlayer can prepare it, with a 1000 ms
        // duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity.getString(R.string.media_url)),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        bridge(activity).play();
        // Idling lets the asynchronous preparation complete, so the player reaches STARTED.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(bridge(activity).player).getState());
    }

    @Test
    public void requestShowsResponseAndRunsOnNamedDaemonThread() throws Exception {
        boolean[] onRequestThread = new boolean[1];
        // Port 0 lets the system pick a free port, which is read back for the request URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Runs while the request thread is still waiting for this response, so a live daemon
            // thread named "request" should be found.
            onRequestThread[0] = Thread.getAllStackTraces().keySet().stream()
                    .anyMatch(thread -> thread.getName().equals("request") && thread.isDaemon());
            byte[] body = "hello".getBytes();
            exchange.sendResponseHeaders(201, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            settings().edit().putString("request_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/").commit();
            bridge(start()).request();
            // Status 201 rather than 200 shows that the real code reaches onResult.
            assertTrue(floatingLogShows("true 201\nhello"));
            assertTrue(onRequestThread[0]);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void refusedRequestReportsFailure() throws Exception {
        int port;
        // The port is reserved and then freed when the socket closes. The later connection is
        // refused, and the result shows false with code 0.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        settings().edit().putString("request_url", "http://127.0.0.1:" + port + "/").commit();
        bridge(start()).request();
        assertTrue(floatingLogShows("false 0"));
    }

    @Test
    public void reloadAndCloseDriveTheScreen() {
        MainActivity activity = start();
        // The test thread is the main thread, so runOnUiThread runs these tasks at once and no
        // looper idling is needed.
        bridge(activity).reload();
        assertEquals(1, shadowOf((WebView) activity.findViewById(R.id.web)).getReloadInvocations());
        bridge(activity).close();
        assertTrue(activity.isFinishing());
    }
}
