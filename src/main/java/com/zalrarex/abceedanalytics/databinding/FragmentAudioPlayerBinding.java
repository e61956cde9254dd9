/*
 * Gives typed access to the views of the fragment_audio_player layout: an app bar, a toolbar, a
 * header of the project's own view class and a FragmentContainerView. The inflate overloads create
 * the layout and hand its root to bind. bind checks the required children in order (app bar,
 * container, header, toolbar) and throws a NullPointerException naming the first one it cannot
 * find. fragmentAudioPlayer and the private root are the same CoordinatorLayout.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.contents.common.StudyTimeHeaderView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentAudioPlayerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FragmentContainerView audioPlayerContentContainer;

  @NonNull
  public final StudyTimeHeaderView audioPlayerHeader;

  @NonNull
  public final CoordinatorLayout fragmentAudioPlayer;

  @NonNull
  public final Toolbar toolbar;

  private FragmentAudioPlayerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull FragmentContainerView audioPlayerContentContainer,
      @NonNull StudyTimeHeaderView audioPlayerHeader,
      @NonNull CoordinatorLayout fragmentAudioPlayer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.audioPlayerContentContainer = audioPlayerContentContainer;
    this.audioPlayerHeader = audioPlayerHeader;
    this.fragmentAudioPlayer = fragmentAudioPlayer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. attachToRoot stays false
    // so that the layout root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.fragment_audio_player, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view. The order
    // of lookups decides which ID is reported when several are absent.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.audioPlayerContentContainer;
      FragmentContainerView audioPlayerContentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerContentContainer == null) {
        break missingId;
      }

      id = R.id.audioPlayerHeader;
      // Cast to the project's view class. If the layout declares another class under this ID, a
      // ClassCastException is thrown instead of the missing-view error.
      StudyTimeHeaderView audioPlayerHeader = (StudyTimeHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerHeader == null) {
        break missingId;
      }

      // Cast directly from rootView with no lookup, so this field and getRoot return the same
      // object.
      CoordinatorLayout fragmentAudioPlayer = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentAudioPlayerBinding((CoordinatorLayout) rootView, appBarLayout,
          audioPlayerContentContainer, audioPlayerHeader, fragmentAudioPlayer, toolbar);
    }
    // Reached only through a break, and names the ID that was being looked up when it failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
