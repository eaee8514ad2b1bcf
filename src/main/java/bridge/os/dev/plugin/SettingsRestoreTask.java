/*
 * Runnable that holds the arguments for SettingsReader.restoreSettings and forwards them in one
 * call when run, so the restore can be posted to another thread. Its run method copies most fields
 * into locals, one per case of a loop keyed on a hashed state string, and then makes the call.
 * stringKeys, context and enabled are read straight from the fields instead. Every field is final
 * and assigned once, and the arrays are stored by reference, so changes the caller makes to them
 * before run executes are seen by the restore.
 */
package bridge.os.dev.plugin;

import android.content.Context;
import android.content.SharedPreferences;

public final class SettingsRestoreTask implements Runnable {
    /**
     * This class never reads, indexes or checks any of these arrays, including for null or
     * differing lengths, so any rule about them is up to restoreSettings.
     */
    public final int[] intKeys;
    public final String[] stringKeys;
    public final int[] intDefaults;
    public final Context context;
    public final int[] intTargets;
    /**
     * Passed through as given next to context; nothing in this class reads or edits these
     * preferences.
     */
    public final SharedPreferences preferences;
    public final String[] stringValues;
    public final boolean[] boolFlags;
    public final boolean[] boolDefaults;
    public final boolean enabled;
    public final int[] intSizes;

    /**
     * The parameter order here is the order in which run passes the values to restoreSettings, so
     * adding or moving a parameter means changing both places together.
     */
    public SettingsRestoreTask(int[] intKeys, String[] stringKeys, int[] intDefaults, Context context, int[] intTargets, SharedPreferences preferences, String[] stringValues, boolean[] boolFlags, boolean[] boolDefaults, boolean enabled, int[] intSizes) {
        this.intKeys = intKeys;
        this.stringKeys = stringKeys;
        this.intDefaults = intDefaults;
        this.context = context;
        this.intTargets = intTargets;
        this.preferences = preferences;
        this.stringValues = stringValues;
        this.boolFlags = boolFlags;
        this.boolDefaults = boolDefaults;
        this.enabled = enabled;
        this.intSizes = intSizes;
    }

