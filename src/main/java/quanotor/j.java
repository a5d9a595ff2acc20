/*
 * Runs an authorization or account-opening flow for an Activity. The constructor reads the order
 * fields from the intent. d() verifies them with a server call, then either opens one of two host
 * apps by package or falls back to a web page, and every outcome is delivered as a JSON string
 * through the inherited a(String). The lifecycle hooks a(Bundle), b(Bundle), b(), c() and
 * a(int,int,Intent) share two flags: l records that a host app was attempted, and m skips one c()
 * pass after state is restored. A main-thread Handler reports cancellation if no result arrives
 * within one second.
 */
package quanotor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quanotor.author.JDPayAuthor;
import com.quanotor.author.browser.BrowserActivity;

public class j extends i {

    /**
     * Becomes true once d(String) tries a host app; it is saved as GOTO_PAY so it survives
     * recreation, and it makes c() arm the cancel timeout instead of verifying again.
     */
    private boolean l = false;
    /**
     * Set when state is restored, so the next c() does nothing, once.
     */
    private boolean m = false;


    /**
     * Message 1 is sent by f() with a one-second delay and removed by e(); if it fires, a
     * JDP_PAY_CANCEL result is delivered.
     */
    private final Handler c = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                j.this.a("{\"payStatus\":\"JDP_PAY_CANCEL\"}");
            }
        }
    };
    /**
     * Fallback web URL built from the merchant, order id and sign; the verify reply may replace
     * it, and &source=1 is appended for openAccount before the web page opens.
     */
    private String d;
    private final String e;
    private final String f;
    private final String g;
    private final String h;
    private final String i_2;
    private final String j_2;
    private final String k;

    public j(Activity activity, Intent intent) {
        super(activity);
        i.b((String) null);

        e = intent.getStringExtra("orderId");
        f = intent.getStringExtra("merchant");
        g = intent.getStringExtra("appkey");
        h = intent.getStringExtra("signData");
        i_2 = intent.getStringExtra("extraInfo");
        j_2 = intent.getStringExtra("biztype");
        k = intent.getStringExtra("bizParam");
        // Values are concatenated without URL encoding, and a missing extra appears as the text
        // null.
        d = "https://h5pay.jd.com/degrade?merchant=" + f + "&orderId=" + e + "&sign=" + h;
    }


    @Override
    public void a(int requestCode, int resultCode, Intent data) {
        // Only resultCode 1005 carries a result, read from the jdpay_Result extra; any other code
        // is ignored whatever the request code.
        if (1005 == resultCode) {
            String resultReturn = data.getStringExtra("jdpay_Result");
            a(resultReturn);
        }
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        // A non-null bundle means the object was recreated: l is restored and m is set so the
        // first c() afterwards is skipped.
        if (savedInstanceState != null) {
            m = true;
            l = savedInstanceState.getBoolean("GOTO_PAY");
        } else {
            m = false;
        }
    }

    @Override
    protected void a(String resultReturn) {
        super.a(resultReturn);
        i.b((String) null);
    }

    @Override
    public void b() {
        e();
    }

    @Override
    public void b(Bundle outState) {
        super.b(outState);
        outState.putBoolean("GOTO_PAY", l);
    }

    @Override
    public void c() {
        // Order matters: skip once after a restore, then deliver a pending result from i.a(), then
        // arm the cancel timeout if a host app was attempted, else start verification. For
        // example, coming back from a host app with no result (l true, i.a() null) arms the
        // one-second cancel.
        if (m) {
            m = false;
        } else {
            if (i.a() != null) {
                a(i.a());
            } else {
                if (l) {
                    f();
                } else {
                    g();
                }
            }
        }
    }

    /**
     * 取消超时时限
     */
    private void e() {
        c.removeMessages(1);
    }

    /**
     * 计划任务超时时限
     */
    private void f() {
        // If b() runs within the second the message is removed; otherwise JDP_PAY_CANCEL is
        // delivered.
        c.sendMessageDelayed(c.obtainMessage(1), 1000);
    }

    /**
     * 开始校验
     */
    private void g() {
        d();
    }

    /**
     * jdmall tries the mall package first and any other key tries the jrapp package first; when
     * switchApp is true the other package is tried next. The web page opens only when every
     * attempted launch fails, with &source=1 added for openAccount. For example, jumpApp jdmall
     * with switchApp false and a failed mall launch goes straight to the web page.
     */
    private void a(String jumpApp, boolean switchApp) {
        i0.a().b("JDPAYAUTH_OPEN_HOST_APP","AuthorActivity controlStartApp 406 jumpKey:" + jumpApp + " switchApp:" + switchApp + " ");
        if ("jdmall".equals(jumpApp)) {
            if (!d("com.jingdong.app.mall")) {
                if (switchApp) {
                    if (!d("com.jd.jrapp")) {
                        i0.a().a("JDPAYAUTH_OPEN_HOST_FAIL","jumpKey:" + jumpApp + " switchApp:" + switchApp);
                        if ("openAccount".equals(JDPayAuthor.mBusiness)) {
                            d = d + "&source=1";
                        }
                        h();
                    }
                } else {
                    i0.a().a("JDPAYAUTH_OPEN_HOST_FAIL","jumpKey:" + jumpApp + " switchApp:" + switchApp);
                    if ("openAccount".equals(JDPayAuthor.mBusiness)) {
                        d = d + "&source=1";
                    }
                    h();
                }
            }
        } else {
            if (!d("com.jd.jrapp")) {
                if (switchApp) {
                    if (!d("com.jingdong.app.mall")) {
                        i0.a().a("JDPAYAUTH_OPEN_HOST_FAIL","jumpKey:" + jumpApp + " switchApp:" + switchApp);
                        if ("openAccount".equals(JDPayAuthor.mBusiness)) {
                            d = d + "&source=1";
                        }
                        h();
                    }
                } else {
                    i0.a().a("JDPAYAUTH_OPEN_HOST_FAIL","jumpKey:" + jumpApp + " switchApp:" + switchApp);
                    if ("openAccount".equals(JDPayAuthor.mBusiness)) {
                        d = d + "&source=1";
                    }
                    h();
                }
            }
        }
    }

    private void c(String errCode) {
        // Builds a JDP_PAY_FAIL result with the given code, which may be empty, and delivers it as
        // JSON.
        m result = new m();
        result.errorCode = errCode;
        result.payStatus = "JDP_PAY_FAIL";
        String resultStr = new Gson().toJson(result);
        a(resultStr);
    }

    /**
     * 启动京东或金融app
     */
    private boolean d(String appName) {
        boolean launchSuccess = false;
        // l is set before the attempt, so even a failed launch makes c() treat the flow as gone to
        // pay.
        l = true;
        if ("com.jingdong.app.mall".equals(appName)) {
            i0.a().a("JDPAYAUTH_OPEN_JD_APP");
        } else {
            i0.a().a("JDPAYAUTH_OPEN_JR_APP");
        }
        try {
            l paramsEntity = new l();
            // The payload depends on JDPayAuthor.mBusiness: openAccount carries the fallback URL
            // and "web", author carries the order id and bizParam, and any other value leaves the
            // entity with no setters called.
            if ("openAccount".equals(JDPayAuthor.mBusiness)) {
                paramsEntity.b(g);
                paramsEntity.c(f);
                paramsEntity.f(h);
                paramsEntity.d("web");
                paramsEntity.g(d);
            }
            if ("author".equals(JDPayAuthor.mBusiness)) {
                paramsEntity.b(g);
                paramsEntity.c(f);
                paramsEntity.f(h);
                paramsEntity.e(e);
                paramsEntity.a(k);
                paramsEntity.a(true);
            }
            GsonBuilder gsonBuilder = new GsonBuilder();
            // HTML escaping is turned off so characters such as = and & in the URL stay literal in
            // the JSON.
            gsonBuilder.disableHtmlEscaping();
            Gson gson = gsonBuilder.create();
            String jdPayParam = gson.toJson(paramsEntity);
            Intent intent = new Intent();
            String predefinedPrefix;
            // The URI prefix is chosen by business and target package; when the business is
            // neither value the prefix is empty and the JSON alone is parsed as the URI.
            if ("author".equals(JDPayAuthor.mBusiness)) {
                if ("com.jingdong.app.mall".equals(appName)) {
                    predefinedPrefix = "jdpay://?params=";
                } else {
                    predefinedPrefix = "jdmobilejdpay://jdpay?jumpType=5&jumpUrl=2018&param=";
                }
            } else if ("openAccount".equals(JDPayAuthor.mBusiness)) {
                predefinedPrefix = "jdpayopen://?params=";
            } else {
                predefinedPrefix = "";
            }
            final Uri uri = Uri.parse(predefinedPrefix + jdPayParam);
            l0.a("url", predefinedPrefix + jdPayParam);
            intent.setData(uri);
            // setPackage pins the intent to appName, so if that app is not installed
            // startActivityForResult throws and the catch returns false.
            intent.setPackage(appName);
            a.startActivityForResult(intent, 101);
            i0.a().a("JDPAYAUTH_OPEN_HOST_SUCCESS");
            launchSuccess = true;
        } catch (Throwable ex) {
            i0.a().a("JDPAYAUTH_OPEN_HOST_FAIL","AuthorActivity startApp 512 appName=" + appName + " ",ex);
        }
        return launchSuccess;
    }

    private void h() {
        i0.a().b("JDPAYAUTH_OPEN_WEBVIEW","AuthorActivity startUrl 454 h5:" + d);
        Intent intent = new Intent();
        intent.putExtra("url", d);
        intent.putExtra("title", "京东支付");
        intent.setClass(a, BrowserActivity.class);
        // Request code 100 is the web page and 101 a host app; a(int,int,Intent) looks only at
        // resultCode.
        a.startActivityForResult(intent, 100);
    }

    /**
     * 校验订单参数
     */
    public void d() {
        // Copies all order fields into f0, serialises them as JSON and hands them to w.a; the x
        // callback turns the reply into either a host-app launch or a failure result.
        w httpHelper = new w();
        f0 jdPayBaseParam = new f0();
        jdPayBaseParam.setAppKey(g);
        jdPayBaseParam.setMerchantNo(f);
        jdPayBaseParam.setBizType(j_2);
        jdPayBaseParam.setBizParam(k);
        jdPayBaseParam.setOrderId(e);
        jdPayBaseParam.setSign(h);
        jdPayBaseParam.setExtraInfo(i_2);
        String params = new Gson().toJson(jdPayBaseParam);
        i0.a().b("JDPAYAUTH_VERIFY","AuthorActivity check 297 param:" + params);
        httpHelper.a(a, "", params, new x() {
            @Override
            public void a() {

            }

            @Override
            public void a(String data) {
                try {
                    Gson gson = new Gson();
                    // A null parse, an unsuccessful reply, a missing jumpApp or any exception all
                    // end in c(...); only an unsuccessful reply forwards its error code, the
                    // others send an empty code.
                    g0 resultReturn = gson.fromJson(data, g0.class);
                    if (resultReturn == null) {
                        i0.a().a("JDPAYAUTH_VERIFY_FAIL","AuthorActivity check onSuccess 315 data=" + data + " ");
                        j.this.c("");
                    } else {
                        if (!resultReturn.isSuccessful()) {
                            i0.a().a("JDPAYAUTH_VERIFY_FAIL","AuthorActivity check onSuccess 323 data=" + data + " ");
                            j.this.c(resultReturn.getErrorCode());
                        } else {
                            // openAccount takes jumpUrl and author takes downGradUrl as the new
                            // fallback d; otherwise the constructor's URL stays. A null mBusiness
                            // throws here and is caught below as a failure.
                            if (JDPayAuthor.mBusiness.equals("openAccount") && resultReturn.getResultData() != null && !TextUtils.isEmpty(resultReturn.getResultData().getJumpUrl())) {
                                j.this.d = resultReturn.getResultData().getJumpUrl();
                            } else if (JDPayAuthor.mBusiness.equals("author") && resultReturn.getResultData() != null && !TextUtils.isEmpty(resultReturn.getResultData().getDownGradUrl())) {
                                j.this.d = resultReturn.getResultData().getDownGradUrl();
                            }
                            if (resultReturn.getResultData() != null && !TextUtils.isEmpty(resultReturn.getResultData().getJumpApp())) {
                                String jumpApp = resultReturn.getResultData().getJumpApp();
                                boolean switchApp = resultReturn.getResultData().isSwitchApp();
                                i0.a().b("JDPAYAUTH_VERIFY_SUCCESS","AuthorActivity check onSuccess 348 data:" + data);
                                j.this.a(jumpApp, switchApp);
                            } else {
                                i0.a().a("JDPAYAUTH_VERIFY_FAIL","AuthorActivity check onSuccess 353 data=" + data + " ");
                                j.this.c("");
                            }
                        }
                    }
                } catch (Exception ex) {
                    i0.a().a("JDPAYAUTH_VERIFY_FAIL","AuthorActivity check onSuccess 358 data=" + data + " ",ex);
                    j.this.c("");
                }

            }

            @Override
            public void b() {

            }

            @Override
            public void a(String errCode, String error) {
                // A failed call forwards its errCode to c, which delivers a JDP_PAY_FAIL result.
                i0.a().a("JDPAYAUTH_VERIFY_FAIL","AuthorActivity check onFail 367 errorCode=" + errCode + " message=" + error + " ");
                j.this.c(errCode);
            }
        });
    }
}
