/*
 * Adapts LoaderQueue's untyped callback to AvatarLoader. Loads go to loadAvatar and completions to
 * onBitmapLoaded. Object arguments are cast to String key and URL, a Void extra and a Bitmap
 * result.
 */
package com.ss.android.newmedia;

import android.graphics.Bitmap;

import com.ss.android.common.loader.LoaderCallback;

import java.util.Set;

class AvatarLoaderBridge
    implements LoaderCallback
{

    final AvatarLoader avatarLoader;

    AvatarLoaderBridge(AvatarLoader avatarLoader)
    {
        this.avatarLoader = avatarLoader;
    }

    public Bitmap loadBitmap(String key, String url, Void void1)
    {
        return avatarLoader.loadAvatar(key, url);
    }

    /**
     * A key or URL that is not a String makes this cast throw.
     */
    public Object loadBitmap(Object key, Object url, Object extra)
    {
        return loadBitmap((String)key, (String)url, (Void)extra);
    }

    public void notifyBitmapLoaded(Object key, Object url, Object extra, Set targets, Object result)
    {
        notifyBitmapLoaded((String)key, (String)url, (Void)extra, targets, (Bitmap)result);
    }

    public void notifyBitmapLoaded(String key, String url, Void void1, Set set, Bitmap bitmap)
    {
        avatarLoader.onBitmapLoaded(key, url, set, bitmap);
    }
}
