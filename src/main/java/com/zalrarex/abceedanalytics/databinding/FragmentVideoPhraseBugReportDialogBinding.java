/*
 * Binds the views of the fragment_video_phrase_bug_report_dialog layout, a ConstraintLayout root
 * holding a close button, two text inputs, a send button, two labels and a Barrier. inflate
 * creates the tree from the layout and passes the root to bind. bind looks up the seven children
 * in a fixed order and only builds the instance when all of them are present. On the first miss it
 * stops and throws a NullPointerException naming that view's ID, so a layout with several missing
 * views reports only one.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class FragmentVideoPhraseBugReportDialogBinding implements ViewBinding {
    public final ImageButton bugReportCloseBtn;
    public final EditText bugReportMailEdit;
    public final EditText bugReportMessageEdit;
    public final Button bugReportSendBtn;
    public final TextView bugReportSenderLbl;
    public final TextView bugReportTitleLbl;
    /**
     * The Barrier is a layout helper, but bind still treats it as required, so removing it from
     * the layout breaks bind.
     */
    public final Barrier bugReportToolBarBarrier;
    /**
     * This is the same object as rootView, exposed publicly under the layout's own name; getRoot
     * returns it too.
     */
    public final ConstraintLayout fragmentVideoPhraseBugReportDialog;
    private final ConstraintLayout rootView;

    public static FragmentVideoPhraseBugReportDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentVideoPhraseBugReportDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params, because attaching happens
        // separately through addView.
        View root = inflater.inflate(R.layout.fragment_video_phrase_bug_report_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private FragmentVideoPhraseBugReportDialogBinding(ConstraintLayout rootView, ImageButton bugReportCloseBtn, EditText bugReportMailEdit, EditText bugReportMessageEdit, Button bugReportSendBtn, TextView bugReportSenderLbl, TextView bugReportTitleLbl, Barrier bugReportToolBarBarrier, ConstraintLayout fragmentVideoPhraseBugReportDialog) {
        this.rootView = rootView;
        this.bugReportCloseBtn = bugReportCloseBtn;
        this.bugReportMailEdit = bugReportMailEdit;
        this.bugReportMessageEdit = bugReportMessageEdit;
        this.bugReportSendBtn = bugReportSendBtn;
        this.bugReportSenderLbl = bugReportSenderLbl;
        this.bugReportTitleLbl = bugReportTitleLbl;
        this.bugReportToolBarBarrier = bugReportToolBarBarrier;
        this.fragmentVideoPhraseBugReportDialog = fragmentVideoPhraseBugReportDialog;
    }

    public static FragmentVideoPhraseBugReportDialogBinding bind(View rootView) {
        // i is reassigned before each lookup and read only on failure. For example, if the close
        // button and mail field are found but the message field is not, i is still
        // R.id.bug_report_message_edit when control reaches the throw.
        int i = R.id.bug_report_close_btn;
        ImageButton bugReportCloseBtn = (ImageButton) ViewBindings.findChildViewById(rootView, i);
        if (bugReportCloseBtn != null) {
            i = R.id.bug_report_mail_edit;
            EditText bugReportMailEdit = (EditText) ViewBindings.findChildViewById(rootView, i);
            if (bugReportMailEdit != null) {
                i = R.id.bug_report_message_edit;
                EditText bugReportMessageEdit = (EditText) ViewBindings.findChildViewById(rootView, i);
                if (bugReportMessageEdit != null) {
                    i = R.id.bug_report_send_btn;
                    Button bugReportSendBtn = (Button) ViewBindings.findChildViewById(rootView, i);
                    if (bugReportSendBtn != null) {
                        i = R.id.bug_report_sender_lbl;
                        TextView bugReportSenderLbl = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (bugReportSenderLbl != null) {
                            i = R.id.bug_report_title_lbl;
                            TextView bugReportTitleLbl = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (bugReportTitleLbl != null) {
                                i = R.id.bug_report_tool_bar_barrier;
                                Barrier bugReportToolBarBarrier = (Barrier) ViewBindings.findChildViewById(rootView, i);
                                if (bugReportToolBarBarrier != null) {
                                    // Taken from rootView rather than looked up, so it cannot be
                                    // missing and does not change i.
                                    ConstraintLayout fragmentVideoPhraseBugReportDialog = (ConstraintLayout) rootView;
                                    // Arguments are positional, and several share a type, such as
                                    // the two EditTexts and the two TextViews; swapping same-typed
                                    // arguments would still compile but would wire the wrong views
                                    // to the fields.
                                    return new FragmentVideoPhraseBugReportDialogBinding((ConstraintLayout) rootView, bugReportCloseBtn, bugReportMailEdit, bugReportMessageEdit, bugReportSendBtn, bugReportSenderLbl, bugReportTitleLbl, bugReportToolBarBarrier, fragmentVideoPhraseBugReportDialog);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the resource name, not the raw integer, so the failing view can be
        // found in the layout file.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
