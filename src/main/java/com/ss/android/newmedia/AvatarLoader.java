/*
 * Loads avatar bitmaps into ImageViews, trying a 32-entry memory cache, then disk paths from a
 * BaseImageManager, then the network. display tags each view with the URL's cache key. On a cache
 * miss it shows the placeholder and queues the request on a LoaderQueue. The queue calls
 * loadAvatar through AvatarLoaderBridge and passes results to onBitmapLoaded, which caches the
 * bitmap and fills only views whose tag still matches. pause, resume and destroy drive the queue,
 * and setNetworkEnabled decides whether a disk miss may download.
 */
package com.ss.android.newmedia;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.ss.android.common.loader.LoaderCallback;
import com.ss.android.common.loader.LoaderQueue;
import com.ss.android.common.loader.MemoryCache;
import com.ss.android.common.util.BitmapUtils;
import com.ss.android.common.network.CacheKeyUtils;
import com.ss.android.common.network.CancelChecker;
import com.ss.android.common.network.Logger;

import java.io.File;
import java.util.Iterator;
import java.util.Set;

public class AvatarLoader
{

    private final BaseImageManager pathResolver;
    private final int imageSize;
    private final int placeholderRes;
    /**
     * Passed as the cancel checker for every download and cancelled by pause.
     */
    private final CancelChecker loadCallback;
    private final BitmapProcessor processor;
    MemoryCache memoryCache;
    LoaderCallback loaderCallback;
    LoaderQueue loaderQueue;
    /**
     * Read in loadAvatar and written by setNetworkEnabled; volatile makes a change visible across
     * threads.
     */
    volatile boolean networkEnabled;
    /**
     * Gates onBitmapLoaded: results arriving while paused are dropped without being cached.
     */
    boolean resumed;
    private final boolean useBackground;
    boolean alive;

    public AvatarLoader(int placeholderRes, CancelChecker cancelChecker, BaseImageManager imageManager, int imageSize, boolean useBackground, int radius)
    {
        this(placeholderRes, cancelChecker, imageManager, imageSize, useBackground, radius, false);
    }

    public AvatarLoader(int placeholderRes, CancelChecker cancelChecker, BaseImageManager imageManager, int imageSize, boolean useBackground, int radius, boolean circular)
    {
        this(placeholderRes, cancelChecker, imageManager, imageSize, useBackground, new RadiusBitmapProcessor(radius, circular));
    }

    public AvatarLoader(int placeholderRes, CancelChecker cancelChecker, BaseImageManager imageManager, int imageSize, boolean useBackground, BitmapProcessor processor)
    {
        this.placeholderRes = placeholderRes;
        this.imageSize = imageSize;
        loadCallback = cancelChecker;
        pathResolver = imageManager;
        this.useBackground = useBackground;
        this.processor = processor;
        memoryCache = new MemoryCache(32);
        loaderCallback = new AvatarLoaderBridge(this);
        loaderQueue = new LoaderQueue(16, 2, loaderCallback);
        networkEnabled = true;
        resumed = true;
        alive = true;
    }

