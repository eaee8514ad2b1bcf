/*
 * Single-method callback receiving a success flag, status code, multi-valued headers and body.
 */
package bridge.os.dev.plugin;

import java.util.List;
import java.util.Map;

public interface ResultCallback {
    void onResult(boolean success, int statusCode, Map<String, List<String>> headers, String body);
}
