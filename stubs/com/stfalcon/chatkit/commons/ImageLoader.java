// Stand-in for ChatKit's com.stfalcon.chatkit.commons.ImageLoader: how the adapter loads a picture
// (the app hands in its own).
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String url);
}
