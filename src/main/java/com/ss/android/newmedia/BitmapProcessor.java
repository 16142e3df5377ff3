/*
 * Declares a single transform from one bitmap to another.
 */
package com.ss.android.newmedia;

import android.graphics.Bitmap;

public interface BitmapProcessor
{
    Bitmap process(Bitmap bitmap);
}
