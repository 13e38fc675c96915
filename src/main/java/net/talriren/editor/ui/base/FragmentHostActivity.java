package net.talriren.editor.ui.base;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

/**
 * Serves as the host for our fragments. There's a bit of common behavior we'd like to share so
 * we do so here.
 */
public abstract class FragmentHostActivity extends AppCompatActivity {

  /**
   * Shows a {@link Fragment} in the content view element specified
   * by the id argument.
   */
  protected void showFragment(Fragment fragment, int placeHolder) {
    // Call only after setContentView, since placeHolder must name a view in the layout that is
    // already set.
    getSupportFragmentManager().beginTransaction().replace(placeHolder, fragment).commit();
  }
}
