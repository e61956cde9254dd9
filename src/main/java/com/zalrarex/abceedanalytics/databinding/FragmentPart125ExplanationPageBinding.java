/*
 * Binds the fragment_part_125_explanation_page layout, a ConstraintLayout root holding one
 * required ContentWithChoiceView. inflate builds the tree and passes it to bind. bind exposes the
 * root twice, through getRoot and as fragmentPart125ExplanationPage. It throws a
 * NullPointerException naming part_125_explanation_view if that child is absent.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.contents.common.choice.ContentWithChoiceView;

public final class FragmentPart125ExplanationPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout fragmentPart125ExplanationPage;

  @NonNull
  public final ContentWithChoiceView part125ExplanationView;

  private FragmentPart125ExplanationPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentPart125ExplanationPage,
      @NonNull ContentWithChoiceView part125ExplanationView) {
    this.rootView = rootView;
    this.fragmentPart125ExplanationPage = fragmentPart125ExplanationPage;
    this.part125ExplanationView = part125ExplanationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPart125ExplanationPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPart125ExplanationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root. Attaching is done below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_part_125_explanation_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPart125ExplanationPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // before the child is searched for.
      ConstraintLayout fragmentPart125ExplanationPage = (ConstraintLayout) rootView;

      id = R.id.part_125_explanation_view;
      // A view with this ID but of another class throws ClassCastException instead of reaching the
      // error path.
      ContentWithChoiceView part125ExplanationView = (ContentWithChoiceView) ViewBindings.findChildViewById(rootView, id);
      if (part125ExplanationView == null) {
        break missingId;
      }

      return new FragmentPart125ExplanationPageBinding((ConstraintLayout) rootView,
          fragmentPart125ExplanationPage, part125ExplanationView);
    }
    // Only reachable when the single lookup failed, so id here is always
    // R.id.part_125_explanation_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
