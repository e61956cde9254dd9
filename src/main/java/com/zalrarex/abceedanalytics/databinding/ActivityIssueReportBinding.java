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

/**
 * Binding for a RelativeLayout root. addButtonArea is a nested binding rather than a plain view.
 */
public final class ActivityIssueReportBinding implements ViewBinding {
    public final RelativeLayout activityIssueReport;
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

    public static ActivityIssueReportBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    /**
     * Inflates without attaching so bind works on a detached tree. The view is added to viewGroup
     * only when attachToParent is true, and viewGroup must then be non-null.
     */
    public static ActivityIssueReportBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131558477, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public RelativeLayout getRootView() {
        return this.rootView;
    }

    /**
     * Arguments arrive in the order the fields are assigned. bind passes the same root view as the
     * first two.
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

    /**
     * Looks up thirteen children in a fixed order and stops at the first one that is missing. id
     * always holds the id being checked, so the exception message names exactly that view. The
     * root cast happens before any lookup.
     */
    public static ActivityIssueReportBinding bind(View view) {
        RelativeLayout relativeLayout3 = (RelativeLayout) view;
        int id = 2131362020;
        View findChildViewById = ViewBindings.findChildViewById(view, 2131362020);
        if (findChildViewById != null) {
            // The nested binding is built as soon as its root is found. A failure inside
            // ItemAddDefaultBinding.bind therefore surfaces before the remaining children of this
            // layout are checked.
            ItemAddDefaultBinding bind = ItemAddDefaultBinding.bind(findChildViewById);
            id = 2131362022;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362022);
            if (frameLayout != null) {
                id = 2131362945;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362945);
                if (imageView != null) {
                    id = 2131363112;
                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, 2131363112);
                    if (frameLayout2 != null) {
                        id = 2131363143;
                        EditText editText = (EditText) ViewBindings.findChildViewById(view, 2131363143);
                        if (editText != null) {
                            id = 2131364070;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131364070);
                            if (relativeLayout != null) {
                                id = 2131364086;
                                EditText editText2 = (EditText) ViewBindings.findChildViewById(view, 2131364086);
                                if (editText2 != null) {
                                    id = 2131364087;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131364087);
                                    if (imageView2 != null) {
                                        id = 2131364088;
                                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131364088);
                                        if (relativeLayout2 != null) {
                                            id = 2131364089;
                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131364089);
                                            if (toolbar != null) {
                                                id = 2131366243;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131366243);
                                                if (textView != null) {
                                                    id = 2131366247;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131366247);
                                                    if (textView2 != null) {
                                                        id = 2131366874;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131366874);
                                                        if (textView3 != null) {
                                                            // The same RelativeLayout fills both rootView and
                                                            // activityIssueReport.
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
        // Reached only when a required child lookup returned null. getResourceName turns the
        // integer id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
