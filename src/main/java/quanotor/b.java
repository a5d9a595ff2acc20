/*
 * Tracks events and exceptions through a collector of type g that each tracker builds once a
 * context is available. A tracker created before b(Context) has run is parked as a weak reference
 * in the static list d. b(Context) stores the application context, marks the tracker as
 * initialized and builds collectors for every pending tracker that is still alive. The lock f
 * keeps construction and initialization from interleaving. Every track method returns without
 * effect while the tracker has no collector. Trackers are built through the nested builder a_2,
 * whose parameter map becomes each tracker's params.
 */
package quanotor;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * 事件追踪器，上报事件埋点和异常日志
 */
@Deprecated
public final class b {

    /**
     * 通过{@link a_2}构造事件追踪器
     */
    @Deprecated
    public static a_2 a() {
        return new a_2();
    }

    /**
     * 初始化前创建的事件追踪器
     */
    public static final ArrayList<WeakReference<b>> d = new ArrayList<>();

    /**
     * The constructor and b(Context) share this lock, so a new tracker is either queued before the
     * pending list is drained or built directly after initialization, and is never lost in
     * between.
     */
    public static final Object f = new Object();
    /**
     * Set once inside b(Context) while holding f; later calls to b(Context) see it and do nothing.
     */
    public static volatile boolean e;

    /**
     * Assigned only by a(Context); while it is null the tracking calls return early, so events
     * recorded before initialization are dropped.
     */
    public g a;

    /**
     * Passed as the first call in each event chain; a(c) overwrites it with the collector's b().
     */
    public int b;

    /**
     * 构建时设置的参数
     */
    public final HashMap<String, String> c;

    public b(HashMap<String, String> params) {
        this.c = params;
        synchronized (f) { // 与初始化互斥，避免在清空待注册列表之后才注册
            // When p1.a() returns null the tracker is queued; otherwise its collector is built
            // right away with that context.
            Context context = p1.a();
            if (context == null) { //未初始化
                a(this);
            } else {
                a(context);
            }
        }
    }

    /**
     * 注册初始化前创建的事件追踪器，以便初始化后再创建采集器
     */
    public static void a(b tracker) {
        // Entries whose tracker has already been collected are purged before adding, so the list
        // only grows with live trackers; weak references let queued trackers be garbage collected
        // if the caller drops them.
        synchronized (d) {
            Iterator<WeakReference<b>> iterator = d.iterator();
            while (iterator.hasNext()) {
                WeakReference<b> ref = iterator.next();
                if (ref == null || ref.get() == null) {
                    iterator.remove();
                }
            }
            d.add(new WeakReference<>(tracker));
        }
    }

    @Deprecated
    public static void b(Context context) {
        synchronized (f) {
            // A null context or a second call is a no-op. Inside the f lock the order is store the
            // context, mark initialized, then build the pending collectors.
            if (!e && context != null) {
                // Only the application context is kept, wrapped in a weak reference.
                p1.a = new WeakReference<>(context.getApplicationContext());
                p1.b();
                e = true;
                synchronized (d) {
                    Iterator<WeakReference<b>> iterator = d.iterator();
                    while (iterator.hasNext()) {
                        WeakReference<b> ref = iterator.next();
                        if (ref == null) continue;
                        b tracker = ref.get();
                        if (tracker == null) continue;
                        // Trackers still alive get their collector now from the context passed in;
                        // collected ones are skipped, and the list is then cleared.
                        tracker.a(context);
                    }
                    d.clear();
                }
            }
        }
    }

    public final void a(Context context) {
        // A missing sdkName or sdkVersion becomes an empty string before it is passed to g.
        String sdkName = c.get("sdkName");
        String sdkVersion = c.get("sdkVersion");
        if (sdkName == null) {
            sdkName = "";
        }
        if (sdkVersion == null) {
            sdkVersion = "";
        }
        // The anonymous subclass overrides a(f) so that every collector handed to it receives this
        // tracker's builder params.
        a = new g(context, null, sdkName, sdkVersion) {
            @Override
            public void a(f collector) {
                // 设置上报数据必要的参数
                collector.a(b.this.c);
            }
        };
    }

