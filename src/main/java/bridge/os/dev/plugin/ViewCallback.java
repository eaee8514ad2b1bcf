/*
 * Single-method callback that is handed an Android View to act on.
 */
package bridge.os.dev.plugin;

import android.view.View;

public interface ViewCallback {
    void onView(View view);
}
