/*
 * Appends the result of StringCipher.decrypt and then tail to the caller's builder, and returns
 * the builder's whole text.
 */
package bridge.os.dev.plugin;

public final class MessageBuilder {
    public static String build(String data, String key, StringBuilder sb, String tail) {
        return sb.append(StringCipher.decrypt(data, key)).append(tail).toString();
    }
}
