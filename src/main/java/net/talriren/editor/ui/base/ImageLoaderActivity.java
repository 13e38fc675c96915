package net.talriren.editor.ui.base;

import android.support.v7.app.AppCompatActivity;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

/**
 * Extending from this activity will ensure that the image loader
 * is properly initialized and ready to use.
 */
public abstract class ImageLoaderActivity extends AppCompatActivity {

  /**
   * Sets up the image loader.
   * Called by ensureImageLoader if necessary.
   */
  private void initImageLoader() {
    // Step 1: determine where to cache the images
    File cacheDir = StorageUtils.getCacheDirectory(this);

    // Step 2: set aside 20% of memory for the image cache
    int cacheSize = (int)Runtime.getRuntime().maxMemory() / 5;

    // Step 3: Create global options for the loader
    DisplayImageOptions options = new DisplayImageOptions.Builder()
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .build();

    // Step 4: Create a loader configuration
    ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
        .memoryCacheExtraOptions(480, 800)
        .defaultDisplayImageOptions(options)
        .diskCacheExtraOptions(480, 800, null)
        .threadPoolSize(3)
        .threadPriority(3)
        .tasksProcessingOrder(QueueProcessingType.FIFO)
        .denyCacheImageMultipleSizesInMemory().memoryCache(new LruMemoryCache(cacheSize))
        .diskCache(new UnlimitedDiskCache(cacheDir))
        .diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
        .imageDownloader(new BaseImageDownloader(this))
        .imageDecoder(new BaseImageDecoder(false)).defaultDisplayImageOptions(DisplayImageOptions.createSimple())
        .build();

    // Step 5: Initialize the loader with the given configuration
    ImageLoader.getInstance().init(config);
  }

  /**
   * Safe to call from every subclass's onCreate: the setup below runs only when isInited()
   * returns false, so the loader is configured once rather than on each activity start.
   */
  protected void ensureImageLoader() {
    if (!ImageLoader.getInstance().isInited()) {
      initImageLoader();
    }
  }
}
