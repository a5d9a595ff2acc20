/*
 * Mutable holder for the launch parameters, filled through short setters, each a plain assignment
 * without checks.
 */
package quanotor;

/**
 * 拉起京东或京东金融 app 的参数，以 JSON 放进跳转地址
 */
public class l {
    /**
     * If serialized by reflection, these names become JSON keys; JDPayTest expects "orderId" in
     * the launch URL.
     */
    private String bizParam;
    private String appKey;
    private String merchant;
    private String sourceType;
    private String orderId;
    private String signData;
    private String url;
    private boolean isAuthor;

    public void a(String bizParam) {
        this.bizParam = bizParam;
    }

    /**
     * a is overloaded; a call a(null) resolves to a(String), because null can't convert to
     * boolean.
     */
    public void a(boolean isAuthor) {
        this.isAuthor = isAuthor;
    }

    public void b(String appKey) {
        this.appKey = appKey;
    }

    public void c(String merchant) {
        this.merchant = merchant;
    }

    public void d(String sourceType) {
        this.sourceType = sourceType;
    }

    public void e(String orderId) {
        this.orderId = orderId;
    }

    public void f(String signData) {
        this.signData = signData;
    }

    public void g(String url) {
        this.url = url;
    }
}
