// Stand-in for the Java desugaring library's companion of LongConsumer: its default andThen.
package j$.util.function;

import java.util.function.LongConsumer;

public final class LongConsumer$_CC {
    public static LongConsumer $default$andThen(LongConsumer first, LongConsumer next) {
        return value -> {
            first.accept(value);
            next.accept(value);
        };
    }
}
