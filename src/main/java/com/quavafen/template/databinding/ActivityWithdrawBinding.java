/*
 * Maps the views of the activity_withdraw layout onto final fields: a list, several image views,
 * and text views for amounts and tips. Creation runs through inflate, which inflates unattached,
 * optionally appends the root to a parent, and then calls bind. bind resolves all thirteen child
 * views by id, in the same order as the fields. It throws as soon as one is absent, so a returned
 * binding never holds a null field. No included layouts are nested here, and the root must be a
 * ConstraintLayout.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;
import com.quavafen.template.StringUtils;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAllWithdraw;

  /**
   * Typed as a ConstraintLayout, so the view with id fl_content_container must be one, or a
   * subclass, for the cast in bind to pass.
   */
  @NonNull
  public final ConstraintLayout flContentContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGotoWithdraw;

  @NonNull
  public final ImageView ivTips;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvAllWithdrawAmount;

  @NonNull
  public final TextView tvAllWithdrawTips;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvExp;

  /**
   * Only bind calls this, and only after every view has been found.
   */
  private ActivityWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllWithdraw, @NonNull ConstraintLayout flContentContainer,
      @NonNull ImageView ivClose, @NonNull ImageView ivGotoWithdraw, @NonNull ImageView ivTips,
      @NonNull RecyclerView rvList, @NonNull Space space, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView tvAllWithdrawAmount,
      @NonNull TextView tvAllWithdrawTips, @NonNull TextView tvAmount, @NonNull TextView tvExp) {
    this.rootView = rootView;
    this.clAllWithdraw = clAllWithdraw;
    this.flContentContainer = flContentContainer;
    this.ivClose = ivClose;
    this.ivGotoWithdraw = ivGotoWithdraw;
    this.ivTips = ivTips;
    this.rvList = rvList;
    this.space = space;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tvAllWithdrawAmount = tvAllWithdrawAmount;
    this.tvAllWithdrawTips = tvAllWithdrawTips;
    this.tvAmount = tvAmount;
    this.tvExp = tvExp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and no attaching, so the root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false whatever attachToParent is, so the inflater returns the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      // Appends the root as the parent's last child when requested. This happens before bind
      // checks the views.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // On a break, id keeps the id of the first view not found, and the code after the block
    // reports that id.
    missingId: {
      id = R.id.cl_all_withdraw;
      ConstraintLayout clAllWithdraw = (ConstraintLayout) rootView.findViewById(id);
      if (clAllWithdraw == null) {
        break missingId;
      }

      id = R.id.fl_content_container;
      ConstraintLayout flContentContainer = (ConstraintLayout) rootView.findViewById(id);
      if (flContentContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_goto_withdraw;
      ImageView ivGotoWithdraw = (ImageView) rootView.findViewById(id);
      if (ivGotoWithdraw == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = (ImageView) rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // If this id belongs to a view of another type, the cast fails with ClassCastException
      // rather than the missing-view error.
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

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

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_allWithdraw_amount;
      TextView tvAllWithdrawAmount = (TextView) rootView.findViewById(id);
      if (tvAllWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.tv_allWithdraw_tips;
      TextView tvAllWithdrawTips = (TextView) rootView.findViewById(id);
      if (tvAllWithdrawTips == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_exp;
      TextView tvExp = (TextView) rootView.findViewById(id);
      if (tvExp == null) {
        break missingId;
      }

      // Reached only when none of the thirteen lookups broke out. The root is cast to
      // ConstraintLayout for the rootView field.
      return new ActivityWithdrawBinding((ConstraintLayout) rootView, clAllWithdraw,
          flContentContainer, ivClose, ivGotoWithdraw, ivTips, rvList, space, textView1, textView2,
          tvAllWithdrawAmount, tvAllWithdrawTips, tvAmount, tvExp);
    }
    // Resolves the first missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with a null field.
    throw new NullPointerException(StringUtils.decode("").concat(missingId));
  }
}
