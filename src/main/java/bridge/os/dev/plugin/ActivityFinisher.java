/*
 * Runnable that, when run, steps a switch over a hashed state string and along the way closes the
 * held MainActivity by calling its finish method.
 */
package bridge.os.dev.plugin;

import trace.vip.YRqWn.premium.MainActivity;

public final class ActivityFinisher implements Runnable {
    /**
     * The activity to close, fixed in the constructor.
     */
    public final MainActivity activity;

    public ActivityFinisher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String state = "\u06e8\u06dc\u06e7\u06d8\u06dc\u06e5\u06dc\u06ec\u06df\u06e8\u06d8\u06ec\u06dc\u06ec\u06ec\u06df\u06d9\u06e6\u06d8\u06e7\u06dc\u06e0\u06e5\u06e6\u06e1\u06ec\u06e2\u06d8\u06e8\u06e7\u06d8\u06d6\u06dc\u06e2\u06e6\u06d8\u06ec\u06e6\u06e2";
        // 由状态字符串的哈希值驱动的控制流
        while (true){
            // The key is the state string's hashCode XORed with fixed constants, and each case
            // either assigns a new state string, calls finish and assigns one, or returns.
            switch (state.hashCode()^0x391^0x15c^0x379^0x7d3b2e68){
                case 833728006:
                    activity.finish();
                    state = "\u06dc\u06db\u06e0\u06dc\u06e0\u06e4\u06df\u06e0\u06d9\u06eb\u06da\u06df\u06d6\u06e4\u06e5\u06dc\u06d7\u06da\u06e2\u06e1\u06e4\u06e5\u06d9\u06df\u06e6\u06eb\u06e7\u06e6\u06eb\u06d6";
                    // This break leaves only the switch, so the while loop runs again with the new
                    // state.
                    break;
                case -1011392337:
                    state = "\u06d6\u06d7\u06e6\u06e8\u06e2\u06e4\u06e2\u06dc\u06d6\u06d8\u06e5\u06e0\u06dc\u06d8\u06d8\u06eb\u06db\u06d9\u06db\u06e5\u06dc\u06df\u06df\u06d7\u06e1\u06e7\u06e0\u06e6\u06d8\u06db\u06eb\u06d6\u06d8\u06e1\u06d8\u06e0\u06e6\u06e6\u06d8\u06eb\u06eb\u06e4\u06d9\u06e5\u06eb";
                    break;
                case 1280589544:
                    // The only exit from the loop.
                    return;
            }
        }

    }
}
