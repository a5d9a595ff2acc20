/*
 * Mutable holder for the order-verification values: app key, merchant number, business type and
 * parameter, order id, signature and extra info. Only setters are shown, each a plain assignment
 * without checks, so null or empty values pass through unchanged.
 */
package quanotor;

/**
 * 订单校验参数
 */
public class f0 {
    /**
     * If instances are serialized by reflection, as Gson does, these field names become the JSON
     * keys, so renaming a field changes the keys sent.
     */
    private String appKey;
    private String merchantNo;
    private String bizType;
    private String bizParam;
    private String orderId;
    private String sign;
    private String extraInfo;

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setBizParam(String bizParam) {
        this.bizParam = bizParam;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }
}
