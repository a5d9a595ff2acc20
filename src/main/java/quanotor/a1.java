/*
 * Captures at construction the SDK name and version given, the app version cached in p1, and the
 * device's Android release.
 */
package quanotor;

import android.os.Build;

/**
 * 采集器的运行信息
 */
public final class a1 {
    public final String a;
    public final String b;
    public final String c;
    public final String d;

    public a1(String sdkName, String sdkVersion) {
        this.a = sdkName;
        this.b = sdkVersion;
        // Copies p1.c as it is at this moment; an a1 built before p1.b() runs keeps the initial
        // value.
        this.c = p1.c;
        this.d = Build.VERSION.RELEASE;
    }
}
