/*
 * Pager adapter that shows one guide picture per page from the owning dialog's array and reuses
 * removed page views. destroyItem detaches a page and pushes its view onto a recycle list.
 * instantiateItem pops a view from that list when one is available, otherwise inflates a new one,
 * then rebinds it to the position and adds it to the container.
 */
package com.ss.android.common.app;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ss.android.common.R;

import java.util.LinkedList;

class GuidePagerAdapter extends PagerAdapter
{

    private LinkedList recycledViews;
    final GuideDialog dialog;

    GuidePagerAdapter(GuideDialog guidedialog)
    {
        recycledViews = new LinkedList();
        dialog = guidedialog;
    }

    private View bindPage(int position, View view, ViewGroup viewgroup)
    {
        ImageView imageview;
        if(view == null)
            view = dialog.inflater.inflate(R.layout.guide_page_item, viewgroup, false);
        imageview = (ImageView)view.findViewById(R.id.guide_image);

        // The transparent last page gets no background; with 4 pictures, index 3 is cleared and 0
        // to 2 get the guide colour. Recycled views are reset either way.
        if(position + 1 == dialog.pictures.length)
            view.setBackgroundDrawable(null);
        else
            view.setBackgroundColor(dialog.context.getResources().getColor(R.color.guide_view_bg));

        imageview.setImageDrawable(dialog.pictures[position]);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup viewgroup, int position, Object obj)
    {
        if(obj != null)
        {
            View view = (View)obj;
            viewgroup.removeView(view);
            recycledViews.addFirst(view);
        }
    }

    @Override
    public int getCount()
    {
        return dialog.pictures.length;
    }

    @Override
    public Object instantiateItem(ViewGroup viewgroup, int position)
    {
        View view = null;
        if(recycledViews.size() > 0)
            view = (View)recycledViews.removeFirst();
        view = bindPage(position, view, viewgroup);
        viewgroup.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj)
    {
        return view == obj;
    }
}
