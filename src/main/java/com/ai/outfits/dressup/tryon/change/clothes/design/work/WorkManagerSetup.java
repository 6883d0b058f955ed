/*
 * Schedules FileObserverWorker as unique periodic work every 15 minutes, only while battery and
 * storage are not low. The KEEP policy leaves any already scheduled "PhotoRecoveryObserverWork" in
 * place, so calling this repeatedly does not reschedule it. Any exception raised during setup is
 * swallowed.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.work;

import android.content.Context;
import android.util.Log;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

public class WorkManagerSetup {

    public static void startFileObserverWork(Context context) {

        Log.d(FileObserverWorker.TAG, "startPhotoRecoveryObserverWork");
        try {

            Constraints constraints = new Constraints.Builder()
                    .setRequiresBatteryNotLow(true)
                    .setRequiresStorageNotLow(true)
                    .build();

            PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(FileObserverWorker.class, 15, TimeUnit.MINUTES).setConstraints(constraints).build();


            WorkManager.getInstance(context)
                    .enqueueUniquePeriodicWork("PhotoRecoveryObserverWork", ExistingPeriodicWorkPolicy.KEEP, request);


        } catch (Exception ignored) {
        }
    }
}
