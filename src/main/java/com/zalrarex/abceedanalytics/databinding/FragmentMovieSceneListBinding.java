/*
 * Binds the fragment_movie_scene_list layout to typed fields over a ConstraintLayout root and six
 * required children. inflate builds the tree and calls bind. bind first casts the root into
 * fragmentMovieSceneListFrame, then looks up each child by id and throws a NullPointerException
 * naming the first id not found. Only a fully resolved set of views reaches the private
 * constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class FragmentMovieSceneListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled with the root view itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout fragmentMovieSceneListFrame;

  @NonNull
  public final MaterialButton movieSceneListFavoriteBtn;

  @NonNull
  public final RecyclerView movieSceneListList;

  @NonNull
  public final LinearLayoutCompat movieSceneListNarrowingFrame;

  @NonNull
  public final TextView movieSceneListTitle;

  @NonNull
  public final Toolbar movieSceneListToolBar;

  @NonNull
  public final AppBarLayout topBar;

  /**
   * Private, so bind is the only caller, and every child argument has already passed a null check.
   */
  private FragmentMovieSceneListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentMovieSceneListFrame,
      @NonNull MaterialButton movieSceneListFavoriteBtn,
      @NonNull RecyclerView movieSceneListList,
      @NonNull LinearLayoutCompat movieSceneListNarrowingFrame,
      @NonNull TextView movieSceneListTitle, @NonNull Toolbar movieSceneListToolBar,
      @NonNull AppBarLayout topBar) {
    this.rootView = rootView;
    this.fragmentMovieSceneListFrame = fragmentMovieSceneListFrame;
    this.movieSceneListFavoriteBtn = movieSceneListFavoriteBtn;
    this.movieSceneListList = movieSceneListList;
    this.movieSceneListNarrowingFrame = movieSceneListNarrowingFrame;
    this.movieSceneListTitle = movieSceneListTitle;
    this.movieSceneListToolBar = movieSceneListToolBar;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieSceneListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieSceneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens in the next step so the root
    // can still be bound.
    View root = inflater.inflate(R.layout.fragment_movie_scene_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieSceneListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root of the wrong type throws
      // ClassCastException even when children are also missing. In the phrase-list binding the
      // cast comes after three lookups.
      ConstraintLayout fragmentMovieSceneListFrame = (ConstraintLayout) rootView;

      id = R.id.movie_scene_list_favorite_btn;
      MaterialButton movieSceneListFavoriteBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (movieSceneListFavoriteBtn == null) {
        break missingId;
      }

      id = R.id.movie_scene_list_list;
      RecyclerView movieSceneListList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (movieSceneListList == null) {
        break missingId;
      }

      id = R.id.movie_scene_list_narrowing_frame;
      LinearLayoutCompat movieSceneListNarrowingFrame = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (movieSceneListNarrowingFrame == null) {
        break missingId;
      }

      id = R.id.movie_scene_list_title;
      TextView movieSceneListTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (movieSceneListTitle == null) {
        break missingId;
      }

      id = R.id.movie_scene_list_tool_bar;
      Toolbar movieSceneListToolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (movieSceneListToolBar == null) {
        break missingId;
      }

      // topBar is looked up last, so its absence is reported only when all five earlier children
      // were found.
      id = R.id.topBar;
      AppBarLayout topBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new FragmentMovieSceneListBinding((ConstraintLayout) rootView,
          fragmentMovieSceneListFrame, movieSceneListFavoriteBtn, movieSceneListList,
          movieSceneListNarrowingFrame, movieSceneListTitle, movieSceneListToolBar, topBar);
    }
    // For example, if only movie_scene_list_title is absent, the fourth lookup breaks with id set
    // to R.id.movie_scene_list_title, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
