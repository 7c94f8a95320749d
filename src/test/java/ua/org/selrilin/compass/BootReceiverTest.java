/*
 * Broadcasts BOOT_COMPLETED to the application and checks the first message each ad stub logged,
 * which carries the ids its SDK was started with.
 */
package ua.org.selrilin.compass;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {
    @Test
    public void bootCompletedStartsTheAdSdks() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Robolectric queues the broadcast on the main looper, so the receiver only runs once the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("start YOUR_AIRPUSH_APP_ID YOUR_AIRPUSH_API_KEY", ShadowLog.getLogsForTag("Airpush").get(0).msg);
        // No " async" suffix is expected, so this path does not set the controller's asynchronous
        // flag, unlike the activity start.
        assertEquals("notification YOUR_LEADBOLT_NOTIFICATION_ID", ShadowLog.getLogsForTag("AdController").get(0).msg);
    }
}
