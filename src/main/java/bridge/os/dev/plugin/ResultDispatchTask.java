package bridge.os.dev.plugin;

import android.app.Activity;

import java.util.Map;

import trace.vip.YRqWn.premium.Utils;

public final class ResultDispatchTask implements Runnable {

    public final ResultCallback target;
    public final boolean success;
    public final int code;
    public final Map params;
    public final String message;

    public ResultDispatchTask(ResultCallback target, boolean success, int code, Map params, String message) {

        this.target = target;
        this.success = success;
        this.code = code;
        this.params = params;
        this.message = message;
    }

    @Override
    public final void run() {
        Activity activity = Utils.currentActivity;
        ((ResultHandler) this.target).onResult(success, code, params, message);
    }
}
