/*
 * Gives typed, non-null references to the views of the fragment_phrase_check layout, so callers
 * need no findViewById calls of their own. An instance comes from inflate, which inflates the
 * layout, may add it to a parent and then calls bind, or from bind directly on a root that is
 * already inflated. bind looks up every required child by ID in a fixed order. It throws a
 * NullPointerException naming the first ID it cannot find; otherwise it hands every view to the
 * private constructor. The root must be a CoordinatorLayout, and it is held twice: as rootView
 * behind getRoot, and as the public fragmentPhraseCheck field.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.contents.common.AssortButtonsContainerView;
import com.zalrarex.abceedanalytics.presentation.contents.common.MemoExplanationView;
import com.zalrarex.abceedanalytics.presentation.contents.common.StudyTimeHeaderView;
import com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck.ReferenceView;

/**
 * Holds one final reference per required view and cannot be changed once built. If the layout is
 * inflated again, the new views need a new binding; this one still points at the old ones.
 */
public final class FragmentPhraseCheckBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the very view passed to bind, narrowed to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AssortButtonsContainerView acquiredButtons;

  @NonNull
  public final ConstraintLayout baseLayout;

  @NonNull
  public final NestedScrollView baseScrollView;

  @NonNull
  public final RelativeLayout buttonHeader;

  @NonNull
  public final LinearLayout contentsFrame;

  @NonNull
  public final LinearLayout explanationButtonFrame;

  @NonNull
  public final TextView explanationTextview;

  /**
   * The same object as rootView, since bind passes the cast root for both, so a change made
   * through either reference shows in the other.
   */
  @NonNull
  public final CoordinatorLayout fragmentPhraseCheck;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView mainImageView;

  @NonNull
  public final TextView mainTextView;

  @NonNull
  public final MemoExplanationView memoExplanationView;

  @NonNull
  public final RelativeLayout modalView;

  @NonNull
  public final FragmentContainerView originalPhraseFragment;

  @NonNull
  public final ConstraintLayout phraseContainer;

  @NonNull
  public final StudyTimeHeaderView phraseHeader;

  @NonNull
  public final TextView phraseMainTextView;

  @NonNull
  public final FragmentContainerView phrasePreviewSheetFragment;

  @NonNull
  public final TextView phraseSubTextView;

  @NonNull
  public final RelativeLayout progressHeader;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final ReferenceView reference;

  @NonNull
  public final TextView subTextView;

  /**
   * The seven tvType TextViews are found by seven separate IDs. The fields are declared
   * alphabetically, not by ordinal, so Fifth comes before First here and in the constructor.
   */
  @NonNull
  public final TextView tvTypeFifth;

  @NonNull
  public final TextView tvTypeFirst;

  @NonNull
  public final TextView tvTypeFourth;

  @NonNull
  public final TextView tvTypeSecond;

  @NonNull
  public final TextView tvTypeSeventh;

  @NonNull
  public final TextView tvTypeSixth;

  @NonNull
  public final TextView tvTypeThird;

  @NonNull
  public final HorizontalScrollView wordTypeScrollView;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned non-null. The arguments are stored as given, with no checks here.
   */
  private FragmentPhraseCheckBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AssortButtonsContainerView acquiredButtons, @NonNull ConstraintLayout baseLayout,
      @NonNull NestedScrollView baseScrollView, @NonNull RelativeLayout buttonHeader,
      @NonNull LinearLayout contentsFrame, @NonNull LinearLayout explanationButtonFrame,
      @NonNull TextView explanationTextview, @NonNull CoordinatorLayout fragmentPhraseCheck,
      @NonNull ImageView ivSound, @NonNull ImageView mainImageView, @NonNull TextView mainTextView,
      @NonNull MemoExplanationView memoExplanationView, @NonNull RelativeLayout modalView,
      @NonNull FragmentContainerView originalPhraseFragment,
      @NonNull ConstraintLayout phraseContainer, @NonNull StudyTimeHeaderView phraseHeader,
      @NonNull TextView phraseMainTextView,
      @NonNull FragmentContainerView phrasePreviewSheetFragment,
      @NonNull TextView phraseSubTextView, @NonNull RelativeLayout progressHeader,
      @NonNull TextView progressTextView, @NonNull ReferenceView reference,
      @NonNull TextView subTextView, @NonNull TextView tvTypeFifth, @NonNull TextView tvTypeFirst,
      @NonNull TextView tvTypeFourth, @NonNull TextView tvTypeSecond,
      @NonNull TextView tvTypeSeventh, @NonNull TextView tvTypeSixth,
      @NonNull TextView tvTypeThird, @NonNull HorizontalScrollView wordTypeScrollView) {
    this.rootView = rootView;
    this.acquiredButtons = acquiredButtons;
    this.baseLayout = baseLayout;
    this.baseScrollView = baseScrollView;
    this.buttonHeader = buttonHeader;
    this.contentsFrame = contentsFrame;
    this.explanationButtonFrame = explanationButtonFrame;
    this.explanationTextview = explanationTextview;
    this.fragmentPhraseCheck = fragmentPhraseCheck;
    this.ivSound = ivSound;
    this.mainImageView = mainImageView;
    this.mainTextView = mainTextView;
    this.memoExplanationView = memoExplanationView;
    this.modalView = modalView;
    this.originalPhraseFragment = originalPhraseFragment;
    this.phraseContainer = phraseContainer;
    this.phraseHeader = phraseHeader;
    this.phraseMainTextView = phraseMainTextView;
    this.phrasePreviewSheetFragment = phrasePreviewSheetFragment;
    this.phraseSubTextView = phraseSubTextView;
    this.progressHeader = progressHeader;
    this.progressTextView = progressTextView;
    this.reference = reference;
    this.subTextView = subTextView;
    this.tvTypeFifth = tvTypeFifth;
    this.tvTypeFirst = tvTypeFirst;
    this.tvTypeFourth = tvTypeFourth;
    this.tvTypeSecond = tvTypeSecond;
    this.tvTypeSeventh = tvTypeSeventh;
    this.tvTypeSixth = tvTypeSixth;
    this.tvTypeThird = tvTypeThird;
    this.wordTypeScrollView = wordTypeScrollView;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout through a covariant override, so
   * callers can use the coordinator without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. With a null parent the inflater cannot build layout parameters for
   * the root from a parent, and nothing is attached.
   */
  @NonNull
  public static FragmentPhraseCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentPhraseCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters that suit it. attachToRoot stays
    // false so that the call returns the layout's own root rather than parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_phrase_check, parent, false);
    // The root is added before bind runs, so if a required view is missing the exception is thrown
    // after the root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy matches this layout, not only one made by inflate. If the
   * root is not a CoordinatorLayout, the casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentPhraseCheckBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // The labeled block lets every failed lookup break straight past the return to the shared
    // throw below. The only normal exit from the block is that return, so code after the block
    // runs only when a lookup came back null.
    missingId: {
      id = R.id.acquired_buttons;
      // findChildViewById searches below rootView for the ID. Its result is cast to the declared
      // type on assignment, so a view that has this ID but a different class throws
      // ClassCastException instead of being reported as missing.
      AssortButtonsContainerView acquiredButtons = ViewBindings.findChildViewById(rootView, id);
      if (acquiredButtons == null) {
        break missingId;
      }

      id = R.id.baseLayout;
      ConstraintLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.base_scroll_view;
      NestedScrollView baseScrollView = ViewBindings.findChildViewById(rootView, id);
      if (baseScrollView == null) {
        break missingId;
      }

      id = R.id.button_header;
      RelativeLayout buttonHeader = ViewBindings.findChildViewById(rootView, id);
      if (buttonHeader == null) {
        break missingId;
      }

      id = R.id.contents_frame;
      LinearLayout contentsFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentsFrame == null) {
        break missingId;
      }

      id = R.id.explanation_button_frame;
      LinearLayout explanationButtonFrame = ViewBindings.findChildViewById(rootView, id);
      if (explanationButtonFrame == null) {
        break missingId;
      }

      id = R.id.explanation_textview;
      TextView explanationTextview = ViewBindings.findChildViewById(rootView, id);
      if (explanationTextview == null) {
        break missingId;
      }

      // The root itself fills this field, so it is cast rather than searched for among the
      // children. This cast comes after seven lookups: if one of those IDs is missing, the result
      // is a NullPointerException for that ID even when the root has the wrong type.
      CoordinatorLayout fragmentPhraseCheck = (CoordinatorLayout) rootView;

      id = R.id.ivSound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.main_image_view;
      ImageView mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      id = R.id.main_text_view;
      TextView mainTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView == null) {
        break missingId;
      }

      id = R.id.memoExplanationView;
      MemoExplanationView memoExplanationView = ViewBindings.findChildViewById(rootView, id);
      if (memoExplanationView == null) {
        break missingId;
      }

      id = R.id.modal_view;
      RelativeLayout modalView = ViewBindings.findChildViewById(rootView, id);
      if (modalView == null) {
        break missingId;
      }

      id = R.id.original_phrase_fragment;
      FragmentContainerView originalPhraseFragment = ViewBindings.findChildViewById(rootView, id);
      if (originalPhraseFragment == null) {
        break missingId;
      }

      id = R.id.phrase_container;
      ConstraintLayout phraseContainer = ViewBindings.findChildViewById(rootView, id);
      if (phraseContainer == null) {
        break missingId;
      }

      id = R.id.phraseHeader;
      StudyTimeHeaderView phraseHeader = ViewBindings.findChildViewById(rootView, id);
      if (phraseHeader == null) {
        break missingId;
      }

      id = R.id.phrase_main_text_view;
      TextView phraseMainTextView = ViewBindings.findChildViewById(rootView, id);
      if (phraseMainTextView == null) {
        break missingId;
      }

      id = R.id.phrase_preview_sheet_fragment;
      FragmentContainerView phrasePreviewSheetFragment = ViewBindings.findChildViewById(rootView, id);
      if (phrasePreviewSheetFragment == null) {
        break missingId;
      }

      id = R.id.phrase_sub_text_view;
      TextView phraseSubTextView = ViewBindings.findChildViewById(rootView, id);
      if (phraseSubTextView == null) {
        break missingId;
      }

      id = R.id.progress_header;
      RelativeLayout progressHeader = ViewBindings.findChildViewById(rootView, id);
      if (progressHeader == null) {
        break missingId;
      }

      id = R.id.progress_text_view;
      TextView progressTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressTextView == null) {
        break missingId;
      }

      id = R.id.reference;
      ReferenceView reference = ViewBindings.findChildViewById(rootView, id);
      if (reference == null) {
        break missingId;
      }

      id = R.id.sub_text_view;
      TextView subTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTextView == null) {
        break missingId;
      }

      id = R.id.tv_type_fifth;
      TextView tvTypeFifth = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeFifth == null) {
        break missingId;
      }

      id = R.id.tv_type_first;
      TextView tvTypeFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeFirst == null) {
        break missingId;
      }

      id = R.id.tv_type_fourth;
      TextView tvTypeFourth = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeFourth == null) {
        break missingId;
      }

      id = R.id.tv_type_second;
      TextView tvTypeSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeSecond == null) {
        break missingId;
      }

      id = R.id.tv_type_seventh;
      TextView tvTypeSeventh = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeSeventh == null) {
        break missingId;
      }

      id = R.id.tv_type_sixth;
      TextView tvTypeSixth = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeSixth == null) {
        break missingId;
      }

      id = R.id.tv_type_third;
      TextView tvTypeThird = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeThird == null) {
        break missingId;
      }

      // The last lookup. If it fails, id still holds R.id.wordTypeScrollView when the block is
      // left, and the message names that ID.
      id = R.id.wordTypeScrollView;
      HorizontalScrollView wordTypeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (wordTypeScrollView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as fragmentPhraseCheck. The arguments must
      // follow the constructor's parameter order exactly: many neighbours share a type such as
      // TextView, so a swap would still compile and silently mix up views.
      return new FragmentPhraseCheckBinding((CoordinatorLayout) rootView, acquiredButtons,
          baseLayout, baseScrollView, buttonHeader, contentsFrame, explanationButtonFrame,
          explanationTextview, fragmentPhraseCheck, ivSound, mainImageView, mainTextView,
          memoExplanationView, modalView, originalPhraseFragment, phraseContainer, phraseHeader,
          phraseMainTextView, phrasePreviewSheetFragment, phraseSubTextView, progressHeader,
          progressTextView, reference, subTextView, tvTypeFifth, tvTypeFirst, tvTypeFourth,
          tvTypeSecond, tvTypeSeventh, tvTypeSixth, tvTypeThird, wordTypeScrollView);
    }
    // id still holds the last ID tried, which is the one that came back null. getResourceName
    // gives its full name, such as "com.zalrarex.abceedanalytics:id/acquired_buttons".
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name. A NullPointerException is thrown
    // even though nothing was dereferenced; it marks a lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
