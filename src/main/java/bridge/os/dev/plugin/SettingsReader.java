/*
 * Fills caller-owned arrays from SharedPreferences, falling back to defaults, and writes the
 * number of keys found into intSizes[0]. The int keys are resource ids resolved to strings. The
 * string and boolean values share stringKeys, with the string keys first.
 */
package bridge.os.dev.plugin;

import android.content.Context;
import android.content.SharedPreferences;

public final class SettingsReader {
    /** Reads the saved settings into the holders; the default stands where nothing is saved or enabled is false. */
    public static void restoreSettings(int[] intKeys, String[] stringKeys, int[] intDefaults, Context context, int[] intTargets, SharedPreferences preferences, String[] stringValues, boolean[] boolFlags, boolean[] boolDefaults, boolean enabled, int[] intSizes) {
        int read = 0;
        for (int i = 0; i < intKeys.length; i++) {
            String key = context.getString(intKeys[i]);
            boolean saved = enabled && preferences.contains(key);
            intTargets[i] = saved ? preferences.getInt(key, intDefaults[i]) : intDefaults[i];
            if (saved) read++;
        }
        for (int i = 0; i < stringValues.length; i++) {
            // A string with no saved value keeps whatever the caller left in its slot, so that
            // slot acts as its default.
            if (enabled && preferences.contains(stringKeys[i])) {
                stringValues[i] = preferences.getString(stringKeys[i], stringValues[i]);
                read++;
            }
        }
        for (int j = 0; j < boolFlags.length; j++) {
            // Boolean keys follow the string keys, so with three strings flag 0 uses
            // stringKeys[3]. stringKeys therefore needs at least stringValues.length +
            // boolFlags.length entries.
            String key = stringKeys[stringValues.length + j];
            boolean saved = enabled && preferences.contains(key);
            boolFlags[j] = saved ? preferences.getBoolean(key, boolDefaults[j]) : boolDefaults[j];
            if (saved) read++;
        }
        // Counts only the keys actually read; with enabled false it is 0.
        intSizes[0] = read;
    }
}
