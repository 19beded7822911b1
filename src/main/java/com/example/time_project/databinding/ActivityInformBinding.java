/*
 * Holds typed references to the five required views of the activity_inform layout beneath a
 * LinearLayout root: a RelativeLayout, an ImageView, two TextViews and a RecyclerView.
 * Construction happens only in bind, reached either directly with an existing tree or through an
 * inflate overload. bind resolves the IDs one at a time and aborts at the first miss, so a
 * returned binding guarantees all five fields are non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;

/**
 * A view binding class for the layout file {@code res/layout/activity_inform.xml}.
 */
@SuppressWarnings("all")
public final class ActivityInformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout buytrystudySxr1;

  @NonNull
  public final ImageView homeSxhead;

  @NonNull
  public final TextView homeSxinform;

  @NonNull
  public final RecyclerView informRecy;

  @NonNull
  public final TextView selectHome;

  /**
   * Receives views that bind has already verified. The parameter order matches the order of
   * lookups in bind.
   */
  private ActivityInformBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout buytrystudySxr1, @NonNull ImageView homeSxhead,
      @NonNull TextView homeSxinform, @NonNull RecyclerView informRecy,
      @NonNull TextView selectHome) {
    this.rootView = rootView;
    this.buytrystudySxr1 = buytrystudySxr1;
    this.homeSxhead = homeSxhead;
    this.homeSxinform = homeSxinform;
    this.informRecy = informRecy;
    this.selectHome = selectHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and leaves attachment to addView. A true flag therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_inform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The five lookups run in this order: buytrystudy_sxr1, home_sxhead, home_sxinform,
      // inform_recy, select_home. If the third and fifth are both missing, only home_sxinform is
      // reported.
      RelativeLayout buytrystudySxr1 = ViewBindings.findChildViewById(rootView, R.id.buytrystudy_sxr1);
      if (buytrystudySxr1 == null) {
        id = R.id.buytrystudy_sxr1;
        break missingId;
      }
      ImageView homeSxhead = ViewBindings.findChildViewById(rootView, R.id.home_sxhead);
      if (homeSxhead == null) {
        id = R.id.home_sxhead;
        break missingId;
      }
      TextView homeSxinform = ViewBindings.findChildViewById(rootView, R.id.home_sxinform);
      if (homeSxinform == null) {
        id = R.id.home_sxinform;
        break missingId;
      }
      RecyclerView informRecy = ViewBindings.findChildViewById(rootView, R.id.inform_recy);
      if (informRecy == null) {
        id = R.id.inform_recy;
        break missingId;
      }
      TextView selectHome = ViewBindings.findChildViewById(rootView, R.id.select_home);
      if (selectHome == null) {
        id = R.id.select_home;
        break missingId;
      }
      return new ActivityInformBinding((LinearLayout) rootView, buytrystudySxr1, homeSxhead,
          homeSxinform, informRecy, selectHome);
    }
    // Only one ID is ever named, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
