/*
 * Binds the activity_bind_phone layout to eleven typed views: a title bar, two ShapeEditText
 * inputs, two ShapeConstraintLayouts, two Guidelines, three TextViews and a ShapeButton. inflate
 * builds the tree, and bind resolves every id in declaration order. The first id that cannot be
 * found stops the lookup and becomes the NullPointerException message. Callers read the public
 * final fields after construction; the binding never changes them.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnBind;

  @NonNull
  public final ShapeEditText edtBindPhone;

  @NonNull
  public final ShapeEditText edtBindSms;

  /**
   * Guideline is a View, so findChildViewById finds it like any other child; both guidelines must
   * be present in the layout.
   */
  @NonNull
  public final Guideline glBindLeft;

  @NonNull
  public final Guideline glBindRight;

  @NonNull
  public final ShapeConstraintLayout layoutBindPhone;

  @NonNull
  public final ShapeConstraintLayout layoutBindSms;

  @NonNull
  public final TitleBar titleBindPhone;

  @NonNull
  public final TextView tvGetsms;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvPhoneSms;

  private ActivityBindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnBind, @NonNull ShapeEditText edtBindPhone,
      @NonNull ShapeEditText edtBindSms, @NonNull Guideline glBindLeft,
      @NonNull Guideline glBindRight, @NonNull ShapeConstraintLayout layoutBindPhone,
      @NonNull ShapeConstraintLayout layoutBindSms, @NonNull TitleBar titleBindPhone,
      @NonNull TextView tvGetsms, @NonNull TextView tvPhoneCode, @NonNull TextView tvPhoneSms) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.edtBindPhone = edtBindPhone;
    this.edtBindSms = edtBindSms;
    this.glBindLeft = glBindLeft;
    this.glBindRight = glBindRight;
    this.layoutBindPhone = layoutBindPhone;
    this.layoutBindSms = layoutBindSms;
    this.titleBindPhone = titleBindPhone;
    this.tvGetsms = tvGetsms;
    this.tvPhoneCode = tvPhoneCode;
    this.tvPhoneSms = tvPhoneSms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate; the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the result is the layout root; the optional add below gives the same tree
    // to bind either way.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so on a break it names the view that was not found;
    // later views are not checked.
    missingId: {
      id = R.id.btn_bind;
      ShapeButton btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.edt_bind_phone;
      ShapeEditText edtBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtBindPhone == null) {
        break missingId;
      }

      id = R.id.edt_bind_sms;
      ShapeEditText edtBindSms = ViewBindings.findChildViewById(rootView, id);
      if (edtBindSms == null) {
        break missingId;
      }

      // Example: a layout without gl_bind_left passes the first three lookups, breaks here, and
      // the exception names gl_bind_left.
      id = R.id.gl_bind_left;
      Guideline glBindLeft = ViewBindings.findChildViewById(rootView, id);
      if (glBindLeft == null) {
        break missingId;
      }

      id = R.id.gl_bind_right;
      Guideline glBindRight = ViewBindings.findChildViewById(rootView, id);
      if (glBindRight == null) {
        break missingId;
      }

      id = R.id.layout_bind_phone;
      ShapeConstraintLayout layoutBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutBindPhone == null) {
        break missingId;
      }

      id = R.id.layout_bind_sms;
      ShapeConstraintLayout layoutBindSms = ViewBindings.findChildViewById(rootView, id);
      if (layoutBindSms == null) {
        break missingId;
      }

      id = R.id.title_bind_phone;
      TitleBar titleBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (titleBindPhone == null) {
        break missingId;
      }

      // tv_getsms and the two later TextViews are looked up last, so their absence is reported
      // only once every earlier view exists.
      id = R.id.tv_getsms;
      TextView tvGetsms = ViewBindings.findChildViewById(rootView, id);
      if (tvGetsms == null) {
        break missingId;
      }

      id = R.id.tv_phone_code;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_sms;
      TextView tvPhoneSms = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneSms == null) {
        break missingId;
      }

      // All eleven views exist; the root cast requires a ConstraintLayout.
      return new ActivityBindPhoneBinding((ConstraintLayout) rootView, btnBind, edtBindPhone,
          edtBindSms, glBindLeft, glBindRight, layoutBindPhone, layoutBindSms, titleBindPhone,
          tvGetsms, tvPhoneCode, tvPhoneSms);
    }
    // getResourceName gives the full package:id/name form, which the message appends after a fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
