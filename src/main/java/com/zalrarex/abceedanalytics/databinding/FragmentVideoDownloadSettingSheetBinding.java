/*
 * Inflates or wraps the fragment_video_download_setting_sheet layout and exposes ten of its
 * children as final fields on a LinearLayoutCompat root. They are a handle view, a TextView, two
 * AppCompatButtons, two SwitchMaterials, a VerticalListRadioGroup, two VerticalListRadioRow views
 * and a LinearLayoutCompat panel. inflate builds the tree and passes it to bind. bind checks all
 * ten ids in a fixed order and either returns a fully filled binding or throws a
 * NullPointerException naming the first absent id. The binding holds only view references and no
 * state of its own.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.ui.view.button.VerticalListRadioGroup;
import com.zalrarex.abceedanalytics.ui.view.button.VerticalListRadioRow;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentVideoDownloadSettingSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as plain View, so any view class under R.id.sheet_handle satisfies bind.
   */
  @NonNull
  public final View sheetHandle;

  @NonNull
  public final TextView videoDownloadCapacity;

  @NonNull
  public final AppCompatButton videoDownloadDeleteAndStopBtn;

  @NonNull
  public final SwitchMaterial videoDownloadOnlyUnlearnedMaterialSwitch;

  @NonNull
  public final SwitchMaterial videoDownloadOnlyWifiSwitch;

  /**
   * Each row and the group are found by their own ids, so bind does not depend on where the rows
   * sit in the tree as long as both ids are present under the root.
   */
  @NonNull
  public final VerticalListRadioRow videoDownloadSettingQualityHighTgl;

  @NonNull
  public final VerticalListRadioRow videoDownloadSettingQualityLowTgl;

  @NonNull
  public final VerticalListRadioGroup videoDownloadSettingQualityPnl;

  @NonNull
  public final AppCompatButton videoDownloadStartBtn;

  @NonNull
  public final LinearLayoutCompat videoDownloadTargetPnl;

  /**
   * Several parameters share a type (two AppCompatButtons, two SwitchMaterials, two
   * VerticalListRadioRows), so the order bind passes them in must match this signature, or fields
   * would point at the wrong views without a compile error.
   */
  private FragmentVideoDownloadSettingSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View sheetHandle, @NonNull TextView videoDownloadCapacity,
      @NonNull AppCompatButton videoDownloadDeleteAndStopBtn,
      @NonNull SwitchMaterial videoDownloadOnlyUnlearnedMaterialSwitch,
      @NonNull SwitchMaterial videoDownloadOnlyWifiSwitch,
      @NonNull VerticalListRadioRow videoDownloadSettingQualityHighTgl,
      @NonNull VerticalListRadioRow videoDownloadSettingQualityLowTgl,
      @NonNull VerticalListRadioGroup videoDownloadSettingQualityPnl,
      @NonNull AppCompatButton videoDownloadStartBtn,
      @NonNull LinearLayoutCompat videoDownloadTargetPnl) {
    this.rootView = rootView;
    this.sheetHandle = sheetHandle;
    this.videoDownloadCapacity = videoDownloadCapacity;
    this.videoDownloadDeleteAndStopBtn = videoDownloadDeleteAndStopBtn;
    this.videoDownloadOnlyUnlearnedMaterialSwitch = videoDownloadOnlyUnlearnedMaterialSwitch;
    this.videoDownloadOnlyWifiSwitch = videoDownloadOnlyWifiSwitch;
    this.videoDownloadSettingQualityHighTgl = videoDownloadSettingQualityHighTgl;
    this.videoDownloadSettingQualityLowTgl = videoDownloadSettingQualityLowTgl;
    this.videoDownloadSettingQualityPnl = videoDownloadSettingQualityPnl;
    this.videoDownloadStartBtn = videoDownloadStartBtn;
    this.videoDownloadTargetPnl = videoDownloadTargetPnl;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoDownloadSettingSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDownloadSettingSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to addView below so that bind
    // receives the inflated root, and attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_video_download_setting_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDownloadSettingSheetBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the exception can name a missing view.
    int id;
    // A break jumps past the return to the throw, leaving id at the first id whose lookup returned
    // null.
    missingId: {
      id = R.id.sheet_handle;
      View sheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (sheetHandle == null) {
        break missingId;
      }

      // Example: with the handle present but this id absent, the block exits here and the message
      // names the capacity view; the eight later ids are never checked.
      id = R.id.videoDownload_capacity;
      TextView videoDownloadCapacity = ViewBindings.findChildViewById(rootView, id);
      if (videoDownloadCapacity == null) {
        break missingId;
      }

      id = R.id.videoDownload_deleteAndStop_btn;
      AppCompatButton videoDownloadDeleteAndStopBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoDownloadDeleteAndStopBtn == null) {
        break missingId;
      }

      id = R.id.videoDownload_onlyUnlearnedMaterial_switch;
      SwitchMaterial videoDownloadOnlyUnlearnedMaterialSwitch = ViewBindings.findChildViewById(rootView, id);
      if (videoDownloadOnlyUnlearnedMaterialSwitch == null) {
        break missingId;
      }

      id = R.id.videoDownload_onlyWifi_switch;
      SwitchMaterial videoDownloadOnlyWifiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (videoDownloadOnlyWifiSwitch == null) {
        break missingId;
      }

      id = R.id.video_download_setting_quality_high_tgl;
      VerticalListRadioRow videoDownloadSettingQualityHighTgl = ViewBindings.findChildViewById(rootView, id);
      if (videoDownloadSettingQualityHighTgl == null) {
        break missingId;
      }

      id = R.id.video_download_setting_quality_low_tgl;
      VerticalListRadioRow videoDownloadSettingQualityLowTgl = ViewBindings.findChildViewById(rootView, id);
      if (videoDownloadSettingQualityLowTgl == null) {
        break missingId;
      }

      id = R.id.video_download_setting_quality_pnl;
      VerticalListRadioGroup videoDownloadSettingQualityPnl = ViewBindings.findChildViewById(rootView, id);
      if (videoDownloadSettingQualityPnl == null) {
        break missingId;
      }

      id = R.id.videoDownload_start_btn;
      AppCompatButton videoDownloadStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoDownloadStartBtn == null) {
        break missingId;
      }

      id = R.id.videoDownload_targetPnl;
      LinearLayoutCompat videoDownloadTargetPnl = ViewBindings.findChildViewById(rootView, id);
      if (videoDownloadTargetPnl == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayoutCompat, even
      // when all ten children were found.
      return new FragmentVideoDownloadSettingSheetBinding((LinearLayoutCompat) rootView,
          sheetHandle, videoDownloadCapacity, videoDownloadDeleteAndStopBtn, videoDownloadOnlyUnlearnedMaterialSwitch, videoDownloadOnlyWifiSwitch, videoDownloadSettingQualityHighTgl, videoDownloadSettingQualityLowTgl, videoDownloadSettingQualityPnl, videoDownloadStartBtn, videoDownloadTargetPnl);
    }
    // getResourceName expands the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
