/*
 * Binds the layout_animate_choice_horizontal_view layout, rooted in a RelativeLayout, to
 * twenty-nine typed fields: a border view, a LinearLayout choice container, seven numbered choice
 * slots from first to seventh, and seven ImageMarkView fields named markA to markG. Each slot has
 * a RelativeLayout base view and a TextView, and every slot except the fourth also has its own
 * border View. inflate feeds into bind, which resolves all twenty-nine views by id in alphabetical
 * order and returns an instance only if each one is present, so every public field is non-null
 * once built.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.book.marksheet.ImageMarkView;

/**
 * Field names follow the layout ids with underscores removed and camel case applied, for example
 * first_base_view becomes firstBaseView and mark_A becomes markA.
 */
public final class LayoutAnimateChoiceHorizontalViewBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a further cast; the same
   * holds for each numbered border view.
   */
  @NonNull
  public final View borderView;

  @NonNull
  public final LinearLayout choiceBaseView;

  @NonNull
  public final RelativeLayout fifthBaseView;

  @NonNull
  public final View fifthBorderView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final RelativeLayout firstBaseView;

  @NonNull
  public final View firstBorderView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final RelativeLayout fourthBaseView;

  @NonNull
  public final TextView fourthTextView;

  /**
   * markA to markG are seven separate fields with no array or list over them, so code that updates
   * every mark has to name each field.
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
  public final RelativeLayout secondBaseView;

  @NonNull
  public final View secondBorderView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final RelativeLayout seventhBaseView;

  @NonNull
  public final View seventhBorderView;

  @NonNull
  public final TextView seventhTextView;

  @NonNull
  public final RelativeLayout sixthBaseView;

  @NonNull
  public final View sixthBorderView;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final RelativeLayout thirdBaseView;

  @NonNull
  public final View thirdBorderView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * Parameter order matches the alphabetical lookup order in bind; many parameters share a type
   * (RelativeLayout, View, TextView, ImageMarkView), so swapping two of the same type would still
   * compile and silently bind the wrong view.
   */
  private LayoutAnimateChoiceHorizontalViewBinding(@NonNull RelativeLayout rootView,
      @NonNull View borderView, @NonNull LinearLayout choiceBaseView,
      @NonNull RelativeLayout fifthBaseView, @NonNull View fifthBorderView,
      @NonNull TextView fifthTextView, @NonNull RelativeLayout firstBaseView,
      @NonNull View firstBorderView, @NonNull TextView firstTextView,
      @NonNull RelativeLayout fourthBaseView, @NonNull TextView fourthTextView,
      @NonNull ImageMarkView markA, @NonNull ImageMarkView markB, @NonNull ImageMarkView markC,
      @NonNull ImageMarkView markD, @NonNull ImageMarkView markE, @NonNull ImageMarkView markF,
      @NonNull ImageMarkView markG, @NonNull RelativeLayout secondBaseView,
      @NonNull View secondBorderView, @NonNull TextView secondTextView,
      @NonNull RelativeLayout seventhBaseView, @NonNull View seventhBorderView,
      @NonNull TextView seventhTextView, @NonNull RelativeLayout sixthBaseView,
      @NonNull View sixthBorderView, @NonNull TextView sixthTextView,
      @NonNull RelativeLayout thirdBaseView, @NonNull View thirdBorderView,
      @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.borderView = borderView;
    this.choiceBaseView = choiceBaseView;
    this.fifthBaseView = fifthBaseView;
    this.fifthBorderView = fifthBorderView;
    this.fifthTextView = fifthTextView;
    this.firstBaseView = firstBaseView;
    this.firstBorderView = firstBorderView;
    this.firstTextView = firstTextView;
    this.fourthBaseView = fourthBaseView;
    this.fourthTextView = fourthTextView;
    this.markA = markA;
    this.markB = markB;
    this.markC = markC;
    this.markD = markD;
    this.markE = markE;
    this.markF = markF;
    this.markG = markG;
    this.secondBaseView = secondBaseView;
    this.secondBorderView = secondBorderView;
    this.secondTextView = secondTextView;
    this.seventhBaseView = seventhBaseView;
    this.seventhBorderView = seventhBorderView;
    this.seventhTextView = seventhTextView;
    this.sixthBaseView = sixthBaseView;
    this.sixthBorderView = sixthBorderView;
    this.sixthTextView = sixthTextView;
    this.thirdBaseView = thirdBaseView;
    this.thirdBorderView = thirdBorderView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach; the caller adds getRoot to a container itself.
   */
  @NonNull
  public static LayoutAnimateChoiceHorizontalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnimateChoiceHorizontalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false always goes to the inflater so the returned view is this layout's RelativeLayout root;
    // with true the inflater would return parent instead, and the cast in bind would then apply to
    // the parent.
    View root = inflater.inflate(R.layout.layout_animate_choice_horizontal_view, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout with all twenty-nine ids among its descendants; lookups run
   * alphabetically by id: border, choice, fifth, first, fourth, mark_A to mark_G, second, seventh,
   * sixth, third.
   */
  @NonNull
  public static LayoutAnimateChoiceHorizontalViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Every lookup sets id first, so a break leaves id equal to the id that was not found.
    missingId: {
      id = R.id.border_view;
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.choice_base_view;
      LinearLayout choiceBaseView = ViewBindings.findChildViewById(rootView, id);
      if (choiceBaseView == null) {
        break missingId;
      }

      id = R.id.fifth_base_view;
      RelativeLayout fifthBaseView = ViewBindings.findChildViewById(rootView, id);
      if (fifthBaseView == null) {
        break missingId;
      }

      id = R.id.fifth_border_view;
      View fifthBorderView = ViewBindings.findChildViewById(rootView, id);
      if (fifthBorderView == null) {
        break missingId;
      }

      id = R.id.fifth_text_view;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = R.id.first_base_view;
      RelativeLayout firstBaseView = ViewBindings.findChildViewById(rootView, id);
      if (firstBaseView == null) {
        break missingId;
      }

      id = R.id.first_border_view;
      View firstBorderView = ViewBindings.findChildViewById(rootView, id);
      if (firstBorderView == null) {
        break missingId;
      }

      id = R.id.first_text_view;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.fourth_base_view;
      RelativeLayout fourthBaseView = ViewBindings.findChildViewById(rootView, id);
      if (fourthBaseView == null) {
        break missingId;
      }

      id = R.id.fourth_text_view;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.mark_A;
      // markA must be an ImageMarkView or a subclass; a view of any other class carrying id mark_A
      // fails the cast on assignment with ClassCastException.
      ImageMarkView markA = ViewBindings.findChildViewById(rootView, id);
      if (markA == null) {
        break missingId;
      }

      id = R.id.mark_B;
      ImageMarkView markB = ViewBindings.findChildViewById(rootView, id);
      if (markB == null) {
        break missingId;
      }

      id = R.id.mark_C;
      ImageMarkView markC = ViewBindings.findChildViewById(rootView, id);
      if (markC == null) {
        break missingId;
      }

      id = R.id.mark_D;
      ImageMarkView markD = ViewBindings.findChildViewById(rootView, id);
      if (markD == null) {
        break missingId;
      }

      id = R.id.mark_E;
      ImageMarkView markE = ViewBindings.findChildViewById(rootView, id);
      if (markE == null) {
        break missingId;
      }

      id = R.id.mark_F;
      ImageMarkView markF = ViewBindings.findChildViewById(rootView, id);
      if (markF == null) {
        break missingId;
      }

      id = R.id.mark_G;
      ImageMarkView markG = ViewBindings.findChildViewById(rootView, id);
      if (markG == null) {
        break missingId;
      }

      id = R.id.second_base_view;
      RelativeLayout secondBaseView = ViewBindings.findChildViewById(rootView, id);
      if (secondBaseView == null) {
        break missingId;
      }

      id = R.id.second_border_view;
      View secondBorderView = ViewBindings.findChildViewById(rootView, id);
      if (secondBorderView == null) {
        break missingId;
      }

      id = R.id.second_text_view;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.seventh_base_view;
      RelativeLayout seventhBaseView = ViewBindings.findChildViewById(rootView, id);
      if (seventhBaseView == null) {
        break missingId;
      }

      id = R.id.seventh_border_view;
      View seventhBorderView = ViewBindings.findChildViewById(rootView, id);
      if (seventhBorderView == null) {
        break missingId;
      }

      id = R.id.seventh_text_view;
      TextView seventhTextView = ViewBindings.findChildViewById(rootView, id);
      if (seventhTextView == null) {
        break missingId;
      }

      id = R.id.sixth_base_view;
      RelativeLayout sixthBaseView = ViewBindings.findChildViewById(rootView, id);
      if (sixthBaseView == null) {
        break missingId;
      }

      id = R.id.sixth_border_view;
      View sixthBorderView = ViewBindings.findChildViewById(rootView, id);
      if (sixthBorderView == null) {
        break missingId;
      }

      id = R.id.sixth_text_view;
      TextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      id = R.id.third_base_view;
      RelativeLayout thirdBaseView = ViewBindings.findChildViewById(rootView, id);
      if (thirdBaseView == null) {
        break missingId;
      }

      id = R.id.third_border_view;
      View thirdBorderView = ViewBindings.findChildViewById(rootView, id);
      if (thirdBorderView == null) {
        break missingId;
      }

      id = R.id.third_text_view;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      // Reached only after all twenty-nine lookups succeed; the RelativeLayout cast throws
      // ClassCastException if rootView is another kind of view.
      return new LayoutAnimateChoiceHorizontalViewBinding((RelativeLayout) rootView, borderView,
          choiceBaseView, fifthBaseView, fifthBorderView, fifthTextView, firstBaseView,
          firstBorderView, firstTextView, fourthBaseView, fourthTextView, markA, markB, markC,
          markD, markE, markF, markG, secondBaseView, secondBorderView, secondTextView,
          seventhBaseView, seventhBorderView, seventhTextView, sixthBaseView, sixthBorderView,
          sixthTextView, thirdBaseView, thirdBorderView, thirdTextView);
    }
    // Worked case: if every view up to fourth_text_view exists but mark_A does not, the break
    // leaves id = R.id.mark_A and the message ends with ":id/mark_A"; later ids such as mark_B are
    // never checked, so only the first gap is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
