package com.ss.android.essay.radio;

import com.ss.android.common.AppInfo;
import com.ss.android.common.service.ServiceManager;

/**
 * FlowAppData that also holds the service class given at construction: ServiceManager runs it.
 */
public class ServiceAppData extends FlowAppData {

    private Class serviceClass;

    public ServiceAppData(AppInfo appInfo, String tag, Class serviceClass) {
        super(appInfo, tag);
        this.serviceClass = serviceClass;
        ServiceManager.getInstance().register(appInfo.getAppContext(), serviceClass);
    }

    @Override
    public boolean isServiceEnabled() {
        return serviceClass != null;
    }

}
