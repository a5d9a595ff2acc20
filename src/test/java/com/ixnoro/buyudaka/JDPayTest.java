/*
 * Robolectric tests of the JD pay flow, end to end. The game's call makes MainActivity start
 * AuthorActivity. A MockWebServer on the port of resource h5_url answers the order verification.
 * Depending on that answer and on which apps the package manager knows, AuthorActivity starts the
 * JD app or BrowserActivity, or finishes with an error. Its result is then handed to MainActivity,
 * and the last message sent to the game is checked. Bad parameters and unknown channels are
 * refused at once.
 */
package com.ixnoro.buyudaka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.quanotor.author.AuthorActivity;
import com.quanotor.author.browser.BrowserActivity;
import com.zalmenix.sdk.NonStorePayManager;
import com.zalmenix.sdk.pay.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.net.InetAddress;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class JDPayTest {

    /**
     * Order data as the game passes it; the verify request is expected to carry orderid, merchant
     * and signData as orderId, merchantNo and sign.
     */
    private static final String TN = "{\"orderid\":\"o1\",\"merchant\":\"m1\",\"signData\":\"s1\"}";
    /**
     * Prefix of every JD result message sent to the game; the outcome follows it.
     */
    private static final String CALLBACK = "BridgeToPlatform.JDPay_Callback: ";

    /**
     * JUnit creates a new test instance per test method, so each test gets its own server.
     */
    private final MockWebServer verifyServer = new MockWebServer();
    private Application app;
    private Activity main;
    private IntentForResult authorRequest;
    private ActivityController<AuthorActivity> author;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // the verify server's address is the string resource h5_url: serve its answers there
        verifyServer.start(InetAddress.getByName("127.0.0.1"), Uri.parse(app.getString(R.string.h5_url)).getPort());
        // an app that is not installed can't be started
        shadowOf(app).checkActivities(true);
        // setup() brings MainActivity to resumed, so it can start AuthorActivity for a result.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // Frees the port, so the next test can bind the same one.
        verifyServer.shutdown();
    }

    @Test
    public void paysInTheJdApp() throws Exception {
        ComponentName jdApp = new ComponentName("com.jingdong.app.mall", "com.jingdong.app.mall.PayActivity");
        // Registering an activity with a jdpay view filter makes the JD app count as installed, so
        // starting it succeeds under checkActivities(true).
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(jdApp);
        IntentFilter jdpay = new IntentFilter(Intent.ACTION_VIEW);
        jdpay.addCategory(Intent.CATEGORY_DEFAULT);
        jdpay.addDataScheme("jdpay");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(jdApp, jdpay);

        // A successful verify whose jumpApp is jdmall is expected to lead to the JD app.
        IntentForResult toJdApp = verifyAnd("{\"success\":true,\"resultData\":{\"jumpApp\":\"jdmall\"}}");
        // The verify has already been answered, so takeRequest returns at once with the recorded
        // request.
        RecordedRequest verify = verifyServer.takeRequest();
        String sent = verify.getBody().readUtf8();
        assertEquals("POST", verify.getMethod());
        assertTrue(sent, sent.contains("\"orderId\":\"o1\"") && sent.contains("\"merchantNo\":\"m1\"")
                && sent.contains("\"sign\":\"s1\"") && sent.contains("\"appKey\":\"YOUR_JD_APP_ID\""));
        assertEquals("com.jingdong.app.mall", toJdApp.intent.getPackage());
        // The order goes to the JD app as JSON in the params query of a jdpay URL, addressed to
        // the JD package.
        assertTrue(toJdApp.intent.getDataString(), toJdApp.intent.getDataString().startsWith("jdpay://?params="));
        assertTrue(toJdApp.intent.getDataString().contains("\"orderId\":\"o1\""));

        // The JD app's answer JDP_PAY_SUCCESS is expected to reach the game as success.
        Intent jdResult = new Intent().putExtra("jdpay_Result", "{\"payStatus\":\"JDP_PAY_SUCCESS\"}");
        shadowOf(author.get()).receiveResult(toJdApp.intent, 1005, jdResult);

        assertEquals(CALLBACK + "success", backToGame());
    }

    @Test
    public void failedVerifyReportsItsErrorCode() throws Exception {
        // An unsuccessful verify passes its errorCode to the game, so E42 becomes fail_E42.
        verifyServer.enqueue(new MockResponse().setBody("{\"success\":false,\"errorCode\":\"E42\"}"));
        startPay();
        // Nothing is started on failure, so the test waits for AuthorActivity to finish instead.
        awaitFinished();

        assertEquals(CALLBACK + "fail_E42", backToGame());
    }

    @Test
    public void withoutTheJdAppTheH5PageOpensAndComingBackCancels() throws Exception {
        // No JD app is registered here, so starting it fails and the downgrade URL is opened in
        // BrowserActivity.
        IntentForResult toBrowser = verifyAnd(
                "{\"success\":true,\"resultData\":{\"jumpApp\":\"jdmall\",\"downGradUrl\":\"https://pay.example/h5\"}}");
        assertEquals(BrowserActivity.class.getName(), toBrowser.intent.getComponent().getClassName());

        Activity browser = Robolectric.buildActivity(BrowserActivity.class, toBrowser.intent).setup().get();
        // The browser's title is expected to be 京东支付, taken from its title extra.
        assertEquals("京东支付", browser.getTitle().toString());
        WebView page = browser.findViewById(R.id.web_show);
        assertEquals("https://pay.example/h5", shadowOf(page).getLastLoadedUrl());
        // Back finishes the browser without setting a result.
        browser.findViewById(R.id.title_back).performClick();
        assertTrue(browser.isFinishing());

        // Pause, result, then resume is the order Android uses when a started activity returns;
        // here the result is CANCELED with no data.
        author.pause();
        shadowOf(author.get()).receiveResult(toBrowser.intent, Activity.RESULT_CANCELED, null);
        author.resume();
        // Runs main-looper tasks that fall due within one second of clock time after the resume.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(CALLBACK + "cancel", backToGame());
    }

    @Test
    public void badRequestsAreRefused() {
        // Empty order data is refused at once with fail_params_error.
        NonStorePayManager.nonStorePay(main, "JD", "");
        assertEquals(CALLBACK + "fail_params_error", UnityMessages.last());
        // An unknown channel reports fail_not_support under a callback name built from the
        // channel, here XXPay_Callback.
        NonStorePayManager.nonStorePay(main, "XX", TN);
        assertEquals("BridgeToPlatform.XXPay_Callback: fail_not_support", UnityMessages.last());
        // Order data that is not JSON is also refused as fail_params_error.
        NonStorePayManager.nonStorePay(main, "JD", "not json");
        assertEquals(CALLBACK + "fail_params_error", UnityMessages.last());
    }

    /** Starts the pay with the verify server answering {@code answer}; gives what AuthorActivity started next. */
    private IntentForResult verifyAnd(String answer) throws InterruptedException {
        verifyServer.enqueue(new MockResponse().setBody(answer));
        startPay();
        // Polls for up to five seconds, because the verify answer arrives on OkHttp's thread and
        // reaches the main looper only once it is posted there.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            IntentForResult started = shadowOf(author.get()).getNextStartedActivityForResult();
            if (started != null) {
                // Pausing mirrors Android, where the caller is paused when the next activity
                // starts.
                author.pause();
                return started;
            }
        }
        throw new AssertionError("AuthorActivity started nothing");
    }

    private void startPay() {
        NonStorePayManager.nonStorePay(main, "JD", TN);
        // The stored request is reused in backToGame, so MainActivity can match the result to it.
        authorRequest = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AuthorActivity.class.getName(), authorRequest.intent.getComponent().getClassName());
        // setup() runs AuthorActivity from create through resume with the intent MainActivity
        // sent.
        author = Robolectric.buildActivity(AuthorActivity.class, authorRequest.intent).setup();
    }

    private void awaitFinished() throws InterruptedException {
        // Fails after five seconds; between checks it idles the main looper so that posted
        // callbacks can run.
        for (long end = System.currentTimeMillis() + 5000; !author.get().isFinishing(); Thread.sleep(20)) {
            assertTrue("AuthorActivity did not finish", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Hands AuthorActivity's result to MainActivity, as Android does; gives the game's last message. */
    private String backToGame() {
        assertTrue(author.get().isFinishing());
        // 1024 is the result code the caller expects from AuthorActivity; any other code would not
        // reach the game as a JD result.
        assertEquals(1024, shadowOf(author.get()).getResultCode());
        Intent result = shadowOf(author.get()).getResultIntent();
        assertNotNull(result);
        // Passing the original request intent lets Robolectric match the result to MainActivity's
        // pending request.
        shadowOf(main).receiveResult(authorRequest.intent, 1024, result);
        return UnityMessages.last();
    }
}
