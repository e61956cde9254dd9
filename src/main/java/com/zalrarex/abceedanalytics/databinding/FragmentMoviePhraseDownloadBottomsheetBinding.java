/*
 * Binds the fragment_movie_phrase_download_bottomsheet layout, rooted in a LinearLayoutCompat, to
 * typed fields for two buttons, two VerticalListRadioRow views, a VerticalListRadioGroup, a sheet
 * handle and a SwitchMaterial. inflate builds the layout and hands the root to bind. bind resolves
 * seven child views in a fixed order and throws NullPointerException naming the first ID it cannot
 * find. Otherwise it returns an instance whose fields are all non-null.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.ui.view.button.VerticalListRadioGroup;
import com.zalrarex.abceedanalytics.ui.view.button.VerticalListRadioRow;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentMoviePhraseDownloadBottomsheetBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final AppCompatButton downloadBtn;

    public final AppCompatButton downloadCancelBtn;

    /**
     * The two radio rows and the group are separate lookups by separate IDs, so a layout that
     * drops a row fails in bind even if the group is still present.
     */
    public final VerticalListRadioRow highQualityRadio;

    public final VerticalListRadioRow mediumQualityRadio;

    public final VerticalListRadioGroup moviePhraseDownloadQualityPnl;

    /**
     * Typed only as View, so any view class carrying the sheet_handle ID satisfies bind.
     */
    public final View sheetHandle;

    public final SwitchMaterial videoDownloadOnlyWifiSwitch;

    private FragmentMoviePhraseDownloadBottomsheetBinding(LinearLayoutCompat rootView,
            AppCompatButton downloadBtn, AppCompatButton downloadCancelBtn,
            VerticalListRadioRow highQualityRadio,
            VerticalListRadioRow mediumQualityRadio,
            VerticalListRadioGroup moviePhraseDownloadQualityPnl,
            View sheetHandle,
            SwitchMaterial videoDownloadOnlyWifiSwitch) {
        this.rootView = rootView;
        this.downloadBtn = downloadBtn;
        this.downloadCancelBtn = downloadCancelBtn;
        this.highQualityRadio = highQualityRadio;
        this.mediumQualityRadio = mediumQualityRadio;
        this.moviePhraseDownloadQualityPnl = moviePhraseDownloadQualityPnl;
        this.sheetHandle = sheetHandle;
        this.videoDownloadOnlyWifiSwitch = videoDownloadOnlyWifiSwitch;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static FragmentMoviePhraseDownloadBottomsheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMoviePhraseDownloadBottomsheetBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false is always passed so that parent only supplies layout params; attaching happens on
        // the next lines, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_movie_phrase_download_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMoviePhraseDownloadBottomsheetBinding bind(View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            // From here the order of lookups decides which ID is reported: for example, with both
            // the cancel button and the switch missing, id stops at download_cancel_btn.
            id = R.id.download_btn;
            AppCompatButton downloadBtn = ViewBindings.findChildViewById(rootView, id);
            if (downloadBtn == null) {
                break missingId;
            }

            id = R.id.download_cancel_btn;
            AppCompatButton downloadCancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (downloadCancelBtn == null) {
                break missingId;
            }

            id = R.id.high_quality_radio;
            VerticalListRadioRow highQualityRadio = ViewBindings.findChildViewById(rootView, id);
            if (highQualityRadio == null) {
                break missingId;
            }

            id = R.id.medium_quality_radio;
            VerticalListRadioRow mediumQualityRadio = ViewBindings.findChildViewById(rootView, id);
            if (mediumQualityRadio == null) {
                break missingId;
            }

            id = R.id.movie_phrase_download_quality_pnl;
            VerticalListRadioGroup moviePhraseDownloadQualityPnl = ViewBindings.findChildViewById(rootView, id);
            if (moviePhraseDownloadQualityPnl == null) {
                break missingId;
            }

            // The same R.id.sheet_handle constant is used by the other bottom-sheet bindings here,
            // so a failure message naming it does not by itself say which layout lacked it.
            id = R.id.sheet_handle;
            View sheetHandle = ViewBindings.findChildViewById(rootView, id);
            if (sheetHandle == null) {
                break missingId;
            }

            id = R.id.video_download_only_wifi_switch;
            SwitchMaterial videoDownloadOnlyWifiSwitch = ViewBindings.findChildViewById(rootView, id);
            if (videoDownloadOnlyWifiSwitch == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded. The unchecked cast requires the
            // layout's root to be a LinearLayoutCompat, or it throws ClassCastException.
            return new FragmentMoviePhraseDownloadBottomsheetBinding((LinearLayoutCompat) rootView, downloadBtn,
                    downloadCancelBtn, highQualityRadio, mediumQualityRadio, moviePhraseDownloadQualityPnl,
                    sheetHandle, videoDownloadOnlyWifiSwitch);
        }
        // id holds the ID of the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
