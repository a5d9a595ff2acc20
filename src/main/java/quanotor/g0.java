/*
 * Answer of the order verification: a success flag, an error code and the jump data. No setters or
 * constructor exist, so values can only arrive through reflection, such as a JSON parser. Any
 * field absent from the answer stays false or null.
 */
package quanotor;

/**
 * 订单校验结果
 */
public class g0 {
    private boolean success;
    private String errorCode;
    private a resultData;

    public boolean isSuccessful() {
        return success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public a getResultData() {
        return resultData;
    }

    /**
     * 校验通过后的跳转信息
     */
    public static class a {
        private String jumpUrl;
        /**
         * In JDPayTest, a successful answer carrying this URL opens it in BrowserActivity when the
         * target app can't be started.
         */
        private String downGradUrl;
        private String jumpApp;
        private boolean switchApp;

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getDownGradUrl() {
            return downGradUrl;
        }

        public String getJumpApp() {
            return jumpApp;
        }

        public boolean isSwitchApp() {
            return switchApp;
        }
    }
}
