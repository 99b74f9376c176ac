// Stand-in for Play Core's AppUpdateManager: the store is not here, so no update is offered unless
// test code sets updateAvailableForTests before the manager is made. An offered update started as a
// flow downloads at once (listeners hear DOWNLOADING, then DOWNLOADED); completeUpdate() installs it
// (INSTALLING, then INSTALLED) and it is no longer offered. Listeners are told on the main thread.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class AppUpdateManager {
    /** Test hook; only test code may set it. */
    public static boolean updateAvailableForTests = false;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();
    private boolean updateAvailable = updateAvailableForTests;
    private int installStatus = InstallStatus.UNKNOWN;

    AppUpdateManager() {}

    public void registerListener(InstallStateUpdatedListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        int availability = updateAvailable ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE;
        return Task.succeeded(new AppUpdateInfo(availability, installStatus));
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType, Activity activity,
            int requestCode) throws IntentSender.SendIntentException {
        if (!updateAvailable || !appUpdateInfo.isUpdateTypeAllowed(appUpdateType) || installStatus != InstallStatus.UNKNOWN)
            return false;
        moveTo(InstallStatus.DOWNLOADING);
        moveTo(InstallStatus.DOWNLOADED);
        return true;
    }

    public Task<Void> completeUpdate() {
        if (installStatus == InstallStatus.DOWNLOADED) {
            moveTo(InstallStatus.INSTALLING);
            moveTo(InstallStatus.INSTALLED);
            updateAvailable = false;
        }
        return Task.succeeded(null);
    }

    private void moveTo(int status) {
        installStatus = status;
        main.post(() -> {
            for (InstallStateUpdatedListener listener : new ArrayList<>(listeners))
                listener.onStateUpdate(new InstallState(status));
        });
    }
}
