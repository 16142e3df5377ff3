/*
 * Stores, locates, exports and expires cached image files, and provides two bitmap-shaping
 * helpers. Each cache key maps to a ".dat" file under a two-character subdirectory, either on
 * external storage or in the app's internal cache. The constructor derives every directory path
 * and creates the ones it can. scheduleClearCache() runs at most once per 24 hours per the time
 * stored in AppRuntime; it hands the work to a ClearCacheThread, which calls clearCacheFiles().
 * That method deletes files older than a day count, skipping names from getKeepFileNames(), which
 * subclasses can override.
 */
package com.ss.android.newmedia;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Environment;

import com.ss.android.common.util.FileUtils;
import com.ss.android.common.util.ImageUtils;
import com.ss.android.common.network.Logger;
import com.ss.android.common.util.ToastUtils;

import java.io.File;
import java.util.Set;

public class BaseImageManager{
	private final static String tag = "BaseImageManager";
	/**
	 * Appended to the external storage root to form the export directory, so changing it before
	 * construction changes where exportImage() writes.
	 */
	public static String galleryDir = "/funnygallery";
	
	/** if clearCache is scheduled*/
	protected static volatile boolean isClearing = false;

	protected final String externalCacheDir;
	protected final String packageName;
	protected final String imageDir;
	protected final String tmpDir;
	private final String avatarDir;
	protected final int expireDays;

	protected final String internalCacheDir;
	protected final String hashedCacheDir;
	protected final int hashedExpireDays;
	protected final String externalGalleryDir;
	protected final Context appContext;

	/**
	 * Builds imageDir + subdir + "/" + key + ".dat"; for key "ab12" that is
	 * ".../hashedimages/ab/ab12.dat" on external storage.
	 */
	public String getCachePath(String key){
		StringBuilder sb=new StringBuilder(imageDir);
		sb.append(getSubDirName(key)).append("/").append(key).append(".dat");
        return sb.toString();
	}
	/**
	 * Returns only the internal subdirectory, with no trailing slash and no file name.
	 */
	public String getHashedCachePath(String key){
		return hashedCacheDir + getSubDirName(key);
	}

	public boolean isCached(String key) {
		String fullPath=getCachePath(key);
		return new File(fullPath).exists();
	}

    public String getHashedFilePath(String key) {
        StringBuilder sb = new StringBuilder();
        sb.append(hashedCacheDir).append(getSubDirName(key)).append("/").append(key)
                .append(".dat");
        return sb.toString();
    }
	
	/**
	 * Despite the similar name, this points into the external imageDir, not the internal hashed
	 * cache.
	 */
	public String getHashedDir(String key){
		return imageDir + getSubDirName(key);
	}

