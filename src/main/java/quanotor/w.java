/*
 * POSTs params as JSON to the server address from resource h5_url plus the given path, on OkHttp's
 * thread through the shared k1 client. Results come back through x. a() is called right away on
 * the caller's thread. Later, on the main thread, either a(data) or a(code, message) runs,
 * followed by b() in the same task.
 */
package quanotor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zalmenix.sdk.pay.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求：在后台线程以 JSON POST 参数，在主线程回调
 */
public class w {

    /**
     * @param url 接口路径，拼在服务器地址（字符串资源 h5_url）之后
     */
    public void a(Context context, String url, String params, x callback) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Runs synchronously before the request is queued, so it is on the main thread only when
        // w.a itself is called there.
        callback.a();
        // Base and path are joined by plain concatenation, so the path must fit how the resource
        // value ends.
        Request request = s0.a_2.a.a(context.getString(R.string.h5_url) + url, params);
        k1.c.a.a(request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> {
                    // Network failures are reported with code "-1" and the exception text.
                    callback.a("-1", e.toString());
                    callback.b();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                boolean successful = response.isSuccessful();
                // An HTTP failure reports its status as a string, for example "500", together with
                // the reason phrase.
                String code = String.valueOf(response.code());
                String message = response.message();
                // The body is read and the response closed on the worker thread, because Android
                // forbids network reads on the main thread. This also frees the connection before
                // the posted task runs.
                String data = response.body().string();
                response.close();
                // Only plain values captured above cross to the main thread; the Response itself
                // is not touched there.
                mainHandler.post(() -> {
                    if (successful) {
                        callback.a(data);
                    } else {
                        callback.a(code, message);
                    }
                    callback.b();
                });
            }
        });
    }
}
