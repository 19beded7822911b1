/*
 * Binds the activity_up_order layout so callers reach its RelativeLayout root and eighteen named
 * child views through final fields instead of repeated lookups. Control runs from inflate, which
 * builds the view tree, into bind, which looks up every required child by id and then hands them
 * all to the private constructor. A binding exists only when every child was found and the root is
 * a RelativeLayout; otherwise bind throws. The object holds only view references and keeps no
 * other state.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;

public final class ActivityUpOrderBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, kept private and returned by getRoot, so callers see it typed
   * as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout Site;

  @NonNull
  public final LinearLayout addsiteLat;

  @NonNull
  public final Button buytryStudyPop;

  @NonNull
  public final RelativeLayout buytrystudyR1;

  @NonNull
  public final RelativeLayout buytrystudyR2;

  @NonNull
  public final RelativeLayout discountsRel;

  @NonNull
  public final TextView orderAddress;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final EditText orderNote;

  @NonNull
  public final TextView orderPhone;

  @NonNull
  public final ImageView orderPictureimg;

  @NonNull
  public final TextView orderPricetxt;

  @NonNull
  public final TextView orderTitletxt;

  @NonNull
  public final TextView orderTotalAmount;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final TextView selectHome;

  @NonNull
  public final Button siteAlter;

  @NonNull
  public final ImageView upOrderHead;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each field is non-null from
   * the moment the object exists.
   */
  private ActivityUpOrderBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout Site,
      @NonNull LinearLayout addsiteLat, @NonNull Button buytryStudyPop,
      @NonNull RelativeLayout buytrystudyR1, @NonNull RelativeLayout buytrystudyR2,
      @NonNull RelativeLayout discountsRel, @NonNull TextView orderAddress,
      @NonNull TextView orderName, @NonNull EditText orderNote, @NonNull TextView orderPhone,
      @NonNull ImageView orderPictureimg, @NonNull TextView orderPricetxt,
      @NonNull TextView orderTitletxt, @NonNull TextView orderTotalAmount,
      @NonNull TextView payAmount, @NonNull TextView selectHome, @NonNull Button siteAlter,
      @NonNull ImageView upOrderHead) {
    this.rootView = rootView;
    this.Site = Site;
    this.addsiteLat = addsiteLat;
    this.buytryStudyPop = buytryStudyPop;
    this.buytrystudyR1 = buytrystudyR1;
    this.buytrystudyR2 = buytrystudyR2;
    this.discountsRel = discountsRel;
    this.orderAddress = orderAddress;
    this.orderName = orderName;
    this.orderNote = orderNote;
    this.orderPhone = orderPhone;
    this.orderPictureimg = orderPictureimg;
    this.orderPricetxt = orderPricetxt;
    this.orderTitletxt = orderTitletxt;
    this.orderTotalAmount = orderTotalAmount;
    this.payAmount = payAmount;
    this.selectHome = selectHome;
    this.siteAlter = siteAlter;
    this.upOrderHead = upOrderHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree, so the caller must attach getRoot itself, for example by passing it to
   * setContentView.
   */
  @NonNull
  public static ActivityUpOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params for parent without
    // attaching it, so attachment happens only in the branch below.
    View root = inflater.inflate(R.layout.activity_up_order, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so an inflated layout that lacks a required child
    // fails here just as a direct bind call would.
    return bind(root);
  }

  /**
   * The root itself must be a RelativeLayout, or the cast in the final return throws
   * ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ActivityUpOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view, so only that one id is
      // reported even when later ones are also missing.
      id = R.id.Site;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id; its generic result is cast to LinearLayout, so a view of another type under this
      // id throws ClassCastException instead of breaking out.
      LinearLayout Site = ViewBindings.findChildViewById(rootView, id);
      if (Site == null) {
        break missingId;
      }

      id = R.id.addsite_lat;
      LinearLayout addsiteLat = ViewBindings.findChildViewById(rootView, id);
      if (addsiteLat == null) {
        break missingId;
      }

      id = R.id.buytry_study_pop;
      Button buytryStudyPop = ViewBindings.findChildViewById(rootView, id);
      if (buytryStudyPop == null) {
        break missingId;
      }

      id = R.id.buytrystudy_r1;
      RelativeLayout buytrystudyR1 = ViewBindings.findChildViewById(rootView, id);
      if (buytrystudyR1 == null) {
        break missingId;
      }

      id = R.id.buytrystudy_r2;
      RelativeLayout buytrystudyR2 = ViewBindings.findChildViewById(rootView, id);
      if (buytrystudyR2 == null) {
        break missingId;
      }

      id = R.id.discounts_rel;
      RelativeLayout discountsRel = ViewBindings.findChildViewById(rootView, id);
      if (discountsRel == null) {
        break missingId;
      }

      id = R.id.order_address;
      TextView orderAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderAddress == null) {
        break missingId;
      }

      id = R.id.order_name;
      TextView orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.order_note;
      EditText orderNote = ViewBindings.findChildViewById(rootView, id);
      if (orderNote == null) {
        break missingId;
      }

      id = R.id.order_phone;
      TextView orderPhone = ViewBindings.findChildViewById(rootView, id);
      if (orderPhone == null) {
        break missingId;
      }

      id = R.id.order_pictureimg;
      ImageView orderPictureimg = ViewBindings.findChildViewById(rootView, id);
      if (orderPictureimg == null) {
        break missingId;
      }

      id = R.id.order_pricetxt;
      TextView orderPricetxt = ViewBindings.findChildViewById(rootView, id);
      if (orderPricetxt == null) {
        break missingId;
      }

      id = R.id.order_titletxt;
      TextView orderTitletxt = ViewBindings.findChildViewById(rootView, id);
      if (orderTitletxt == null) {
        break missingId;
      }

      id = R.id.order_total_amount;
      TextView orderTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalAmount == null) {
        break missingId;
      }

      id = R.id.pay_amount;
      TextView payAmount = ViewBindings.findChildViewById(rootView, id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.select_home;
      TextView selectHome = ViewBindings.findChildViewById(rootView, id);
      if (selectHome == null) {
        break missingId;
      }

      id = R.id.site_alter;
      Button siteAlter = ViewBindings.findChildViewById(rootView, id);
      if (siteAlter == null) {
        break missingId;
      }

      id = R.id.up_order_head;
      ImageView upOrderHead = ViewBindings.findChildViewById(rootView, id);
      if (upOrderHead == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; arguments must stay in the constructor's
      // parameter order, since many share a type and a swap would still compile.
      return new ActivityUpOrderBinding((RelativeLayout) rootView, Site, addsiteLat, buytryStudyPop,
          buytrystudyR1, buytrystudyR2, discountsRel, orderAddress, orderName, orderNote,
          orderPhone, orderPictureimg, orderPricetxt, orderTitletxt, orderTotalAmount, payAmount,
          selectHome, siteAlter, upOrderHead);
    }
    // Here id holds the first absent view's id, for example R.id.order_note, which getResourceName
    // turns into a name such as com.example.time_project:id/order_note for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
