/*
 * Holds the app context weakly in a static field and caches the app version name. b() needs a
 * already set and its context still alive, because it dereferences the context directly. a1 copies
 * c when it is built, so objects created before b() runs keep the initial value.
 */
package quanotor;

import android.content.Context;
import android.content.pm.PackageManager;

import java.lang.ref.WeakReference;

/**
 * 持有应用上下文
 */
public final class p1 {

    public static WeakReference<Context> a;

    /**
     * 应用版本，初始化时读取一次
     */
    static String c = "";

    public static Context a() {
        WeakReference<Context> ref = a;
        // Returns null both when no reference was ever set and when the context has been
        // collected.
        return ref == null ? null : ref.get();
    }

    /**
     * 初始化时读取采集器需要的应用信息
     */
    public static void b() {
        Context context = a();
        try {
            c = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package leaves the version empty instead of failing initialization.
            c = "";
        }
    }
}
