/*
 * Activity base that tracks resumed and destroyed flags and fans its lifecycle events out to
 * registered listeners. It routes create, result, pause and resume events through optional
 * handlers obtained from AppCallbacks. onResume and onPause also report to Analytics unless a
 * subclass turns tracking off. Listener dispatch runs in iteration order and skips null entries.
 * onDestroy notifies the listeners of destruction and then clears the list. isActive is the
 * inverse of the destroyed flag, so it stays true from construction until onDestroy, even while
 * the activity is paused or stopped.
 */
package com.ss.android.common.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.ss.android.common.tracking.Analytics;
import com.ss.android.common.network.CallbackList;

import java.util.Iterator;

public abstract class BaseActivity extends FragmentActivity implements ActivityHost
{
    /**
     * Created in the constructor and never reassigned, so listeners can be added at any point in
     * the activity's life.
     */
    private CallbackList lifecycleListeners;
    /**
     * 恢复状态
     */
    protected boolean resumed = false;
    
    /**
     * destroyed
     */
    protected boolean destroyed = false;

    public BaseActivity()
    {
        lifecycleListeners = new CallbackList();
    }

    public void addLifecycleListener(LifecycleListener listener)
    {
        lifecycleListeners.add(listener);
    }

    /**
     * Whether {@link Analytics} is notified in onResume and onPause.
     * 
     * @see Analytics#resume(android.content.Context)
     * @see Analytics#pause(android.content.Context)
     * @return 是否需要
     */
    protected boolean isTrackingEnabled()
    {
        return true; // 默认跟踪，子类可以关闭
    }
    
    /**
     * Whether the activity create handler is invoked in onCreate, true by default.
     */
    protected boolean isGuideEnabled()
    {
        return true;
    }
    
    public boolean isActivityResumed()
    {
        return resumed;
    }

    /**
     * Only the destroyed flag is checked, so this stays true while the activity is paused or
     * stopped.
     */
    @Override
    public boolean isActive()
    {
        return !destroyed;
    }
    
    public boolean isActivityDestroyed()
    {
        return destroyed;
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        ActivityResultHandler activityResultHandler = AppCallbacks.getActivityResultHandler();
        // A registered handler gets the first chance at the result; the superclass sees it only
        // when no handler is registered or the handler returns false.
        if(activityResultHandler == null || !activityResultHandler.handleActivityResult(this, requestCode, resultCode, data))
        {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The create handler runs after super.onCreate, and only when one is registered and the
        // subclass leaves isGuideEnabled returning true.
        ActivityCreateHandler activityCreateHandler = AppCallbacks.getActivityCreateHandler();
        if(activityCreateHandler != null)
        {
            if(isGuideEnabled())
            {
                activityCreateHandler.onActivityCreate(this);
            }
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Set before the listeners are notified, so any listener that calls isActive or
        // isActivityDestroyed during its onDestroy already sees the activity as destroyed.
        destroyed = true;
        if(!lifecycleListeners.isEmpty())
        {
            Iterator iterator = lifecycleListeners.iterator();
            do
            {
                if(!iterator.hasNext())
                    break;
                LifecycleListener lifecyclelistener = (LifecycleListener)iterator.next();
                if(lifecyclelistener != null)
                    lifecyclelistener.onDestroy();
            } while(true);
            // Emptied after dispatch, so no listener receives a later event from this activity.
            lifecycleListeners.clear();
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Cleared before analytics and listeners run, so isActivityResumed already reads false
        // inside them.
        resumed = false;
        if(isTrackingEnabled())
        {
            Analytics.pause(this);
        }
        ActivityTrackListener activityTrackListener = AppCallbacks.getActivityTrackListener();
        if(activityTrackListener != null)
        {
            activityTrackListener.onActivityPause(this);
        }
        if(!lifecycleListeners.isEmpty())
        {
            Iterator iterator = lifecycleListeners.iterator();
            do
            {
                if(!iterator.hasNext())
                    break;
                LifecycleListener lifecyclelistener = (LifecycleListener)iterator.next();
                if(lifecyclelistener != null)
                    lifecyclelistener.onPause();
            } while(true);
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Set before analytics and listeners run, so isActivityResumed already reads true inside
        // them.
        resumed = true;
        if(isTrackingEnabled())
        {
            Analytics.resume(this);
        }
        ActivityTrackListener activityTrackListener = AppCallbacks.getActivityTrackListener();
        if(activityTrackListener != null)
        {
            activityTrackListener.onActivityResume(this);
        }
        if(!lifecycleListeners.isEmpty())
        {
            Iterator iterator = lifecycleListeners.iterator();
            do
            {
                if(!iterator.hasNext())
                    break;
                LifecycleListener lifecyclelistener = (LifecycleListener)iterator.next();
                if(lifecyclelistener != null)
                    lifecyclelistener.onResume();
            } while(true);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        if (outState != null) {
            // Puts a boolean flag into the outgoing bundle before the superclass saves its state;
            // a null bundle is skipped rather than dereferenced.
            outState.putBoolean("WORKAROUND_FOR_BUG_19917_KEY", true);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        // Clears resumed again on stop; here only the lifecycle listeners are told, with no
        // Analytics or track-listener call.
        resumed = false;
        if(!lifecycleListeners.isEmpty())
        {
            Iterator iterator = lifecycleListeners.iterator();
            do
            {
                if(!iterator.hasNext())
                    break;
                LifecycleListener lifecyclelistener = (LifecycleListener)iterator.next();
                if(lifecyclelistener != null)
                    lifecyclelistener.onStop();
            } while(true);
        }
    }
    
}
