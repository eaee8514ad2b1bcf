/*
 * Forwards each long tick it accepts to the static Utils.onCountdownTick, so that handler can be
 * passed wherever a LongConsumer is expected.
 */
package bridge.os.dev.plugin;

import java.util.function.LongConsumer;

import trace.vip.YRqWn.premium.Utils;

public final class CountdownTickConsumer implements LongConsumer {
    @Override
    public final void accept(long tick) {
        Utils.onCountdownTick(tick);
    }


    @Override
    public final LongConsumer andThen(LongConsumer consumer) {
        return LongConsumer.super.andThen(consumer);
    }
}
