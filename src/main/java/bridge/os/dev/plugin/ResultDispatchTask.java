/*
 * Stores a result (success flag, status code, headers and body) when constructed and passes it to
 * a ResultCallback when run, so the callback fires on whatever thread runs this task.
 */
package bridge.os.dev.plugin;

import java.util.List;
import java.util.Map;

public final class ResultDispatchTask implements Runnable {

    public final ResultCallback target;
    public final boolean success;
    public final int code;
    public final Map<String, List<String>> headers;
    public final String body;

    public ResultDispatchTask(ResultCallback target, boolean success, int code, Map<String, List<String>> headers, String body) {

        this.target = target;
        this.success = success;
        this.code = code;
        this.headers = headers;
        this.body = body;
    }

    @Override
    public final void run() {
        // The fields are final, so each run passes the same values, and running the task twice
        // calls onResult twice.
        target.onResult(success, code, headers, body);
    }
}
