/*
 * Holds typed references to the root ConstraintLayout and the sixteen child views of the
 * activity_product_detail layout, among them two Banner views, a WebView and three
 * ShapeConstraintLayout containers. inflate builds the tree from the layout resource and passes
 * its root to bind. bind resolves each child by id in a fixed order and either builds the binding
 * or throws, naming the first id it could not find. All fields are final and are set once in the
 * private constructor.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.youth.banner.Banner;

public final class ActivityProductDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner groupBanner;

  @NonNull
  public final WebView groupDetailPic;

  @NonNull
  public final TextView groupPicCount;

  @NonNull
  public final ShapeConstraintLayout layoutKtBuy;

  @NonNull
  public final ConstraintLayout layoutPintuan;

  @NonNull
  public final ShapeConstraintLayout layoutProductPrice;

  @NonNull
  public final ShapeConstraintLayout layoutYjBuy;

  @NonNull
  public final Banner pintuanBanner;

  @NonNull
  public final TextView tvKtBuy;

  @NonNull
  public final TextView tvPintuan01;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvTgCount;

  @NonNull
  public final TextView tvTgPrice;

  @NonNull
  public final TextView tvTgTime;

  @NonNull
  public final TextView tvYjBuy;

  @NonNull
  public final TextView tvYjPrice;

  /**
   * Private, so the only way in is through bind, which guarantees every argument is non-null.
   */
  private ActivityProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner groupBanner, @NonNull WebView groupDetailPic,
      @NonNull TextView groupPicCount, @NonNull ShapeConstraintLayout layoutKtBuy,
      @NonNull ConstraintLayout layoutPintuan,
      @NonNull ShapeConstraintLayout layoutProductPrice,
      @NonNull ShapeConstraintLayout layoutYjBuy, @NonNull Banner pintuanBanner,
      @NonNull TextView tvKtBuy, @NonNull TextView tvPintuan01, @NonNull TextView tvProductTitle,
      @NonNull TextView tvTgCount, @NonNull TextView tvTgPrice, @NonNull TextView tvTgTime,
      @NonNull TextView tvYjBuy, @NonNull TextView tvYjPrice) {
    this.rootView = rootView;
    this.groupBanner = groupBanner;
    this.groupDetailPic = groupDetailPic;
    this.groupPicCount = groupPicCount;
    this.layoutKtBuy = layoutKtBuy;
    this.layoutPintuan = layoutPintuan;
    this.layoutProductPrice = layoutProductPrice;
    this.layoutYjBuy = layoutYjBuy;
    this.pintuanBanner = pintuanBanner;
    this.tvKtBuy = tvKtBuy;
    this.tvPintuan01 = tvPintuan01;
    this.tvProductTitle = tvProductTitle;
    this.tvTgCount = tvTgCount;
    this.tvTgPrice = tvTgPrice;
    this.tvTgTime = tvTgTime;
    this.tvYjBuy = tvYjBuy;
    this.tvYjPrice = tvYjPrice;
  }

  /**
   * Returns the ConstraintLayout root found by bind, typed narrower than the ViewBinding interface
   * requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root comes back detached and the caller decides where it goes.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout root itself; with attaching it
    // would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    // parent must be non-null when this flag is true, as addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout; its cast to ConstraintLayout at the end fails for any other
   * root type.
   */
  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so when the labeled block is left early it identifies
    // the missing view.
    int id;
    missingId: {
      id = R.id.group_banner;
      Banner groupBanner = ViewBindings.findChildViewById(rootView, id);
      if (groupBanner == null) {
        break missingId;
      }

      id = R.id.group_detail_pic;
      // The WebView is required like every other child; if the layout lacks it, binding stops here
      // and the views after it are not searched.
      WebView groupDetailPic = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailPic == null) {
        break missingId;
      }

      id = R.id.group_pic_count;
      TextView groupPicCount = ViewBindings.findChildViewById(rootView, id);
      if (groupPicCount == null) {
        break missingId;
      }

      id = R.id.layout_kt_buy;
      ShapeConstraintLayout layoutKtBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutKtBuy == null) {
        break missingId;
      }

      id = R.id.layout_pintuan;
      ConstraintLayout layoutPintuan = ViewBindings.findChildViewById(rootView, id);
      if (layoutPintuan == null) {
        break missingId;
      }

      id = R.id.layout_product_price;
      // This field is a ShapeConstraintLayout while layout_pintuan above is a plain
      // ConstraintLayout; each declared type must match the class used in the layout, or the
      // assignment from the generic lookup throws ClassCastException.
      ShapeConstraintLayout layoutProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductPrice == null) {
        break missingId;
      }

      id = R.id.layout_yj_buy;
      ShapeConstraintLayout layoutYjBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutYjBuy == null) {
        break missingId;
      }

      id = R.id.pintuan_banner;
      Banner pintuanBanner = ViewBindings.findChildViewById(rootView, id);
      if (pintuanBanner == null) {
        break missingId;
      }

      id = R.id.tv_kt_buy;
      TextView tvKtBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvKtBuy == null) {
        break missingId;
      }

      id = R.id.tv_pintuan_01;
      TextView tvPintuan01 = ViewBindings.findChildViewById(rootView, id);
      if (tvPintuan01 == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_tg_count;
      TextView tvTgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTgCount == null) {
        break missingId;
      }

      id = R.id.tv_tg_price;
      TextView tvTgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTgPrice == null) {
        break missingId;
      }

      id = R.id.tv_tg_time;
      TextView tvTgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTgTime == null) {
        break missingId;
      }

      id = R.id.tv_yj_buy;
      TextView tvYjBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvYjBuy == null) {
        break missingId;
      }

      id = R.id.tv_yj_price;
      TextView tvYjPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYjPrice == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the argument list must follow the
      // constructor's parameter order.
      return new ActivityProductDetailBinding((ConstraintLayout) rootView, groupBanner,
          groupDetailPic, groupPicCount, layoutKtBuy, layoutPintuan, layoutProductPrice, layoutYjBuy,
          pintuanBanner, tvKtBuy, tvPintuan01, tvProductTitle, tvTgCount, tvTgPrice, tvTgTime,
          tvYjBuy, tvYjPrice);
    }
    // Turns the failing numeric id into its full resource name so the thrown message is readable,
    // for example naming tv_yj_price if only that last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
