/*
 * Binds the activity_measurement layout, a ConstraintLayout root with twenty-three required child
 * views. These include an EditText, a RadioGroup with two ShapeRadioButtons, ShapeConstraintLayout
 * sections with their TextViews and ImageViews, a ShapeButton and two Guidelines. Both inflate
 * overloads produce an unattached tree, optionally add it to the parent and pass it to bind. bind
 * resolves every id in the order shown and stops at the first missing one with a
 * NullPointerException naming it, so a returned binding never holds a null field. The fields are
 * public final, written once by the private constructor.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeRadioButton;

public final class ActivityMeasurementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field mirrors the id DubL_return, leading capital included.
   */
  @NonNull
  public final ImageView DubLReturn;

  @NonNull
  public final ShapeButton btnNext;

  /**
   * edt_babyName and tv_babyName keep a capital N in their ids, unlike the other snake_case ids,
   * so references to R.id must use that exact spelling.
   */
  @NonNull
  public final EditText edtBabyName;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivGxSelect;

  @NonNull
  public final ImageView ivSelectAge;

  @NonNull
  public final ShapeConstraintLayout layoutBabyAge;

  @NonNull
  public final ShapeConstraintLayout layoutBabyGx;

  @NonNull
  public final ShapeConstraintLayout layoutBabyName;

  @NonNull
  public final ShapeConstraintLayout layoutBabySex;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * rbBoy, rbGirl and rgBabySex are separate required lookups; finding the group does not make
   * either button optional.
   */
  @NonNull
  public final ShapeRadioButton rbBoy;

  @NonNull
  public final ShapeRadioButton rbGirl;

  @NonNull
  public final RadioGroup rgBabySex;

  @NonNull
  public final TextView selectBabyAge;

  @NonNull
  public final TextView selectBabyGx;

  @NonNull
  public final TextView tvBabyAge;

  @NonNull
  public final TextView tvBabyGx;

  @NonNull
  public final TextView tvBabyName;

  @NonNull
  public final TextView tvBabySex;

  @NonNull
  public final TextView tvHello;

  /**
   * Many arguments share a type: seven TextViews, four ShapeConstraintLayouts, four ImageViews,
   * two Guidelines and two ShapeRadioButtons. A reordering therefore still compiles yet binds the
   * wrong views, so the order must match the call in bind.
   */
  private ActivityMeasurementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView DubLReturn, @NonNull ShapeButton btnNext, @NonNull EditText edtBabyName,
      @NonNull Guideline guideLeft, @NonNull Guideline guideRight, @NonNull ImageView imageView,
      @NonNull ImageView ivGxSelect, @NonNull ImageView ivSelectAge,
      @NonNull ShapeConstraintLayout layoutBabyAge,
      @NonNull ShapeConstraintLayout layoutBabyGx,
      @NonNull ShapeConstraintLayout layoutBabyName,
      @NonNull ShapeConstraintLayout layoutBabySex,
      @NonNull ConstraintLayout layoutTitle, @NonNull ShapeRadioButton rbBoy,
      @NonNull ShapeRadioButton rbGirl, @NonNull RadioGroup rgBabySex,
      @NonNull TextView selectBabyAge, @NonNull TextView selectBabyGx,
      @NonNull TextView tvBabyAge, @NonNull TextView tvBabyGx, @NonNull TextView tvBabyName,
      @NonNull TextView tvBabySex, @NonNull TextView tvHello) {
    this.rootView = rootView;
    this.DubLReturn = DubLReturn;
    this.btnNext = btnNext;
    this.edtBabyName = edtBabyName;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.imageView = imageView;
    this.ivGxSelect = ivGxSelect;
    this.ivSelectAge = ivSelectAge;
    this.layoutBabyAge = layoutBabyAge;
    this.layoutBabyGx = layoutBabyGx;
    this.layoutBabyName = layoutBabyName;
    this.layoutBabySex = layoutBabySex;
    this.layoutTitle = layoutTitle;
    this.rbBoy = rbBoy;
    this.rbGirl = rbGirl;
    this.rgBabySex = rgBabySex;
    this.selectBabyAge = selectBabyAge;
    this.selectBabyGx = selectBabyGx;
    this.tvBabyAge = tvBabyAge;
    this.tvBabyGx = tvBabyGx;
    this.tvBabyName = tvBabyName;
    this.tvBabySex = tvBabySex;
    this.tvHello = tvHello;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind casts;
    // passing true here would return parent instead.
    View root = inflater.inflate(R.layout.activity_measurement, parent, false);
    // Nothing guards attachToParent true with a null parent, so that combination throws at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasurementBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups start here; when every view is present, id ends at R.id.tv_hello and is never
      // read.
      id = R.id.DubL_return;
      ImageView DubLReturn = ViewBindings.findChildViewById(rootView, id);
      if (DubLReturn == null) {
        break missingId;
      }

      // btn_next is the same id that ActivityMeasurementSecondBinding looks up, so this R.id value
      // is shared between the two layouts.
      id = R.id.btn_next;
      ShapeButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edt_babyName;
      EditText edtBabyName = ViewBindings.findChildViewById(rootView, id);
      if (edtBabyName == null) {
        break missingId;
      }

      // The two Guidelines are required like visible views, so removing either from the layout
      // makes bind throw.
      id = R.id.guide_left;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guide_right;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_gx_select;
      ImageView ivGxSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivGxSelect == null) {
        break missingId;
      }

      id = R.id.iv_select_age;
      ImageView ivSelectAge = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAge == null) {
        break missingId;
      }

      id = R.id.layout_baby_age;
      ShapeConstraintLayout layoutBabyAge = ViewBindings.findChildViewById(rootView, id);
      if (layoutBabyAge == null) {
        break missingId;
      }

      id = R.id.layout_baby_gx;
      ShapeConstraintLayout layoutBabyGx = ViewBindings.findChildViewById(rootView, id);
      if (layoutBabyGx == null) {
        break missingId;
      }

      id = R.id.layout_baby_name;
      ShapeConstraintLayout layoutBabyName = ViewBindings.findChildViewById(rootView, id);
      if (layoutBabyName == null) {
        break missingId;
      }

      id = R.id.layout_baby_sex;
      ShapeConstraintLayout layoutBabySex = ViewBindings.findChildViewById(rootView, id);
      if (layoutBabySex == null) {
        break missingId;
      }

      // layoutTitle is typed as a plain ConstraintLayout, unlike the four other layout_* views,
      // and the field type must stay compatible with whatever the layout declares under this id.
      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rb_boy;
      ShapeRadioButton rbBoy = ViewBindings.findChildViewById(rootView, id);
      if (rbBoy == null) {
        break missingId;
      }

      id = R.id.rb_girl;
      ShapeRadioButton rbGirl = ViewBindings.findChildViewById(rootView, id);
      if (rbGirl == null) {
        break missingId;
      }

      // rg_baby_sex is looked up after both radio buttons, and the search goes by id only, so
      // nothing here checks that the buttons sit inside the group.
      id = R.id.rg_baby_sex;
      RadioGroup rgBabySex = ViewBindings.findChildViewById(rootView, id);
      if (rgBabySex == null) {
        break missingId;
      }

      id = R.id.select_baby_age;
      TextView selectBabyAge = ViewBindings.findChildViewById(rootView, id);
      if (selectBabyAge == null) {
        break missingId;
      }

      id = R.id.select_baby_gx;
      TextView selectBabyGx = ViewBindings.findChildViewById(rootView, id);
      if (selectBabyGx == null) {
        break missingId;
      }

      id = R.id.tv_baby_age;
      TextView tvBabyAge = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyAge == null) {
        break missingId;
      }

      id = R.id.tv_baby_gx;
      TextView tvBabyGx = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyGx == null) {
        break missingId;
      }

      id = R.id.tv_babyName;
      TextView tvBabyName = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyName == null) {
        break missingId;
      }

      id = R.id.tv_baby_sex;
      TextView tvBabySex = ViewBindings.findChildViewById(rootView, id);
      if (tvBabySex == null) {
        break missingId;
      }

      id = R.id.tv_hello;
      TextView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view; the cast then requires the root
      // itself to be a ConstraintLayout.
      return new ActivityMeasurementBinding((ConstraintLayout) rootView, DubLReturn, btnNext,
          edtBabyName, guideLeft, guideRight, imageView, ivGxSelect, ivSelectAge, layoutBabyAge,
          layoutBabyGx, layoutBabyName, layoutBabySex, layoutTitle, rbBoy, rbGirl, rgBabySex,
          selectBabyAge, selectBabyGx, tvBabyAge, tvBabyGx, tvBabyName, tvBabySex, tvHello);
    }
    // For example, a layout lacking tv_hello reaches here with id equal to R.id.tv_hello, and
    // getResourceName turns it into a package:type/entry string ending in id/tv_hello for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
