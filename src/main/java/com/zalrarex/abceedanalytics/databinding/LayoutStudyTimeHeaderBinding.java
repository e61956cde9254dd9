/*
 * Wraps an inflated study-time header layout whose root is a ConstraintLayout and holds typed,
 * final references to twenty of its child views. Both inflate overloads end in bind. bind looks up
 * each child by id in a fixed order, casts it to its field type and passes them all to the private
 * constructor, so a binding exists only once every child has been found. A missing child stops the
 * lookups and becomes a NullPointerException that names that id's resource. Instances share no
 * state and hold nothing beyond the root and the children found under it.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningView;

public final class LayoutStudyTimeHeaderBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind casts the passed view to ConstraintLayout, so a
   * layout with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own view class. bind casts the view found under this id to it, so the
   * layout must declare that class, or a subclass, for the cast to succeed.
   */
  @NonNull
  public final ConsecutiveLearningView consecutiveLearningView;

  @NonNull
  public final RelativeLayout dictButton;

  @NonNull
  public final ImageView dictImage;

  @NonNull
  public final LinearLayout itemsFrame;

  @NonNull
  public final RelativeLayout myWordButton;

  @NonNull
  public final ImageView myWordImage;

  @NonNull
  public final AppCompatButton questionChangeLangBtn;

  @NonNull
  public final AppCompatImageButton questionHeaderBookmarkBtn;

  @NonNull
  public final AppCompatImageButton questionHeaderCloseBtn;

  @NonNull
  public final AppCompatImageButton questionHeaderEllipsisBtn;

  @NonNull
  public final AppCompatImageButton questionHeaderFontSizeBtn;

  @NonNull
  public final AppCompatImageButton questionHeaderMemoBtn;

  @NonNull
  public final AppCompatImageButton questionHeaderSubCloseBtn;

  @NonNull
  public final AppCompatImageButton questionHeaderVocabularyBtn;

  @NonNull
  public final RelativeLayout settingButton;

  @NonNull
  public final ImageView settingImage;

  /**
   * Filled from the id title_frame. Unlike the other fields, its name differs from the id it is
   * looked up by.
   */
  @NonNull
  public final FrameLayout titleFrame;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout wordEditButton;

  @NonNull
  public final TextView wordEditText;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * Each argument is stored as given, with no further checks.
   */
  private LayoutStudyTimeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConsecutiveLearningView consecutiveLearningView,
      @NonNull RelativeLayout dictButton, @NonNull ImageView dictImage,
      @NonNull LinearLayout itemsFrame, @NonNull RelativeLayout myWordButton,
      @NonNull ImageView myWordImage, @NonNull AppCompatButton questionChangeLangBtn,
      @NonNull AppCompatImageButton questionHeaderBookmarkBtn,
      @NonNull AppCompatImageButton questionHeaderCloseBtn,
      @NonNull AppCompatImageButton questionHeaderEllipsisBtn,
      @NonNull AppCompatImageButton questionHeaderFontSizeBtn,
      @NonNull AppCompatImageButton questionHeaderMemoBtn,
      @NonNull AppCompatImageButton questionHeaderSubCloseBtn,
      @NonNull AppCompatImageButton questionHeaderVocabularyBtn,
      @NonNull RelativeLayout settingButton, @NonNull ImageView settingImage,
      @NonNull FrameLayout titleFrame, @NonNull TextView titleText,
      @NonNull RelativeLayout wordEditButton, @NonNull TextView wordEditText) {
    this.rootView = rootView;
    this.consecutiveLearningView = consecutiveLearningView;
    this.dictButton = dictButton;
    this.dictImage = dictImage;
    this.itemsFrame = itemsFrame;
    this.myWordButton = myWordButton;
    this.myWordImage = myWordImage;
    this.questionChangeLangBtn = questionChangeLangBtn;
    this.questionHeaderBookmarkBtn = questionHeaderBookmarkBtn;
    this.questionHeaderCloseBtn = questionHeaderCloseBtn;
    this.questionHeaderEllipsisBtn = questionHeaderEllipsisBtn;
    this.questionHeaderFontSizeBtn = questionHeaderFontSizeBtn;
    this.questionHeaderMemoBtn = questionHeaderMemoBtn;
    this.questionHeaderSubCloseBtn = questionHeaderSubCloseBtn;
    this.questionHeaderVocabularyBtn = questionHeaderVocabularyBtn;
    this.settingButton = settingButton;
    this.settingImage = settingImage;
    this.titleFrame = titleFrame;
    this.titleText = titleText;
    this.wordEditButton = wordEditButton;
    this.wordEditText = wordEditText;
  }

  /**
   * Returns the ConstraintLayout type rather than a plain View, narrowing the ViewBinding return
   * type so callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller must add it somewhere itself.
   */
  @NonNull
  public static LayoutStudyTimeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the header layout, optionally adds it to parent, then binds it. Passing
   * attachToParent as true with a null parent reaches parent.addView and throws a
   * NullPointerException.
   */
  @NonNull
  public static LayoutStudyTimeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. Passing parent still lets the
    // inflater build layout params that fit it. Leaving the attach to the explicit addView means
    // the returned view is the inflated layout itself, not the parent that inflate would return
    // when attaching.
    View root = inflater.inflate(R.layout.layout_study_time_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding over a view tree that is already inflated. Children are looked up in the
   * order below. The first absent id ends the search and is the one reported; ids after it are not
   * checked.
   */
  @NonNull
  public static LayoutStudyTimeHeaderBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Labelled block used as a forward jump. Each break skips the constructor call and lands on
    // the error path after the block.
    missingId: {
      id = R.id.consecutiveLearningView;
      // A view found under this id but of an unrelated class makes the cast throw a
      // ClassCastException instead of the missing-view error.
      ConsecutiveLearningView consecutiveLearningView = (ConsecutiveLearningView) ViewBindings.findChildViewById(rootView, id);
      if (consecutiveLearningView == null) {
        break missingId;
      }

      id = R.id.dictButton;
      RelativeLayout dictButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dictButton == null) {
        break missingId;
      }

      id = R.id.dictImage;
      ImageView dictImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dictImage == null) {
        break missingId;
      }

      id = R.id.itemsFrame;
      LinearLayout itemsFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemsFrame == null) {
        break missingId;
      }

      id = R.id.myWordButton;
      RelativeLayout myWordButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (myWordButton == null) {
        break missingId;
      }

      id = R.id.myWordImage;
      ImageView myWordImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (myWordImage == null) {
        break missingId;
      }

      id = R.id.questionChangeLangBtn;
      AppCompatButton questionChangeLangBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (questionChangeLangBtn == null) {
        break missingId;
      }

      id = R.id.questionHeaderBookmarkBtn;
      AppCompatImageButton questionHeaderBookmarkBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (questionHeaderBookmarkBtn == null) {
        break missingId;
      }

      id = R.id.questionHeaderCloseBtn;
      AppCompatImageButton questionHeaderCloseBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (questionHeaderCloseBtn == null) {
        break missingId;
      }

      id = R.id.questionHeaderEllipsisBtn;
      AppCompatImageButton questionHeaderEllipsisBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (questionHeaderEllipsisBtn == null) {
        break missingId;
      }

      id = R.id.questionHeaderFontSizeBtn;
      AppCompatImageButton questionHeaderFontSizeBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (questionHeaderFontSizeBtn == null) {
        break missingId;
      }

      id = R.id.questionHeaderMemoBtn;
      AppCompatImageButton questionHeaderMemoBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (questionHeaderMemoBtn == null) {
        break missingId;
      }

      id = R.id.questionHeaderSubCloseBtn;
      AppCompatImageButton questionHeaderSubCloseBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (questionHeaderSubCloseBtn == null) {
        break missingId;
      }

      id = R.id.questionHeaderVocabularyBtn;
      AppCompatImageButton questionHeaderVocabularyBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (questionHeaderVocabularyBtn == null) {
        break missingId;
      }

      id = R.id.settingButton;
      RelativeLayout settingButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.settingImage;
      ImageView settingImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (settingImage == null) {
        break missingId;
      }

      id = R.id.title_frame;
      FrameLayout titleFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleFrame == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.wordEditButton;
      RelativeLayout wordEditButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (wordEditButton == null) {
        break missingId;
      }

      id = R.id.wordEditText;
      TextView wordEditText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wordEditText == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The root cast to ConstraintLayout
      // happens after the children are found, so a wrong root type shows up only when every child
      // is present.
      return new LayoutStudyTimeHeaderBinding((ConstraintLayout) rootView, consecutiveLearningView,
          dictButton, dictImage, itemsFrame, myWordButton, myWordImage, questionChangeLangBtn,
          questionHeaderBookmarkBtn, questionHeaderCloseBtn, questionHeaderEllipsisBtn,
          questionHeaderFontSizeBtn, questionHeaderMemoBtn, questionHeaderSubCloseBtn,
          questionHeaderVocabularyBtn, settingButton, settingImage, titleFrame, titleText,
          wordEditButton, wordEditText);
    }
    // getResourceName gives the full package:type/entry name. For example, if the dictImage lookup
    // failed, id still equals R.id.dictImage and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown out of both inflate overloads as well. When attachToParent was true, the inflated
    // view has already been added to the parent and stays there, even though no binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
