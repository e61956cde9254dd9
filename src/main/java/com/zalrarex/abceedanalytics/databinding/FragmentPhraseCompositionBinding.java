/*
 * Gives typed, non-null references to the views of the fragment_phrase_composition layout, whose
 * root is a LinearLayoutCompat. inflate builds the layout, may add it to a parent, and passes the
 * root to bind; bind can also be called directly on an existing root. bind checks each required
 * child by ID in order and throws a NullPointerException naming the first one absent. Otherwise it
 * builds the binding through the private constructor, with the root stored both behind getRoot and
 * in fragmentPhraseComposition.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.contents.common.TimerBarView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentPhraseCompositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button checkingAnswerBtn;

  @NonNull
  public final Button didItBtn;

  @NonNull
  public final Button didNotItBtn;

  @NonNull
  public final TextView expectAnswerLbl;

  /**
   * The same object as the private rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayoutCompat fragmentPhraseComposition;

  @NonNull
  public final AppBarLayout phraseCompositionCompositionAppBar;

  @NonNull
  public final Toolbar phraseCompositionCompositionToolBar;

  @NonNull
  public final ImageButton playTeacherVoiceFab;

  @NonNull
  public final TimerBarView questionAnswerLimitTimerView;

  @NonNull
  public final TextView questionParagraphLbl;

  @NonNull
  public final TextView questionProgressLbl;

  @NonNull
  public final ImageButton questionSettingBtn;

  @NonNull
  public final TextView readAloudUntilUseToIt;

  /**
   * Private and called only from bind, after all twelve child lookups have returned non-null, so
   * every field holds a real view.
   */
  private FragmentPhraseCompositionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button checkingAnswerBtn, @NonNull Button didItBtn, @NonNull Button didNotItBtn,
      @NonNull TextView expectAnswerLbl, @NonNull LinearLayoutCompat fragmentPhraseComposition,
      @NonNull AppBarLayout phraseCompositionCompositionAppBar,
      @NonNull Toolbar phraseCompositionCompositionToolBar, @NonNull ImageButton playTeacherVoiceFab,
      @NonNull TimerBarView questionAnswerLimitTimerView, @NonNull TextView questionParagraphLbl,
      @NonNull TextView questionProgressLbl, @NonNull ImageButton questionSettingBtn,
      @NonNull TextView readAloudUntilUseToIt) {
    this.rootView = rootView;
    this.checkingAnswerBtn = checkingAnswerBtn;
    this.didItBtn = didItBtn;
    this.didNotItBtn = didNotItBtn;
    this.expectAnswerLbl = expectAnswerLbl;
    this.fragmentPhraseComposition = fragmentPhraseComposition;
    this.phraseCompositionCompositionAppBar = phraseCompositionCompositionAppBar;
    this.phraseCompositionCompositionToolBar = phraseCompositionCompositionToolBar;
    this.playTeacherVoiceFab = playTeacherVoiceFab;
    this.questionAnswerLimitTimerView = questionAnswerLimitTimerView;
    this.questionParagraphLbl = questionParagraphLbl;
    this.questionProgressLbl = questionProgressLbl;
    this.questionSettingBtn = questionSettingBtn;
    this.readAloudUntilUseToIt = readAloudUntilUseToIt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhraseCompositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters built from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhraseCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout root, not parent. Attaching, when
    // asked for, happens through addView, and a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_phrase_composition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root laid out like this layout. If the root is not a LinearLayoutCompat, the casts
   * throw ClassCastException.
   */
  @NonNull
  public static FragmentPhraseCompositionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // Worked case: if did_it_btn is absent, id is set to R.id.did_it_btn and the lookup returns
    // null. break then leaves the block, and the exception below names did_it_btn;
    // checking_answer_btn, found earlier, is simply dropped.
    missingId: {
      id = R.id.checking_answer_btn;
      Button checkingAnswerBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkingAnswerBtn == null) {
        break missingId;
      }

      id = R.id.did_it_btn;
      Button didItBtn = ViewBindings.findChildViewById(rootView, id);
      if (didItBtn == null) {
        break missingId;
      }

      id = R.id.did_not_it_btn;
      Button didNotItBtn = ViewBindings.findChildViewById(rootView, id);
      if (didNotItBtn == null) {
        break missingId;
      }

      id = R.id.expect_answer_lbl;
      TextView expectAnswerLbl = ViewBindings.findChildViewById(rootView, id);
      if (expectAnswerLbl == null) {
        break missingId;
      }

      // The root itself fills this field, so it is cast rather than looked up. The cast runs after
      // four lookups, so a missing earlier ID is reported before a wrong root type is.
      LinearLayoutCompat fragmentPhraseComposition = (LinearLayoutCompat) rootView;

      id = R.id.phrase_composition_compositionAppBar;
      AppBarLayout phraseCompositionCompositionAppBar = ViewBindings.findChildViewById(rootView, id);
      if (phraseCompositionCompositionAppBar == null) {
        break missingId;
      }

      id = R.id.phrase_composition_compositionToolBar;
      // The variable is the androidx.appcompat Toolbar. A platform android.widget.Toolbar under
      // this ID would fail the cast on assignment rather than be reported as missing.
      Toolbar phraseCompositionCompositionToolBar = ViewBindings.findChildViewById(rootView, id);
      if (phraseCompositionCompositionToolBar == null) {
        break missingId;
      }

      id = R.id.play_teacher_voice_fab;
      ImageButton playTeacherVoiceFab = ViewBindings.findChildViewById(rootView, id);
      if (playTeacherVoiceFab == null) {
        break missingId;
      }

      id = R.id.question_answer_limit_timer_view;
      TimerBarView questionAnswerLimitTimerView = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerLimitTimerView == null) {
        break missingId;
      }

      id = R.id.question_paragraph_lbl;
      TextView questionParagraphLbl = ViewBindings.findChildViewById(rootView, id);
      if (questionParagraphLbl == null) {
        break missingId;
      }

      id = R.id.question_progress_lbl;
      TextView questionProgressLbl = ViewBindings.findChildViewById(rootView, id);
      if (questionProgressLbl == null) {
        break missingId;
      }

      id = R.id.question_setting_btn;
      ImageButton questionSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionSettingBtn == null) {
        break missingId;
      }

      id = R.id.read_aloud_until_use_to_it;
      TextView readAloudUntilUseToIt = ViewBindings.findChildViewById(rootView, id);
      if (readAloudUntilUseToIt == null) {
        break missingId;
      }

      // The arguments must follow the constructor's order. Several neighbours share the Button,
      // TextView or ImageButton type, so a swap would compile and silently mix up views.
      return new FragmentPhraseCompositionBinding((LinearLayoutCompat) rootView, checkingAnswerBtn,
          didItBtn, didNotItBtn, expectAnswerLbl, fragmentPhraseComposition,
          phraseCompositionCompositionAppBar, phraseCompositionCompositionToolBar, playTeacherVoiceFab,
          questionAnswerLimitTimerView, questionParagraphLbl, questionProgressLbl,
          questionSettingBtn, readAloudUntilUseToIt);
    }
    // Reached only through a break, so id names the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
