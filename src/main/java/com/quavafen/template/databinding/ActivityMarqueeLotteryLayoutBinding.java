/*
 * Gives typed access to the views of the activity_marquee_lottery_layout layout. These include a
 * lucky-draw view, a Lottie finger-guide animation and an included layout wrapped in its own
 * binding. Both inflate overloads inflate the layout unattached and then call bind. bind looks up
 * each view in a fixed order and returns an instance only when all of them are present. rootLayout
 * is the root itself rather than a looked-up child, so the root must be a ConstraintLayout.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavafen.template.R;
import com.quavafen.template.StringUtils;
import com.quavafen.template.module.lottery.view.NewLuckyDrawView;

public final class ActivityMarqueeLotteryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLottery;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LottieAnimationView lottieFingerGuide;

  @NonNull
  public final NewLuckyDrawView luckyDraw;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Binding for the included layout with id view_get_coin_exp. Its type is ViewGetExpBinding, not
   * the ViewGetCoinExpBinding that the drama unlock binding uses under the same id.
   */
  @NonNull
  public final ViewGetExpBinding viewGetCoinExp;

  private ActivityMarqueeLotteryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLottery, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContent, @NonNull LottieAnimationView lottieFingerGuide,
      @NonNull NewLuckyDrawView luckyDraw, @NonNull ConstraintLayout rootLayout,
      @NonNull ViewGetExpBinding viewGetCoinExp) {
    this.rootView = rootView;
    this.clLottery = clLottery;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.lottieFingerGuide = lottieFingerGuide;
    this.luckyDraw = luckyDraw;
    this.rootLayout = rootLayout;
    this.viewGetCoinExp = viewGetCoinExp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarqueeLotteryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarqueeLotteryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is this layout's root. The parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_marquee_lottery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarqueeLotteryLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // The first absent view leaves its id in id and stops the remaining lookups.
    missingId: {
      id = R.id.cl_lottery;
      ConstraintLayout clLottery = (ConstraintLayout) rootView.findViewById(id);
      if (clLottery == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.lottie_finger_guide;
      LottieAnimationView lottieFingerGuide = (LottieAnimationView) rootView.findViewById(id);
      if (lottieFingerGuide == null) {
        break missingId;
      }

      id = R.id.lucky_draw;
      NewLuckyDrawView luckyDraw = (NewLuckyDrawView) rootView.findViewById(id);
      if (luckyDraw == null) {
        break missingId;
      }

      // Reuses the root instead of searching, so rootLayout and getRoot() return the same object.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.view_get_coin_exp;
      View viewGetCoinExp = rootView.findViewById(id);
      if (viewGetCoinExp == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind always receives a view that was
      // found.
      ViewGetExpBinding viewGetCoinExpBinding = ViewGetExpBinding.bind(viewGetCoinExp);

      return new ActivityMarqueeLotteryLayoutBinding((ConstraintLayout) rootView, clLottery, ivBg,
          ivClose, llContent, lottieFingerGuide, luckyDraw, rootLayout, viewGetCoinExpBinding);
    }
    // Converts the missing id into its full resource name, which ends the exception message thrown
    // next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringUtils.decode("").concat(missingId));
  }
}
