/*
 * Checks the event tracker under Robolectric by reading what it writes under the "EventTracker"
 * log tag. The tests show that a tracker built before b.b(app) reports nothing until after that
 * call, that exceptions are logged at error level, and that a saved config with needLog false
 * keeps a tracker built later silent.
 */
package quanotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
public class TrackerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshProcess() {
        // the tracker's state is per process; each test starts as a new one would
        b.e = false;
        p1.a = null;
        s0.a_2.a.a.a = new g1(true, h.b);
    }

    @Test
    public void trackerMadeBeforeInitReportsOnlyAfterInit() {
        b tracker = b.a().b("TestSdk").c("2.0").a();
        // Nothing is expected yet because b.b(app) has not run.
        tracker.b("EARLY_EVENT", "p0");
        assertTrue(reported("EARLY_EVENT").isEmpty());

        b.b(app);
        tracker.b("PAY_START", "p1");
        // The tag "E1" goes with an exception whose message "boom" must appear in the JSON,
        // together with the version "2.0" set through c on the builder.
        tracker.a("PAY_FAIL", "E1", new IllegalStateException("boom"));

        ShadowLog.LogItem event = reported("PAY_START").get(0);
        assertTrue(event.msg, event.msg.contains("\"sdkName\":\"TestSdk\"") && event.msg.contains("\"param\":\"p1\""));
        ShadowLog.LogItem exception = reported("PAY_FAIL").get(0);
        assertEquals(Log.ERROR, exception.type);
        assertTrue(exception.msg, exception.msg.contains("\"eventType\":\"exception\"")
                && exception.msg.contains("\"sdkVersion\":\"2.0\"") && exception.msg.contains("boom"));
    }

    @Test
    public void savedConfigWithoutLogSilencesLaterCollectors() throws Exception {
        b.b(app);
        // The response is built in memory, so no server or network is needed. Its body turns
        // logging off and sets level 4.
        Response answer = new Response.Builder()
                .request(new Request.Builder().url("http://127.0.0.1/event/config").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"), "{\"needLog\":false,\"logLevel\":4}"))
                .build();
        // The built response is handed over directly with a null call.
        new r0(s0.a_2.a).onResponse(null, answer);

        SharedPreferences saved = s0.a_2.a.a.a();
        // The defaults (true and 0) are the opposite of the saved values, so a missing key fails
        // these checks.
        assertFalse(saved.getBoolean("needLog", true));
        assertEquals(4, saved.getInt("logLevel", 0));

        // a new process: the config in memory is the default again, the saved one is read back
        s0.a_2.a.a.a = new g1(true, h.b);
        b tracker = b.a().b("TestSdk").a();
        tracker.a("LATE_EVENT", "p2");
        // The event comes after the in-memory value is replaced, so its silence can only come from
        // the saved config.
        assertTrue(reported("LATE_EVENT").isEmpty());
    }

    /**
     * Matching the event name plus a space keeps "PAY_START" from also matching a message that
     * begins "PAY_START_X".
     */
    private static List<ShadowLog.LogItem> reported(String eventName) {
        return ShadowLog.getLogsForTag("EventTracker").stream()
                .filter(item -> item.msg.startsWith(eventName + " ")).collect(Collectors.toList());
    }
}