    /**
     * Returns the processed bitmap, or null on any failure. The image counts as present if either
     * the cache path or the hashed path is a regular file. Otherwise it is downloaded only while
     * networking is enabled. Decoding prefers the cache path, falls back to the hashed path, and
     * passes imageSize as both dimensions. The processor runs afterwards when it is set.
     */
    Bitmap loadAvatar(String key, String url)
    {
        try
        {
            String cachePath = pathResolver.getCachePath(key);
            String hashedPath = pathResolver.getHashedFilePath(key);
            File file = new File(cachePath);
            File file1 = new File(hashedPath);
            boolean downloaded;
            if (file.isFile() || file1.isFile())
            {
                downloaded = true;
            } else
            {
                downloaded = false;
            }
            if (!downloaded)
            {
                if (networkEnabled)
                {
                    String imageDir = pathResolver.getHashedDir(key);
                    String fileName = pathResolver.getDatFileName(key);
                    String hashedDir = pathResolver.getHashedCachePath(key);
                    // A null context makes the download fall back to AppUtil's stored app context.
                    downloaded = AppUtil.downloadImage(null, -1, url, null, imageDir, hashedDir, fileName, null, loadCallback);
                }
            }
            if (!downloaded)
                return null;
            String path = cachePath;
            if (!(new File(cachePath)).isFile())
                path = hashedPath;
            Bitmap bitmap = BitmapUtils.decode(path, imageSize, imageSize);
            if (bitmap != null)
            {
                if (processor != null)
                    bitmap = processor.process(bitmap);
                return bitmap;
            }
        }
        catch (Exception exception)
        {
            Logger.warn("AvatarLoader", "loadAvatar exception " + exception);
        }
        catch (Throwable throwable) { }
        return null;
    }

    public void resume()
    {
        resumed = true;
        alive = true;
        loaderQueue.resume();
    }

    /**
     * Does nothing when placeholderRes is 0 or negative. Otherwise the placeholder becomes the
     * background or the image, depending on useBackground.
     */
    void setPlaceholder(ImageView imageview)
    {
        if (placeholderRes > 0)
        {
            if (useBackground)
            {
                imageview.setBackgroundResource(placeholderRes);
                return;
            } else
            {
                imageview.setImageResource(placeholderRes);
                return;
            }
        } else
        {
            return;
        }
    }

    /**
     * A null view is ignored. The tag is set first so a reused view stops matching results for its
     * old key; a null key shows only the placeholder. A cached bitmap is shown at once. Otherwise
     * the placeholder stays up while the queue loads key and url with this view as a target.
     */
    public void display(ImageView imageview, String url)
    {
        if (imageview != null)
        {
            String key = CacheKeyUtils.toKey(url);
            imageview.setTag(key);
            if (key == null)
            {
                setPlaceholder(imageview);
            } else
            {
                Bitmap bitmap = (Bitmap)memoryCache.get(key);
                if (bitmap != null)
                {
                    if (useBackground)
                    {
                        imageview.setBackgroundDrawable(new BitmapDrawable(imageview.getResources(), bitmap));
                        return;
                    } else
                    {
                        imageview.setImageBitmap(bitmap);
                        return;
                    }
                } else
                {
                    setPlaceholder(imageview);
                    loaderQueue.loadData(key, url, null, imageview);
                    return;
                }
            }
        }
    }

    /**
     * Receives every view waiting on key. Nothing is cached or shown while paused or when any
     * argument is null.
     */
    void onBitmapLoaded(String key, String url, Set views, Bitmap bitmap)
    {
        if (resumed && key != null && views != null && bitmap != null)
        {
            if (bitmap != null)
                memoryCache.put(key, bitmap);
            Iterator iterator = views.iterator();
            while (iterator.hasNext())
            {
                ImageView imageview = (ImageView)iterator.next();
                // only views still bound to this key get the bitmap
                if (!key.equals(imageview.getTag()))
                    continue;
                if (useBackground)
                    imageview.setBackgroundDrawable(new BitmapDrawable(imageview.getResources(), bitmap));
                else
                    imageview.setImageBitmap(bitmap);
            }
        }
    }

    public void setNetworkEnabled(boolean enabled)
    {
        networkEnabled = enabled;
    }

    /**
     * Stops the queue and trims the cache to 8 entries instead of clearing it; resume restarts the
     * queue.
     */
    public void destroy()
    {
        alive = false;
        loaderQueue.stop();
        memoryCache.trimToSize(8);
    }

    /**
     * Besides pausing the queue, this cancels the checker that every download of this loader
     * shares.
     */
    public void pause()
    {
        resumed = false;
        loaderQueue.pause();
        if (loadCallback != null)
            loadCallback.cancel();
    }

}
