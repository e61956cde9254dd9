/*
 * Binds the item_part3_4_markrow layout to typed fields so callers can reach its views without
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind looks
 * up each required id under the root and calls the private constructor only when all of them are
 * found. The result holds the RelativeLayout root plus a border, a header, text views, eight
 * ChoiceTextViews, nine ImageMarkViews and a FlexboxLayout. All fields are final, so a binding
 * stays tied to the one tree it was built from.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.book.marksheet.ImageMarkView;
import com.zalrarex.abceedanalytics.presentation.contents.common.choice.ChoiceTextView;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationHeaderView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Instances come only from bind, because the constructor is private; each field is assigned once
 * there and never reassigned.
 */
public final class ItemPart34MarkrowBinding implements ViewBinding {
  /**
   * The root RelativeLayout returned by getRoot; bind passes this same object as
   * itemPart34Markrow, so both fields refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final RelativeLayout choiceBaseView;

  @NonNull
  public final ChoiceTextView eighthChoiceTextView;

  @NonNull
  public final ChoiceTextView fifthChoiceTextView;

  @NonNull
  public final ChoiceTextView firstChoiceTextView;

  @NonNull
  public final ChoiceTextView fourthChoiceTextView;

  @NonNull
  public final ContentsExplanationHeaderView headerView;

  /**
   * Not found by a child lookup: it is the root view itself cast to RelativeLayout, so it equals
   * getRoot() rather than being one of its children.
   */
  @NonNull
  public final RelativeLayout itemPart34Markrow;

  @NonNull
  public final TextView mainTextView;

  /**
   * markA through markH are eight ImageMarkView children, each resolved by its own id; markIconQ
   * below is a ninth view of the same type with its own id.
   */
  @NonNull
  public final ImageMarkView markA;

  @NonNull
  public final ImageMarkView markB;

  @NonNull
  public final ImageMarkView markC;

  @NonNull
  public final ImageMarkView markD;

  @NonNull
  public final ImageMarkView markE;

  @NonNull
  public final ImageMarkView markF;

  @NonNull
  public final ImageMarkView markG;

  @NonNull
  public final ImageMarkView markH;

  @NonNull
  public final ImageMarkView markIconQ;

  /**
   * A FlexboxLayout child; bind only requires that a view with this id exists and has this type,
   * and does not inspect its children.
   */
  @NonNull
  public final FlexboxLayout marksheetBase;

  @NonNull
  public final TextView originText;

  @NonNull
  public final ChoiceTextView secondChoiceTextView;

  @NonNull
  public final ChoiceTextView seventhChoiceTextView;

  @NonNull
  public final ChoiceTextView sixthChoiceTextView;

  @NonNull
  public final ChoiceTextView thirdChoiceTextView;

  /**
   * Receives views that bind has already resolved; it does no checks of its own, so the non-null
   * guarantee on the fields depends entirely on bind.
   */
  private ItemPart34MarkrowBinding(@NonNull RelativeLayout rootView, @NonNull View border,
      @NonNull RelativeLayout choiceBaseView, @NonNull ChoiceTextView eighthChoiceTextView,
      @NonNull ChoiceTextView fifthChoiceTextView, @NonNull ChoiceTextView firstChoiceTextView,
      @NonNull ChoiceTextView fourthChoiceTextView, @NonNull ContentsExplanationHeaderView headerView,
      @NonNull RelativeLayout itemPart34Markrow, @NonNull TextView mainTextView,
      @NonNull ImageMarkView markA, @NonNull ImageMarkView markB, @NonNull ImageMarkView markC,
      @NonNull ImageMarkView markD, @NonNull ImageMarkView markE, @NonNull ImageMarkView markF,
      @NonNull ImageMarkView markG, @NonNull ImageMarkView markH, @NonNull ImageMarkView markIconQ,
      @NonNull FlexboxLayout marksheetBase, @NonNull TextView originText,
      @NonNull ChoiceTextView secondChoiceTextView, @NonNull ChoiceTextView seventhChoiceTextView,
      @NonNull ChoiceTextView sixthChoiceTextView, @NonNull ChoiceTextView thirdChoiceTextView) {
    this.rootView = rootView;
    this.border = border;
    this.choiceBaseView = choiceBaseView;
    this.eighthChoiceTextView = eighthChoiceTextView;
    this.fifthChoiceTextView = fifthChoiceTextView;
    this.firstChoiceTextView = firstChoiceTextView;
    this.fourthChoiceTextView = fourthChoiceTextView;
    this.headerView = headerView;
    this.itemPart34Markrow = itemPart34Markrow;
    this.mainTextView = mainTextView;
    this.markA = markA;
    this.markB = markB;
    this.markC = markC;
    this.markD = markD;
    this.markE = markE;
    this.markF = markF;
    this.markG = markG;
    this.markH = markH;
    this.markIconQ = markIconQ;
    this.marksheetBase = marksheetBase;
    this.originText = originText;
    this.secondChoiceTextView = secondChoiceTextView;
    this.seventhChoiceTextView = seventhChoiceTextView;
    this.sixthChoiceTextView = sixthChoiceTextView;
    this.thirdChoiceTextView = thirdChoiceTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it somewhere itself.
   */
  @NonNull
  public static ItemPart34MarkrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and then calls addView by hand only when
   * attachToParent is true, so the root's layout params come from parent either way; passing true
   * requires a non-null parent because parent.addView is called on it.
   */
  @NonNull
  public static ItemPart34MarkrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_part3_4_markrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required id is missing, the exception is
    // thrown after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a root from any source, not only from inflate; the root must be a RelativeLayout that
   * contains every required id, or bind throws.
   */
  @NonNull
  public static ItemPart34MarkrowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call, leaving
    // id set to that lookup's id. The lookups run in a fixed order, so when several views are
    // absent only the first is reported; with both markC and originText missing, the message names
    // markC.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.choiceBaseView;
      RelativeLayout choiceBaseView = ViewBindings.findChildViewById(rootView, id);
      if (choiceBaseView == null) {
        break missingId;
      }

      id = R.id.eighthChoiceTextView;
      ChoiceTextView eighthChoiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (eighthChoiceTextView == null) {
        break missingId;
      }

      id = R.id.fifthChoiceTextView;
      ChoiceTextView fifthChoiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthChoiceTextView == null) {
        break missingId;
      }

