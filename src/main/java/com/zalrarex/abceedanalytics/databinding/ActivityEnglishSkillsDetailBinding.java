/*
 * Wraps the activity_english_skills_detail layout: a FrameLayout root, exposed both as the root
 * and as a public field, and one fragment container found by ID. inflate creates the tree and
 * hands it to bind. bind casts the root, checks for the container, and either builds the binding
 * or throws.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;

@SuppressWarnings("all")
public final class ActivityEnglishSkillsDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same view as rootView; bind takes it from the cast root without an ID lookup.
   */
  @NonNull
  public final FrameLayout activityEnglishSkillsDetail;

  @NonNull
  public final FragmentContainerView activityEnglishSkillsDetailFragmentContainer;

  private ActivityEnglishSkillsDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityEnglishSkillsDetail,
      @NonNull FragmentContainerView activityEnglishSkillsDetailFragmentContainer) {
    this.rootView = rootView;
    this.activityEnglishSkillsDetail = activityEnglishSkillsDetail;
    this.activityEnglishSkillsDetailFragmentContainer = activityEnglishSkillsDetailFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnglishSkillsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnglishSkillsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false so the inflater returns this layout's own root. Attaching, if
    // requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_english_skills_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnglishSkillsDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Casting first means a root that is not a FrameLayout fails with ClassCastException before
      // the container lookup.
      FrameLayout activityEnglishSkillsDetail = (FrameLayout) rootView;

      id = R.id.activity_english_skills_detail_fragment_container;
      FragmentContainerView activityEnglishSkillsDetailFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityEnglishSkillsDetailFragmentContainer == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so rootView and
      // activityEnglishSkillsDetail end up as the same object.
      return new ActivityEnglishSkillsDetailBinding((FrameLayout) rootView,
          activityEnglishSkillsDetail, activityEnglishSkillsDetailFragmentContainer);
    }
    // Only one ID is checked, so a failure always names the fragment container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
