package quanotor;

/**
 * 网络请求回调，都在主线程调用：a() 开始，a(data) 成功或 a(errCode, error) 失败，b() 结束
 */
public interface x {
    void a();

    void a(String data);

    void a(String errCode, String error);

    void b();
}
