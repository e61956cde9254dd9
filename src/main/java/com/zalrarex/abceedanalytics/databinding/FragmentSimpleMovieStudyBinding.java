/*
 * Binds the simple movie study layout to typed fields: a CoordinatorLayout root that contains a
 * LinearLayoutCompat and a FragmentContainerView. inflate produces the tree and passes it to bind.
 * bind takes the root as fragmentSimpleMovieStudy, then finds the two children by ID. It throws a
 * NullPointerException naming the first child that is missing.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;

public final class FragmentSimpleMovieStudyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same instance as rootView: bind fills it with the cast root instead of an ID lookup.
   */
  @NonNull
  public final CoordinatorLayout fragmentSimpleMovieStudy;

  @NonNull
  public final LinearLayoutCompat simpleMovieContextMenuPnl;

  @NonNull
  public final FragmentContainerView simpleMovieStudyContent;

  private FragmentSimpleMovieStudyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout fragmentSimpleMovieStudy,
      @NonNull LinearLayoutCompat simpleMovieContextMenuPnl,
      @NonNull FragmentContainerView simpleMovieStudyContent) {
    this.rootView = rootView;
    this.fragmentSimpleMovieStudy = fragmentSimpleMovieStudy;
    this.simpleMovieContextMenuPnl = simpleMovieContextMenuPnl;
    this.simpleMovieStudyContent = simpleMovieStudyContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleMovieStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleMovieStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so inflate returns this layout's root rather than
    // parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_simple_movie_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleMovieStudyBinding bind(@NonNull View rootView) {
    // Still unassigned while the root is cast. That is allowed because id is read only after a
    // break, and every break follows an assignment.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a CoordinatorLayout throws ClassCastException
      // before any child lookup.
      CoordinatorLayout fragmentSimpleMovieStudy = (CoordinatorLayout) rootView;

      id = R.id.simple_movie_context_menu_pnl;
      LinearLayoutCompat simpleMovieContextMenuPnl = ViewBindings.findChildViewById(rootView, id);
      if (simpleMovieContextMenuPnl == null) {
        break missingId;
      }

      id = R.id.simple_movie_study_content;
      FragmentContainerView simpleMovieStudyContent = ViewBindings.findChildViewById(rootView, id);
      if (simpleMovieStudyContent == null) {
        break missingId;
      }

      return new FragmentSimpleMovieStudyBinding((CoordinatorLayout) rootView,
          fragmentSimpleMovieStudy, simpleMovieContextMenuPnl, simpleMovieStudyContent);
    }
    // For example, if the study content container is absent, id is R.id.simple_movie_study_content
    // here, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
