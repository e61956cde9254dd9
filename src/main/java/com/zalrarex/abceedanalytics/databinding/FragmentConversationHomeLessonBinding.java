/*
 * Holds typed references to the views of the fragment_conversation_home_lesson layout, so callers
 * can use them without their own lookups. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. Bind finds thirteen children by ID, takes the root itself by
 * cast, and hands them all to the private constructor. So every instance has non-null fields, and
 * a layout that lacks an expected ID fails inside bind with a NullPointerException naming that ID,
 * not later at first use. The object keeps no state beyond these final references.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.ui.view.RollableNumberView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot without knowing
 * any of this class's fields.
 */
public final class FragmentConversationHomeLessonBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed only through getRoot, which narrows the
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View conversationHomeLessonBgBottomGradientOverlay;

  @NonNull
  public final ShapeableImageView conversationHomeLessonBgImageView;

  @NonNull
  public final Guideline conversationHomeLessonCenterGuideline;

  @NonNull
  public final AppCompatImageView conversationHomeLessonCharacterImageView;

  @NonNull
  public final ConstraintLayout conversationHomeLessonInfoContainer;

  @NonNull
  public final AppCompatTextView conversationHomeLessonInfoName;

  @NonNull
  public final AppCompatTextView conversationHomeLessonInfoNum;

  @NonNull
  public final AppCompatImageView conversationHomeLessonInfoStar;

  @NonNull
  public final RollableNumberView conversationHomeLessonInfoStarCount;

  @NonNull
  public final TextView conversationHomeLessonInfoTotalStarCount;

  @NonNull
  public final AppCompatImageView conversationHomeLessonLockedImg;

  @NonNull
  public final TextView conversationHomeLessonStartBtn;

  @NonNull
  public final View conversationHomeLessonUnlockedOverlay;

  /**
   * Same object as rootView, because bind sets both from the one root, so it gives a public, typed
   * handle on the root next to getRoot.
   */
  @NonNull
  public final ConstraintLayout fragmentConversationHomeLesson;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores references and checks nothing itself.
   */
  private FragmentConversationHomeLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View conversationHomeLessonBgBottomGradientOverlay,
      @NonNull ShapeableImageView conversationHomeLessonBgImageView,
      @NonNull Guideline conversationHomeLessonCenterGuideline,
      @NonNull AppCompatImageView conversationHomeLessonCharacterImageView,
      @NonNull ConstraintLayout conversationHomeLessonInfoContainer,
      @NonNull AppCompatTextView conversationHomeLessonInfoName,
      @NonNull AppCompatTextView conversationHomeLessonInfoNum,
      @NonNull AppCompatImageView conversationHomeLessonInfoStar,
      @NonNull RollableNumberView conversationHomeLessonInfoStarCount,
      @NonNull TextView conversationHomeLessonInfoTotalStarCount,
      @NonNull AppCompatImageView conversationHomeLessonLockedImg,
      @NonNull TextView conversationHomeLessonStartBtn,
      @NonNull View conversationHomeLessonUnlockedOverlay,
      @NonNull ConstraintLayout fragmentConversationHomeLesson) {
    this.rootView = rootView;
    this.conversationHomeLessonBgBottomGradientOverlay = conversationHomeLessonBgBottomGradientOverlay;
    this.conversationHomeLessonBgImageView = conversationHomeLessonBgImageView;
    this.conversationHomeLessonCenterGuideline = conversationHomeLessonCenterGuideline;
    this.conversationHomeLessonCharacterImageView = conversationHomeLessonCharacterImageView;
    this.conversationHomeLessonInfoContainer = conversationHomeLessonInfoContainer;
    this.conversationHomeLessonInfoName = conversationHomeLessonInfoName;
    this.conversationHomeLessonInfoNum = conversationHomeLessonInfoNum;
    this.conversationHomeLessonInfoStar = conversationHomeLessonInfoStar;
    this.conversationHomeLessonInfoStarCount = conversationHomeLessonInfoStarCount;
    this.conversationHomeLessonInfoTotalStarCount = conversationHomeLessonInfoTotalStarCount;
    this.conversationHomeLessonLockedImg = conversationHomeLessonLockedImg;
    this.conversationHomeLessonStartBtn = conversationHomeLessonStartBtn;
    this.conversationHomeLessonUnlockedOverlay = conversationHomeLessonUnlockedOverlay;
    this.fragmentConversationHomeLesson = fragmentConversationHomeLesson;
  }

  /**
   * Returns the root stored by the constructor, the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached. Same as inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentConversationHomeLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationHomeLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. The parent, when given, only supplies layout
    // parameters. Attaching is done explicitly below, so bind receives the layout's own root in
    // both cases.
    View root = inflater.inflate(R.layout.fragment_conversation_home_lesson, parent, false);
    // If attachToParent is true with a null parent, addView throws a NullPointerException, so
    // callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated root, either from inflate or from a caller that inflated the
   * layout itself. Lookups run in a fixed order and stop at the first missing ID.
   */
  @NonNull
  public static FragmentConversationHomeLessonBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a failed check breaks out of the block it
    // still identifies the view that was not found.
    int id;
    // Each failed null check breaks out of this labelled block to the error code after it. Only
    // the path where all thirteen views are found reaches the return.
    missingId: {
      id = R.id.conversation_home_lesson_bg_bottom_gradient_overlay;
      // findChildViewById searches below rootView, and null means the tree has no view with this
      // ID. The result is assigned to a typed variable, so a view of some other class throws
      // ClassCastException here instead.
      View conversationHomeLessonBgBottomGradientOverlay = ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeLessonBgBottomGradientOverlay == null) {
        break missingId;
      }

      id = R.id.conversation_home_lesson_bg_image_view;
      ShapeableImageView conversationHomeLessonBgImageView = ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeLessonBgImageView == null) {
        break missingId;
      }

      id = R.id.conversation_home_lesson_center_guideline;
      Guideline conversationHomeLessonCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeLessonCenterGuideline == null) {
        break missingId;
      }

      id = R.id.conversation_home_lesson_character_image_view;
      AppCompatImageView conversationHomeLessonCharacterImageView = ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeLessonCharacterImageView == null) {
        break missingId;
      }

      id = R.id.conversation_home_lesson_info_container;
      ConstraintLayout conversationHomeLessonInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeLessonInfoContainer == null) {
        break missingId;
      }

      id = R.id.conversation_home_lesson_info_name;
      AppCompatTextView conversationHomeLessonInfoName = ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeLessonInfoName == null) {
        break missingId;
      }

      id = R.id.conversation_home_lesson_info_num;
      AppCompatTextView conversationHomeLessonInfoNum = ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeLessonInfoNum == null) {
        break missingId;
      }

      id = R.id.conversation_home_lesson_info_star;
      AppCompatImageView conversationHomeLessonInfoStar = ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeLessonInfoStar == null) {
        break missingId;
      }

      id = R.id.conversation_home_lesson_info_star_count;
      RollableNumberView conversationHomeLessonInfoStarCount = ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeLessonInfoStarCount == null) {
        break missingId;
      }

      id = R.id.conversation_home_lesson_info_total_star_count;
      TextView conversationHomeLessonInfoTotalStarCount = ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeLessonInfoTotalStarCount == null) {
        break missingId;
      }

      id = R.id.conversation_home_lesson_locked_img;
      AppCompatImageView conversationHomeLessonLockedImg = ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeLessonLockedImg == null) {
        break missingId;
      }

      id = R.id.conversation_home_lesson_start_btn;
      TextView conversationHomeLessonStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeLessonStartBtn == null) {
        break missingId;
      }

      id = R.id.conversation_home_lesson_unlocked_overlay;
      View conversationHomeLessonUnlockedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeLessonUnlockedOverlay == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because the lookup only searches below
      // it. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout fragmentConversationHomeLesson = (ConstraintLayout) rootView;

      // Passes the root twice, once for the private rootView and once for the public root field,
      // so both point at the same view.
      return new FragmentConversationHomeLessonBinding((ConstraintLayout) rootView,
          conversationHomeLessonBgBottomGradientOverlay, conversationHomeLessonBgImageView,
          conversationHomeLessonCenterGuideline, conversationHomeLessonCharacterImageView,
          conversationHomeLessonInfoContainer, conversationHomeLessonInfoName,
          conversationHomeLessonInfoNum, conversationHomeLessonInfoStar,
          conversationHomeLessonInfoStarCount, conversationHomeLessonInfoTotalStarCount,
          conversationHomeLessonLockedImg, conversationHomeLessonStartBtn,
          conversationHomeLessonUnlockedOverlay, fragmentConversationHomeLesson);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if both
    // the info name and the start button are absent, the search stops at the info name and the
    // message names only that one; later IDs are never tried. getResourceName turns the integer
    // into its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the mismatch as a NullPointerException with the resolved name appended to a fixed
    // prefix, so bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
