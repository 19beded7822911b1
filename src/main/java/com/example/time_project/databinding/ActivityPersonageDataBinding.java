/*
 * Holds typed references to the root LinearLayout and the eleven child views of the
 * activity_personage_data layout. inflate builds the tree from the layout resource and passes its
 * root to bind. bind finds each child by id in a fixed order and either builds the binding or
 * throws with the name of the first missing id. The fields are final, so each instance refers to
 * one fixed set of views.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityPersonageDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText babyNama;

  @NonNull
  public final ImageView imageHend;

  @NonNull
  public final RadioButton personage1;

  @NonNull
  public final RadioButton personage2;

  @NonNull
  public final ShapeTextView personageFinish;

  @NonNull
  public final RadioGroup personageRadiogp;

  @NonNull
  public final CardView personageTimecard;

  @NonNull
  public final TextView personageTimetxt;

  @NonNull
  public final CardView signature;

  @NonNull
  public final EditText signatureEdtxt;

  @NonNull
  public final TextView tvPersonHint;

  /**
   * Only bind calls this, after checking every view for null, so the fields never hold null.
   */
  private ActivityPersonageDataBinding(@NonNull LinearLayout rootView,
      @NonNull EditText babyNama, @NonNull ImageView imageHend, @NonNull RadioButton personage1,
      @NonNull RadioButton personage2, @NonNull ShapeTextView personageFinish,
      @NonNull RadioGroup personageRadiogp, @NonNull CardView personageTimecard,
      @NonNull TextView personageTimetxt, @NonNull CardView signature,
      @NonNull EditText signatureEdtxt, @NonNull TextView tvPersonHint) {
    this.rootView = rootView;
    this.babyNama = babyNama;
    this.imageHend = imageHend;
    this.personage1 = personage1;
    this.personage2 = personage2;
    this.personageFinish = personageFinish;
    this.personageRadiogp = personageRadiogp;
    this.personageTimecard = personageTimecard;
    this.personageTimetxt = personageTimetxt;
    this.signature = signature;
    this.signatureEdtxt = signatureEdtxt;
    this.tvPersonHint = tvPersonHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent; the returned root is not attached anywhere.
   */
  @NonNull
  public static ActivityPersonageDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false here so the call returns the layout's own root; attaching is done
    // by hand below when requested, which keeps bind working on the right view.
    View root = inflater.inflate(R.layout.activity_personage_data, parent, false);
    // A true flag with a null parent fails at addView, so parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout at the end, so a root of another type raises
   * ClassCastException even when every child is present.
   */
  @NonNull
  public static ActivityPersonageDataBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path can report whichever id was being searched
    // when the block was left.
    int id;
    missingId: {
      id = R.id.baby_nama;
      EditText babyNama = ViewBindings.findChildViewById(rootView, id);
      if (babyNama == null) {
        break missingId;
      }

      id = R.id.image_hend;
      ImageView imageHend = ViewBindings.findChildViewById(rootView, id);
      if (imageHend == null) {
        break missingId;
      }

      // Both radio buttons are looked up on their own as well as their RadioGroup, so callers can
      // reach the group and each button directly; a missing button stops binding just like any
      // other view.
      id = R.id.personage_1;
      RadioButton personage1 = ViewBindings.findChildViewById(rootView, id);
      if (personage1 == null) {
        break missingId;
      }

      id = R.id.personage_2;
      RadioButton personage2 = ViewBindings.findChildViewById(rootView, id);
      if (personage2 == null) {
        break missingId;
      }

      id = R.id.personage_finish;
      ShapeTextView personageFinish = ViewBindings.findChildViewById(rootView, id);
      if (personageFinish == null) {
        break missingId;
      }

      id = R.id.personage_radiogp;
      RadioGroup personageRadiogp = ViewBindings.findChildViewById(rootView, id);
      if (personageRadiogp == null) {
        break missingId;
      }

      id = R.id.personage_timecard;
      CardView personageTimecard = ViewBindings.findChildViewById(rootView, id);
      if (personageTimecard == null) {
        break missingId;
      }

      id = R.id.personage_timetxt;
      TextView personageTimetxt = ViewBindings.findChildViewById(rootView, id);
      if (personageTimetxt == null) {
        break missingId;
      }

      id = R.id.signature;
      CardView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.signature_edtxt;
      EditText signatureEdtxt = ViewBindings.findChildViewById(rootView, id);
      if (signatureEdtxt == null) {
        break missingId;
      }

      id = R.id.tv_person_hint;
      TextView tvPersonHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonHint == null) {
        break missingId;
      }

      // Only reached when all eleven lookups succeeded; the argument order must follow the
      // constructor's parameter order.
      return new ActivityPersonageDataBinding((LinearLayout) rootView, babyNama, imageHend,
          personage1, personage2, personageFinish, personageRadiogp, personageTimecard,
          personageTimetxt, signature, signatureEdtxt, tvPersonHint);
    }
    // Converts the failing numeric id to its resource name; for example, if signature_edtxt is
    // absent, the message names that entry and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
