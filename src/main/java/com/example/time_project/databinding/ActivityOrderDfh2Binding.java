/*
 * Binds the views of the activity_order_dfh2 layout to typed fields. Each inflate overload builds
 * the view tree and hands its root to bind, which looks up thirteen child views by id in a fixed
 * order. All thirteen go into the private constructor, and getRoot returns the root. The root must
 * be a LinearLayout, because bind casts it to one.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;

/**
 * Views of activity_order_dfh2. Instances come only from bind, so every field is non-null.
 */
public final class ActivityOrderDfh2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout buytrystudyR1;

  @NonNull
  public final TextView cope;

  @NonNull
  public final TextView dfhCreatedTime;

  @NonNull
  public final ImageView dfhDisplayImage;

  @NonNull
  public final TextView dfhOrderNumber;

  @NonNull
  public final TextView dfhPayType;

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
  public final RelativeLayout orderserviceOnck;

  /**
   * Arguments follow the alphabetical field order used by the call in bind. Swapping two TextView
   * arguments would still compile but would fill the wrong fields.
   */
  private ActivityOrderDfh2Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout buytrystudyR1, @NonNull TextView cope,
      @NonNull TextView dfhCreatedTime, @NonNull ImageView dfhDisplayImage,
      @NonNull TextView dfhOrderNumber, @NonNull TextView dfhPayType, @NonNull TextView dfhPrice,
      @NonNull TextView dfhReceiverAddress, @NonNull TextView dfhReceiverName,
      @NonNull TextView dfhReceiverPhone, @NonNull TextView dfhTitle, @NonNull TextView dfhZjprice,
      @NonNull RelativeLayout orderserviceOnck) {
    this.rootView = rootView;
    this.buytrystudyR1 = buytrystudyR1;
    this.cope = cope;
    this.dfhCreatedTime = dfhCreatedTime;
    this.dfhDisplayImage = dfhDisplayImage;
    this.dfhOrderNumber = dfhOrderNumber;
    this.dfhPayType = dfhPayType;
    this.dfhPrice = dfhPrice;
    this.dfhReceiverAddress = dfhReceiverAddress;
    this.dfhReceiverName = dfhReceiverName;
    this.dfhReceiverPhone = dfhReceiverPhone;
    this.dfhTitle = dfhTitle;
    this.dfhZjprice = dfhZjprice;
    this.orderserviceOnck = orderserviceOnck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDfh2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDfh2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout root itself rather than the parent; when
    // asked, attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_order_dfh2, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; a null parent throws NullPointerException on
      // this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDfh2Binding bind(@NonNull View rootView) {
    // The first missing view ends the block and is named in the exception.
    int id;
    // id is set before each search, which lets the code after the block report the right view. For
    // example, if cope is absent, id still holds R.id.cope when the break happens.
    missingId: {
      id = R.id.buytrystudy_r1;
      // findChildViewById searches the children of rootView, not rootView itself. A root that is
      // not a ViewGroup yields null here, so the block ends at this first lookup.
      RelativeLayout buytrystudyR1 = ViewBindings.findChildViewById(rootView, id);
      if (buytrystudyR1 == null) {
        break missingId;
      }

      id = R.id.cope;
      TextView cope = ViewBindings.findChildViewById(rootView, id);
      if (cope == null) {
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

      id = R.id.dfh_order_number;
      TextView dfhOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (dfhOrderNumber == null) {
        break missingId;
      }

      id = R.id.dfh_pay_type;
      TextView dfhPayType = ViewBindings.findChildViewById(rootView, id);
      if (dfhPayType == null) {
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

      id = R.id.orderservice_onck;
      RelativeLayout orderserviceOnck = ViewBindings.findChildViewById(rootView, id);
      if (orderserviceOnck == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, even after all lookups have succeeded.
      return new ActivityOrderDfh2Binding((LinearLayout) rootView, buytrystudyR1, cope,
          dfhCreatedTime, dfhDisplayImage, dfhOrderNumber, dfhPayType, dfhPrice, dfhReceiverAddress,
          dfhReceiverName, dfhReceiverPhone, dfhTitle, dfhZjprice, orderserviceOnck);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. This
    // path always ends in the throw below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
