/*
 * Binds the views of the activity_drama_unlock layout to typed final fields, so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up each view by id in a fixed order. It wraps the loading layout and three other included
 * layouts in their own binding classes. It builds the instance only when every lookup succeeded.
 * The root view must be a ConstraintLayout, and clRoot is that same root object rather than a
 * separate child.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.quavafen.template.R;
import com.quavafen.template.StringUtils;

public final class ActivityDramaUnlockBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind passes the same object as clRoot, so the private
   * field and the public clRoot field refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMainArea;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final FrameLayout flContentContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeLinearLayout llBody;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Binding for the included loading layout. The views inside it are reached through its own
   * fields, not through direct fields of this class.
   */
  @NonNull
  public final ViewUnlockVideoLoadingBinding loading;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEpisode;

  @NonNull
  public final TextView tvRandomMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeFrameLayout tvUnlockBtn;

  /**
   * viewGetCoinExp, viewUnlockFailed and viewUnlockSuccessedLimit are bindings of included
   * layouts, each built in bind from the include's root view once that view has been found.
   */
  @NonNull
  public final ViewGetCoinExpBinding viewGetCoinExp;

  @NonNull
  public final ViewUnlockFailedBinding viewUnlockFailed;

  @NonNull
  public final ViewUnlockSuccessedBinding viewUnlockSuccessedLimit;

  /**
   * Private, so instances come only from bind, which checks every looked-up argument for null
   * before calling this.
   */
  private ActivityDramaUnlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainArea, @NonNull ConstraintLayout clRoot,
      @NonNull FrameLayout flAdContainer, @NonNull FrameLayout flContentContainer,
      @NonNull ImageView ivClose, @NonNull ShapeLinearLayout llBody,
      @NonNull LinearLayout llContent, @NonNull ViewUnlockVideoLoadingBinding loading,
      @NonNull Space space, @NonNull TextView textView1, @NonNull TextView tvContent,
      @NonNull TextView tvEpisode, @NonNull TextView tvRandomMoney, @NonNull TextView tvTitle,
      @NonNull ShapeFrameLayout tvUnlockBtn, @NonNull ViewGetCoinExpBinding viewGetCoinExp,
      @NonNull ViewUnlockFailedBinding viewUnlockFailed,
      @NonNull ViewUnlockSuccessedBinding viewUnlockSuccessedLimit) {
    this.rootView = rootView;
    this.clMainArea = clMainArea;
    this.clRoot = clRoot;
    this.flAdContainer = flAdContainer;
    this.flContentContainer = flContentContainer;
    this.ivClose = ivClose;
    this.llBody = llBody;
    this.llContent = llContent;
    this.loading = loading;
    this.space = space;
    this.textView1 = textView1;
    this.tvContent = tvContent;
    this.tvEpisode = tvEpisode;
    this.tvRandomMoney = tvRandomMoney;
    this.tvTitle = tvTitle;
    this.tvUnlockBtn = tvUnlockBtn;
    this.viewGetCoinExp = viewGetCoinExp;
    this.viewUnlockFailed = viewUnlockFailed;
    this.viewUnlockSuccessedLimit = viewUnlockSuccessedLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDramaUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDramaUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params suit it. attachToRoot
    // is always false here, so the returned View is the layout root itself rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.activity_drama_unlock, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation and appends the root as the parent's last child.
      // This happens before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDramaUnlockBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // Each lookup sets id before searching, so after a break the variable still holds the id of
    // the first absent view. Lookups after that view are not attempted.
    missingId: {
      id = R.id.cl_main_area;
      // findViewById searches the root and all its descendants. If a view of another class has
      // this id, the cast throws ClassCastException instead of reaching the missing-view report.
      ConstraintLayout clMainArea = (ConstraintLayout) rootView.findViewById(id);
      if (clMainArea == null) {
        break missingId;
      }

      // No lookup here: the root itself is reused, so a root that is not a ConstraintLayout fails
      // at this point with ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = (FrameLayout) rootView.findViewById(id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.fl_content_container;
      FrameLayout flContentContainer = (FrameLayout) rootView.findViewById(id);
      if (flContentContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_body;
      ShapeLinearLayout llBody = (ShapeLinearLayout) rootView.findViewById(id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      // The included layout's root is wrapped only after the null check, so the nested bind is
      // never handed a null.
      ViewUnlockVideoLoadingBinding loadingBinding = ViewUnlockVideoLoadingBinding.bind(loading);

      id = R.id.space;
      Space space = (Space) rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_episode;
      TextView tvEpisode = (TextView) rootView.findViewById(id);
      if (tvEpisode == null) {
        break missingId;
      }

      id = R.id.tv_random_money;
      TextView tvRandomMoney = (TextView) rootView.findViewById(id);
      if (tvRandomMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unlock_btn;
      ShapeFrameLayout tvUnlockBtn = (ShapeFrameLayout) rootView.findViewById(id);
      if (tvUnlockBtn == null) {
        break missingId;
      }

      id = R.id.view_get_coin_exp;
      View viewGetCoinExp = rootView.findViewById(id);
      if (viewGetCoinExp == null) {
        break missingId;
      }
      ViewGetCoinExpBinding viewGetCoinExpBinding = ViewGetCoinExpBinding.bind(viewGetCoinExp);

      id = R.id.view_unlock_failed;
      View viewUnlockFailed = rootView.findViewById(id);
      if (viewUnlockFailed == null) {
        break missingId;
      }
      ViewUnlockFailedBinding viewUnlockFailedBinding = ViewUnlockFailedBinding.bind(viewUnlockFailed);

      id = R.id.view_unlock_successed_limit;
      View viewUnlockSuccessedLimit = rootView.findViewById(id);
      if (viewUnlockSuccessedLimit == null) {
        break missingId;
      }
      ViewUnlockSuccessedBinding viewUnlockSuccessedLimitBinding = ViewUnlockSuccessedBinding.bind(viewUnlockSuccessedLimit);

      // Reached only when every lookup succeeded. The root is cast again to fill the private
      // rootView field.
      return new ActivityDramaUnlockBinding((ConstraintLayout) rootView, clMainArea, clRoot,
          flAdContainer, flContentContainer, ivClose, llBody, llContent, loadingBinding, space,
          textView1, tvContent, tvEpisode, tvRandomMoney, tvTitle, tvUnlockBtn, viewGetCoinExpBinding,
          viewUnlockFailedBinding, viewUnlockSuccessedLimitBinding);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the error
    // identifies the layout entry. It throws Resources.NotFoundException if the id is unknown to
    // the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the missing view. The exception is thrown instead
    // of returning a binding with an unfilled field.
    throw new NullPointerException(StringUtils.decode("").concat(missingId));
  }
}
