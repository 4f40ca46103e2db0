/*
 * Binding for a layout whose only bound view is its FrameLayout root; bind checks for null and
 * then casts, so a root of any other type throws ClassCastException.
 */
package com.quavafen.template.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewGetCoinExpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewGetCoinExpBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGetCoinExpBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewGetCoinExpBinding((FrameLayout) rootView);
  }
}
