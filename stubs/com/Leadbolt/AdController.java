/*
 * Stand-in for the Leadbolt ad SDK's controller: ad services are not rebuilt here, so it only logs
 * what it was asked to load.
 */
package com.Leadbolt;

import android.content.Context;
import android.util.Log;

public class AdController {
    private final String sectionId;
    private boolean asynchTask;

    public AdController(Context context, String sectionId) {
        this.sectionId = sectionId;
    }

    public void setAsynchTask(boolean asynchTask) {
        this.asynchTask = asynchTask;
    }

    public void loadNotification() {
        Log.i("AdController", "notification " + sectionId + (asynchTask ? " async" : ""));
    }

    public void loadIcon() {
        Log.i("AdController", "icon " + sectionId + (asynchTask ? " async" : ""));
    }
}
