/*
 * Serves one page for each picture in the fragment's pictures array. Each page is either a newly
 * inflated image page or a view that the pager removed earlier and this adapter kept for reuse.
 */
package com.ss.android.sdk.activity;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ss.android.newmedia.R;

import java.util.LinkedList;

class WhyPagerAdapter extends PagerAdapter
{

    public WhyPagerAdapter(ShareWhyFragment fragment,Context context) {
    this.fragment = fragment;
      inflater = LayoutInflater.from(context);
      recycledViews = new LinkedList();
    }

    /**
     * A given view is reused as it is, and a new one is inflated only when none is available; the
     * position's picture is then set on its image.
     */
    private View bindView(int position,View view,ViewGroup viewgroup) {
      if (view == null)
        view = inflater.inflate(R.layout.why_page_item, viewgroup, false);
      ImageView imageview = (ImageView)view.findViewById(R.id.why_image);
      imageview.setImageDrawable(fragment.pictures[position]);
      return view;
    }

    @Override
    public void destroyItem(ViewGroup viewgroup, int position, Object object) {
      if (object != null) {
        View view = (View)object;
        viewgroup.removeView(view);
        // Removed pages go to the front of the recycle list and instantiateItem takes from the
        // front, so the most recently removed view is reused first.
        recycledViews.addFirst(view);
      }
    }

    @Override
    public int getCount() {
      return fragment.pictures.length;
    }

    @Override
    public Object instantiateItem(ViewGroup viewgroup, int position) {
      View recycled;
      View view;
      if (recycledViews.size() > 0)
        recycled = (View)recycledViews.removeFirst();
      else
        recycled = null;
      view = bindView(position, recycled, viewgroup);
      viewgroup.addView(view);
      return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      // Each page's key is the view itself, so identity comparison matches a view to its page.
      return view == object;
    }

    private LayoutInflater inflater;
    private LinkedList recycledViews;
    final ShareWhyFragment fragment;
}
