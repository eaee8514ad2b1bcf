// Stand-in for the relocated copy of OkHttp's internal Util that the app was built with:
// only its thread helper, handed on to OkHttp's own.
package com.shadow.okhttp3.internal;

public final class Util {
    public static Thread a(String name, boolean daemon, Runnable runnable) {
        return okhttp3.internal.Util.threadFactory(name, daemon).newThread(runnable);
    }
}
