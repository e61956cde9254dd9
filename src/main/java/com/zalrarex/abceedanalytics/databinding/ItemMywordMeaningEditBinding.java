/*
 * Gives typed access to the views of the item_myword_meaning_edit layout, whose root is a
 * RelativeLayout holding EditText inputs, TextView labels and nested RelativeLayout groups. Both
 * inflate overloads build the view tree from that layout and pass its root to bind. bind resolves
 * each child by id, checks that it is present and hands the results to the private constructor, so
 * callers get instances only through inflate or bind. The object holds nothing but these final
 * references, and getRoot returns the same root view that bind received.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class ItemMywordMeaningEditBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout colPhraseJpnLayout;

  @NonNull
  public final RelativeLayout colPhraseLayout;

  @NonNull
  public final RelativeLayout colRemarksLayout;

  /**
   * Not found by lookup: bind sets it to the root view itself, so container and getRoot() return
   * the same object.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout findMeaningButton;

  @NonNull
  public final RelativeLayout findPhraseButton;

  @NonNull
  public final RelativeLayout inputField;

  /**
   * meaning, phrase, phraseJa and remarks are the four EditText inputs. The other public fields
   * are TextView labels, the pos TextView and RelativeLayout groups.
   */
  @NonNull
  public final EditText meaning;

  @NonNull
  public final TextView meaningLabel;

  @NonNull
  public final RelativeLayout meaningLayout;

  @NonNull
  public final EditText phrase;

  @NonNull
  public final EditText phraseJa;

  @NonNull
  public final TextView phraseJaLabel;

  @NonNull
  public final TextView phraseLabel;

  @NonNull
  public final TextView pos;

  @NonNull
  public final RelativeLayout posArea;

  @NonNull
  public final TextView posLabel;

  @NonNull
  public final EditText remarks;

  @NonNull
  public final TextView remarksLabel;

  /**
   * Private, so an instance exists only after bind has checked every reference for null. The
   * argument order must match the constructor call at the end of bind.
   */
  private ItemMywordMeaningEditBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout colPhraseJpnLayout, @NonNull RelativeLayout colPhraseLayout,
      @NonNull RelativeLayout colRemarksLayout, @NonNull RelativeLayout container,
      @NonNull RelativeLayout findMeaningButton, @NonNull RelativeLayout findPhraseButton,
      @NonNull RelativeLayout inputField, @NonNull EditText meaning,
      @NonNull TextView meaningLabel, @NonNull RelativeLayout meaningLayout,
      @NonNull EditText phrase, @NonNull EditText phraseJa, @NonNull TextView phraseJaLabel,
      @NonNull TextView phraseLabel, @NonNull TextView pos, @NonNull RelativeLayout posArea,
      @NonNull TextView posLabel, @NonNull EditText remarks, @NonNull TextView remarksLabel) {
    this.rootView = rootView;
    this.colPhraseJpnLayout = colPhraseJpnLayout;
    this.colPhraseLayout = colPhraseLayout;
    this.colRemarksLayout = colRemarksLayout;
    this.container = container;
    this.findMeaningButton = findMeaningButton;
    this.findPhraseButton = findPhraseButton;
    this.inputField = inputField;
    this.meaning = meaning;
    this.meaningLabel = meaningLabel;
    this.meaningLayout = meaningLayout;
    this.phrase = phrase;
    this.phraseJa = phraseJa;
    this.phraseJaLabel = phraseJaLabel;
    this.phraseLabel = phraseLabel;
    this.pos = pos;
    this.posArea = posArea;
    this.posLabel = posLabel;
    this.remarks = remarks;
    this.remarksLabel = remarksLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent ViewGroup and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemMywordMeaningEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMywordMeaningEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the parent is only used to build the root's layout
    // params. Attaching by hand below keeps root as the layout's own root, which bind needs,
    // rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_myword_meaning_edit, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMywordMeaningEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block to the error path, and id still holds the
    // id being searched. For example, if phrase_ja is absent, the earlier lookups have succeeded,
    // id equals R.id.phrase_ja, and no later lookup runs.
    missingId: {
      id = R.id.col_phrase_jpn_layout;
      // findChildViewById searches below the root. If a view with this id exists but is not a
      // RelativeLayout, the cast throws ClassCastException instead of taking the missing-view
      // path.
      RelativeLayout colPhraseJpnLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (colPhraseJpnLayout == null) {
        break missingId;
      }

      id = R.id.col_phrase_layout;
      RelativeLayout colPhraseLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (colPhraseLayout == null) {
        break missingId;
      }

      id = R.id.col_remarks_layout;
      RelativeLayout colRemarksLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (colRemarksLayout == null) {
        break missingId;
      }

      // The root is reused as container with no lookup or null check. This cast, like the one in
      // the constructor call, throws if the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.find_meaning_button;
      RelativeLayout findMeaningButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (findMeaningButton == null) {
        break missingId;
      }

      id = R.id.find_phrase_button;
      RelativeLayout findPhraseButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (findPhraseButton == null) {
        break missingId;
      }

      id = R.id.input_field;
      RelativeLayout inputField = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.meaning;
      EditText meaning = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (meaning == null) {
        break missingId;
      }

      id = R.id.meaning_label;
      TextView meaningLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (meaningLabel == null) {
        break missingId;
      }

      id = R.id.meaning_layout;
      RelativeLayout meaningLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (meaningLayout == null) {
        break missingId;
      }

      id = R.id.phrase;
      EditText phrase = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (phrase == null) {
        break missingId;
      }

      id = R.id.phrase_ja;
      EditText phraseJa = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (phraseJa == null) {
        break missingId;
      }

      id = R.id.phrase_ja_label;
      TextView phraseJaLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phraseJaLabel == null) {
        break missingId;
      }

      id = R.id.phrase_label;
      TextView phraseLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phraseLabel == null) {
        break missingId;
      }

      id = R.id.pos;
      TextView pos = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pos == null) {
        break missingId;
      }

      id = R.id.pos_area;
      RelativeLayout posArea = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (posArea == null) {
        break missingId;
      }

      id = R.id.pos_label;
      TextView posLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (posLabel == null) {
        break missingId;
      }

      id = R.id.remarks;
      EditText remarks = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.remarks_label;
      TextView remarksLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remarksLabel == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have returned a view.
      return new ItemMywordMeaningEditBinding((RelativeLayout) rootView, colPhraseJpnLayout,
          colPhraseLayout, colRemarksLayout, container, findMeaningButton, findPhraseButton,
          inputField, meaning, meaningLabel, meaningLayout, phrase, phraseJa, phraseJaLabel,
          phraseLabel, pos, posArea, posLabel, remarks, remarksLabel);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, so the message names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means a caller gets either a fully bound object
    // or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
