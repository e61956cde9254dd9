/*
 * Looks up the views of the fragment_video_streaming_setting_sheet layout and holds them in public
 * final fields: a handle view, two VerticalListRadioGroup views, and six VerticalListRadioRow
 * views named auto, high and low for mobile and for Wi-Fi. Callers either call inflate, which
 * builds the layout and then hands it to bind, or call bind on a tree that already exists. bind
 * checks each id in a fixed order and stops at the first absent view with a NullPointerException
 * naming it. An instance therefore exists only when all nine views were found.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.ui.view.button.VerticalListRadioGroup;
import com.zalrarex.abceedanalytics.ui.view.button.VerticalListRadioRow;

public final class FragmentVideoStreamingSettingSheetBinding implements ViewBinding {
    /**
     * The inflated layout's top view. bind casts the root to ConstraintLayout only after every
     * child lookup has succeeded, so a root of another type fails with ClassCastException at that
     * late point.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so bind checks only that it is present, not what widget it is.
     */
    @NonNull
    public final View sheetHandle;

    /**
     * Each row and each group is found on its own by id; nothing in this class ties a row to a
     * group or tracks which row is checked.
     */
    @NonNull
    public final VerticalListRadioRow videoStreamingMobileQualityAutoRadio;

    @NonNull
    public final VerticalListRadioRow videoStreamingMobileQualityHighRadio;

    @NonNull
    public final VerticalListRadioRow videoStreamingMobileQualityLowRadio;

    @NonNull
    public final VerticalListRadioGroup videoStreamingMobileQualityRadioGroup;

    @NonNull
    public final VerticalListRadioRow videoStreamingWifiQualityAutoRadio;

    @NonNull
    public final VerticalListRadioRow videoStreamingWifiQualityHighRadio;

    @NonNull
    public final VerticalListRadioRow videoStreamingWifiQualityLowRadio;

    @NonNull
    public final VerticalListRadioGroup videoStreamingWifiQualityRadioGroup;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument
     * before calling this.
     */
    private FragmentVideoStreamingSettingSheetBinding(
        @NonNull ConstraintLayout rootView,

        @NonNull View sheetHandle,

        @NonNull VerticalListRadioRow videoStreamingMobileQualityAutoRadio,

        @NonNull VerticalListRadioRow videoStreamingMobileQualityHighRadio,

        @NonNull VerticalListRadioRow videoStreamingMobileQualityLowRadio,

        @NonNull VerticalListRadioGroup videoStreamingMobileQualityRadioGroup,

        @NonNull VerticalListRadioRow videoStreamingWifiQualityAutoRadio,

        @NonNull VerticalListRadioRow videoStreamingWifiQualityHighRadio,

        @NonNull VerticalListRadioRow videoStreamingWifiQualityLowRadio,

        @NonNull VerticalListRadioGroup videoStreamingWifiQualityRadioGroup
    ) {
        this.rootView = rootView;
        this.sheetHandle = sheetHandle;
        this.videoStreamingMobileQualityAutoRadio = videoStreamingMobileQualityAutoRadio;
        this.videoStreamingMobileQualityHighRadio = videoStreamingMobileQualityHighRadio;
        this.videoStreamingMobileQualityLowRadio = videoStreamingMobileQualityLowRadio;
        this.videoStreamingMobileQualityRadioGroup = videoStreamingMobileQualityRadioGroup;
        this.videoStreamingWifiQualityAutoRadio = videoStreamingWifiQualityAutoRadio;
        this.videoStreamingWifiQualityHighRadio = videoStreamingWifiQualityHighRadio;
        this.videoStreamingWifiQualityLowRadio = videoStreamingWifiQualityLowRadio;
        this.videoStreamingWifiQualityRadioGroup = videoStreamingWifiQualityRadioGroup;
    }

    /**
     * Returns the view that bind was given, cast to ConstraintLayout, as the same instance on
     * every call.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attach, so the root comes back detached and without layout
     * params taken from a parent.
     */
    @NonNull
    @SuppressWarnings("unused")
    public static FragmentVideoStreamingSettingSheetBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because addView is
     * called on it.
     */
    @NonNull
    @SuppressWarnings("unused")
    public static FragmentVideoStreamingSettingSheetBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent. A non-null parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_video_streaming_setting_sheet, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation keeps root, not parent, as the view passed to
            // bind.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree, including one inflated elsewhere. Lookup order is the handle, then mobile
     * auto, high, low and group, then Wi-Fi auto, high, low and group. That order decides which id
     * is reported when several are missing.
     */
    @NonNull
    @SuppressWarnings("unused")
    public static FragmentVideoStreamingSettingSheetBinding bind(
        @NonNull View rootView
    ) {
        // Holds the id tried most recently, so after a break it names the view that was not found.
        int id;
        // Labeled block used as a forward jump: each break skips the return at the end and falls
        // through to the error path below it.
        missingId: {
            id = R.id.sheet_handle;
            // findChildViewById searches the root's children and returns null when the id is
            // absent, which triggers the break.
            View sheetHandle = ViewBindings.findChildViewById(rootView, id);
            if (sheetHandle == null) {
                break missingId;
            }

            id = R.id.video_streaming_mobile_quality_auto_radio;
            VerticalListRadioRow videoStreamingMobileQualityAutoRadio = ViewBindings.findChildViewById(rootView, id);
            if (videoStreamingMobileQualityAutoRadio == null) {
                break missingId;
            }

            id = R.id.video_streaming_mobile_quality_high_radio;
            VerticalListRadioRow videoStreamingMobileQualityHighRadio = ViewBindings.findChildViewById(rootView, id);
            if (videoStreamingMobileQualityHighRadio == null) {
                break missingId;
            }

            id = R.id.video_streaming_mobile_quality_low_radio;
            VerticalListRadioRow videoStreamingMobileQualityLowRadio = ViewBindings.findChildViewById(rootView, id);
            if (videoStreamingMobileQualityLowRadio == null) {
                break missingId;
            }

            id = R.id.video_streaming_mobile_quality_radio_group;
            VerticalListRadioGroup videoStreamingMobileQualityRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (videoStreamingMobileQualityRadioGroup == null) {
                break missingId;
            }

            id = R.id.video_streaming_wifi_quality_auto_radio;
            VerticalListRadioRow videoStreamingWifiQualityAutoRadio = ViewBindings.findChildViewById(rootView, id);
            if (videoStreamingWifiQualityAutoRadio == null) {
                break missingId;
            }

            id = R.id.video_streaming_wifi_quality_high_radio;
            VerticalListRadioRow videoStreamingWifiQualityHighRadio = ViewBindings.findChildViewById(rootView, id);
            if (videoStreamingWifiQualityHighRadio == null) {
                break missingId;
            }

            id = R.id.video_streaming_wifi_quality_low_radio;
            VerticalListRadioRow videoStreamingWifiQualityLowRadio = ViewBindings.findChildViewById(rootView, id);
            if (videoStreamingWifiQualityLowRadio == null) {
                break missingId;
            }

            id = R.id.video_streaming_wifi_quality_radio_group;
            VerticalListRadioGroup videoStreamingWifiQualityRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (videoStreamingWifiQualityRadioGroup == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null.
            return new FragmentVideoStreamingSettingSheetBinding((ConstraintLayout) rootView, sheetHandle, videoStreamingMobileQualityAutoRadio, videoStreamingMobileQualityHighRadio, videoStreamingMobileQualityLowRadio, videoStreamingMobileQualityRadioGroup, videoStreamingWifiQualityAutoRadio, videoStreamingWifiQualityHighRadio, videoStreamingWifiQualityLowRadio, videoStreamingWifiQualityRadioGroup);
        }
        // Example: if video_streaming_wifi_quality_high_radio is absent, id still holds that id
        // from the assignment just before the break. getResourceName then turns it into a
        // package:id/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is thrown as NullPointerException instead of returning a half-filled
        // binding, so no public field is ever null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
