/*
 * Wraps one JsInterface action as a Runnable, so any executor or handler that takes a Runnable can
 * run it later; the stored mode chooses which static JsInterface operation runs.
 */
package bridge.os.dev.plugin;

import trace.vip.YRqWn.premium.JsInterface;

public final class JsInterfaceTask implements Runnable {
    public final JsInterface jsInterface;
    public final int mode;

    public JsInterfaceTask(JsInterface jsInterface, int mode) {
        this.mode = mode;
        this.jsInterface = jsInterface;
    }


    @Override
    public final void run() {
        // Modes 0, 1 and 2 select playback, request and reload; any other value, including
        // negatives, falls to closeScreen.
        if (mode == 0) {
            JsInterface.startPlayback(jsInterface);
        } else if (mode == 1) {
            JsInterface.sendRequest(jsInterface);
        } else if (mode == 2) {
            JsInterface.reloadPage(jsInterface);
        } else {
            JsInterface.closeScreen(jsInterface);
        }
    }

}
