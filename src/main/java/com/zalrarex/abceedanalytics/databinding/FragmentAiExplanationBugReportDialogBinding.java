package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

/**
 * The FragmentAiExplanationBugReportDialogBinding class is a binding object that provides access to the views in the
 * fragment_ai_explanation_bug_report_dialog.xml layout.
 */
public final class FragmentAiExplanationBugReportDialogBinding implements ViewBinding {
  /**
   * Same object as fragmentAiExplanationBugReportDialog, since bind passes the one cast rootView
   * for both.
   */
  private final ConstraintLayout rootView;

  /**
   * Each field below is set once in the constructor from a non-null lookup in bind, so none of
   * them is ever null.
   */
  public final ImageButton aiExplanationBugReportCloseBtn;

  public final EditText aiExplanationBugReportMailLbl;

  public final EditText aiExplanationBugReportMessageLbl;

  public final Button aiExplanationBugReportSendBtn;

  public final TextView aiExplanationBugReportSenderLbl;

  public final TextView aiExplanationBugReportTitle;

  /**
   * The aiExplanationBugReportToolBarBarrier field is a Barrier object that is used to
   * define a boundary between two views in a ConstraintLayout.
   */
  public final Barrier aiExplanationBugReportToolBarBarrier;

  /**
   * The fragmentAiExplanationBugReportDialog field is a ConstraintLayout object that
   * is the root view of the fragment_ai_explanation_bug_report_dialog.xml layout.
   */
  public final ConstraintLayout fragmentAiExplanationBugReportDialog;

  /**
   * The inflate method is used to create a new FragmentAiExplanationBugReportDialogBinding instance by inflating the layout file.
   * @param inflater the layout inflater
   * @return a new FragmentAiExplanationBugReportDialogBinding instance
   */
  public static FragmentAiExplanationBugReportDialogBinding inflate(
      LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied until the view is added to
    // one.
    return inflate(inflater, null, false);
  }

