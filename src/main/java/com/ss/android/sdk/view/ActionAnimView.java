/*
 * A text view that plays a short rise-and-fade animation each time playAnim is called, then hides
 * itself.
 */
package com.ss.android.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

/**
 * The "+1" that rises and fades over a count when it goes up.
 */
public class ActionAnimView extends TextView {

    public ActionAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void playAnim() {
        AnimationSet set = new AnimationSet(true);
        // The view moves up by its own height, so it must be laid out first; at height 0 it only
        // fades.
        set.addAnimation(new TranslateAnimation(0, 0, 0, -getHeight()));
        set.addAnimation(new AlphaAnimation(1f, 0f));
        // Set on the set, the 600 ms duration applies to both the rise and the fade, which share
        // one interpolator.
        set.setDuration(600);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Ends invisible rather than gone, so the view keeps its place in the layout.
                setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Made visible before starting, so a repeated call plays again even after the previous run
        // hid it.
        setVisibility(View.VISIBLE);
        startAnimation(set);
    }
}
