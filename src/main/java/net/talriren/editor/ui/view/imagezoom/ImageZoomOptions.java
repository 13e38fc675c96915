package net.talriren.editor.ui.view.imagezoom;

/**
 * Options for how {@link ImageViewTouch} shows its image.
 */
public class ImageZoomOptions {
    /**
     * How the image is placed in the view.
     */
    public enum DisplayType {
        /** Scaled up or down to fit the view, keeping the aspect ratio, and centered. */
        FIT_TO_SCREEN
    }
}
