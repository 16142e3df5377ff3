/*
 * Full-screen dialog that pages through guide pictures the first time each app version code runs.
 * showIfFirstRun compares the version code stored in the guide_config preferences with the
 * installed package's code, records the new code, and builds the picture array from the
 * guide_pictures resource plus a trailing transparent page. The dialog's adapter and page listener
 * share its pictures, inflater and indicator fields, and reaching the final page dismisses it. A
 * static flag lets the guide show at most once per process.
 */
package com.ss.android.common.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;

import com.ss.android.common.R;
import com.ss.android.common.network.PrefsUtil;
import com.ss.android.common.ui.view.ViewPagerShower;

public class GuideDialog extends Dialog
{
    /**
     * Process-wide guard: once set, later calls in the same process never show the guide, even if
     * the stored version still differs.
     */
    private static boolean guideShown = false;
    final Context context;
    LayoutInflater inflater;
    final Drawable pictures[];
    ViewPagerShower pagerShower;
    private ViewPager pager;


    private GuideDialog(Context ctx, Drawable drawable[])
    {
        super(ctx, android.R.style.Theme_NoTitleBar);
        context = ctx;
        pictures = drawable;
    }

    private static void saveVersionCode(Activity context, int version)
    {
        SharedPreferences sp = context.getSharedPreferences("guide_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Stored under flagisfirst; isNewVersion reads the same key, so both must change together.
        editor.putInt("flagisfirst", version);
        PrefsUtil.apply(editor);
    }

    public static void showIfFirstRun(Activity context)
    {
        if(isNewVersion(context) && !guideShown)
        {
            // The version is saved before the pictures are checked, so an empty guide_pictures
            // array still marks this version as seen.
            guideShown = true;
            try {
                PackageInfo ipkg = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                saveVersionCode(context, ipkg.versionCode);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            TypedArray typedarray = context.getResources().obtainTypedArray(R.array.guide_pictures);
            if(typedarray == null || typedarray.length() == 0)
                return;
            // One extra slot holds the transparent end page; for example, 3 resource pictures give
            // an array of 4 with the transparent drawable at index 3.
            Drawable pictures[] = new Drawable[1 + typedarray.length()];
            for(int i = 0; i < typedarray.length(); i++)
                pictures[i] = typedarray.getDrawable(i);

            pictures[pictures.length - 1] = context.getResources().getDrawable(R.drawable.transparent);
            GuideDialog guidedialog = new GuideDialog(context, pictures);
            guidedialog.setCancelable(true);
            guidedialog.show();
            // Recycled only after the drawables have been copied into the array that the dialog
            // keeps.
            typedarray.recycle();
        }
    }

    private static boolean isNewVersion(Activity context) {
        SharedPreferences sp = context.getSharedPreferences("guide_config", Context.MODE_PRIVATE);
        int version = sp.getInt("flagisfirst", 0);
        int verCode = 0;
        try {
            PackageInfo ipkg = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            verCode = ipkg.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // A missing preference reads as 0, and a failed lookup leaves verCode at 0. So a fresh
        // install with a nonzero version code counts as new, while 0 against 0 does not.
        return version != verCode;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.guide_page);
        // Kept on the dialog for the pager adapter, which inflates the page items with it.
        inflater = LayoutInflater.from(context);
        pagerShower = (ViewPagerShower)findViewById(R.id.pager_bottom_shower);
        pager = (ViewPager)findViewById(R.id.guide_pager);
        pager.setOnPageChangeListener(new GuidePageListener(this));
        pager.setAdapter(new GuidePagerAdapter(this));
        // The last picture is the transparent page that closes the guide, so it gets no indicator
        pagerShower.init(pictures.length - 1, 0);
    }
}
