/*
 * Wraps a view whose root must be a FrameLayout and exposes nothing besides it; a null root gives
 * a NullPointerException naming rootView, and a root of another type gives a ClassCastException.
 */
package com.quavafen.template.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewGetExpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewGetExpBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGetExpBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewGetExpBinding((FrameLayout) rootView);
  }
}