	public BaseImageManager(Context context) {
		this(context, 5);
	}
	/**
	 * A non-positive expire falls back to 5 days; the internal hashed cache always expires after 1
	 * day.
	 */
	public BaseImageManager(Context context, int expire) {
		if (expire> 0) {
			expireDays = expire;
		}
		else {
			expireDays = 5;
		}
		hashedExpireDays = 1;
		appContext = context.getApplicationContext();
		packageName = context.getPackageName();
		externalCacheDir = Environment.getExternalStorageDirectory().getPath() + 
				"/Android/data/" + packageName + "/cache/";
		internalCacheDir=context.getCacheDir().getPath();
		imageDir = externalCacheDir + "hashedimages/";
		tmpDir = externalCacheDir + "tmpimages/";
		hashedCacheDir = internalCacheDir+"/hashedimages/";
		avatarDir = Environment.getExternalStorageDirectory().getPath() + 
				"/Android/data/" + "com.ss.spipe" + "/cache/avatar";
		externalGalleryDir = Environment.getExternalStorageDirectory().getPath() + 
		galleryDir;
		//external-dir check
		if(isStorageWritable()){
            File fileObj = new File(externalCacheDir);
            if(!fileObj.exists())
                fileObj.mkdirs();

            fileObj = new File(imageDir);
            if(!fileObj.exists())
                fileObj.mkdirs();

            fileObj = new File(tmpDir);
            if(!fileObj.exists())
                fileObj.mkdirs();
		}
		// The internal directory is always attempted, and any failure is ignored.
		try {
	        File file = new File(hashedCacheDir);
			if (!file.exists()) {
				file.mkdirs();
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Only goes one level down: it cleans each immediate subdirectory, and files lying directly in
	 * root are left alone.
	 */
	private void clearDirectories(int expire,File root, Set<String> exceptions) {
		if (root.exists() && root.isDirectory()) {
			File[] files = root.listFiles();
			if (files != null && files.length != 0) {
				for (File file : files) {
					if (file.isDirectory()) {
						deleteExpiredFiles(expire,file,exceptions);
					}
				}
			}
		}
	}

	/**
	 * Not recursive; it deletes plain files directly in root whose age exceeds the limit and whose
	 * name is not in exceptions (a null set means no exceptions).
	 */
	private void deleteExpiredFiles(int expire, File root, Set<String> exceptions){
		if (root.exists() && root.isDirectory()) {
			File[] files = root.listFiles();
			if (files != null && files.length != 0) {
				boolean checkEx = (exceptions != null);
				long now = System.currentTimeMillis();
				// The 24L forces long arithmetic; 5 days gives 5 * 86,400,000 = 432,000,000 ms.
				long expireTime = expire * 24L * 60 * 60 * 1000;
				for (File file : files) {
					if (file.isFile()) {
						String fileName = file.getName();
						if (!checkEx || !exceptions.contains(fileName)) {
							try {
								long lastModified = file.lastModified();

								long passed = now - lastModified;
								if (passed > expireTime) {
									file.delete();
								}
							} catch (Exception e) {
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Uses the first two characters when both are letters or digits: "ab12" gives "ab", while "a",
	 * null or "-x9" all give "__".
	 */
	private String getSubDirName(String key){
    	String subDirName = "__";
        if(key==null || key.length()<2){
        }else{
            subDirName=key.substring(0, 2);
            char c1=key.charAt(0);
            char c2=key.charAt(1);
            if(!Character.isLetterOrDigit(c1) || !Character.isLetterOrDigit(c2)){
                subDirName="__";
            }
        }
        return subDirName;
    }

    private String getImageSuffix(String imagePath) {
        // use .jpg as common name
        String result = ".jpg";
        if (imagePath != null) {
            try {
                Uri uri = Uri.parse(imagePath);
                String path = uri.getPath();
                if (path != null) {
                    int dot = path.lastIndexOf('.');
                    // dot > 0 skips a leading dot, and dot + 1 < length rejects a path ending in a
                    // bare dot.
                    if (dot > 0 && dot + 1 < path.length()) {
                        String suffix = path.substring(dot);
                        // filter out some abnormal suffix
                        if (suffix.equalsIgnoreCase(".jpg")
                                || suffix.equalsIgnoreCase(".jpeg")
                                || suffix.equalsIgnoreCase(".png")
                                || suffix .equalsIgnoreCase(".gif")
                                || suffix.equalsIgnoreCase(".bmp")) {
                            result = suffix;
                        }
                    }
                }
            } catch (Exception e) {
                Logger.error(tag, "getSuffix exception "+e);
            }
        }
        return result;
    }
    
    /**
     * Returns a new bitmap of the same size; a null input gives null.
     */
    public static Bitmap roundCorners(Bitmap bitmap, int radius) {
		Bitmap output;
		if (bitmap == null) {
			output = null;
		} else {
			output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(output);
			
			Paint paint = new Paint();
			Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
			RectF rectF = new RectF(rect);
			float roundPx = radius;
			
			paint.setAntiAlias(true);
			canvas.drawARGB(0, 0, 0, 0);
			paint.setColor(0xFF424242);
			// This shape acts as a mask: with SRC_IN the source pixels are kept only where the
			// rounded rectangle was drawn, so the corners stay transparent.
			canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
			
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
			canvas.drawBitmap(bitmap, rect, rect, paint);
		}
		return output;
    }
    
    /**
     * The output is always 2 * radius square and the whole source is scaled into it, so radius 50
     * gives a 100x100 circle even from a non-square source.
     */
    public static Bitmap circleCrop(Bitmap bitmap, int radius) {
        Bitmap output = Bitmap.createBitmap(radius * 2, radius * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(radius, radius, radius, paint);
        
        Rect srcRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Rect dstRect = new Rect(0, 0, radius * 2, radius * 2);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
        
        return output;
    }

    /**
     * Copies a cached image into the gallery directory and reports the outcome with a toast; every
     * failure path ends in a toast rather than an exception.
     */
    public void exportImage(Context context, String cacheKey, String picUrl) {
        if (!isStorageWritable()) {
            ToastUtils.showToast(context, R.string.toast_download_sdcard_unavail);
        } else{
            String cachePath = getCachePath(cacheKey);
            try {
                File fileObj = new File(cachePath);

                if (fileObj.isFile()) {
                    //File exists
                    // generate target path
                    String fileName = cacheKey + getImageSuffix(picUrl);
                    String destDir = this.getExportDir();
                    String destPath;
                    if (destDir.endsWith("/")) {
                        destPath = destDir + fileName;
                    } else {
                        destPath = destDir + "/" + fileName;
                    }

                    File destFile = new File(destPath);
                    // An existing file of the same byte length counts as already exported, and no
                    // copy is made.
                    if (destFile.isFile() && fileObj.length() == destFile.length()) {
                        ToastUtils.showToast(context, R.string.toast_download_successful);
                    } else {
                        boolean result = ImageUtils.saveFile(ImageUtils.readFile(cachePath), destDir,
                                fileName);
                        if (!result) {
                            ToastUtils.showToast(context, R.string.toast_download_failed);
                        } else {
                            // The saved path is only announced after a successful write.
                            FileUtils.notifyFileSaved(context, destPath);
                            ToastUtils.showToast(context, R.string.toast_download_successful);
                        }
                    }
                } else {
                    ToastUtils.showToast(context, R.string.toast_download_not_cached);
                }
            } catch (Exception e) {
                ToastUtils.showToast(context, R.string.toast_download_failed);
            }
        }
    }
	
	 protected Set<String> getKeepFileNames() {
	    return null;
	  }
        
    public String getDatFileName(String cacheKey){
    	return cacheKey + ".dat";
    }
	
	/**
	 * Prefers the external cache file; if it is not a file, it falls back to the internal path
	 * without checking that one exists.
	 */
	public Bitmap getBitmap(String cacheKey, int width, int height){
		String pathInExternal = getCachePath(cacheKey);
		String cachePath;
        if (new File(pathInExternal).isFile()) {
            cachePath = pathInExternal;
        } else {
            cachePath = getHashedFilePath(cacheKey);
        }
		Bitmap bmp = ImageUtils.decodeBitmap(cachePath, width, height);
		return bmp;
	}
	
    /**
     * Measures only the external cache directory; any error is swallowed and the size gathered so
     * far, or 0, is returned.
     */
    public long calculateCacheSize() {
        long size = 0;
        try {
            File root = new File(externalCacheDir);
            size += FileUtils.getSize(root, false);
        } catch (Throwable e) {
        }
        return size;
    }
    
	public void scheduleClearCache() {
		if (!isClearing) {
            long lastClearTime = AppRuntime.getInstance().getLastClearCacheTime(appContext);
    		long now = System.currentTimeMillis();

			// Within 24 hours (86,400,000 ms) of the last clear, it only reports the cache as
			// checked and starts no deletion.
			if (now - lastClearTime < 24 * 60 * 60 * 1000) {
				try {
					AppRuntime.getInstance().onCacheChecked(this);
				} catch (Exception e) {
				}
			} else {
                // The time is recorded and the flag set before the thread starts, so a second call
                // arriving meanwhile is skipped.
                AppRuntime.getInstance().setLastClearCacheTime(appContext, now);
				isClearing = true;
				ClearCacheThread clearThread = new ClearCacheThread(this, "ClearCache");
				clearThread.start();
			}
		}
	}
	/**
	 * Temporary images are removed regardless of age; the external images and avatar files use
	 * expires, while the internal hashed cache uses hashedExpires.
	 */
	protected void clearCacheFiles(int expires, int hashedExpires) {
		try {
			FileUtils.clearDir(tmpDir);
		} catch (Exception e) {
			Logger.error(tag, "clear tmpimages exception: " + e);
		}

		Set<String> exceptions = getKeepFileNames();
		clearDirectories(expires,new File(imageDir),exceptions);
		// Avatar files sit directly in their directory, so they are aged there without descending
		// and without keep-name exceptions.
		deleteExpiredFiles(expires,new File(avatarDir), null);
		clearDirectories(hashedExpires, new File(hashedCacheDir), exceptions);
	}
	
	public String getExportDir(){
		return externalGalleryDir;
	}
	
	/**
	 * get sdcard status
	 * */
	public boolean isStorageWritable(){
		String state = Environment.getExternalStorageState();
		return Environment.MEDIA_MOUNTED.equals(state);
	}
	
	/**
	 * get sdcard status
	 * */
	public boolean isStorageReadable(){
		String state = Environment.getExternalStorageState();
		return (Environment.MEDIA_MOUNTED.equals(state)
				|| Environment.MEDIA_MOUNTED_READ_ONLY.equals(state));
	}

}
