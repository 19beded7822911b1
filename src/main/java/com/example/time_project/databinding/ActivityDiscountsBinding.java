/*
 * Holds typed references to the three required views of the activity_discounts layout under a
 * RelativeLayout root. Either inflate method produces a fresh tree and ends in bind; binding an
 * existing tree calls bind directly. bind checks the children in a fixed order and stops at the
 * first absent one.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;

/**
 * A view binding class for the layout file {@code res/layout/activity_discounts.xml}.
 */
@SuppressWarnings("all")
public final class ActivityDiscountsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addsiteHead;

  @NonNull
  public final RelativeLayout buytrystudyR1;

  @NonNull
  public final ImageView dfkImg;

  /**
   * Only bind calls this constructor, and only after every argument has been found non-null.
   */
  private ActivityDiscountsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addsiteHead, @NonNull RelativeLayout buytrystudyR1,
      @NonNull ImageView dfkImg) {
    this.rootView = rootView;
    this.addsiteHead = addsiteHead;
    this.buytrystudyR1 = buytrystudyR1;
    this.dfkImg = dfkImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then adds the root itself when asked, so parent must not be null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_discounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and the first miss wins. If addsite_head and dfk_img are
    // both absent, only addsite_head is named in the exception.
    missingId: {
      ImageView addsiteHead = ViewBindings.findChildViewById(rootView, R.id.addsite_head);
      if (addsiteHead == null) {
        id = R.id.addsite_head;
        break missingId;
      }
      RelativeLayout buytrystudyR1 = ViewBindings.findChildViewById(rootView, R.id.buytrystudy_r1);
      if (buytrystudyR1 == null) {
        id = R.id.buytrystudy_r1;
        break missingId;
      }
      ImageView dfkImg = ViewBindings.findChildViewById(rootView, R.id.dfk_img);
      if (dfkImg == null) {
        id = R.id.dfk_img;
        break missingId;
      }
      // Casting to RelativeLayout throws ClassCastException if the layout root is of another type.
      return new ActivityDiscountsBinding((RelativeLayout) rootView, addsiteHead, buytrystudyR1,
          dfkImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
