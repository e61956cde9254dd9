/*
 * Connects the views of the fragment_recommend_setting layout to typed final fields. The layout
 * holds three radio groups, each with a title, plus a difficulty_base container. inflate builds
 * the tree from that layout, optionally adds it to a parent, and passes the root to bind. bind
 * first casts the root to LinearLayout for the container slot, then looks up twelve child IDs in
 * order. If any lookup returns null, bind throws a NullPointerException naming that ID instead of
 * building the binding. getRoot returns the same LinearLayout that bind received.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zalrarex.abceedanalytics.R;

/**
 * Each field is final and set once from bind, so after construction no field is null.
 */
public final class FragmentRecommendSettingBinding implements ViewBinding {
  /**
   * This private root and the public container field refer to the same LinearLayout, because bind
   * passes the root for both.
   */
  private final LinearLayout rootView;

  public final LinearLayout container;

  public final LinearLayout difficultyBase;

  /**
   * bind checks only that each radio button exists and has the right class. Nothing here checks
   * that a button sits inside the RadioGroup whose name it shares, so that pairing depends on the
   * layout alone.
   */
  public final RadioButton recommendSettingPart1TrainingAllRadioBtn;

  public final RadioButton recommendSettingPart1TrainingOnlyCorrectRadioBtn;

  /**
   * Each RadioGroup is bound separately from its buttons. Code that reads a selection from the
   * group receives view IDs, which it must match against the buttons bound here.
   */
  public final RadioGroup recommendSettingPart1TrainingRadioGroup;

  public final TextView recommendSettingPart1TrainingTitle;

  public final RadioButton recommendSettingPart2TrainingAllRadioBtn;

  public final RadioButton recommendSettingPart2TrainingOnlyQuestionRadioBtn;

  public final RadioGroup recommendSettingPart2TrainingRadioGroup;

  public final TextView recommendSettingPart2TrainingTitle;

  /**
   * The word study option group follows the same pattern as the two training groups: two buttons,
   * a group and a title, all of them required.
   */
  public final RadioButton recommendSettingWordStudyOptionAssortRadioBtn;

  public final RadioButton recommendSettingWordStudyOptionOnlyQuestionRadioBtn;

  public final RadioGroup recommendSettingWordStudyOptionRadioGroup;

  public final TextView recommendSettingWordStudyOptionTitle;

  /**
   * bind is the only caller. Twelve parameters are RadioButton, RadioGroup or TextView in a
   * repeating pattern, so an argument swapped in bind would compile but bind the wrong views. Keep
   * both lists in the same order.
   */
  private FragmentRecommendSettingBinding(LinearLayout rootView,
      LinearLayout container, LinearLayout difficultyBase,
      RadioButton recommendSettingPart1TrainingAllRadioBtn,
      RadioButton recommendSettingPart1TrainingOnlyCorrectRadioBtn,
      RadioGroup recommendSettingPart1TrainingRadioGroup,
      TextView recommendSettingPart1TrainingTitle,
      RadioButton recommendSettingPart2TrainingAllRadioBtn,
      RadioButton recommendSettingPart2TrainingOnlyQuestionRadioBtn,
      RadioGroup recommendSettingPart2TrainingRadioGroup,
      TextView recommendSettingPart2TrainingTitle,
      RadioButton recommendSettingWordStudyOptionAssortRadioBtn,
      RadioButton recommendSettingWordStudyOptionOnlyQuestionRadioBtn,
      RadioGroup recommendSettingWordStudyOptionRadioGroup,
      TextView recommendSettingWordStudyOptionTitle) {
    this.rootView = rootView;
    this.container = container;
    this.difficultyBase = difficultyBase;
    this.recommendSettingPart1TrainingAllRadioBtn = recommendSettingPart1TrainingAllRadioBtn;
    this.recommendSettingPart1TrainingOnlyCorrectRadioBtn = recommendSettingPart1TrainingOnlyCorrectRadioBtn;
    this.recommendSettingPart1TrainingRadioGroup = recommendSettingPart1TrainingRadioGroup;
    this.recommendSettingPart1TrainingTitle = recommendSettingPart1TrainingTitle;
    this.recommendSettingPart2TrainingAllRadioBtn = recommendSettingPart2TrainingAllRadioBtn;
    this.recommendSettingPart2TrainingOnlyQuestionRadioBtn = recommendSettingPart2TrainingOnlyQuestionRadioBtn;
    this.recommendSettingPart2TrainingRadioGroup = recommendSettingPart2TrainingRadioGroup;
    this.recommendSettingPart2TrainingTitle = recommendSettingPart2TrainingTitle;
    this.recommendSettingWordStudyOptionAssortRadioBtn = recommendSettingWordStudyOptionAssortRadioBtn;
    this.recommendSettingWordStudyOptionOnlyQuestionRadioBtn = recommendSettingWordStudyOptionOnlyQuestionRadioBtn;
    this.recommendSettingWordStudyOptionRadioGroup = recommendSettingWordStudyOptionRadioGroup;
    this.recommendSettingWordStudyOptionTitle = recommendSettingWordStudyOptionTitle;
  }