    @Override
    public final void run() {
        String state = "\u06e1\u06e0\u06d9\u06dc\u06e5\u06ec\u06e1\u06da\u06ec\u06e8\u06e8\u06e5\u06d8\u06dc\u06e6\u06db\u06e7\u06d9\u06d6\u06e7\u06da\u06e2\u06e0\u06d6\u06df\u06e8\u06eb\u06e5\u06df\u06d6\u06dc\u06e7\u06e5\u06d8\u06ec\u06d8\u06e2\u06e6\u06e6\u06e8\u06d9\u06e4\u06e0\u06ec\u06e6\u06d7\u06e2\u06e5\u06df\u06d8\u06d8\u06e8\u06e5\u06d7\u06e6";
        // Each local is null until its own case copies the matching field, so every copy case must
        // come before the call case for restoreSettings to get the field values rather than null.
        int[] localIntKeys = null;
        int[] localIntDefaults = null;
        int[] localIntTargets = null;
        SharedPreferences localPreferences = null;
        String[] localStringValues = null;
        boolean[] localBoolFlags = null;
        boolean[] localBoolDefaults = null;
        int[] localIntSizes = null;
        // 由状态字符串的哈希值驱动的控制流
        while (true) {
            // The key is the state string's hashCode XORed with fixed constants; each case copies
            // one field or makes the call, then assigns the next state and breaks only the switch,
            // not the while loop.
            switch (state.hashCode() ^ 0x78 ^ 0x321 ^ 0x24c ^ 0x8defe777) {
                case -1958173437:
                    state = "\u06da\u06d6\u06da\u06d7\u06d6\u06e4\u06eb\u06d6\u06d6\u06eb\u06d8\u06eb\u06e1\u06db\u06d8\u06d8\u06d9\u06d8\u06d6\u06d8\u06d6\u06e4\u06e7\u06df\u06e6\u06e6\u06e4\u06e4\u06e7\u06eb\u06d7\u06e1\u06d8\u06e1\u06d9\u06db\u06e4\u06e0\u06e1\u06d8\u06d8\u06e6\u06e1\u06e2\u06ec\u06e5\u06d8\u06d6\u06d8\u06d6\u06d8\u06d7\u06ec\u06e4";
                    break;
                case -1668241248:
                    // Only stringKeys, context and enabled are taken from the fields here; all
                    // other arguments come from the locals.
                    SettingsReader.restoreSettings(localIntKeys, stringKeys, localIntDefaults, context, localIntTargets, localPreferences, localStringValues, localBoolFlags, localBoolDefaults, enabled, localIntSizes);
                    state = "\u06e0\u06e5\u06e6\u06d8\u06dc\u06da\u06e1\u06e6\u06eb\u06e5\u06d8\u06e2\u06d9\u06dc\u06d8\u06e1\u06d7\u06e4\u06e6\u06d9\u06da\u06d9\u06ec\u06e7\u06e2\u06db\u06e7\u06d7\u06dc\u06e6\u06da\u06e0\u06df\u06eb\u06e8\u06d8\u06e5\u06eb\u06eb\u06db\u06e4\u06e4\u06d6\u06e4\u06e0\u06e7\u06db\u06dc\u06eb\u06dc";
                    break;
                case -1663990356:
                    localIntDefaults = intDefaults;
                    state = "\u06e7\u06eb\u06d6\u06e0\u06d9\u06e8\u06d9\u06e5\u06e4\u06e7\u06e8\u06e5\u06db\u06e7\u06e5\u06df\u06d6\u06e0\u06e8\u06dc\u06e4\u06eb\u06e5\u06ec\u06e1\u06e7\u06e1\u06d8\u06d6\u06d9\u06dc\u06d8\u06e8\u06df\u06db\u06e8\u06d8\u06df\u06e6\u06eb\u06d9\u06eb\u06d6\u06d9";
                    break;
                case -873910146:
                    localIntTargets = intTargets;
                    state = "\u06e0\u06d8\u06ec\u06e0\u06dc\u06e6\u06d8\u06e8\u06e2\u06e5\u06d8\u06db\u06e4\u06ec\u06d9\u06d8\u06d9\u06e1\u06e0\u06e5\u06da\u06e4\u06e0\u06dc\u06da\u06e7\u06e1\u06e1\u06e4\u06df\u06db\u06d6\u06d8\u06df\u06e7\u06e4\u06dc\u06e0\u06dc\u06e0\u06dc\u06d9\u06e8\u06da\u06e6";
                    break;
                case -793735724:
                    // The only return in the loop; run reports no result, and any exception thrown
                    // by restoreSettings is not caught, so it propagates to the thread running
                    // this task.
                    return;
                case -11077280:
                    localIntKeys = intKeys;
                    state = "\u06d9\u06d8\u06db\u06ec\u06e2\u06dc\u06e0\u06e7\u06d8\u06e2\u06dc\u06e5\u06e4\u06e2\u06e7\u06e7\u06e2\u06ec\u06d9\u06e4\u06dc\u06d7\u06d7\u06e5\u06d8\u06e1\u06e1\u06ec\u06e6\u06e0\u06dc";
                    break;
                case 957536905:
                    localBoolFlags = boolFlags;
                    state = "\u06d7\u06d7\u06e1\u06d8\u06e0\u06e7\u06db\u06db\u06dc\u06d8\u06e0\u06eb\u06dc\u06d8\u06e0\u06df\u06df\u06e5\u06da\u06eb\u06e1\u06dc\u06dc\u06d8\u06e7\u06d9\u06eb\u06da\u06d7\u06dc\u06e2\u06d7\u06ec";
                    break;
                case 1193685952:
                    localPreferences = preferences;
                    state = "\u06e6\u06e6\u06db\u06d9\u06dc\u06eb\u06e1\u06e8\u06d6\u06d8\u06e6\u06dc\u06e2\u06e7\u06db\u06e1\u06d8\u06e6\u06e5\u06e7\u06e6\u06d8\u06d8\u06e7\u06e6\u06db\u06df\u06eb\u06e1\u06d8\u06e5\u06d7\u06d7";
                    break;
                case 1380284935:
                    localStringValues = stringValues;
                    state = "\u06e5\u06e7\u06eb\u06d8\u06d6\u06db\u06d7\u06dc\u06d7\u06d7\u06e1\u06e1\u06e7\u06d8\u06d8\u06d8\u06d8\u06eb\u06e8\u06e0\u06eb\u06eb\u06e1\u06e8\u06e2\u06ec\u06ec\u06e2\u06e5\u06e7\u06e8\u06d8\u06d8\u06e7\u06d8\u06e6";
                    break;
                case 1705216257:
                    localBoolDefaults = boolDefaults;
                    state = "\u06e1\u06da\u06db\u06d9\u06e8\u06e5\u06d8\u06da\u06d7\u06e8\u06d8\u06e2\u06ec\u06eb\u06d6\u06e0\u06d7\u06db\u06e7\u06e2\u06d6\u06da\u06da\u06e6\u06d6\u06e6\u06d8\u06e6\u06db\u06db\u06eb\u06eb\u06db\u06db\u06da\u06eb\u06db";
                    break;
                case 2042850017:
                    localIntSizes = intSizes;
                    state = "\u06e0\u06d7\u06d6\u06d6\u06d8\u06d6\u06eb\u06ec\u06db\u06e7\u06e8\u06ec\u06e6\u06ec\u06d8\u06db\u06df\u06db\u06db\u06e7\u06df\u06e5\u06e6\u06d8\u06e2\u06d9\u06e5\u06d8\u06d8\u06e5\u06dc\u06d8";
                    break;
            }
        }


    }
}
