/*
 * Holds typed references to the views of the fragment_task_detail layout so callers reach them
 * without their own lookups. The inflate overloads create the layout and pass its root to bind,
 * and callers with an already inflated root call bind directly. bind searches the root's
 * descendants for each required ID in a fixed order and throws on the first one absent, so the
 * private constructor runs only when every lookup succeeded and a returned binding has all fields
 * set. Two entries are nested bindings for included rows, and the root is exposed both through
 * getRoot and as a public field.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.book.detail.BookStudyRowView;

public final class FragmentTaskDetailBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; it is the same object as fragmentTaskDetail, since bind
   * passes rootView for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout acquireStatusArea;

  @NonNull
  public final LinearLayout classDescriptionView;

  /**
   * Not looked up by ID: bind fills it with rootView cast to RelativeLayout, so this field and
   * getRoot refer to one view.
   */
  @NonNull
  public final RelativeLayout fragmentTaskDetail;

  @NonNull
  public final TextView historyHeaderText;

  @NonNull
  public final RelativeLayout historyHeaderView;

  @NonNull
  public final RecyclerView lvRecord;

  @NonNull
  public final RelativeLayout marksheetStatusArea;

  @NonNull
  public final TextView rangeLeft;

  @NonNull
  public final TextView rangeRight;

  @NonNull
  public final LinearLayout rangeView;

  @NonNull
  public final BookStudyRowView studyRowContents;

  @NonNull
  public final BookStudyRowView studyRowHandRecord;

  @NonNull
  public final BookStudyRowView studyRowLiveChat;

  @NonNull
  public final BookStudyRowView studyRowMarkSheet;

  @NonNull
  public final BookStudyRowView studyRowMockExam;

  @NonNull
  public final BookStudyRowView studyRowQuiz;

  @NonNull
  public final BookStudyRowView studyRowRepetitiveDrill;

  @NonNull
  public final BookStudyRowView studyRowSound;

  /**
   * A nested binding rather than a view: the included row found under study_row_task_questionnaire
   * is passed to LayoutTaskQuestionnaireRowBinding.bind, so the row's child views are reached
   * through that object's own fields.
   */
  @NonNull
  public final LayoutTaskQuestionnaireRowBinding studyRowTaskQuestionnaire;

  /**
   * Same arrangement as studyRowTaskQuestionnaire, built from the view found under
   * study_row_task_video with LayoutTaskVideoRowBinding.bind.
   */
  @NonNull
  public final LayoutTaskVideoRowBinding studyRowTaskVideo;

  @NonNull
  public final TextView taskDeadLineLeft;

  @NonNull
  public final TextView taskDeadLineRight;

  @NonNull
  public final LinearLayout taskDeadLineView;

  @NonNull
  public final LinearLayoutCompat taskDetailHistoryErrorFrame;

  @NonNull
  public final AppCompatImageView taskDetailHistoryErrorIcon;

  @NonNull
  public final AppCompatTextView taskDetailHistoryErrorMessage;

  @NonNull
  public final ConstraintLayout taskDetailHistoryErrorMessageFrame;

  @NonNull
  public final AppCompatButton taskDetailHistoryErrorRetryBtn;

  @NonNull
  public final AppCompatTextView taskDetailHistoryErrorTitle;

  @NonNull
  public final AppCompatTextView taskDetailHistoryNoHistory;

  @NonNull
  public final ShimmerFrameLayout taskDetailHistoryShimmer;

  @NonNull
  public final LinearLayout taskDetailScrollContainer;

  @NonNull
  public final TextView taskNameLeft;

  @NonNull
  public final TextView taskNameRight;

  @NonNull
  public final LinearLayout taskNameView;

  @NonNull
  public final RelativeLayout taskStatusArea;

  @NonNull
  public final TextView taskStatusLeft;

  @NonNull
  public final LinearLayout taskStatusRightView;

  @NonNull
  public final RelativeLayout taskStatusView;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View taskStatusViewBottomBorder;

  @NonNull
  public final LinearLayout taskStudyBaseView;

  @NonNull
  public final TextView taskStudyHeaderText;

  @NonNull
  public final RelativeLayout taskStudyHeaderView;

  @NonNull
  public final TextView taskSubmitDate;

  @NonNull
  public final RelativeLayout taskSubmitView;

  @NonNull
  public final TextView taskTotalScore;

  @NonNull
  public final TextView teacherHeaderText;

  @NonNull
  public final RelativeLayout teacherHeaderView;

  @NonNull
  public final TextView tvTask;

  /**
   * Private so that instances come only from bind, which calls it after every lookup has returned
   * non-null. The parameter order must match the argument list in bind, since many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private FragmentTaskDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout acquireStatusArea, @NonNull LinearLayout classDescriptionView,
      @NonNull RelativeLayout fragmentTaskDetail, @NonNull TextView historyHeaderText,
      @NonNull RelativeLayout historyHeaderView, @NonNull RecyclerView lvRecord,
      @NonNull RelativeLayout marksheetStatusArea, @NonNull TextView rangeLeft,
      @NonNull TextView rangeRight, @NonNull LinearLayout rangeView,
      @NonNull BookStudyRowView studyRowContents, @NonNull BookStudyRowView studyRowHandRecord,
      @NonNull BookStudyRowView studyRowLiveChat, @NonNull BookStudyRowView studyRowMarkSheet,
      @NonNull BookStudyRowView studyRowMockExam, @NonNull BookStudyRowView studyRowQuiz,
      @NonNull BookStudyRowView studyRowRepetitiveDrill, @NonNull BookStudyRowView studyRowSound,
      @NonNull LayoutTaskQuestionnaireRowBinding studyRowTaskQuestionnaire,
      @NonNull LayoutTaskVideoRowBinding studyRowTaskVideo, @NonNull TextView taskDeadLineLeft,
      @NonNull TextView taskDeadLineRight, @NonNull LinearLayout taskDeadLineView,
      @NonNull LinearLayoutCompat taskDetailHistoryErrorFrame,
      @NonNull AppCompatImageView taskDetailHistoryErrorIcon,
      @NonNull AppCompatTextView taskDetailHistoryErrorMessage,
      @NonNull ConstraintLayout taskDetailHistoryErrorMessageFrame,
      @NonNull AppCompatButton taskDetailHistoryErrorRetryBtn,
      @NonNull AppCompatTextView taskDetailHistoryErrorTitle,
      @NonNull AppCompatTextView taskDetailHistoryNoHistory,
      @NonNull ShimmerFrameLayout taskDetailHistoryShimmer,
      @NonNull LinearLayout taskDetailScrollContainer, @NonNull TextView taskNameLeft,
      @NonNull TextView taskNameRight, @NonNull LinearLayout taskNameView,
      @NonNull RelativeLayout taskStatusArea, @NonNull TextView taskStatusLeft,
      @NonNull LinearLayout taskStatusRightView, @NonNull RelativeLayout taskStatusView,
      @NonNull View taskStatusViewBottomBorder, @NonNull LinearLayout taskStudyBaseView,
      @NonNull TextView taskStudyHeaderText, @NonNull RelativeLayout taskStudyHeaderView,
      @NonNull TextView taskSubmitDate, @NonNull RelativeLayout taskSubmitView,
      @NonNull TextView taskTotalScore, @NonNull TextView teacherHeaderText,
      @NonNull RelativeLayout teacherHeaderView, @NonNull TextView tvTask) {
    // Each argument is stored as given; nothing is checked or copied here.
    this.rootView = rootView;
    this.acquireStatusArea = acquireStatusArea;
    this.classDescriptionView = classDescriptionView;
    this.fragmentTaskDetail = fragmentTaskDetail;
    this.historyHeaderText = historyHeaderText;
    this.historyHeaderView = historyHeaderView;
    this.lvRecord = lvRecord;
    this.marksheetStatusArea = marksheetStatusArea;
    this.rangeLeft = rangeLeft;
    this.rangeRight = rangeRight;
    this.rangeView = rangeView;
    this.studyRowContents = studyRowContents;
    this.studyRowHandRecord = studyRowHandRecord;
    this.studyRowLiveChat = studyRowLiveChat;
    this.studyRowMarkSheet = studyRowMarkSheet;
    this.studyRowMockExam = studyRowMockExam;
    this.studyRowQuiz = studyRowQuiz;
    this.studyRowRepetitiveDrill = studyRowRepetitiveDrill;
    this.studyRowSound = studyRowSound;
    this.studyRowTaskQuestionnaire = studyRowTaskQuestionnaire;
    this.studyRowTaskVideo = studyRowTaskVideo;
    this.taskDeadLineLeft = taskDeadLineLeft;
    this.taskDeadLineRight = taskDeadLineRight;
    this.taskDeadLineView = taskDeadLineView;
    this.taskDetailHistoryErrorFrame = taskDetailHistoryErrorFrame;
    this.taskDetailHistoryErrorIcon = taskDetailHistoryErrorIcon;
    this.taskDetailHistoryErrorMessage = taskDetailHistoryErrorMessage;
    this.taskDetailHistoryErrorMessageFrame = taskDetailHistoryErrorMessageFrame;
    this.taskDetailHistoryErrorRetryBtn = taskDetailHistoryErrorRetryBtn;
    this.taskDetailHistoryErrorTitle = taskDetailHistoryErrorTitle;
    this.taskDetailHistoryNoHistory = taskDetailHistoryNoHistory;
    this.taskDetailHistoryShimmer = taskDetailHistoryShimmer;
    this.taskDetailScrollContainer = taskDetailScrollContainer;
    this.taskNameLeft = taskNameLeft;
    this.taskNameRight = taskNameRight;
    this.taskNameView = taskNameView;
    this.taskStatusArea = taskStatusArea;
    this.taskStatusLeft = taskStatusLeft;
    this.taskStatusRightView = taskStatusRightView;
    this.taskStatusView = taskStatusView;
    this.taskStatusViewBottomBorder = taskStatusViewBottomBorder;
    this.taskStudyBaseView = taskStudyBaseView;
    this.taskStudyHeaderText = taskStudyHeaderText;
    this.taskStudyHeaderView = taskStudyHeaderView;
    this.taskSubmitDate = taskSubmitDate;
    this.taskSubmitView = taskSubmitView;
    this.taskTotalScore = taskTotalScore;
    this.teacherHeaderText = teacherHeaderText;
    this.teacherHeaderView = teacherHeaderView;
    this.tvTask = tvTask;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, the type bind casts the
   * root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_ attributes from the XML take effect only once a caller adds it to a container.
   */
  @NonNull
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with attachToParent false, so the addView branch is
    // never reached from here.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_task_detail, optionally adds the root to parent, and binds it. When
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here regardless of attachToParent: with true the inflater would return
    // parent instead of the layout root, and bind would then search the wrong view. Passing parent
    // still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_task_detail, parent, false);
    // Adds the root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as an exception from bind; if attachToParent was true, the
    // root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Checks the layout's required children in a fixed order and builds the binding from them. With
   * a root missing, say, lv_record, the lookups from acquire_status_area through
   * history_header_view succeed, the lv_record lookup returns null, control leaves the block with
   * id still R.id.lv_record, and that name is reported; later IDs are never checked.
   */
  @SuppressWarnings("ResourceType")
  @NonNull
  public static FragmentTaskDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out of this block with its ID left in id.
    int id;
    // The return at the end of this block is its only normal exit, so reaching the code after it
    // means a lookup failed.
    missingId: {
      id = R.id.acquire_status_area;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when the ID is absent or rootView is not a
      // ViewGroup. Its generic return means a view of another class under this ID fails at the
      // assignment with ClassCastException rather than with the missing-view message.
      FrameLayout acquireStatusArea = ViewBindings.findChildViewById(rootView, id);
      if (acquireStatusArea == null) {
        break missingId;
      }

      id = R.id.class_description_view;
      LinearLayout classDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (classDescriptionView == null) {
        break missingId;
      }

      // The root itself stands for this entry, so no lookup is made. The cast throws
      // ClassCastException if rootView is not a RelativeLayout, which can only happen after the
      // two lookups above have succeeded.
      RelativeLayout fragmentTaskDetail = (RelativeLayout) rootView;

      id = R.id.history_header_text;
      // Each lookup sets id before searching, so id names the view being sought if the search
      // fails; moving the assignment after the search would report the previous ID.
      TextView historyHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (historyHeaderText == null) {
        break missingId;
      }

      id = R.id.history_header_view;
      RelativeLayout historyHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (historyHeaderView == null) {
        break missingId;
      }

      id = R.id.lv_record;
      RecyclerView lvRecord = ViewBindings.findChildViewById(rootView, id);
      if (lvRecord == null) {
        break missingId;
      }

      id = R.id.marksheet_status_area;
      RelativeLayout marksheetStatusArea = ViewBindings.findChildViewById(rootView, id);
      if (marksheetStatusArea == null) {
        break missingId;
      }

      id = R.id.range_left;
      TextView rangeLeft = ViewBindings.findChildViewById(rootView, id);
      if (rangeLeft == null) {
        break missingId;
      }

      id = R.id.range_right;
      TextView rangeRight = ViewBindings.findChildViewById(rootView, id);
      if (rangeRight == null) {
        break missingId;
      }

      id = R.id.range_view;
      LinearLayout rangeView = ViewBindings.findChildViewById(rootView, id);
      if (rangeView == null) {
        break missingId;
      }

      id = R.id.study_row_contents;
      // The study rows share the BookStudyRowView type, but each needs its own ID, and a null for
      // any one of them ends binding.
      BookStudyRowView studyRowContents = ViewBindings.findChildViewById(rootView, id);
      if (studyRowContents == null) {
        break missingId;
      }

      id = R.id.study_row_hand_record;
      BookStudyRowView studyRowHandRecord = ViewBindings.findChildViewById(rootView, id);
      if (studyRowHandRecord == null) {
        break missingId;
      }

      id = R.id.study_row_live_chat;
      BookStudyRowView studyRowLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (studyRowLiveChat == null) {
        break missingId;
      }

      id = R.id.study_row_mark_sheet;
      BookStudyRowView studyRowMarkSheet = ViewBindings.findChildViewById(rootView, id);
      if (studyRowMarkSheet == null) {
        break missingId;
      }

      id = R.id.study_row_mock_exam;
      BookStudyRowView studyRowMockExam = ViewBindings.findChildViewById(rootView, id);
      if (studyRowMockExam == null) {
        break missingId;
      }

      id = R.id.study_row_quiz;
      BookStudyRowView studyRowQuiz = ViewBindings.findChildViewById(rootView, id);
      if (studyRowQuiz == null) {
        break missingId;
      }

      id = R.id.study_row_repetitive_drill;
      BookStudyRowView studyRowRepetitiveDrill = ViewBindings.findChildViewById(rootView, id);
      if (studyRowRepetitiveDrill == null) {
        break missingId;
      }

      id = R.id.study_row_sound;
      BookStudyRowView studyRowSound = ViewBindings.findChildViewById(rootView, id);
      if (studyRowSound == null) {
        break missingId;
      }

      id = R.id.study_row_task_questionnaire;
      // Looked up as a plain View because the included row is handed on to its own binding class.
      View studyRowTaskQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (studyRowTaskQuestionnaire == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this nested bind throws stops binding ahead
      // of later IDs such as task_dead_line_left.
      LayoutTaskQuestionnaireRowBinding bindingStudyRowTaskQuestionnaire = LayoutTaskQuestionnaireRowBinding.bind(studyRowTaskQuestionnaire);

      id = R.id.study_row_task_video;
      View studyRowTaskVideo = ViewBindings.findChildViewById(rootView, id);
      if (studyRowTaskVideo == null) {
        break missingId;
      }
      // Same pattern as the questionnaire row; the constructor receives the nested binding, not
      // the found view.
      LayoutTaskVideoRowBinding bindingStudyRowTaskVideo = LayoutTaskVideoRowBinding.bind(studyRowTaskVideo);

      id = R.id.task_dead_line_left;
      TextView taskDeadLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (taskDeadLineLeft == null) {
        break missingId;
      }

      id = R.id.task_dead_line_right;
      TextView taskDeadLineRight = ViewBindings.findChildViewById(rootView, id);
      if (taskDeadLineRight == null) {
        break missingId;
      }

      id = R.id.task_dead_line_view;
      LinearLayout taskDeadLineView = ViewBindings.findChildViewById(rootView, id);
      if (taskDeadLineView == null) {
        break missingId;
      }

      id = R.id.task_detail_history_error_frame;
      // The AppCompat and ConstraintLayout types from here on must match the classes under these
      // IDs, or the implicit cast on assignment fails.
      LinearLayoutCompat taskDetailHistoryErrorFrame = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailHistoryErrorFrame == null) {
        break missingId;
      }

      id = R.id.task_detail_history_error_icon;
      AppCompatImageView taskDetailHistoryErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailHistoryErrorIcon == null) {
        break missingId;
      }

      id = R.id.task_detail_history_error_message;
      AppCompatTextView taskDetailHistoryErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailHistoryErrorMessage == null) {
        break missingId;
      }

      id = R.id.task_detail_history_error_message_frame;
      ConstraintLayout taskDetailHistoryErrorMessageFrame = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailHistoryErrorMessageFrame == null) {
        break missingId;
      }

      id = R.id.task_detail_history_error_retry_btn;
      AppCompatButton taskDetailHistoryErrorRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailHistoryErrorRetryBtn == null) {
        break missingId;
      }

      id = R.id.task_detail_history_error_title;
      AppCompatTextView taskDetailHistoryErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailHistoryErrorTitle == null) {
        break missingId;
      }

      id = R.id.task_detail_history_no_history;
      AppCompatTextView taskDetailHistoryNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailHistoryNoHistory == null) {
        break missingId;
      }

      id = R.id.task_detail_history_shimmer;
      ShimmerFrameLayout taskDetailHistoryShimmer = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailHistoryShimmer == null) {
        break missingId;
      }

      id = R.id.task_detail_scroll_container;
      LinearLayout taskDetailScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailScrollContainer == null) {
        break missingId;
      }

      id = R.id.task_name_left;
      TextView taskNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (taskNameLeft == null) {
        break missingId;
      }

      id = R.id.task_name_right;
      TextView taskNameRight = ViewBindings.findChildViewById(rootView, id);
      if (taskNameRight == null) {
        break missingId;
      }

      id = R.id.task_name_view;
      LinearLayout taskNameView = ViewBindings.findChildViewById(rootView, id);
      if (taskNameView == null) {
        break missingId;
      }

      id = R.id.task_status_area;
      RelativeLayout taskStatusArea = ViewBindings.findChildViewById(rootView, id);
      if (taskStatusArea == null) {
        break missingId;
      }

      id = R.id.task_status_left;
      TextView taskStatusLeft = ViewBindings.findChildViewById(rootView, id);
      if (taskStatusLeft == null) {
        break missingId;
      }

      id = R.id.task_status_right_view;
      LinearLayout taskStatusRightView = ViewBindings.findChildViewById(rootView, id);
      if (taskStatusRightView == null) {
        break missingId;
      }

      id = R.id.task_status_view;
      RelativeLayout taskStatusView = ViewBindings.findChildViewById(rootView, id);
      if (taskStatusView == null) {
        break missingId;
      }

      id = R.id.task_status_view_bottom_border;
      // Requested as plain View, matching the field type, so any view class under this ID is
      // accepted.
      View taskStatusViewBottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (taskStatusViewBottomBorder == null) {
        break missingId;
      }

      id = R.id.task_study_base_view;
      LinearLayout taskStudyBaseView = ViewBindings.findChildViewById(rootView, id);
      if (taskStudyBaseView == null) {
        break missingId;
      }

      id = R.id.task_study_header_text;
      TextView taskStudyHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (taskStudyHeaderText == null) {
        break missingId;
      }

      id = R.id.task_study_header_view;
      RelativeLayout taskStudyHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (taskStudyHeaderView == null) {
        break missingId;
      }

      id = R.id.task_submit_date;
      TextView taskSubmitDate = ViewBindings.findChildViewById(rootView, id);
      if (taskSubmitDate == null) {
        break missingId;
      }

      id = R.id.task_submit_view;
      RelativeLayout taskSubmitView = ViewBindings.findChildViewById(rootView, id);
      if (taskSubmitView == null) {
        break missingId;
      }

      id = R.id.task_total_score;
      TextView taskTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (taskTotalScore == null) {
        break missingId;
      }

      id = R.id.teacher_header_text;
      TextView teacherHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (teacherHeaderText == null) {
        break missingId;
      }

      id = R.id.teacher_header_view;
      RelativeLayout teacherHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (teacherHeaderView == null) {
        break missingId;
      }

      // The only ID here not in snake case; the local and field keep the same name, tvTask.
      id = R.id.tvTask;
      TextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      // Every local is non-null at this point. The argument order mirrors the constructor's
      // parameters, and rootView is cast again for the first argument although fragmentTaskDetail
      // already holds the same reference.
      return new FragmentTaskDetailBinding((RelativeLayout) rootView, acquireStatusArea,
          classDescriptionView, fragmentTaskDetail, historyHeaderText, historyHeaderView, lvRecord,
          marksheetStatusArea, rangeLeft, rangeRight, rangeView, studyRowContents, studyRowHandRecord,
          studyRowLiveChat, studyRowMarkSheet, studyRowMockExam, studyRowQuiz,
          studyRowRepetitiveDrill, studyRowSound, bindingStudyRowTaskQuestionnaire,
          bindingStudyRowTaskVideo, taskDeadLineLeft, taskDeadLineRight, taskDeadLineView,
          taskDetailHistoryErrorFrame, taskDetailHistoryErrorIcon, taskDetailHistoryErrorMessage,
          taskDetailHistoryErrorMessageFrame, taskDetailHistoryErrorRetryBtn,
          taskDetailHistoryErrorTitle, taskDetailHistoryNoHistory, taskDetailHistoryShimmer,
          taskDetailScrollContainer, taskNameLeft, taskNameRight, taskNameView, taskStatusArea,
          taskStatusLeft, taskStatusRightView, taskStatusView, taskStatusViewBottomBorder,
          taskStudyBaseView, taskStudyHeaderText, taskStudyHeaderView, taskSubmitDate,
          taskSubmitView, taskTotalScore, teacherHeaderText, teacherHeaderView, tvTask);
    }
    // getResourceName yields the full "package:type/entry" form. For example, an absent record
    // list gives "com.zalrarex.abceedanalytics:id/lv_record", which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is thrown, so callers of bind and inflate are not forced
    // to handle it; the message names the first missing ID in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
