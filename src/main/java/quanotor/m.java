package quanotor;

/**
 * 支付结果，以 JSON 交回
 */
public class m {
    public String errorCode;
    public String payStatus;
}
