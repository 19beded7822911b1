/*
 * Binds the settings screen layout to twenty typed view fields: image views, text views for cache
 * size and app version, a switch, an exit button, a RelativeLayout and eight ShapeConstraintLayout
 * rows from com.hjq.shape. A binding comes either from inflate, which creates the tree from
 * R.layout.activity_setting and then calls bind, or from bind on an existing tree. bind resolves
 * each id against the root in field order and builds the binding only when all twenty views are
 * present. Otherwise it throws, naming the first absent view. getRoot returns the ConstraintLayout
 * root.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Held privately and reached only through getRoot, unlike the child fields, which are public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addsiteHead;

  /**
   * findChildViewById is generic, so the view at btn_exit is cast to ShapeButton when it is
   * assigned; a different widget class at that id would throw ClassCastException.
   */
  @NonNull
  public final ShapeButton btnExit;

  @NonNull
  public final RelativeLayout buytrystudyR1;

  @NonNull
  public final TextView cacheMb;

  @NonNull
  public final ImageView ivSettingCancellation;

  @NonNull
  public final ImageView ivSettingChildren;

  @NonNull
  public final ImageView ivSettingClear;

  @NonNull
  public final ImageView ivSettingUpdate;

  @NonNull
  public final ImageView ivSettingXieyi;

  @NonNull
  public final ImageView ivSettingYinsi;

  @NonNull
  public final ShapeConstraintLayout layoutSetting01;

  @NonNull
  public final ShapeConstraintLayout layoutSetting02;

  @NonNull
  public final ShapeConstraintLayout layoutSetting03;

  @NonNull
  public final ShapeConstraintLayout layoutSetting04;

  @NonNull
  public final ShapeConstraintLayout layoutSetting05;

  @NonNull
  public final ShapeConstraintLayout layoutSetting06;

  @NonNull
  public final ShapeConstraintLayout layoutSetting07;

  @NonNull
  public final ShapeConstraintLayout layoutSettingAccount;

  @NonNull
  public final SwitchCompat settingSwitch;

  @NonNull
  public final TextView tvAppVersion;

  /**
   * Private, so every instance comes from bind after all twenty views are found. The argument
   * order must match the field list one to one, because many parameters share a type and a swap
   * would still compile.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addsiteHead, @NonNull ShapeButton btnExit,
      @NonNull RelativeLayout buytrystudyR1, @NonNull TextView cacheMb,
      @NonNull ImageView ivSettingCancellation, @NonNull ImageView ivSettingChildren,
      @NonNull ImageView ivSettingClear, @NonNull ImageView ivSettingUpdate,
      @NonNull ImageView ivSettingXieyi, @NonNull ImageView ivSettingYinsi,
      @NonNull ShapeConstraintLayout layoutSetting01,
      @NonNull ShapeConstraintLayout layoutSetting02,
      @NonNull ShapeConstraintLayout layoutSetting03,
      @NonNull ShapeConstraintLayout layoutSetting04,
      @NonNull ShapeConstraintLayout layoutSetting05,
      @NonNull ShapeConstraintLayout layoutSetting06,
      @NonNull ShapeConstraintLayout layoutSetting07,
      @NonNull ShapeConstraintLayout layoutSettingAccount, @NonNull SwitchCompat settingSwitch,
      @NonNull TextView tvAppVersion) {
    this.rootView = rootView;
    this.addsiteHead = addsiteHead;
    this.btnExit = btnExit;
    this.buytrystudyR1 = buytrystudyR1;
    this.cacheMb = cacheMb;
    this.ivSettingCancellation = ivSettingCancellation;
    this.ivSettingChildren = ivSettingChildren;
    this.ivSettingClear = ivSettingClear;
    this.ivSettingUpdate = ivSettingUpdate;
    this.ivSettingXieyi = ivSettingXieyi;
    this.ivSettingYinsi = ivSettingYinsi;
    this.layoutSetting01 = layoutSetting01;
    this.layoutSetting02 = layoutSetting02;
    this.layoutSetting03 = layoutSetting03;
    this.layoutSetting04 = layoutSetting04;
    this.layoutSetting05 = layoutSetting05;
    this.layoutSetting06 = layoutSetting06;
    this.layoutSetting07 = layoutSetting07;
    this.layoutSettingAccount = layoutSettingAccount;
    this.settingSwitch = settingSwitch;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to addView below; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing id stops the scan, so later ids are never looked up and no partly filled binding is
   * returned.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.addsite_head;
      ImageView addsiteHead = ViewBindings.findChildViewById(rootView, id);
      if (addsiteHead == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      ShapeButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      // buytrystudy_r1 is the same id constant the course-selection binding uses; each lookup
      // searches only under its own root, so sharing the name causes no clash.
      id = R.id.buytrystudy_r1;
      RelativeLayout buytrystudyR1 = ViewBindings.findChildViewById(rootView, id);
      if (buytrystudyR1 == null) {
        break missingId;
      }

      id = R.id.cache_mb;
      TextView cacheMb = ViewBindings.findChildViewById(rootView, id);
      if (cacheMb == null) {
        break missingId;
      }

      id = R.id.iv_setting_cancellation;
      ImageView ivSettingCancellation = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingCancellation == null) {
        break missingId;
      }

      id = R.id.iv_setting_children;
      ImageView ivSettingChildren = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingChildren == null) {
        break missingId;
      }

      id = R.id.iv_setting_clear;
      ImageView ivSettingClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingClear == null) {
        break missingId;
      }

      id = R.id.iv_setting_update;
      ImageView ivSettingUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingUpdate == null) {
        break missingId;
      }

      id = R.id.iv_setting_xieyi;
      ImageView ivSettingXieyi = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingXieyi == null) {
        break missingId;
      }

      id = R.id.iv_setting_yinsi;
      ImageView ivSettingYinsi = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingYinsi == null) {
        break missingId;
      }

      // The seven numbered rows are checked from 01 to 07 in order; if both 03 and 06 are absent,
      // the message names layout_setting_03.
      id = R.id.layout_setting_01;
      ShapeConstraintLayout layoutSetting01 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting01 == null) {
        break missingId;
      }

      id = R.id.layout_setting_02;
      ShapeConstraintLayout layoutSetting02 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting02 == null) {
        break missingId;
      }

      id = R.id.layout_setting_03;
      ShapeConstraintLayout layoutSetting03 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting03 == null) {
        break missingId;
      }

      id = R.id.layout_setting_04;
      ShapeConstraintLayout layoutSetting04 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting04 == null) {
        break missingId;
      }

      id = R.id.layout_setting_05;
      ShapeConstraintLayout layoutSetting05 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting05 == null) {
        break missingId;
      }

      id = R.id.layout_setting_06;
      ShapeConstraintLayout layoutSetting06 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting06 == null) {
        break missingId;
      }

      id = R.id.layout_setting_07;
      ShapeConstraintLayout layoutSetting07 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting07 == null) {
        break missingId;
      }

      id = R.id.layout_setting_account;
      ShapeConstraintLayout layoutSettingAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingAccount == null) {
        break missingId;
      }

      // SwitchCompat is the AndroidX switch, not the platform Switch, so the element at
      // setting_switch must be of that class or the assignment throws ClassCastException.
      id = R.id.setting_switch;
      SwitchCompat settingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingSwitch == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twenty ids resolved.
      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here instead of
      // the missing-view error.
      return new ActivitySettingBinding((ConstraintLayout) rootView, addsiteHead, btnExit,
          buytrystudyR1, cacheMb, ivSettingCancellation, ivSettingChildren, ivSettingClear,
          ivSettingUpdate, ivSettingXieyi, ivSettingYinsi, layoutSetting01, layoutSetting02,
          layoutSetting03, layoutSetting04, layoutSetting05, layoutSetting06, layoutSetting07,
          layoutSettingAccount, settingSwitch, tvAppVersion);
    }
    // Reached only by a break, so id names the first missing child, shown in its full
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
