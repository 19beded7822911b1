/*
 * Holds typed references to the four required views of the activity_inform_mesag layout beneath a
 * LinearLayout root. Inflation or an existing root feeds bind, which checks each ID in sequence
 * and builds the holder only once all four are found. Several IDs here, such as addsite_head and
 * select_home, also appear in other layouts; each binding resolves them only within its own root.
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
 * A view binding class for the layout file {@code res/layout/activity_inform_mesag.xml}.
 */
@SuppressWarnings("all")
public final class ActivityInformMesagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addsiteHead;

  @NonNull
  public final RelativeLayout buytrystudyR1;

  @NonNull
  public final RecyclerView informmessageRecy;

  @NonNull
  public final TextView selectHome;

  /**
   * Called only from bind with non-null views, so the public fields can be used without null
   * checks.
   */
  private ActivityInformMesagBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addsiteHead, @NonNull RelativeLayout buytrystudyR1,
      @NonNull RecyclerView informmessageRecy, @NonNull TextView selectHome) {
    this.rootView = rootView;
    this.addsiteHead = addsiteHead;
    this.buytrystudyR1 = buytrystudyR1;
    this.informmessageRecy = informmessageRecy;
    this.selectHome = selectHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformMesagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformMesagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_inform_mesag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformMesagBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup assigns id before it breaks out, so id is definitely assigned when the
    // throw below reads it.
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
      // If buytrystudy_r1 is present but informmessage_recy and select_home are both absent, the
      // message names informmessage_recy.
      RecyclerView informmessageRecy = ViewBindings.findChildViewById(rootView, R.id.informmessage_recy);
      if (informmessageRecy == null) {
        id = R.id.informmessage_recy;
        break missingId;
      }
      TextView selectHome = ViewBindings.findChildViewById(rootView, R.id.select_home);
      if (selectHome == null) {
        id = R.id.select_home;
        break missingId;
      }
      // Throws ClassCastException rather than NullPointerException if the layout root is not a
      // LinearLayout.
      return new ActivityInformMesagBinding((LinearLayout) rootView, addsiteHead, buytrystudyR1,
          informmessageRecy, selectHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
