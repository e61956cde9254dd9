/*
 * Binds the activity_album_choice layout, whose root is a LinearLayoutCompat, to four required
 * child views: action_bar, album_choice_album_list, test_choice_tool_bar and tv_title. Both
 * inflate overloads end in bind, which looks the children up in that order. It then either builds
 * the binding or throws a NullPointerException naming the first child that is absent.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityAlbumChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout actionBar;

  @NonNull
  public final RecyclerView albumChoiceAlbumList;

  @NonNull
  public final Toolbar testChoiceToolBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every child has been found non-null.
   */
  private ActivityAlbumChoiceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout actionBar, @NonNull RecyclerView albumChoiceAlbumList,
      @NonNull Toolbar testChoiceToolBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.albumChoiceAlbumList = albumChoiceAlbumList;
    this.testChoiceToolBar = testChoiceToolBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view. A true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_album_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumChoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is not found.
    int id;
    missingId: {
      // The order matters only for error reporting: if both test_choice_tool_bar and tv_title are
      // missing, only test_choice_tool_bar is named.
      id = R.id.action_bar;
      AppBarLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.album_choice_album_list;
      RecyclerView albumChoiceAlbumList = ViewBindings.findChildViewById(rootView, id);
      if (albumChoiceAlbumList == null) {
        break missingId;
      }

      id = R.id.test_choice_tool_bar;
      Toolbar testChoiceToolBar = ViewBindings.findChildViewById(rootView, id);
      if (testChoiceToolBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayoutCompat root. Unlike a failed lookup, a wrong root type
      // surfaces as ClassCastException, not as the missing-view message.
      return new ActivityAlbumChoiceBinding((LinearLayoutCompat) rootView, actionBar,
          albumChoiceAlbumList, testChoiceToolBar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
