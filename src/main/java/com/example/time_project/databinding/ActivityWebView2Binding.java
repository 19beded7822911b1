/*
 * Holds typed references to the views of the activity_web_view2 layout: a ConstraintLayout root
 * containing two TextViews, a TitleBar, a WebView, a ShapeConstraintLayout and a LinearLayout.
 * Both inflate overloads build the view tree and then pass its root to bind. bind looks up each
 * child by ID and either builds an instance holding all six children or throws. Callers read the
 * public fields directly and use getRoot for the whole tree.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class ActivityWebView2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind supplies it after casting the given view
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buytrySxcount;

  @NonNull
  public final TextView buytrySxprice;

  @NonNull
  public final TitleBar buytrystudySxr1;

  @NonNull
  public final WebView buytrystudySxwebview;

  @NonNull
  public final ShapeConstraintLayout layoutWebBuy;

  @NonNull
  public final LinearLayout layoutWebBuy01;

  private ActivityWebView2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buytrySxcount, @NonNull TextView buytrySxprice,
      @NonNull TitleBar buytrystudySxr1, @NonNull WebView buytrystudySxwebview,
      @NonNull ShapeConstraintLayout layoutWebBuy, @NonNull LinearLayout layoutWebBuy01) {
    this.rootView = rootView;
    this.buytrySxcount = buytrySxcount;
    this.buytrySxprice = buytrySxprice;
    this.buytrystudySxr1 = buytrystudySxr1;
    this.buytrystudySxwebview = buytrystudySxwebview;
    this.layoutWebBuy = layoutWebBuy;
    this.layoutWebBuy01 = layoutWebBuy01;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebView2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root stays detached and has no parent to
    // derive layout params from; the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params that suit it; attaching is always done
    // by hand below, so bind gets the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_web_view2, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebView2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id always holds the ID being looked up, so a break leaves it on the missing view. The
      // checks run in field order, so if buytry_sxprice and layout_web_buy were both absent, only
      // buytry_sxprice would be named.
      id = R.id.buytry_sxcount;
      TextView buytrySxcount = ViewBindings.findChildViewById(rootView, id);
      if (buytrySxcount == null) {
        break missingId;
      }

      id = R.id.buytry_sxprice;
      TextView buytrySxprice = ViewBindings.findChildViewById(rootView, id);
      if (buytrySxprice == null) {
        break missingId;
      }

      id = R.id.buytrystudy_sxr1;
      TitleBar buytrystudySxr1 = ViewBindings.findChildViewById(rootView, id);
      if (buytrystudySxr1 == null) {
        break missingId;
      }

      id = R.id.buytrystudy_sxwebview;
      WebView buytrystudySxwebview = ViewBindings.findChildViewById(rootView, id);
      if (buytrystudySxwebview == null) {
        break missingId;
      }

      id = R.id.layout_web_buy;
      ShapeConstraintLayout layoutWebBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebBuy == null) {
        break missingId;
      }

      id = R.id.layout_web_buy01;
      LinearLayout layoutWebBuy01 = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebBuy01 == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; if rootView is not a ConstraintLayout the
      // cast throws ClassCastException rather than the missing-ID error.
      return new ActivityWebView2Binding((ConstraintLayout) rootView, buytrySxcount, buytrySxprice,
          buytrystudySxr1, buytrystudySxwebview, layoutWebBuy, layoutWebBuy01);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
