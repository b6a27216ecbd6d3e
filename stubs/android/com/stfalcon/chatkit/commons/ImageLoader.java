// Replacement of ChatKit (com.stfalcon.chatkit) for this app: only the members the app calls; not the
// library's code.
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

/** Supplied by the app to put an image (avatar or attachment) into a view. */
public interface ImageLoader {
    void loadImage(ImageView imageView, String url, Object payload);
}
