/*
 * Abstract BaseApplication subclass that only forwards its three constructor arguments to the
 * superclass.
 */
package com.ss.android.essay.radio;

import com.ss.android.newmedia.BaseApplication;

public abstract class AppDataBase extends BaseApplication {
    protected AppDataBase(String name, String processName, String emptyString) {
        super(name, processName, emptyString);
    }

}
