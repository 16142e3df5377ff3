/*
 * Rounds a bitmap's corners by the radius, or crops it to a circle when circular is set, using
 * BaseImageManager helpers. A radius of zero or less returns the input unchanged.
 */
package com.ss.android.newmedia;

import android.graphics.Bitmap;

public class RadiusBitmapProcessor implements BitmapProcessor {
    private final boolean circular;
    private final int radius;

    public RadiusBitmapProcessor(int radius, boolean circular) {
        this.radius = radius;
        this.circular = circular;
    }

    public Bitmap process(Bitmap bitmap) {
        if (this.radius > 0) {
            if (this.circular) {
                return BaseImageManager.circleCrop(bitmap, this.radius);
            }
            return BaseImageManager.roundCorners(bitmap, this.radius);
        }
        return bitmap;
    }
}
