/*
 * Immutable log configuration: a report switch paired with the minimum Android log priority that
 * is reported.
 */
package quanotor;

/**
 * 日志配置：是否上报，以及上报的最低级别
 */
public final class g1 {
    public final boolean a;
    public final int b;

    public g1(boolean needLog, int logLevel) {
        this.a = needLog;
        this.b = logLevel;
    }
}
