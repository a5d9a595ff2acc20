/*
 * Carries one timestamp as the body of a log-configuration request; no accessor exists for it.
 */
package quanotor;

/**
 * 日志配置请求体
 */
public class b1 {
    private final long time;

    public b1(long time) {
        this.time = time;
    }
}