      id = R.id.firstChoiceTextView;
      ChoiceTextView firstChoiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstChoiceTextView == null) {
        break missingId;
      }

      id = R.id.fourthChoiceTextView;
      ChoiceTextView fourthChoiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthChoiceTextView == null) {
        break missingId;
      }

      id = R.id.headerView;
      ContentsExplanationHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // This cast comes before the remaining lookups, so a root that is not a RelativeLayout fails
      // here with ClassCastException before mainTextView and the later ids are checked.
      RelativeLayout itemPart34Markrow = (RelativeLayout) rootView;

      id = R.id.mainTextView;
      TextView mainTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView == null) {
        break missingId;
      }

      id = R.id.markA;
      ImageMarkView markA = ViewBindings.findChildViewById(rootView, id);
      if (markA == null) {
        break missingId;
      }

      id = R.id.markB;
      ImageMarkView markB = ViewBindings.findChildViewById(rootView, id);
      if (markB == null) {
        break missingId;
      }

      id = R.id.markC;
      ImageMarkView markC = ViewBindings.findChildViewById(rootView, id);
      if (markC == null) {
        break missingId;
      }

      id = R.id.markD;
      ImageMarkView markD = ViewBindings.findChildViewById(rootView, id);
      if (markD == null) {
        break missingId;
      }

      id = R.id.markE;
      ImageMarkView markE = ViewBindings.findChildViewById(rootView, id);
      if (markE == null) {
        break missingId;
      }

      id = R.id.markF;
      ImageMarkView markF = ViewBindings.findChildViewById(rootView, id);
      if (markF == null) {
        break missingId;
      }

      id = R.id.markG;
      ImageMarkView markG = ViewBindings.findChildViewById(rootView, id);
      if (markG == null) {
        break missingId;
      }

      id = R.id.markH;
      ImageMarkView markH = ViewBindings.findChildViewById(rootView, id);
      if (markH == null) {
        break missingId;
      }

      id = R.id.markIconQ;
      ImageMarkView markIconQ = ViewBindings.findChildViewById(rootView, id);
      if (markIconQ == null) {
        break missingId;
      }

      id = R.id.marksheetBase;
      FlexboxLayout marksheetBase = ViewBindings.findChildViewById(rootView, id);
      if (marksheetBase == null) {
        break missingId;
      }

      id = R.id.originText;
      TextView originText = ViewBindings.findChildViewById(rootView, id);
      if (originText == null) {
        break missingId;
      }

      id = R.id.secondChoiceTextView;
      ChoiceTextView secondChoiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondChoiceTextView == null) {
        break missingId;
      }

      id = R.id.seventhChoiceTextView;
      ChoiceTextView seventhChoiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (seventhChoiceTextView == null) {
        break missingId;
      }

      id = R.id.sixthChoiceTextView;
      ChoiceTextView sixthChoiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthChoiceTextView == null) {
        break missingId;
      }

      id = R.id.thirdChoiceTextView;
      ChoiceTextView thirdChoiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdChoiceTextView == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed; the root is cast again for the rootView
      // parameter, so rootView and itemPart34Markrow end up as the same object.
      return new ItemPart34MarkrowBinding((RelativeLayout) rootView, border, choiceBaseView,
          eighthChoiceTextView, fifthChoiceTextView, firstChoiceTextView, fourthChoiceTextView,
          headerView, itemPart34Markrow, mainTextView, markA, markB, markC, markD, markE, markF,
          markG, markH, markIconQ, marksheetBase, originText, secondChoiceTextView,
          seventhChoiceTextView, sixthChoiceTextView, thirdChoiceTextView);
    }
    // Turns the numeric id left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled binding, so no caller ever sees a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
