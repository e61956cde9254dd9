/*
 * Declares the data-binding contract for the movie tutorial bubble: three view fields and one
 * bindable description string whose setter a subclass implements. The static inflate and bind
 * methods go through ViewDataBinding with this layout's id. The overloads without a component
 * argument supply DataBindingUtil's default component. getDescription returns whatever the
 * subclass setter last stored, and null before any call.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.DecorateTextView;

public abstract class LayoutMovieTutorialBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout movieTutorialBubble;

  @NonNull
  public final DecorateTextView movieTutorialBubbleDescription;

  @NonNull
  public final TextView movieTutorialBubbleNextBtn;

  @Bindable
  protected String mDescription;

  protected LayoutMovieTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout movieTutorialBubble, DecorateTextView movieTutorialBubbleDescription,
      TextView movieTutorialBubbleNextBtn) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.movieTutorialBubble = movieTutorialBubble;
    this.movieTutorialBubbleDescription = movieTutorialBubbleDescription;
    this.movieTutorialBubbleNextBtn = movieTutorialBubbleNextBtn;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @NonNull
  public static LayoutMovieTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMovieTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // No root and no attach, so the returned binding's root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMovieTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMovieTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_movie_tutorial under root and returns the binding created
    // for that layout id.
    return ViewDataBinding.<LayoutMovieTutorialBinding>inflateInternal(inflater, R.layout.layout_movie_tutorial, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMovieTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMovieTutorialBinding>inflateInternal(inflater, R.layout.layout_movie_tutorial, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMovieTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view as layout_movie_tutorial; the cast relies on the data-binding
    // mapper returning this class for that layout id.
    return (LayoutMovieTutorialBinding)bind(component, view, R.layout.layout_movie_tutorial);
  }
}
