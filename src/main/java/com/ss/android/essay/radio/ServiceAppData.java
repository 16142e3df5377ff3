package com.ss.android.essay.radio;

import com.ss.android.common.AppInfo;

/**
 * FlowAppData that also holds the service class given at construction.
 */
public class ServiceAppData extends FlowAppData {

    private Class serviceClass;

    public ServiceAppData(AppInfo appInfo, String tag, Class serviceClass) {
        super(appInfo, tag);
        this.serviceClass = serviceClass;
    }

}
