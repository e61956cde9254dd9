/*
 * Wraps the album_name_item layout: a LinearLayout root with one TextView child. inflate builds
 * the tree, and bind checks that the single child exists.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class AlbumNameItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because the root itself is this layout. Two fields
   * therefore name one view.
   */
  @NonNull
  public final LinearLayout albumLayout;

  @NonNull
  public final TextView albumName;

  private AlbumNameItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout albumLayout, @NonNull TextView albumName) {
    this.rootView = rootView;
    this.albumLayout = albumLayout;
    this.albumName = albumName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.album_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumNameItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches only below the root, so the root's own view is taken by a cast
      // instead of a lookup. The cast cannot miss a view, but it fails if the root is not a
      // LinearLayout.
      LinearLayout albumLayout = (LinearLayout) rootView;

      id = R.id.album_name;
      TextView albumName = ViewBindings.findChildViewById(rootView, id);
      if (albumName == null) {
        break missingId;
      }

      return new AlbumNameItemBinding((LinearLayout) rootView, albumLayout, albumName);
    }
    // Only album_name can arrive here, since it is the one lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
