/*
 * Runs one BatchSyncThread worker for as long as the service is started. Each start command
 * creates the worker only if none exists. The static weak reference lets stopInstance reach the
 * live instance without keeping it alive. stopWorker cancels the worker and stops the service;
 * onDestroy cancels it and sets destroyed so that stopWorker skips stopSelf. Binding is not
 * supported.
 */
package com.ss.android.newmedia;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ss.android.common.app.ActivityCreateHandler;
import com.ss.android.common.app.AppCallbacks;

import java.lang.ref.WeakReference;

public class BatchActionService extends Service
{
    /*package*/ static WeakReference instanceRef;

    /*package*/ BatchSyncThread worker;

    /*package*/ AppRuntime settings;

    /*package*/ boolean destroyed = false;
    
    

    public BatchActionService()
    {

    }

    /**
     * Stops the worker of the running instance, if any.
     */
    public static void stopInstance()
    {
        BatchActionService service = null;
        if (instanceRef != null) {
            service = (BatchActionService) instanceRef.get();
        }
        if (service != null) {
            service.stopWorker();
        }
    }

    @SuppressWarnings("deprecation")
    private void startWorker()
    {
        // Repeated start commands reuse the running worker instead of starting a second thread.
        if (worker == null) {
            worker = new BatchSyncThread(this, this);
            worker.start();
        }
    }

    private void stopWorker()
    {
        if (worker != null) {
            worker.cancel();
            worker = null;
        }
        // After onDestroy the service is already stopping, so stopSelf is only called on a live
        // service.
        if (!destroyed) {
            stopSelf();
        }
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onCreate()
    {
        instanceRef = new WeakReference(this);
        settings = AppRuntime.getInstance();

        {
            ActivityCreateHandler callback = AppCallbacks.getActivityCreateHandler();
            if (callback != null)
                callback.register(this);
        }

    }

    @Override
    public void onDestroy()
    {
        if (worker != null) {
            worker.cancel();
            worker = null;
        }
        destroyed = true;
    }

    @Override
    public void onStart(Intent intent, int startId)
    {
        startWorker();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        startWorker();
        // The system is not asked to recreate the service after it is killed; a new start command
        // is needed.
        return Service.START_NOT_STICKY;
    }

}
