/*
 * Holds the log configuration and builds JSON POST requests. One shared instance, reached through
 * s0.a_2.a, is used by h and by w.
 */
package quanotor;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 上报方：持有日志配置，构建 JSON 请求
 */
public class s0 {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public final v0 a = new v0();

    /**
     * @return POST body 到 url 的请求；url 无效时为 null
     */
    public Request a(String url, String body) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        // HttpUrl.parse returns null for a malformed or non-http(s) URL, so callers get null
        // instead of an exception.
        if (httpUrl == null) {
            return null;
        }
        // The body is sent exactly as given, so the caller must pass text that is already JSON.
        return new Request.Builder().url(httpUrl).post(RequestBody.create(JSON, body)).build();
    }

    public static final class a_2 {
        public static final s0 a = new s0();
    }
}
