/*
 * Sets up the single screen. It records itself in Utils, installs a crash handler, and loads three
 * URLs from string resources, which saved preferences may override on a separate thread it waits
 * for. It then wires the link and launch buttons, adds the JavaScript bridge, loads the bundled
 * page and runs a once-per-second countdown when the saved or default flag is on.
 */
package trace.vip.YRqWn.premium;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.webkit.WebView;

import java.util.function.LongConsumer;

import bridge.os.dev.plugin.CountdownTickConsumer;
import bridge.os.dev.plugin.CrashLogHandler2;
import bridge.os.dev.plugin.LaunchClickListener;
import bridge.os.dev.plugin.NamedThreadFactory;
import bridge.os.dev.plugin.SettingsRestoreTask;

public class MainActivity extends Activity {
    /**
     * These are indices into settings. SETTING_KEYS lists the preference keys in the same order,
     * with the countdown flag's key after the three URL keys.
     */
    static final int LINK_URL = 0, MEDIA_URL = 1, REQUEST_URL = 2;
    static final String[] SETTING_KEYS = {"link_url", "media_url", "request_url", "countdown"};

    public final String[] settings = new String[3];
    public final boolean[] countdownOn = new boolean[1];
    public final int[] countdownSeconds = new int[1];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, because the floating log and the request callback reach the activity through
        // these fields.
        Utils.activity = this;
        Utils.currentActivity = this;
        Thread.setDefaultUncaughtExceptionHandler(new CrashLogHandler2());
        setContentView(R.layout.activity_main);

        settings[LINK_URL] = getString(R.string.link_url);
        settings[MEDIA_URL] = getString(R.string.media_url);
        settings[REQUEST_URL] = getString(R.string.request_url);
        // The arguments follow the parameter order of SettingsReader.restoreSettings, and the
        // countdown flag defaults to on.
        Thread restore = new NamedThreadFactory("settings", true).newThread(new SettingsRestoreTask(
                new int[]{R.string.countdown_seconds_key}, SETTING_KEYS,
                new int[]{getResources().getInteger(R.integer.countdown_seconds)}, this, countdownSeconds,
                getSharedPreferences("settings", MODE_PRIVATE), settings, countdownOn, new boolean[]{true},
                true, new int[1]));
        restore.start();
        try {
            // Joining makes onCreate wait, so the fields read below already hold the saved values.
            // On interrupt the interrupt flag is set again.
            restore.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }

        findViewById(R.id.link).setOnClickListener(new LaunchClickListener(0, this, settings[LINK_URL]));
        findViewById(R.id.launch).setOnClickListener(new LaunchClickListener(this, getString(R.string.launch_target)));
        WebView web = findViewById(R.id.web);
        web.getSettings().setJavaScriptEnabled(true);
        web.addJavascriptInterface(new JsInterface(this), "bridge");
        web.loadUrl("file:///android_asset/index.html");

        if (countdownOn[0]) {
            LongConsumer ticks = new CountdownTickConsumer();
            // The product is computed in long, so a large second count cannot overflow int.
            new CountDownTimer(countdownSeconds[0] * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Rounds up to whole seconds: 1999 ms left shows 2, and 1 ms left shows 1.
                    ticks.accept((millisUntilFinished + 999) / 1000);
                }

                @Override
                public void onFinish() {
                    ticks.accept(0);
                }
            }.start();
        }
    }
}
