/*
 * Responds to a broadcast by starting the Airpush SDK and having a Leadbolt controller load a
 * notification ad, using only the supplied context.
 */
package ua.org.selrilin.compass;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.Leadbolt.AdController;
import com.airpush.android.Airpush;

public class BootReceiver extends BroadcastReceiver {
	@Override
    public void onReceive(Context context, Intent intent) {
		new Airpush(context, "YOUR_AIRPUSH_APP_ID","YOUR_AIRPUSH_API_KEY", false, true, true);
        AdController mycontroller=new AdController(context,"YOUR_LEADBOLT_NOTIFICATION_ID");
        // No intent action is checked, so any broadcast routed to this receiver triggers the same
        // work.
        mycontroller.loadNotification();
        
    }
}
