package bridge.os.dev.plugin;

import java.util.Map;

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
        target.onResult(success, code, params, message);
    }
}
