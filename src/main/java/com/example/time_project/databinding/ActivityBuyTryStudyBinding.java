/*
 * Binds the activity_buy_try_study layout, a ConstraintLayout root with two ImageViews, a
 * RelativeLayout, a ShapeTextView, a WebView and a TextView, to public final fields. inflate
 * produces the tree, bind verifies each child by id in a fixed order, and the private constructor
 * only stores what bind found.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityBuyTryStudyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buytryHead;

  @NonNull
  public final RelativeLayout buytrystudyR1;

  @NonNull
  public final ShapeTextView buytrystudyR2;

  /**
   * The WebView is only located here; nothing in this binding loads content into it.
   */
  @NonNull
  public final WebView buytrystudyWebview;

  @NonNull
  public final ImageView homeInform;

  @NonNull
  public final TextView selectHome;

  private ActivityBuyTryStudyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buytryHead, @NonNull RelativeLayout buytrystudyR1,
      @NonNull ShapeTextView buytrystudyR2, @NonNull WebView buytrystudyWebview,
      @NonNull ImageView homeInform, @NonNull TextView selectHome) {
    this.rootView = rootView;
    this.buytryHead = buytryHead;
    this.buytrystudyR1 = buytrystudyR1;
    this.buytrystudyR2 = buytrystudyR2;
    this.buytrystudyWebview = buytrystudyWebview;
    this.homeInform = homeInform;
    this.selectHome = selectHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyTryStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no attach step runs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyTryStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root, keeping bind's input the same
    // whether or not the root is later added to parent.
    View root = inflater.inflate(R.layout.activity_buy_try_study, parent, false);
    if (attachToParent) {
      // Throws if parent is null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyTryStudyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block skips the constructor and goes to the throw below with id set to
    // the missing view's id.
    missingId: {
      id = R.id.buytry_head;
      ImageView buytryHead = ViewBindings.findChildViewById(rootView, id);
      if (buytryHead == null) {
        break missingId;
      }

      id = R.id.buytrystudy_r1;
      RelativeLayout buytrystudyR1 = ViewBindings.findChildViewById(rootView, id);
      if (buytrystudyR1 == null) {
        break missingId;
      }

      id = R.id.buytrystudy_r2;
      // The declared type must match the layout's view: findChildViewById casts unchecked, so a
      // mismatch throws ClassCastException at this assignment.
      ShapeTextView buytrystudyR2 = ViewBindings.findChildViewById(rootView, id);
      if (buytrystudyR2 == null) {
        break missingId;
      }

      id = R.id.buytrystudy_webview;
      WebView buytrystudyWebview = ViewBindings.findChildViewById(rootView, id);
      if (buytrystudyWebview == null) {
        break missingId;
      }

      id = R.id.home_inform;
      ImageView homeInform = ViewBindings.findChildViewById(rootView, id);
      if (homeInform == null) {
        break missingId;
      }

      id = R.id.select_home;
      TextView selectHome = ViewBindings.findChildViewById(rootView, id);
      if (selectHome == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new ActivityBuyTryStudyBinding((ConstraintLayout) rootView, buytryHead, buytrystudyR1,
          buytrystudyR2, buytrystudyWebview, homeInform, selectHome);
    }
    // Example: a layout lacking home_inform breaks at that lookup, and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
