/*
 * Binds the views of the fragment_drama_home layout. The layout combines an app bar inside a
 * coordinator layout, a ViewPager2, two recycler views, lottery and withdraw widgets, and a
 * finger-guide animation. The inflate overloads inflate the layout without attaching it and then
 * pass its root to bind. bind looks up sixteen child views by id, in the same order as the fields.
 * It stops at the first absent view and throws with that view's resource name. Every public field
 * comes from a lookup; none is the root itself and no included layout is wrapped.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.quavafen.template.R;
import com.quavafen.template.StringUtils;
import com.quavafen.template.module.lottery.view.LotteryView;
import com.quavafen.template.module.withdraw.view.TopWithDrawView;
import com.tools.base.view.FakeStatusBar;

public final class FragmentDramaHomeBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. No public field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coorlayout;

  @NonNull
  public final ViewPager2 customViewpage;

  @NonNull
  public final FakeStatusBar fakeStatusBar;

  @NonNull
  public final FrameLayout flFingerGuide;

  @NonNull
  public final FrameLayout flToolBarContent;

  @NonNull
  public final ImageView icIndexSearch;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRecentlyWatch;

  @NonNull
  public final LotteryView lotteryView;

  @NonNull
  public final LottieAnimationView lottieFingerGuide;

  @NonNull
  public final RecyclerView rvDramaRecentlyPlay;

  @NonNull
  public final RecyclerView rvHorizontalList;

  /**
   * Two separate TopWithDrawView instances, each resolved from its own id, so both must exist in
   * the layout.
   */
  @NonNull
  public final TopWithDrawView topWithDrawView1;

  @NonNull
  public final TopWithDrawView topWithDrawView2;

  @NonNull
  public final TextView tvViewMore;

  /**
   * Private; bind supplies every argument after checking that each looked-up view is non-null.
   */
  private FragmentDramaHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coorlayout,
      @NonNull ViewPager2 customViewpage, @NonNull FakeStatusBar fakeStatusBar,
      @NonNull FrameLayout flFingerGuide, @NonNull FrameLayout flToolBarContent,
      @NonNull ImageView icIndexSearch, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llRecentlyWatch, @NonNull LotteryView lotteryView,
      @NonNull LottieAnimationView lottieFingerGuide, @NonNull RecyclerView rvDramaRecentlyPlay,
      @NonNull RecyclerView rvHorizontalList, @NonNull TopWithDrawView topWithDrawView1,
      @NonNull TopWithDrawView topWithDrawView2, @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coorlayout = coorlayout;
    this.customViewpage = customViewpage;
    this.fakeStatusBar = fakeStatusBar;
    this.flFingerGuide = flFingerGuide;
    this.flToolBarContent = flToolBarContent;
    this.icIndexSearch = icIndexSearch;
    this.llContent = llContent;
    this.llRecentlyWatch = llRecentlyWatch;
    this.lotteryView = lotteryView;
    this.lottieFingerGuide = lottieFingerGuide;
    this.rvDramaRecentlyPlay = rvDramaRecentlyPlay;
    this.rvHorizontalList = rvHorizontalList;
    this.topWithDrawView1 = topWithDrawView1;
    this.topWithDrawView2 = topWithDrawView2;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDramaHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDramaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent, when present, only shapes the root's layout
    // params, and the returned view is the layout root.
    View root = inflater.inflate(R.layout.fragment_drama_home, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if bind then throws, the root is already a child of
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDramaHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is reassigned before each lookup, so after a break it names the first view that was not
    // found.
    missingId: {
      id = R.id.app_bar_layout;
      // findViewById searches the whole tree under the root, so views nested inside the
      // coordinator layout or the app bar are found here.
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coorlayout;
      CoordinatorLayout coorlayout = (CoordinatorLayout) rootView.findViewById(id);
      if (coorlayout == null) {
        break missingId;
      }

      id = R.id.custom_viewpage;
      // If a view of a different class is registered under this id, the cast throws
      // ClassCastException instead of reaching the missing-view report.
      ViewPager2 customViewpage = (ViewPager2) rootView.findViewById(id);
      if (customViewpage == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      FakeStatusBar fakeStatusBar = (FakeStatusBar) rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.fl_finger_guide;
      FrameLayout flFingerGuide = (FrameLayout) rootView.findViewById(id);
      if (flFingerGuide == null) {
        break missingId;
      }

      id = R.id.fl_tool_bar_content;
      FrameLayout flToolBarContent = (FrameLayout) rootView.findViewById(id);
      if (flToolBarContent == null) {
        break missingId;
      }

      id = R.id.ic_index_search;
      ImageView icIndexSearch = (ImageView) rootView.findViewById(id);
      if (icIndexSearch == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_recently_watch;
      LinearLayout llRecentlyWatch = (LinearLayout) rootView.findViewById(id);
      if (llRecentlyWatch == null) {
        break missingId;
      }

      id = R.id.lotteryView;
      LotteryView lotteryView = (LotteryView) rootView.findViewById(id);
      if (lotteryView == null) {
        break missingId;
      }

      id = R.id.lottie_finger_guide;
      LottieAnimationView lottieFingerGuide = (LottieAnimationView) rootView.findViewById(id);
      if (lottieFingerGuide == null) {
        break missingId;
      }

      id = R.id.rv_drama_recently_play;
      RecyclerView rvDramaRecentlyPlay = (RecyclerView) rootView.findViewById(id);
      if (rvDramaRecentlyPlay == null) {
        break missingId;
      }

      id = R.id.rv_horizontal_list;
      RecyclerView rvHorizontalList = (RecyclerView) rootView.findViewById(id);
      if (rvHorizontalList == null) {
        break missingId;
      }

      // The two withdraw views are looked up one after the other under distinct ids. If the first
      // is missing, the second is not tried.
      id = R.id.topWithDrawView1;
      TopWithDrawView topWithDrawView1 = (TopWithDrawView) rootView.findViewById(id);
      if (topWithDrawView1 == null) {
        break missingId;
      }

      id = R.id.topWithDrawView2;
      TopWithDrawView topWithDrawView2 = (TopWithDrawView) rootView.findViewById(id);
      if (topWithDrawView2 == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      TextView tvViewMore = (TextView) rootView.findViewById(id);
      if (tvViewMore == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The root is cast here, so a root that is
      // not a ConstraintLayout fails with ClassCastException only after all children were found.
      return new FragmentDramaHomeBinding((ConstraintLayout) rootView, appBarLayout, coorlayout,
          customViewpage, fakeStatusBar, flFingerGuide, flToolBarContent, icIndexSearch, llContent,
          llRecentlyWatch, lotteryView, lottieFingerGuide, rvDramaRecentlyPlay, rvHorizontalList,
          topWithDrawView1, topWithDrawView2, tvViewMore);
    }
    // Converts the missing id to its package:type/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so a returned binding never has a null field.
    throw new NullPointerException(StringUtils.decode("").concat(missingId));
  }
}
