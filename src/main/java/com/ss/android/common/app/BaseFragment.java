/*
 * Fragment base that keeps resumed, view-created and destroyed flags and forwards pause, resume,
 * stop and destroy events to registered lifecycle listeners, skipping null entries. Unlike the
 * activity base, isActive follows the view: it is true only between onViewCreated and
 * onDestroyView or onDestroy. onDestroy notifies the listeners and then empties the list. Each
 * onCreate resets all three flags, so the fragment starts out not resumed, without a view and not
 * destroyed. onPause leaves the resumed flag untouched; only onStop clears it.
 */
package com.ss.android.common.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ss.android.common.network.CallbackList;

import java.util.Iterator;

public abstract class BaseFragment extends Fragment implements ActivityHost
{
    
    /** fragment回调列表 */
    private CallbackList lifecycleListeners;
    
    /**
     * resumed
     */
    protected boolean resumed;
    
    /**
     * view创建
     * @see #onViewCreated(android.view.View, android.os.Bundle)
     */
    protected boolean viewCreated;
    
    /** 
     * 是否已经销毁,生命周期
     * 
     * @see #onDestroy()
     * @see BaseActivity#destroyed
     */
    protected boolean destroyed;

    /**
     * 初始化一些状态
     */
    public BaseFragment()
    {
        // The list exists from construction, so listeners can be added even before onCreate runs.
        lifecycleListeners = new CallbackList();
        resumed = false;
        viewCreated = false;
    }

    /**
     * Adds a lifecycle listener.
     */
    public void addLifecycleListener(LifecycleListener listener)
    {
        lifecycleListeners.add(listener);
    }

    /**
     * Whether the view of this fragment is created.
     */
    @Override
    public boolean isActive()
    {
        return viewCreated;
    }


    /**
     * 初始化一些状态
     * 
     * @see #BaseFragment()
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Resets flags that earlier callbacks on this same instance may have set, including a
        // destroyed flag left by a previous onDestroy.
        resumed = false;
        viewCreated = false;
        destroyed = false;
    }

    /**
     * 销毁一些资源
     * 
     * @see #viewCreated
     * @see #destroyed
     * @see #lifecycleListeners
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Clears viewCreated as well, so isActive is false from here on even without a prior
        // onDestroyView; destroyed is set before the listeners are told.
        viewCreated = false;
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
            // Emptied after dispatch, so each listener hears about destruction once and receives
            // no later events.
            lifecycleListeners.clear();
        }
    }

    /**
     * 销毁view
     */
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        viewCreated = false;
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // resumed stays true through pause and is cleared only in onStop.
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
    public void onResume()
    {
        super.onResume();
        resumed = true;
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
    public void onSaveInstanceState(Bundle outState)
    {
        if (outState != null) {
            // Puts a boolean flag into the outgoing bundle before the superclass saves its state;
            // a null bundle is skipped.
            outState.putBoolean("WORKAROUND_FOR_BUG_19917_KEY", true);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop()
    {
        super.onStop();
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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Set after super returns; from here until onDestroyView or onDestroy, isActive reports
        // true.
        viewCreated = true;
    }
    
}
