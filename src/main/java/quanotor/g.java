/*
 * Lazily creates and caches one f per factory instance, built from the running info and app id
 * captured at construction. Before the first return, the subclass configures it once through the
 * abstract a(f).
 */
package quanotor;

import android.content.Context;

/**
 * 事件追踪器的采集器工厂：一个追踪器一个采集器，首次取用时创建并交给 {@link #a(f)} 设置参数
 */
public abstract class g {

    private final a1 c;
    private final String d;
    private f e;

    public g(Context context, String appId, String sdkName, String sdkVersion) {
        this.c = new a1(sdkName, sdkVersion);
        // Falls back to the package name when the app id is null.
        this.d = appId != null ? appId : context.getPackageName();
    }

    /**
     * 设置采集器上报数据必要的参数
     */
    public abstract void a(f collector);

    /**
     * Synchronized so that two threads racing on first use cannot both create and configure an
     * instance.
     */
    public synchronized f a() {
        if (e == null) {
            e = new f(c, d);
            a(e);
        }
        return e;
    }

    public f a(int number) {
        f collector = a();
        // Sets c_3 on the shared cached instance, so the last number written is seen by every
        // holder of it.
        collector.c_3 = number;
        return collector;
    }
}
