/*
 * Sends requests asynchronously through one OkHttp client. The callback runs on OkHttp's worker
 * threads. The shared instance lives in a holder class that is created on first access.
 */
package quanotor;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 网络客户端
 */
public class k1 {

    /**
     * One client per k1, so calls share its connection pool and dispatcher.
     */
    private final OkHttpClient a = new OkHttpClient();

    public void a(Request request, Callback callback) {
        a.newCall(request).enqueue(callback);
    }

    public static final class c {
        public static final k1 a = new k1();
    }
}