  /**
   * Returns the stored root, typed as LinearLayout, so callers can use it without a cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not turned into layout params during
   * inflation.
   */
  public static FragmentRecommendSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails with NullPointerException at addView.
   */
  public static FragmentRecommendSettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root, which bind needs.
    // Attaching happens separately on the next step.
    View root = inflater.inflate(R.layout.fragment_recommend_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. A failed lookup leaves the root already attached to
    // parent.
    return bind(root);
  }

  /**
   * Checks the root type first, then each required ID through ViewBindings.a in alphabetical order. The
   * first null result ends the search, so if several views are absent only the earliest is named.
   */
  public static FragmentRecommendSettingBinding bind(View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break anywhere in this labeled block skips the return and goes to the exception code. The
    // value left in id decides which name is reported.
    missingId: {
      // The root serves as container without a ViewBindings.a call, so it cannot be reported missing. A
      // root that is not a LinearLayout throws ClassCastException before any ID is checked.
      LinearLayout container = (LinearLayout) rootView;

      // difficulty_base is the first ID checked. If it and several later views are all absent, the
      // exception names only difficulty_base.
      id = R.id.difficulty_base;
      LinearLayout difficultyBase = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (difficultyBase == null) {
        break missingId;
      }

      id = R.id.recommend_setting_part_1_training_all_radio_btn;
      RadioButton recommendSettingPart1TrainingAllRadioBtn = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (recommendSettingPart1TrainingAllRadioBtn == null) {
        break missingId;
      }

      id = R.id.recommend_setting_part_1_training_only_correct_radio_btn;
      RadioButton recommendSettingPart1TrainingOnlyCorrectRadioBtn = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (recommendSettingPart1TrainingOnlyCorrectRadioBtn == null) {
        break missingId;
      }

      id = R.id.recommend_setting_part_1_training_radio_group;
      RadioGroup recommendSettingPart1TrainingRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (recommendSettingPart1TrainingRadioGroup == null) {
        break missingId;
      }

      id = R.id.recommend_setting_part_1_training_title;
      TextView recommendSettingPart1TrainingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recommendSettingPart1TrainingTitle == null) {
        break missingId;
      }

      id = R.id.recommend_setting_part_2_training_all_radio_btn;
      RadioButton recommendSettingPart2TrainingAllRadioBtn = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (recommendSettingPart2TrainingAllRadioBtn == null) {
        break missingId;
      }

      id = R.id.recommend_setting_part_2_training_only_question_radio_btn;
      RadioButton recommendSettingPart2TrainingOnlyQuestionRadioBtn = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (recommendSettingPart2TrainingOnlyQuestionRadioBtn == null) {
        break missingId;
      }

      id = R.id.recommend_setting_part_2_training_radio_group;
      RadioGroup recommendSettingPart2TrainingRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (recommendSettingPart2TrainingRadioGroup == null) {
        break missingId;
      }

      id = R.id.recommend_setting_part_2_training_title;
      TextView recommendSettingPart2TrainingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recommendSettingPart2TrainingTitle == null) {
        break missingId;
      }

      id = R.id.recommend_setting_word_study_option_assort_radio_btn;
      RadioButton recommendSettingWordStudyOptionAssortRadioBtn = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (recommendSettingWordStudyOptionAssortRadioBtn == null) {
        break missingId;
      }

      id = R.id.recommend_setting_word_study_option_only_question_radio_btn;
      RadioButton recommendSettingWordStudyOptionOnlyQuestionRadioBtn = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (recommendSettingWordStudyOptionOnlyQuestionRadioBtn == null) {
        break missingId;
      }

      id = R.id.recommend_setting_word_study_option_radio_group;
      RadioGroup recommendSettingWordStudyOptionRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (recommendSettingWordStudyOptionRadioGroup == null) {
        break missingId;
      }

      id = R.id.recommend_setting_word_study_option_title;
      TextView recommendSettingWordStudyOptionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recommendSettingWordStudyOptionTitle == null) {
        break missingId;
      }

      // The root cast here repeats the one made for container, so it cannot throw at this point.
      return new FragmentRecommendSettingBinding((LinearLayout) rootView, container,
          difficultyBase, recommendSettingPart1TrainingAllRadioBtn,
          recommendSettingPart1TrainingOnlyCorrectRadioBtn, recommendSettingPart1TrainingRadioGroup,
          recommendSettingPart1TrainingTitle, recommendSettingPart2TrainingAllRadioBtn,
          recommendSettingPart2TrainingOnlyQuestionRadioBtn,
          recommendSettingPart2TrainingRadioGroup, recommendSettingPart2TrainingTitle,
          recommendSettingWordStudyOptionAssortRadioBtn,
          recommendSettingWordStudyOptionOnlyQuestionRadioBtn,
          recommendSettingWordStudyOptionRadioGroup, recommendSettingWordStudyOptionTitle);
    }
    // Resources.getResourceName turns the integer ID into its package:type/entry name, for example
    // ending in id/difficulty_base, so the message says which required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as a NullPointerException carrying that name. Any caller that handles binding
    // failures must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
