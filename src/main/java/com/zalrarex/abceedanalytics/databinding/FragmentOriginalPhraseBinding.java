/*
 * Holds typed references to the views of the fragment_original_phrase layout, whose root is a
 * ConstraintLayout. inflate builds the layout and hands its root to bind, and bind can also be
 * called on an existing tree. bind looks up nine views by ID in order, casting two of them to the
 * app's DecorateTextView. It constructs the instance only once all nine are found; otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.DecorateTextView;

public final class FragmentOriginalPhraseBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind passes the same object as fragmentOriginalPhrase.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentOriginalPhrase;

  @NonNull
  public final AppCompatImageView icPronounceSpeaker;

  @NonNull
  public final AppCompatImageView icShowDict;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout showTypes;

  /**
   * DecorateTextView rather than a platform TextView, so the layout must declare that class at
   * tv_first, or bind's cast fails.
   */
  @NonNull
  public final DecorateTextView tvFirst;

  @NonNull
  public final TextView tvPronounce;

  @NonNull
  public final TextView tvQuestionNum;

  /**
   * Same rule as tvFirst: tv_second must be a DecorateTextView in the layout.
   */
  @NonNull
  public final DecorateTextView tvSecond;

  @NonNull
  public final AppCompatTextView tvWord;

  /**
   * Private. Only bind calls it, after every reference has been checked against null.
   */
  private FragmentOriginalPhraseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentOriginalPhrase,
      @NonNull AppCompatImageView icPronounceSpeaker, @NonNull AppCompatImageView icShowDict,
      @NonNull RecyclerView list, @NonNull LinearLayout showTypes,
      @NonNull DecorateTextView tvFirst, @NonNull TextView tvPronounce,
      @NonNull TextView tvQuestionNum, @NonNull DecorateTextView tvSecond,
      @NonNull AppCompatTextView tvWord) {
    this.rootView = rootView;
    this.fragmentOriginalPhrase = fragmentOriginalPhrase;
    this.icPronounceSpeaker = icPronounceSpeaker;
    this.icShowDict = icShowDict;
    this.list = list;
    this.showTypes = showTypes;
    this.tvFirst = tvFirst;
    this.tvPronounce = tvPronounce;
    this.tvQuestionNum = tvQuestionNum;
    this.tvSecond = tvSecond;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOriginalPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOriginalPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout's own ConstraintLayout. Attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_original_phrase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOriginalPhraseBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, which the error path reports if that lookup fails.
    int id;
    // Breaking out of this block skips the return and lands on the error path. Lookups run from
    // ic_pronounce_speaker to tv_word, so if both list and tv_word are absent, list is the one
    // reported.
    missingId: {
      // Root bound without a lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any child is checked.
      ConstraintLayout fragmentOriginalPhrase = (ConstraintLayout) rootView;

      id = R.id.ic_pronounce_speaker;
      AppCompatImageView icPronounceSpeaker = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icPronounceSpeaker == null) {
        break missingId;
      }

      id = R.id.ic_show_dict;
      AppCompatImageView icShowDict = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icShowDict == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.show_types;
      LinearLayout showTypes = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (showTypes == null) {
        break missingId;
      }

      id = R.id.tv_first;
      DecorateTextView tvFirst = (DecorateTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_pronounce;
      TextView tvPronounce = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPronounce == null) {
        break missingId;
      }

      id = R.id.tv_question_num;
      TextView tvQuestionNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNum == null) {
        break missingId;
      }

      id = R.id.tv_second;
      DecorateTextView tvSecond = (DecorateTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_word;
      AppCompatTextView tvWord = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new FragmentOriginalPhraseBinding((ConstraintLayout) rootView,
          fragmentOriginalPhrase, icPronounceSpeaker, icShowDict, list, showTypes, tvFirst,
          tvPronounce, tvQuestionNum, tvSecond, tvWord);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