  /**
   * The getRoot method returns the root view of the layout file.
   * @return the root view of the layout file
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The inflate method is used to create a new FragmentAiExplanationBugReportDialogBinding instance by inflating the layout file.
   * @param inflater the layout inflater
   * @param parent the parent view group
   * @param attachToParent whether or not the inflated view should be attached to the parent view group
   * @return a new FragmentAiExplanationBugReportDialogBinding instance
   */
  public static FragmentAiExplanationBugReportDialogBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout root. parent, if given, only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_ai_explanation_bug_report_dialog, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A binding is returned only after bind has found every required view.
    return bind(root);
  }

  /**
   * Private, so the only way to get an instance is through bind, which has null-checked every
   * argument.
   */
  private FragmentAiExplanationBugReportDialogBinding(ConstraintLayout rootView,
      ImageButton aiExplanationBugReportCloseBtn, EditText aiExplanationBugReportMailLbl,
      EditText aiExplanationBugReportMessageLbl, Button aiExplanationBugReportSendBtn,
      TextView aiExplanationBugReportSenderLbl, TextView aiExplanationBugReportTitle,
      Barrier aiExplanationBugReportToolBarBarrier,
      ConstraintLayout fragmentAiExplanationBugReportDialog) {
    this.rootView = rootView;
    this.aiExplanationBugReportCloseBtn = aiExplanationBugReportCloseBtn;
    this.aiExplanationBugReportMailLbl = aiExplanationBugReportMailLbl;
    this.aiExplanationBugReportMessageLbl = aiExplanationBugReportMessageLbl;
    this.aiExplanationBugReportSendBtn = aiExplanationBugReportSendBtn;
    this.aiExplanationBugReportSenderLbl = aiExplanationBugReportSenderLbl;
    this.aiExplanationBugReportTitle = aiExplanationBugReportTitle;
    this.aiExplanationBugReportToolBarBarrier = aiExplanationBugReportToolBarBarrier;
    this.fragmentAiExplanationBugReportDialog = fragmentAiExplanationBugReportDialog;
  }

  /**
   * The bind method is used to create a new FragmentAiExplanationBugReportDialogBinding instance by binding the root view of the layout file.
   * @param rootView the root view of the layout file
   * @return a new FragmentAiExplanationBugReportDialogBinding instance
   */
  public static FragmentAiExplanationBugReportDialogBinding bind(View rootView) {
    // Assigned before each lookup. Every break follows an assignment, so the code after the block
    // always has the id that failed.
    int id;
    // The label for the missing ID, used for error reporting.
    missingId: {
      // The id of the ai_explanation_bug_report_close_btn view.
      id = R.id.ai_explanation_bug_report_close_btn;
      // The ai_explanation_bug_report_close_btn view, as an ImageButton object.
      ImageButton aiExplanationBugReportCloseBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      // If the ai_explanation_bug_report_close_btn view was not found, break out of the block.
      if (aiExplanationBugReportCloseBtn == null) {
        break missingId;
      }

      // The id of the ai_explanation_bug_report_mail_lbl view.
      id = R.id.ai_explanation_bug_report_mail_lbl;
      // The ai_explanation_bug_report_mail_lbl view, as an EditText object.
      EditText aiExplanationBugReportMailLbl = (EditText) ViewBindings.findChildViewById(rootView, id);
      // If the ai_explanation_bug_report_mail_lbl view was not found, break out of the block.
      if (aiExplanationBugReportMailLbl == null) {
        break missingId;
      }

      // The id of the ai_explanation_bug_report_message_lbl view.
      id = R.id.ai_explanation_bug_report_message_lbl;
      // The ai_explanation_bug_report_message_lbl view, as an EditText object.
      EditText aiExplanationBugReportMessageLbl = (EditText) ViewBindings.findChildViewById(rootView, id);
      // If the ai_explanation_bug_report_message_lbl view was not found, break out of the block.
      if (aiExplanationBugReportMessageLbl == null) {
        break missingId;
      }

      // The id of the ai_explanation_bug_report_send_btn view.
      id = R.id.ai_explanation_bug_report_send_btn;
      // The ai_explanation_bug_report_send_btn view, as a Button object.
      Button aiExplanationBugReportSendBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      // If the ai_explanation_bug_report_send_btn view was not found, break out of the block.
      if (aiExplanationBugReportSendBtn == null) {
        break missingId;
      }

      // The id of the ai_explanation_bug_report_sender_lbl view.
      id = R.id.ai_explanation_bug_report_sender_lbl;
      // The ai_explanation_bug_report_sender_lbl view, as a TextView object.
      TextView aiExplanationBugReportSenderLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      // If the ai_explanation_bug_report_sender_lbl view was not found, break out of the block.
      if (aiExplanationBugReportSenderLbl == null) {
        break missingId;
      }

      // The id of the ai_explanation_bug_report_title view.
      id = R.id.ai_explanation_bug_report_title;
      // The ai_explanation_bug_report_title view, as a TextView object.
      TextView aiExplanationBugReportTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      // If the ai_explanation_bug_report_title view was not found, break out of the block.
      if (aiExplanationBugReportTitle == null) {
        break missingId;
      }

      // The id of the ai_explanation_bug_report_tool_bar_barrier view.
      id = R.id.ai_explanation_bug_report_tool_bar_barrier;
      // The ai_explanation_bug_report_tool_bar_barrier view, as a Barrier object.
      Barrier aiExplanationBugReportToolBarBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      // If the ai_explanation_bug_report_tool_bar_barrier view was not found, break out of the block.
      if (aiExplanationBugReportToolBarBarrier == null) {
        break missingId;
      }

      // The fragmentAiExplanationBugReportDialog object is set to the root view of the layout file, as a ConstraintLayout object.
      ConstraintLayout fragmentAiExplanationBugReportDialog = (ConstraintLayout) rootView;

      // A new FragmentAiExplanationBugReportDialogBinding object is created and returned.
      return new FragmentAiExplanationBugReportDialogBinding((ConstraintLayout) rootView,
          aiExplanationBugReportCloseBtn, aiExplanationBugReportMailLbl,
          aiExplanationBugReportMessageLbl, aiExplanationBugReportSendBtn,
          aiExplanationBugReportSenderLbl, aiExplanationBugReportTitle,
          aiExplanationBugReportToolBarBarrier, fragmentAiExplanationBugReportDialog);
    }
    // Reached only via a break. The order of the lookups above decides which id is reported when
    // more than one view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by this exception rather than by returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
