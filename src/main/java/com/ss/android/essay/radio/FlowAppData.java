/*
 * Application runtime that counts transferred bytes in flow, saves it to preferences under
 * save_flow_under_wifi in saveData, restores it in loadData, and formats it for display.
 * getInstance returns the inherited static instance only when it is a FlowAppData and throws
 * otherwise. It also supplies EssayDatabase as the database helper.
 */
package com.ss.android.essay.radio;

import android.content.SharedPreferences;

import com.ss.android.common.AppInfo;
import com.ss.android.essay.radio.db.EssayDatabase;
import com.ss.android.newmedia.AbsDbHelper;
import com.ss.android.newmedia.AppRuntime;

public class FlowAppData extends AppRuntime {
    private long flow = 0;

    protected FlowAppData(AppInfo appInfo, String firstLaunchTag) {
        super(appInfo, firstLaunchTag);
    }
    
    public static FlowAppData getInstance(){
        if (instance instanceof FlowAppData) {
            return (FlowAppData) instance;
        }
        throw new IllegalStateException("AppData not init or invalid");
    }

    public void addFlow(long bytes) {
        final long oldFlow = flow;
        // Once the running total would reach 100000 GiB the counter restarts from zero, so flow
        // then holds only this call's bytes.
        if (oldFlow + bytes >= 1024L * 1024 * 1024 * 100000) {
            flow = 0;
        }
        flow += bytes;
    }

    @Override
    protected void saveData(SharedPreferences.Editor editor) {
        super.saveData(editor);
        editor.putLong("save_flow_under_wifi", flow);
    }

    @Override
    protected void loadData(SharedPreferences preferences) {
        super.loadData(preferences);
        flow = preferences.getLong("save_flow_under_wifi", 0);
    }
    
    @Override
    public AbsDbHelper getDbHelper() {
        return EssayDatabase.getInstance(context);
    }

    @Override
    protected boolean hasExtraConfig() {
        return true;
    }

    public String getFlowText(){
        // Below 1 GiB the value is shown in megabytes, otherwise in gigabytes, with one decimal:
        // 1572864 bytes gives 1.5M.
        if (flow < 1024 * 1024 * 1024) {
            return String.format("%.1fM", flow / 1024.0 / 1024);
        }
        return String.format("%.1fG", flow / 1024.0 / 1024 / 1024);
    }
}
