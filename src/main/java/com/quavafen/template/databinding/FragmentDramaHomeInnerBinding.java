/*
 * Holds typed references to the five views of the fragment_drama_home_inner layout, whose root is
 * a FrameLayout. Both inflate overloads inflate without attaching and hand the result to bind.
 * bind looks each view up once by id and stops at the first one the layout lacks, so callers can
 * then read the public fields with no lookups or null checks.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;
import com.quavafen.template.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDramaHomeInnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout guideLayout;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentDramaHomeInnerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout guideLayout, @NonNull ImageView loadingIcon,
      @NonNull FrameLayout loadingLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.guideLayout = guideLayout;
    this.loadingIcon = loadingIcon;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDramaHomeInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDramaHomeInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, because attaching here would
    // return parent instead; the root is added by hand afterwards when asked. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_drama_home_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDramaHomeInnerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found; the order below decides which missing view gets reported first.
      id = R.id.guide_layout;
      FrameLayout guideLayout = (FrameLayout) rootView.findViewById(id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.loading_icon;
      ImageView loadingIcon = (ImageView) rootView.findViewById(id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = (FrameLayout) rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reaching here means all five views exist; the cast assumes the layout root is a
      // FrameLayout.
      return new FragmentDramaHomeInnerBinding((FrameLayout) rootView, guideLayout, loadingIcon,
          loadingLayout, recyclerView, refreshLayout);
    }
    // Reports the missing view by its full resource name, for example
    // com.quavafen.template:id/refresh_layout, appended to what decode returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringUtils.decode("").concat(missingId));
  }
}
