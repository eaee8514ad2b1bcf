package bridge.os.dev.plugin;

/** The app's hidden strings: nothing is decoded, the data is handed back as it is. */
public final class StringCipher {
    public static String decrypt(String data, String key) {
        return data;
    }
}
