package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

/**
 * This class is a view binding class.
 * It is used to access the views in the fragment_album_part.xml layout file.
 */
public final class FragmentAlbumPartBinding implements ViewBinding {
  /**
   * Same object as fragmentAlbumPart.
   */
  private final RelativeLayout rootView;

  public final RelativeLayout fragmentAlbumPart;

  /**
   * The `lvAllQuestionAudioVc` field is the `RecyclerView` view in the layout.
   */
  public final RecyclerView lvAllQuestionAudioVc;

  /**
   * The `inflate` method is used to create a new `FragmentAlbumPartBinding` instance from the layout file.
   * @param inflater The `LayoutInflater` to use for inflating the layout file.
   * @return The `FragmentAlbumPartBinding` instance that was created from the layout file.
   */
  public static FragmentAlbumPartBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until the caller adds the view
    // to one.
    return inflate(inflater, null, false);
  }

  /**
   * The `getRoot` method returns the root view of the layout file.
   * @return The root view of the layout file.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The `inflate` method is used to create a new `FragmentAlbumPartBinding` instance from the layout file.
   * @param inflater The `LayoutInflater` to use for inflating the layout file.
   * @param parent The parent `ViewGroup` to use for inflating the layout file.
   * @param attachToParent Whether or not to attach the inflated layout file to the parent `ViewGroup`.
   * @return The `FragmentAlbumPartBinding` instance that was created from the layout file.
   */
  public static FragmentAlbumPartBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_album_part, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  private FragmentAlbumPartBinding(RelativeLayout rootView, RelativeLayout fragmentAlbumPart,
      RecyclerView lvAllQuestionAudioVc) {
    this.rootView = rootView;
    this.fragmentAlbumPart = fragmentAlbumPart;
    this.lvAllQuestionAudioVc = lvAllQuestionAudioVc;
  }

  /**
   * The `bind` method is used to bind the views in the layout file to the View objects in the `FragmentAlbumPartBinding` class.
   * @param rootView The root view of the layout file.
   * @return The `FragmentAlbumPartBinding` instance that was created from the layout file.
   */
  public static FragmentAlbumPartBinding bind(View rootView) {
    int id;
    // Breaking out of this block reports the id of the missing view.
    missingId: {
      // The root is cast first, so a root of another type throws ClassCastException before the
      // list lookup runs.
      RelativeLayout fragmentAlbumPart = (RelativeLayout) rootView;

      id = R.id.lv_all_question_audioVc;
      RecyclerView lvAllQuestionAudioVc = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (lvAllQuestionAudioVc == null) {
        break missingId;
      }

      return new FragmentAlbumPartBinding((RelativeLayout) rootView, fragmentAlbumPart,
          lvAllQuestionAudioVc);
    }
    // Only reached through a break, so id still names the list view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
