/*
 * Binds the account switch layout: a RelativeLayout root with a toolbar, an add-account TextView,
 * a Button and its RelativeLayout frame, a ListView, and a RelativeLayout under the
 * progress_bar_loading ID. Callers get an instance only from bind, directly or through either
 * inflate overload. bind resolves the six children in declaration order, and the first one absent
 * aborts with an exception naming its ID. All fields are final and set once, so the binding keeps
 * the same view objects for its whole life.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.zalrarex.abceedanalytics.R;

/**
 * View binding for the account switch activity layout.
 */
public final class ActivityAccountSwitchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Toolbar accountSwitchToolBar;

    @NonNull
    public final TextView addSwitchAccount;

    @NonNull
    public final Button buttonAccountSwitch;

    /**
     * A RelativeLayout found under its own ID, separate from the Button field above, so both are
     * looked up and both must exist.
     */
    @NonNull
    public final RelativeLayout buttonAccountSwitchFrame;

    @NonNull
    public final ListView lvAccountSwitch;

    /**
     * Typed as RelativeLayout, so any cast to a progress widget would fail.
     */
    @NonNull
    public final RelativeLayout progressBarLoading;

    @NonNull
    public static ActivityAccountSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which is what bind
        // expects.
        View root = inflater.inflate(R.layout.activity_account_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ActivityAccountSwitchBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar accountSwitchToolBar, @NonNull TextView addSwitchAccount, @NonNull Button buttonAccountSwitch, @NonNull RelativeLayout buttonAccountSwitchFrame, @NonNull ListView lvAccountSwitch, @NonNull RelativeLayout progressBarLoading) {
        this.rootView = rootView;
        this.accountSwitchToolBar = accountSwitchToolBar;
        this.addSwitchAccount = addSwitchAccount;
        this.buttonAccountSwitch = buttonAccountSwitch;
        this.buttonAccountSwitchFrame = buttonAccountSwitchFrame;
        this.lvAccountSwitch = lvAccountSwitch;
        this.progressBarLoading = progressBarLoading;
    }

    @NonNull
    public static ActivityAccountSwitchBinding bind(@NonNull View rootView) {
        int id;
        // Six lookups run in a fixed order: if both the Button and the ListView are missing, the
        // exception names only button_account_switch.
        missingId: {
            // The resource name mixes case, and the lookup relies on the ID constant matching the
            // layout exactly.
            id = R.id.account_switch_Tool_bar;
            Toolbar accountSwitchToolBar = ViewBindings.findChildViewById(rootView, id);
            if (accountSwitchToolBar == null) {
                break missingId;
            }
            id = R.id.add_switch_account;
            TextView addSwitchAccount = ViewBindings.findChildViewById(rootView, id);
            if (addSwitchAccount == null) {
                break missingId;
            }
            id = R.id.button_account_switch;
            Button buttonAccountSwitch = ViewBindings.findChildViewById(rootView, id);
            if (buttonAccountSwitch == null) {
                break missingId;
            }
            id = R.id.button_account_switch_frame;
            RelativeLayout buttonAccountSwitchFrame = ViewBindings.findChildViewById(rootView, id);
            if (buttonAccountSwitchFrame == null) {
                break missingId;
            }
            id = R.id.lv_account_switch;
            ListView lvAccountSwitch = ViewBindings.findChildViewById(rootView, id);
            if (lvAccountSwitch == null) {
                break missingId;
            }
            id = R.id.progress_bar_loading;
            RelativeLayout progressBarLoading = ViewBindings.findChildViewById(rootView, id);
            if (progressBarLoading == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only at this point; any other root type throws
            // ClassCastException here.
            return new ActivityAccountSwitchBinding((RelativeLayout) rootView, accountSwitchToolBar, addSwitchAccount, buttonAccountSwitch, buttonAccountSwitchFrame, lvAccountSwitch, progressBarLoading);
        }
        // id still holds the last ID tried, which is the one whose lookup came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
