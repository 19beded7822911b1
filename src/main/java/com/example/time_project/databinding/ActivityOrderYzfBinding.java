/*
 * Holds typed references to the root RelativeLayout and the twenty child views of the
 * activity_order_yzf layout, so callers can reach them without repeated lookups. An instance comes
 * either from inflate, which builds the view tree from the layout resource and hands its root to
 * bind, or from calling bind directly on a tree that already exists. bind looks up each child by
 * id in a fixed order. It then either passes all of them to the private constructor or throws,
 * naming the first id it could not find. Every field is final, so an instance keeps pointing at
 * the same views for its whole life.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;

public final class ActivityOrderYzfBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addsiteHead;

  @NonNull
  public final RelativeLayout bottomOrder;

  @NonNull
  public final RelativeLayout buytrystudyR1;

  @NonNull
  public final RelativeLayout cjTime;

  @NonNull
  public final TextView cope;

  @NonNull
  public final TextView detailPay;

  @NonNull
  public final TextView dfhCreatedTime;

  @NonNull
  public final ImageView dfhDisplayImage;

  @NonNull
  public final TextView dfhPrice;

  @NonNull
  public final TextView dfhReceiverAddress;

  @NonNull
  public final TextView dfhReceiverName;

  @NonNull
  public final TextView dfhReceiverPhone;

  @NonNull
  public final TextView dfhTitle;

  @NonNull
  public final TextView dfhZjprice;

  @NonNull
  public final TextView dfhfkTime;

  @NonNull
  public final RelativeLayout discountsRel;

  @NonNull
  public final RelativeLayout fkTime;

  @NonNull
  public final RelativeLayout orderserviceOnck;

  @NonNull
  public final Button toInformMesage;

  @NonNull
  public final TextView yzfOrderNumber;

  /**
   * Private, so instances come only from bind, which has already rejected null for every argument;
   * the constructor stores them without further checks.
   */
  private ActivityOrderYzfBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addsiteHead,
      @NonNull RelativeLayout bottomOrder, @NonNull RelativeLayout buytrystudyR1,
      @NonNull RelativeLayout cjTime, @NonNull TextView cope, @NonNull TextView detailPay,
      @NonNull TextView dfhCreatedTime, @NonNull ImageView dfhDisplayImage,
      @NonNull TextView dfhPrice, @NonNull TextView dfhReceiverAddress,
      @NonNull TextView dfhReceiverName, @NonNull TextView dfhReceiverPhone,
      @NonNull TextView dfhTitle, @NonNull TextView dfhZjprice, @NonNull TextView dfhfkTime,
      @NonNull RelativeLayout discountsRel, @NonNull RelativeLayout fkTime,
      @NonNull RelativeLayout orderserviceOnck, @NonNull Button toInformMesage,
      @NonNull TextView yzfOrderNumber) {
    this.rootView = rootView;
    this.addsiteHead = addsiteHead;
    this.bottomOrder = bottomOrder;
    this.buytrystudyR1 = buytrystudyR1;
    this.cjTime = cjTime;
    this.cope = cope;
    this.detailPay = detailPay;
    this.dfhCreatedTime = dfhCreatedTime;
    this.dfhDisplayImage = dfhDisplayImage;
    this.dfhPrice = dfhPrice;
    this.dfhReceiverAddress = dfhReceiverAddress;
    this.dfhReceiverName = dfhReceiverName;
    this.dfhReceiverPhone = dfhReceiverPhone;
    this.dfhTitle = dfhTitle;
    this.dfhZjprice = dfhZjprice;
    this.dfhfkTime = dfhfkTime;
    this.discountsRel = discountsRel;
    this.fkTime = fkTime;
    this.orderserviceOnck = orderserviceOnck;
    this.toInformMesage = toInformMesage;
    this.yzfOrderNumber = yzfOrderNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, leaving the caller to
   * place the returned root, for example with setContentView.
   */
  @NonNull
  public static ActivityOrderYzfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderYzfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller wants attaching, because with true
    // LayoutInflater returns the parent instead of the layout's root, and bind needs that root;
    // passing parent still lets the root get layout params that suit it.
    View root = inflater.inflate(R.layout.activity_order_yzf, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, because it is cast to one when the binding is built; any
   * other root type raises ClassCastException at that point.
   */
  @NonNull
  public static ActivityOrderYzfBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup breaks out of the block, it still holds the id
    // that failed and the error below can name it.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path; the
    // block can only end by returning or by a break.
    missingId: {
      id = R.id.addsite_head;
      // Lookups stop at the first null: if addsite_head is found but bottom_order is not, id is
      // R.id.bottom_order when the break happens and the remaining eighteen views are never
      // searched.
      ImageView addsiteHead = ViewBindings.findChildViewById(rootView, id);
      if (addsiteHead == null) {
        break missingId;
      }

      id = R.id.bottom_order;
      RelativeLayout bottomOrder = ViewBindings.findChildViewById(rootView, id);
      if (bottomOrder == null) {
        break missingId;
      }

      id = R.id.buytrystudy_r1;
      RelativeLayout buytrystudyR1 = ViewBindings.findChildViewById(rootView, id);
      if (buytrystudyR1 == null) {
        break missingId;
      }

      id = R.id.cj_time;
      RelativeLayout cjTime = ViewBindings.findChildViewById(rootView, id);
      if (cjTime == null) {
        break missingId;
      }

      id = R.id.cope;
      TextView cope = ViewBindings.findChildViewById(rootView, id);
      if (cope == null) {
        break missingId;
      }

      id = R.id.detail_pay;
      TextView detailPay = ViewBindings.findChildViewById(rootView, id);
      if (detailPay == null) {
        break missingId;
      }

      id = R.id.dfh_created_time;
      TextView dfhCreatedTime = ViewBindings.findChildViewById(rootView, id);
      if (dfhCreatedTime == null) {
        break missingId;
      }

      id = R.id.dfh_display_image;
      ImageView dfhDisplayImage = ViewBindings.findChildViewById(rootView, id);
      if (dfhDisplayImage == null) {
        break missingId;
      }

      id = R.id.dfh_price;
      TextView dfhPrice = ViewBindings.findChildViewById(rootView, id);
      if (dfhPrice == null) {
        break missingId;
      }

      id = R.id.dfh_receiver_address;
      TextView dfhReceiverAddress = ViewBindings.findChildViewById(rootView, id);
      if (dfhReceiverAddress == null) {
        break missingId;
      }

      id = R.id.dfh_receiver_name;
      TextView dfhReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (dfhReceiverName == null) {
        break missingId;
      }

      id = R.id.dfh_receiver_phone;
      TextView dfhReceiverPhone = ViewBindings.findChildViewById(rootView, id);
      if (dfhReceiverPhone == null) {
        break missingId;
      }

      id = R.id.dfh_title;
      TextView dfhTitle = ViewBindings.findChildViewById(rootView, id);
      if (dfhTitle == null) {
        break missingId;
      }

      id = R.id.dfh_zjprice;
      TextView dfhZjprice = ViewBindings.findChildViewById(rootView, id);
      if (dfhZjprice == null) {
        break missingId;
      }

      id = R.id.dfhfk_time;
      TextView dfhfkTime = ViewBindings.findChildViewById(rootView, id);
      if (dfhfkTime == null) {
        break missingId;
      }

      id = R.id.discounts_rel;
      RelativeLayout discountsRel = ViewBindings.findChildViewById(rootView, id);
      if (discountsRel == null) {
        break missingId;
      }

      id = R.id.fk_time;
      RelativeLayout fkTime = ViewBindings.findChildViewById(rootView, id);
      if (fkTime == null) {
        break missingId;
      }

      id = R.id.orderservice_onck;
      RelativeLayout orderserviceOnck = ViewBindings.findChildViewById(rootView, id);
      if (orderserviceOnck == null) {
        break missingId;
      }

      id = R.id.to_informMesage;
      // The declared type here must match the view class in the layout; the generic lookup casts
      // to it on assignment, so a mismatch fails with ClassCastException rather than a
      // missing-view error.
      Button toInformMesage = ViewBindings.findChildViewById(rootView, id);
      if (toInformMesage == null) {
        break missingId;
      }

      id = R.id.yzf_order_number;
      TextView yzfOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (yzfOrderNumber == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view, so the order of arguments must match
      // the constructor's parameter order exactly.
      return new ActivityOrderYzfBinding((RelativeLayout) rootView, addsiteHead, bottomOrder,
          buytrystudyR1, cjTime, cope, detailPay, dfhCreatedTime, dfhDisplayImage, dfhPrice,
          dfhReceiverAddress, dfhReceiverName, dfhReceiverPhone, dfhTitle, dfhZjprice, dfhfkTime,
          discountsRel, fkTime, orderserviceOnck, toInformMesage, yzfOrderNumber);
    }
    // getResourceName turns the numeric id into its full resource name with package, type and
    // entry, so the message names the view readably instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
