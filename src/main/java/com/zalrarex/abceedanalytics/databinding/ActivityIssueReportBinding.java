/*
 * Holds typed references to the views of the issue report screen, built from
 * R.layout.activity_issue_report. Both inflate overloads pass the new tree into bind, which makes
 * thirteen child lookups in a fixed nesting order and constructs the object only when all of them
 * succeed. One child, the add button area, is wrapped in its own ItemAddDefaultBinding rather than
 * stored as a plain view. The first missing child ends the walk with a NullPointerException that
 * names its id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zalrarex.abceedanalytics.R;

public final class ActivityIssueReportBinding implements ViewBinding {
    /**
     * Same object as rootView, because bind passes the root view for both.
     */
    public final RelativeLayout activityIssueReport;
    /**
     * Nested binding built by ItemAddDefaultBinding.bind from the view found under
     * R.id.add_button_area, not a View itself.
     */
    public final ItemAddDefaultBinding addButtonArea;
    public final FrameLayout addFrame;
    public final ImageView deleteButton;
    public final FrameLayout dummyFrame;
    public final EditText email;
    public final RelativeLayout inputIssueArea;
    public final EditText issueEditText;
    public final ImageView issueImage;
    public final RelativeLayout issueImageArea;
    public final Toolbar issueReportToolBar;
    public final TextView sendBugReport;
    public final TextView sender;
    public final TextView textToolBar;
    private final RelativeLayout rootView;

    /**
     * Inflates with no parent and without attaching, so the layout params declared on the root of
     * the XML are not applied.
     */
    public static ActivityIssueReportBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public static ActivityIssueReportBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here, and attaching is done by hand. The parent
        // must therefore be non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.activity_issue_report, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public RelativeLayout getRootView() {
        return this.rootView;
    }

    /**
     * Only bind calls this, and only after every lookup has succeeded. The arguments follow the
     * field order, with the root view passed as both of the first two.
     */
    private ActivityIssueReportBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, ItemAddDefaultBinding itemAddDefaultBinding, FrameLayout frameLayout, ImageView imageView, FrameLayout frameLayout2, EditText editText, RelativeLayout relativeLayout3, EditText editText2, ImageView imageView2, RelativeLayout relativeLayout4, Toolbar toolbar, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = relativeLayout;
        this.activityIssueReport = relativeLayout2;
        this.addButtonArea = itemAddDefaultBinding;
        this.addFrame = frameLayout;
        this.deleteButton = imageView;
        this.dummyFrame = frameLayout2;
        this.email = editText;
        this.inputIssueArea = relativeLayout3;
        this.issueEditText = editText2;
        this.issueImage = imageView2;
        this.issueImageArea = relativeLayout4;
        this.issueReportToolBar = toolbar;
        this.sendBugReport = textView;
        this.sender = textView2;
        this.textToolBar = textView3;
    }

    public static ActivityIssueReportBinding bind(View view) {
        // The cast comes before any lookup, so a root of another type throws ClassCastException
        // rather than a missing-view error.
        RelativeLayout relativeLayout3 = (RelativeLayout) view;
        // id is reassigned before each lookup, so at the throw it still names the lookup that
        // returned null.
        int id = R.id.add_button_area;
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.add_button_area);
        if (findChildViewById != null) {
            // Only the presence of the include root is checked in this method. The views inside it
            // are handled by ItemAddDefaultBinding.bind, and id is not updated for them.
            ItemAddDefaultBinding bind = ItemAddDefaultBinding.bind(findChildViewById);
            id = R.id.add_frame;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.add_frame);
            if (frameLayout != null) {
                id = R.id.deleteButton;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.deleteButton);
                if (imageView != null) {
                    id = R.id.dummyFrame;
                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.dummyFrame);
                    if (frameLayout2 != null) {
                        id = R.id.email;
                        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.email);
                        if (editText != null) {
                            id = R.id.input_issue_area;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.input_issue_area);
                            if (relativeLayout != null) {
                                id = R.id.issue_edit_text;
                                EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.issue_edit_text);
                                if (editText2 != null) {
                                    id = R.id.issue_image;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.issue_image);
                                    if (imageView2 != null) {
                                        id = R.id.issue_image_area;
                                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.issue_image_area);
                                        if (relativeLayout2 != null) {
                                            id = R.id.issue_report_tool_bar;
                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.issue_report_tool_bar);
                                            if (toolbar != null) {
                                                id = R.id.send_bug_report;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.send_bug_report);
                                                if (textView != null) {
                                                    id = R.id.sender;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.sender);
                                                    if (textView2 != null) {
                                                        id = R.id.textToolBar;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.textToolBar);
                                                        if (textView3 != null) {
                                                            // Reached only when all thirteen lookups returned
                                                            // non-null. relativeLayout3, the root, fills both
                                                            // rootView and activityIssueReport.
                                                            return new ActivityIssueReportBinding(relativeLayout3, relativeLayout3, bind, frameLayout, imageView, frameLayout2, editText, relativeLayout, editText2, imageView2, relativeLayout2, toolbar, textView, textView2, textView3);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls through every nested if to this line. For example, if email is
        // missing, id was last set to R.id.email, so the message carries that id's full resource
        // name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
