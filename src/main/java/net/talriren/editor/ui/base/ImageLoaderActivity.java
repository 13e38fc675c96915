package net.talriren.editor.ui.base;

import android.support.v7.app.AppCompatActivity;

import com.c.a.b.a.g;
import com.c.a.b.d_2;
import com.c.a.b.e_2;
import com.c.a.c.e;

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
    File cacheDir = e.a(this);

    // Step 2: set aside 20% of memory for the image cache
    int cacheSize = (int)Runtime.getRuntime().maxMemory() / 5;

    // Step 3: Create global options for the loader
    com.c.a.b.c_2 options = new com.c.a.b.c_2.a_2()
        .a(true)
        .b(true)
        .a();

    // Step 4: Create a loader configuration
    e_2 config = new e_2.a_2(this)
        .a(480, 800)
        .a(options)
        .a(480, 800, null)
        .a(3)
        .b(3)
        .a(g.FIFO)
        .a().a(new com.c.a.a.b.a.b_2(cacheSize))
        .a(new com.c.a.a.a.a.b_2(cacheDir))
        .a(new com.c.a.a.a.b.b_2())
        .a(new com.c.a.b.d.a_2(this))
        .a(new com.c.a.b.b.a_2(false)).a(com.c.a.b.c_2.t())
        .b();

    // Step 5: Initialize the loader with the given configuration
    d_2.a().a(config);
  }

  /**
   * Safe to call from every subclass's onCreate: the setup below runs only when d_2.a().b()
   * returns false, so the loader is configured once rather than on each activity start.
   */
  protected void ensureImageLoader() {
    if (!d_2.a().b()) {
      initImageLoader();
    }
  }
}