    /**
     * 追踪某个具体事件
     *
     * @param eventName - 事件名称
     * @param param     - 事件参数
     */
    @Deprecated
    public void a(String eventName, String param) {
        a(eventName, param, false);
    }

    /**
     * 追踪某个警告、异常或错误
     *
     * @param eventName - 错误或异常名称
     * @param errorCode - 错误码
     * @param throwable - 异常信息
     */
    @Deprecated
    public void a(String eventName, String errorCode, Throwable throwable) {
        a(eventName, errorCode, throwable, false);
    }

    /**
     * 追踪某个警告、异常或错误
     *
     * @param eventName   - 错误或异常名称
     * @param errorCode   - 错误码
     * @param throwable   - 异常信息
     * @param realTimeRpt - 是否实时上报
     */
    public final void a(String eventName, String errorCode, Throwable throwable, boolean realTimeRpt) {
        // Exception events use the same chain as plain events, but add eventType=exception and
        // finish with the name and throwable.
        if (a == null) return;
        a
                .a(b)
                .a()
                .c(errorCode)
                .a(realTimeRpt)
                .a("eventType", "exception") // 标记为异常
                .a(eventName, throwable);
    }

    /**
     * 追踪某个具体事件
     *
     * @param eventName   - 事件名称
     * @param param       - 事件参数
     * @param realTimeRpt - 是否实时上报
     */
    @Deprecated
    public void a(String eventName, String param, boolean realTimeRpt) {
        // Same chain as the three-argument b overload except for the last call: a(eventName) here,
        // b(eventName) there.
        if (a == null) return;
        a
                .a(b)
                .a()
                .c(param)
                .a(realTimeRpt)
                .a(eventName);
    }

    /**
     * @param tracked 追踪的事件
     */
    @Deprecated
    public void a(c tracked) {
        // tracked.b() runs even when there is no collector; otherwise tracked.a() is passed to a
        // fresh f from a.a(), and that collector's b() is stored in field b.
        tracked.b();
        if (a == null) return;
        f eventCollector = a
                .a();
        eventCollector.a(tracked.a());
        b = eventCollector.b();
    }

    /**
     * 创建新的事件
     */
    @Deprecated
    public c b() {
        return new c();
    }

    /**
     * 追踪某个具体事件
     *
     * @param eventName 事件名称
     * @param param     事件参数
     */
    @Deprecated
    public void b(String eventName, String param) {
        b(eventName, param, false);
    }

    /**
     * 追踪某个具体事件
     *
     * @param eventName   事件名称
     * @param param       事件参数
     * @param realTimeRpt 是否实时上报
     */
    @Deprecated
    public void b(String eventName, String param, boolean realTimeRpt) {
        if (a == null) return;
        a
                .a(b)
                .a()
                .c(param)
                .a(realTimeRpt)
                .b(eventName);
    }

    /**
     * 事件追踪器的构建者
     */
    @Deprecated
    public static final class a_2 {

        /**
         * The tracker built by a() keeps this same map object rather than a copy, so builder calls
         * made after a() also show up in its params.
         */
        public final HashMap<String, String> a = new HashMap<>();

        /**
         * SDK构建号
         */
        @Deprecated
        public a_2 a(String sdkBuild) {
            a.put("sdkBuild", sdkBuild);
            return this;
        }

        /**
         * 创建事件追踪器
         */
        @Deprecated
        public b a() {
            return new b(a);
        }

        /**
         * SDK名称
         */
        @Deprecated
        public a_2 b(String sdkName) {
            a.put("sdkName", sdkName);
            return this;
        }

        /**
         * SDK版本
         */
        @Deprecated
        public a_2 c(String sdkVersion) {
            a.put("sdkVersion", sdkVersion);
            return this;
        }

    }

}
