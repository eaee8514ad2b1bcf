/*
 * ThreadFactory that hands each thread creation to OkHttp's Util.threadFactory with the stored
 * name and daemon flag, after stepping through a loop keyed on a hashed state string. The two
 * fields are final and set once, so every thread this factory makes gets the same name and daemon
 * setting.
 */
package bridge.os.dev.plugin;

import okhttp3.internal.Util;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    /**
     * Passed through as the daemon setting; daemon threads do not keep the process alive on their
     * own.
     */
    public final boolean daemon;

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String state = "\u06e7\u06da\u06df\u06ec\u06df\u06e5\u06e2\u06ec\u06e2\u06e8\u06e2\u06e0\u06e7\u06eb\u06e1\u06d8\u06d6\u06e7\u06dc\u06dc\u06e2\u06e8\u06d8\u06df\u06e0\u06e0\u06df\u06e2\u06d6\u06d8\u06d9\u06df\u06e8";
        // 由状态字符串的哈希值驱动的控制流
        while (true){
            // Each non-returning case assigns a new state and breaks only the switch, so the while
            // loop repeats until the case that returns.
            switch (state.hashCode()^0x365^0x190^0x390^0x52bf5748){
                case 100552460:
                    state = "\u06da\u06e7\u06e2\u06d9\u06df\u06e0\u06e2\u06d8\u06dc\u06d8\u06ec\u06e5\u06ec\u06eb\u06d8\u06e1\u06d8\u06d8\u06d8\u06e2\u06d8\u06e8\u06d8\u06e8\u06e0\u06e8\u06d8\u06ec\u06e5\u06e5\u06e4\u06ec\u06e4";
                    break;
                case 1336401213:
                    state = "\u06e1\u06df\u06e5\u06d8\u06d8\u06eb\u06e2\u06e7\u06dc\u06e1\u06d8\u06e7\u06e5\u06e5\u06d6\u06da\u06e7\u06da\u06d9\u06e1\u06d7\u06d7\u06e0\u06df\u06e1\u06e4\u06e0\u06d7\u06da\u06e6\u06db\u06e8\u06df\u06df\u06e7\u06d7\u06e1\u06eb\u06e2\u06d9\u06d6\u06d8\u06d9\u06db\u06e4";
                    break;
                case 1513223411:
                    // A fresh OkHttp factory is built on every call and used once; the thread it
                    // returns is not started here.
                    return Util.threadFactory(name, daemon).newThread(runnable);
            }
        }
    }
}
