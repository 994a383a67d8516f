/*
 * Keeps bitmaps in one process-wide in-memory LRU cache keyed by string and bounded by the total
 * bytes of the bitmaps, not by entry count. Callers share the single instance from getInstance; a
 * put with a null key or bitmap is ignored, and a get with a null key returns null.
 */
package app.util;

import android.graphics.Bitmap;
import android.util.LruCache;

public class BitmapCache {

    private static AdLogger logger = AdLogger.getLogger(BitmapCache.class.getName());
    private LruCache<String, Bitmap> memoryCache=null;
    /**
     * Byte budget for the whole cache: 2 * 1024 * 1024 = 2,097,152 bytes.
     */
    int maxSize = 2 * 1024 * 1024  ;//2M

    /**
     * The holder class is loaded on the first getInstance call, so the cache is built then, once,
     * with the JVM's class-initialization locking.
     */
    private static class InstanceHolder {
        private static final BitmapCache INSTANCE = new BitmapCache();
    }

    public static BitmapCache getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private BitmapCache() {
        initCache();
    }

    private void initCache() {

        memoryCache = new LruCache<String, Bitmap>(maxSize) {
            protected int getBitmapSize(String key, Bitmap value){
                return value.getByteCount();
            }
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return getBitmapSize(key,value);
            }
        };
    }

    public Bitmap getBitmap(String key){
        if(key != null){
               return memoryCache.get(key);
            }
            return null;
        }

    public void putBitmap(String key,Bitmap bitmap){
        if(key != null && bitmap != null){
                memoryCache.put(key,bitmap);
            }
        }

}
