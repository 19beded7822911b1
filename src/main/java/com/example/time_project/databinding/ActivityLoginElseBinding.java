/*
 * Holds typed references to the fourteen required views of the activity_login_else layout under a
 * ConstraintLayout root. These include ShapeButton, ShapeEditText and ShapeTextView widgets from
 * com.hjq.shape, a Toolbar, a CheckBox and several TextViews. Callers obtain an instance from
 * inflate or from bind on an existing tree; the inflate overloads only create the tree and
 * optionally attach it before delegating. bind resolves the IDs one by one in field order and
 * stops at the first absent one. A returned binding therefore never holds a null field, and a
 * failure names exactly one ID.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

/**
 * A view binding class for the layout file {@code res/layout/activity_login_else.xml}.
 */
@SuppressWarnings("all")
public final class ActivityLoginElseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields follow the order in which bind looks them up, and the constructor takes them in that
   * same order.
   */
  @NonNull
  public final ShapeButton elseAddyz;

  @NonNull
  public final ShapeEditText elsePhonenumber;

  @NonNull
  public final ShapeEditText elseSms;

  @NonNull
  public final ImageView ivWechatLogin;

  @NonNull
  public final ImageView loginElselogo;

  @NonNull
  public final Toolbar loginToolbar;

  @NonNull
  public final ShapeTextView loginelseStart;

  @NonNull
  public final LinearLayout loginsBack;

  @NonNull
  public final CheckBox loginsXieyi;

  @NonNull
  public final TextView tvGetphone;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvXieyi01;

  @NonNull
  public final TextView tvXieyi02;

  @NonNull
  public final TextView tvXieyi03;

  /**
   * Takes fourteen view parameters plus the root. If the order here and in the call in bind
   * drifted apart, it would still compile whenever the types match, for example if the two
   * ShapeEditText arguments were swapped.
   */
  private ActivityLoginElseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton elseAddyz, @NonNull ShapeEditText elsePhonenumber,
      @NonNull ShapeEditText elseSms, @NonNull ImageView ivWechatLogin,
      @NonNull ImageView loginElselogo, @NonNull Toolbar loginToolbar,
      @NonNull ShapeTextView loginelseStart, @NonNull LinearLayout loginsBack,
      @NonNull CheckBox loginsXieyi, @NonNull TextView tvGetphone, @NonNull TextView tvOtherLogin,
      @NonNull TextView tvXieyi01, @NonNull TextView tvXieyi02, @NonNull TextView tvXieyi03) {
    this.rootView = rootView;
    this.elseAddyz = elseAddyz;
    this.elsePhonenumber = elsePhonenumber;
    this.elseSms = elseSms;
    this.ivWechatLogin = ivWechatLogin;
    this.loginElselogo = loginElselogo;
    this.loginToolbar = loginToolbar;
    this.loginelseStart = loginelseStart;
    this.loginsBack = loginsBack;
    this.loginsXieyi = loginsXieyi;
    this.tvGetphone = tvGetphone;
    this.tvOtherLogin = tvOtherLogin;
    this.tvXieyi01 = tvXieyi01;
    this.tvXieyi02 = tvXieyi02;
    this.tvXieyi03 = tvXieyi03;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginElseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginElseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout; addView below does it. So attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_else, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginElseBinding bind(@NonNull View rootView) {
    int id;
    // Each of the fourteen steps assigns id and breaks on a miss. Only success at every step
    // reaches the constructor call.
    missingId: {
      ShapeButton elseAddyz = ViewBindings.findChildViewById(rootView, R.id.else_addyz);
      if (elseAddyz == null) {
        id = R.id.else_addyz;
        break missingId;
      }
      ShapeEditText elsePhonenumber = ViewBindings.findChildViewById(rootView, R.id.else_phonenumber);
      if (elsePhonenumber == null) {
        id = R.id.else_phonenumber;
        break missingId;
      }
      ShapeEditText elseSms = ViewBindings.findChildViewById(rootView, R.id.else_sms);
      if (elseSms == null) {
        id = R.id.else_sms;
        break missingId;
      }
      // ivWechatLogin and loginElselogo are both ImageViews, so the type checks in this method
      // would not catch their IDs being swapped.
      ImageView ivWechatLogin = ViewBindings.findChildViewById(rootView, R.id.iv_wechat_login);
      if (ivWechatLogin == null) {
        id = R.id.iv_wechat_login;
        break missingId;
      }
      ImageView loginElselogo = ViewBindings.findChildViewById(rootView, R.id.login_elselogo);
      if (loginElselogo == null) {
        id = R.id.login_elselogo;
        break missingId;
      }
      // The generic lookup casts without a check. If the view with login_toolbar is not an
      // androidx Toolbar, this assignment throws ClassCastException before the null check is
      // reached.
      Toolbar loginToolbar = ViewBindings.findChildViewById(rootView, R.id.login_toolbar);
      if (loginToolbar == null) {
        id = R.id.login_toolbar;
        break missingId;
      }
      ShapeTextView loginelseStart = ViewBindings.findChildViewById(rootView, R.id.loginelse_start);
      if (loginelseStart == null) {
        id = R.id.loginelse_start;
        break missingId;
      }
      LinearLayout loginsBack = ViewBindings.findChildViewById(rootView, R.id.logins_back);
      if (loginsBack == null) {
        id = R.id.logins_back;
        break missingId;
      }
      // If logins_xieyi and tv_getphone are both missing, the lookups before them succeed and the
      // exception names only logins_xieyi.
      CheckBox loginsXieyi = ViewBindings.findChildViewById(rootView, R.id.logins_xieyi);
      if (loginsXieyi == null) {
        id = R.id.logins_xieyi;
        break missingId;
      }
      TextView tvGetphone = ViewBindings.findChildViewById(rootView, R.id.tv_getphone);
      if (tvGetphone == null) {
        id = R.id.tv_getphone;
        break missingId;
      }
      TextView tvOtherLogin = ViewBindings.findChildViewById(rootView, R.id.tv_other_login);
      if (tvOtherLogin == null) {
        id = R.id.tv_other_login;
        break missingId;
      }
      // tv_xieyi01 through tv_xieyi03 are checked in numeric order.
      TextView tvXieyi01 = ViewBindings.findChildViewById(rootView, R.id.tv_xieyi01);
      if (tvXieyi01 == null) {
        id = R.id.tv_xieyi01;
        break missingId;
      }
      TextView tvXieyi02 = ViewBindings.findChildViewById(rootView, R.id.tv_xieyi02);
      if (tvXieyi02 == null) {
        id = R.id.tv_xieyi02;
        break missingId;
      }
      TextView tvXieyi03 = ViewBindings.findChildViewById(rootView, R.id.tv_xieyi03);
      if (tvXieyi03 == null) {
        id = R.id.tv_xieyi03;
        break missingId;
      }
      // The root is cast to ConstraintLayout, the type that getRoot returns.
      return new ActivityLoginElseBinding((ConstraintLayout) rootView, elseAddyz, elsePhonenumber,
          elseSms, ivWechatLogin, loginElselogo, loginToolbar, loginelseStart, loginsBack,
          loginsXieyi, tvGetphone, tvOtherLogin, tvXieyi01, tvXieyi02, tvXieyi03);
    }
    // id always holds the ID of the lookup that broke out. It is resolved here into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
