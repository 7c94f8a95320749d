/*
 * Hosts the LWUIT application on Android. onCreate lets the LWUIT activity set itself up, then
 * starts the Airpush SDK and two Leadbolt controllers, each set to run asynchronously: one loads a
 * notification ad and the other an icon ad. getFullApplicationPath names the Compass class to
 * launch.
 */
package ua.org.selrilin.compass;

import android.os.Bundle;

import com.Leadbolt.AdController;
import com.airpush.android.Airpush;
import com.sun.lwuit.impl.android.LWUITActivity;

public class CompassActivity extends LWUITActivity {

	@Override
	public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
		new Airpush(getApplicationContext(), "YOUR_AIRPUSH_APP_ID","YOUR_AIRPUSH_API_KEY", false, true, true);
        AdController notificationController=new AdController(getApplicationContext(), "YOUR_LEADBOLT_NOTIFICATION_ID");
        AdController iconController=new AdController(getApplicationContext(), "YOUR_LEADBOLT_ICON_ID");
        notificationController.setAsynchTask(true);
        iconController.setAsynchTask(true);
        notificationController.loadNotification();
        iconController.loadIcon();
    }
	

    @Override
    public String getFullApplicationPath() {
        return "ua.org.selrilin.compass.Compass";
    }
}
