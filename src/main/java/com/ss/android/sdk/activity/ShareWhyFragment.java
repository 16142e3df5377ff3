/*
 * Builds a share screen with a grid of share-platform buttons and a paged gallery of pictures with
 * dot indicators. onActivityCreated lays out the buttons four to a row, using the platforms and
 * platformAdapter of the base class. It then loads the pictures from a resource array and wires
 * the view pager to WhyPagerAdapter and WhyPageChangeListener. Both of those read the pictures
 * array and the dot indicator, so these fields must be set before the adapter is attached.
 */
package com.ss.android.sdk.activity;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.ss.android.common.ui.view.DotIndicator;
import com.ss.android.newmedia.R;

public class ShareWhyFragment extends BaseShareFragment
{
    Drawable pictures[];
    DotIndicator dotIndicator;
    private ViewPager pager;

    public ShareWhyFragment()
    {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        View view = getView();


        shareButtons = (TableLayout)view.findViewById(R.id.share_buttons);
        shareButtons.setStretchAllColumns(true);
        TableRow row = new TableRow(context);
        int hMargin = getResources().getDimensionPixelOffset(R.dimen.ss_platform_margin);
        int vMargin = getResources().getDimensionPixelOffset(R.dimen.ss_platform_margin_bottom);
        for (int i = 0; i < platforms.length; i++) {
            // A filled row is added before the 5th, 9th and later buttons, so 10 platforms give
            // rows of 4, 4 and 2; the last partial row is added after the loop.
            if ((i % 4 == 0) && (i > 0)) {
                shareButtons.addView(row, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
                row = new TableRow(context);
            }
            View button = platformAdapter.createItemView(i, platforms[i], row);
            TableRow.LayoutParams params = new TableRow.LayoutParams();
            params.setMargins(hMargin, 0, hMargin, vMargin);
            button.setLayoutParams(params);
            row.addView(button);
        }

        // Skips an empty row, which happens only when there are no platforms.
        if (row.getChildCount() > 0) {
            shareButtons.addView(row, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
        }

        TypedArray typedarray = getResources().obtainTypedArray(R.array.why_pictures);
        pictures = new Drawable[typedarray.length()];
        for (int j = 0; j < typedarray.length(); j++)
            pictures[j] = typedarray.getDrawable(j);
        // The typed array is recycled only after all its drawables have been copied into pictures.
        typedarray.recycle();

        dotIndicator = (DotIndicator)view.findViewById(R.id.pager_bottom_shower);
        pager = (ViewPager)view.findViewById(R.id.why_pager);
        pager.setOnPageChangeListener(new WhyPageChangeListener(this));
        WhyPagerAdapter pageradapter;
        pageradapter = new WhyPagerAdapter(this, context);
        pager.setAdapter(pageradapter);
        dotIndicator.setIndicator(pictures.length, 0);
    }

    protected TableLayout shareButtons;
}
