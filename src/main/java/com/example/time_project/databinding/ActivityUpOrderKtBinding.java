/*
 * Binds the activity_up_order_kt layout, exposing its ConstraintLayout root and twenty-one child
 * views, among them TitleBar and ShapeButton widgets, as final fields. inflate creates the tree,
 * bind resolves each required id in a fixed order, and the private constructor stores the results
 * only once all of them are present. An absent id or a root of another type makes bind throw
 * rather than return a partial binding. Fields are assigned once and never changed, so a binding
 * keeps pointing at the tree it was built from.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

public final class ActivityUpOrderKtBinding implements ViewBinding {
  /**
   * Private root returned by getRoot, typed as ConstraintLayout, so callers never need to cast it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is itself a View in the tree, so it is found by id like any other
   * child; as the first lookup, address_group is reported if it is missing.
   */
  @NonNull
  public final Group addressGroup;

  @NonNull
  public final LinearLayout addsiteLat;

  @NonNull
  public final ShapeButton buytryStudyPop;

  @NonNull
  public final TextView labelUporderKuadi;

  @NonNull
  public final TextView labelUporderNote;

  @NonNull
  public final TextView labelUporderPrice;

  @NonNull
  public final TextView labelUporderYouhui;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NestedScrollView nestedScrollView2;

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
  public final TextView payAmount;

  @NonNull
  public final ShapeButton siteAlter;

  @NonNull
  public final TitleBar titleGroupOrder;

  @NonNull
  public final TextView tvFreightAmount;

  @NonNull
  public final TextView uprderYouhui;

  /**
   * Invoked only from bind after every lookup has returned non-null; the long run of TextView
   * parameters means their order must match the call in bind exactly.
   */
  private ActivityUpOrderKtBinding(@NonNull ConstraintLayout rootView, @NonNull Group addressGroup,
      @NonNull LinearLayout addsiteLat, @NonNull ShapeButton buytryStudyPop,
      @NonNull TextView labelUporderKuadi, @NonNull TextView labelUporderNote,
      @NonNull TextView labelUporderPrice, @NonNull TextView labelUporderYouhui,
      @NonNull LinearLayout linearLayout, @NonNull NestedScrollView nestedScrollView2,
      @NonNull TextView orderAddress, @NonNull TextView orderName, @NonNull EditText orderNote,
      @NonNull TextView orderPhone, @NonNull ImageView orderPictureimg,
      @NonNull TextView orderPricetxt, @NonNull TextView orderTitletxt,
      @NonNull TextView payAmount, @NonNull ShapeButton siteAlter,
      @NonNull TitleBar titleGroupOrder, @NonNull TextView tvFreightAmount,
      @NonNull TextView uprderYouhui) {
    this.rootView = rootView;
    this.addressGroup = addressGroup;
    this.addsiteLat = addsiteLat;
    this.buytryStudyPop = buytryStudyPop;
    this.labelUporderKuadi = labelUporderKuadi;
    this.labelUporderNote = labelUporderNote;
    this.labelUporderPrice = labelUporderPrice;
    this.labelUporderYouhui = labelUporderYouhui;
    this.linearLayout = linearLayout;
    this.nestedScrollView2 = nestedScrollView2;
    this.orderAddress = orderAddress;
    this.orderName = orderName;
    this.orderNote = orderNote;
    this.orderPhone = orderPhone;
    this.orderPictureimg = orderPictureimg;
    this.orderPricetxt = orderPricetxt;
    this.orderTitletxt = orderTitletxt;
    this.payAmount = payAmount;
    this.siteAlter = siteAlter;
    this.titleGroupOrder = titleGroupOrder;
    this.tvFreightAmount = tvFreightAmount;
    this.uprderYouhui = uprderYouhui;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpOrderKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the root gets no parent layout params and must
    // be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpOrderKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still letting it build layout params for
    // parent, leaving attachment to the addView below.
    View root = inflater.inflate(R.layout.activity_up_order_kt, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout containing every required id; otherwise it
   * throws before a binding is built.
   */
  @NonNull
  public static ActivityUpOrderKtBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.address_group;
      Group addressGroup = ViewBindings.findChildViewById(rootView, id);
      if (addressGroup == null) {
        break missingId;
      }

      id = R.id.addsite_lat;
      LinearLayout addsiteLat = ViewBindings.findChildViewById(rootView, id);
      if (addsiteLat == null) {
        break missingId;
      }

      id = R.id.buytry_study_pop;
      // The declared ShapeButton type, used again for site_alter, means the view under
      // buytry_study_pop must be a ShapeButton or a subclass, or this assignment throws
      // ClassCastException.
      ShapeButton buytryStudyPop = ViewBindings.findChildViewById(rootView, id);
      if (buytryStudyPop == null) {
        break missingId;
      }

      id = R.id.label_uporder_kuadi;
      TextView labelUporderKuadi = ViewBindings.findChildViewById(rootView, id);
      if (labelUporderKuadi == null) {
        break missingId;
      }

      id = R.id.label_uporder_note;
      TextView labelUporderNote = ViewBindings.findChildViewById(rootView, id);
      if (labelUporderNote == null) {
        break missingId;
      }

      id = R.id.label_uporder_price;
      TextView labelUporderPrice = ViewBindings.findChildViewById(rootView, id);
      if (labelUporderPrice == null) {
        break missingId;
      }

      id = R.id.label_uporder_youhui;
      TextView labelUporderYouhui = ViewBindings.findChildViewById(rootView, id);
      if (labelUporderYouhui == null) {
        break missingId;
      }

      // The ids linearLayout and nestedScrollView2 are required just like the named widgets, so
      // removing or renaming either in the layout makes every bind call throw.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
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

      id = R.id.pay_amount;
      TextView payAmount = ViewBindings.findChildViewById(rootView, id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.site_alter;
      ShapeButton siteAlter = ViewBindings.findChildViewById(rootView, id);
      if (siteAlter == null) {
        break missingId;
      }

      id = R.id.title_group_order;
      // The title bar must be a TitleBar instance, or the assignment from the generic lookup
      // throws ClassCastException rather than reaching the missing-id report.
      TitleBar titleGroupOrder = ViewBindings.findChildViewById(rootView, id);
      if (titleGroupOrder == null) {
        break missingId;
      }

      id = R.id.tv_freight_amount;
      TextView tvFreightAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightAmount == null) {
        break missingId;
      }

      id = R.id.uprder_youhui;
      TextView uprderYouhui = ViewBindings.findChildViewById(rootView, id);
      if (uprderYouhui == null) {
        break missingId;
      }

      // Only reached with all twenty-one views present; the root is cast last, so a wrong root
      // type fails only after every child lookup has succeeded.
      return new ActivityUpOrderKtBinding((ConstraintLayout) rootView, addressGroup, addsiteLat,
          buytryStudyPop, labelUporderKuadi, labelUporderNote, labelUporderPrice,
          labelUporderYouhui, linearLayout, nestedScrollView2, orderAddress, orderName, orderNote,
          orderPhone, orderPictureimg, orderPricetxt, orderTitletxt, payAmount, siteAlter,
          titleGroupOrder, tvFreightAmount, uprderYouhui);
    }
    // id still holds the failed lookup's id, for example R.id.tv_freight_amount, which
    // getResourceName turns into com.example.time_project:id/tv_freight_amount for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
