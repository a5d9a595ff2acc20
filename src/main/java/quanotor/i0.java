/*
 * Process-wide singleton that forwards each tracking call unchanged to a single b object, built
 * once when the class loads.
 */
package quanotor;

/**
 * JD 支付授权 SDK 的事件追踪
 */
public final class i0 {

    private static final i0 c = new i0();

    private final b a = b.a().b("JDPayAuthor").c("1.0.0").a();

    private i0() {
    }

    public static i0 a() {
        return c;
    }

    public void a(String eventName) {
        // When only an event name is given, null is passed as the parameter.
        a.a(eventName, null);
    }

    public void a(String eventName, String param) {
        a.a(eventName, param);
    }

    public void a(String eventName, String errorCode, Throwable throwable) {
        a.a(eventName, errorCode, throwable);
    }

    public void b(String eventName, String param) {
        a.b(eventName, param);
    }
}
