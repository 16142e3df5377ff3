package com.ss.android.newmedia;

import android.graphics.Bitmap;

import com.ss.android.common.loader.LoaderCallback;

import java.util.Set;

/**
 * Adapts the untyped LoaderCallback to AvatarLoader. Key and URL are cast to String and the result
 * to Bitmap, and the third Void argument is unused.
 */
class AvatarLoaderBridge
    implements LoaderCallback
{

    final AvatarLoader avatarLoader;

    AvatarLoaderBridge(AvatarLoader avatarloader)
    {
        avatarLoader = avatarloader;
    }

    public Bitmap loadBitmap(String s, String s1, Void void1)
    {
        return avatarLoader.loadAvatar(s, s1);
    }

    public Object loadBitmap(Object obj, Object obj1, Object obj2)
    {
        return loadBitmap((String)obj, (String)obj1, (Void)obj2);
    }

    public void notifyBitmapLoaded(Object obj, Object obj1, Object obj2, Set set, Object obj3)
    {
        notifyBitmapLoaded((String)obj, (String)obj1, (Void)obj2, set, (Bitmap)obj3);
    }

    public void notifyBitmapLoaded(String s, String s1, Void void1, Set set, Bitmap bitmap)
    {
        avatarLoader.onBitmapLoaded(s, s1, set, bitmap);
    }
}
