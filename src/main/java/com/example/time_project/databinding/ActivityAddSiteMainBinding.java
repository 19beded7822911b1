/*
 * Binds the activity_add_site_main layout, whose root is a LinearLayout, to twelve typed child
 * views. inflate always inflates without attaching and then optionally adds the root to the
 * parent. bind then resolves each child by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. All fields are final and set once in the private
 * constructor, so a binding never holds a null view.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;

public final class ActivityAddSiteMainBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; it is not searched for ids, only its children
   * are.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addSiteFinish;

  /**
   * The three EditText fields, addSiteNumber, shrEdit and xiangxiEdit, are the only editable views
   * bound here.
   */
  @NonNull
  public final EditText addSiteNumber;

  @NonNull
  public final ImageView addsiteHead;

  /**
   * Same id name, buytrystudy_r1, as a RelativeLayout in activity_buy_try_study; R ids are shared
   * across layouts, but each binding searches only its own inflated tree.
   */
  @NonNull
  public final RelativeLayout buytrystudyR1;

  @NonNull
  public final TextView phoneSite;

  @NonNull
  public final TextView reapTit;

  @NonNull
  public final TextView regionSite;

  @NonNull
  public final TextView regionText;

  @NonNull
  public final TextView selectHome;

  @NonNull
  public final EditText shrEdit;

  @NonNull
  public final EditText xiangxiEdit;

  @NonNull
  public final TextView xxsiteSite;

  private ActivityAddSiteMainBinding(@NonNull LinearLayout rootView,
      @NonNull Button addSiteFinish, @NonNull EditText addSiteNumber,
      @NonNull ImageView addsiteHead, @NonNull RelativeLayout buytrystudyR1,
      @NonNull TextView phoneSite, @NonNull TextView reapTit, @NonNull TextView regionSite,
      @NonNull TextView regionText, @NonNull TextView selectHome, @NonNull EditText shrEdit,
      @NonNull EditText xiangxiEdit, @NonNull TextView xxsiteSite) {
    this.rootView = rootView;
    this.addSiteFinish = addSiteFinish;
    this.addSiteNumber = addSiteNumber;
    this.addsiteHead = addsiteHead;
    this.buytrystudyR1 = buytrystudyR1;
    this.phoneSite = phoneSite;
    this.reapTit = reapTit;
    this.regionSite = regionSite;
    this.regionText = regionText;
    this.selectHome = selectHome;
    this.shrEdit = shrEdit;
    this.xiangxiEdit = xiangxiEdit;
    this.xxsiteSite = xxsiteSite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSiteMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller must add getRoot() to a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSiteMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here: with true, LayoutInflater would return parent, not the layout root, and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_add_site_main, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSiteMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labelled block: any missing view breaks out to the throw below, with id still holding that
    // view's id; lookups run in field order, so only the first missing one is reported.
    missingId: {
      id = R.id.addSite_finish;
      Button addSiteFinish = ViewBindings.findChildViewById(rootView, id);
      if (addSiteFinish == null) {
        break missingId;
      }

      id = R.id.addSite_number;
      EditText addSiteNumber = ViewBindings.findChildViewById(rootView, id);
      if (addSiteNumber == null) {
        break missingId;
      }

      id = R.id.addsite_head;
      ImageView addsiteHead = ViewBindings.findChildViewById(rootView, id);
      if (addsiteHead == null) {
        break missingId;
      }

      id = R.id.buytrystudy_r1;
      RelativeLayout buytrystudyR1 = ViewBindings.findChildViewById(rootView, id);
      if (buytrystudyR1 == null) {
        break missingId;
      }

      id = R.id.phone_site;
      TextView phoneSite = ViewBindings.findChildViewById(rootView, id);
      if (phoneSite == null) {
        break missingId;
      }

      id = R.id.reap_tit;
      TextView reapTit = ViewBindings.findChildViewById(rootView, id);
      if (reapTit == null) {
        break missingId;
      }

      id = R.id.region_site;
      TextView regionSite = ViewBindings.findChildViewById(rootView, id);
      if (regionSite == null) {
        break missingId;
      }

      id = R.id.region_text;
      TextView regionText = ViewBindings.findChildViewById(rootView, id);
      if (regionText == null) {
        break missingId;
      }

      id = R.id.select_home;
      TextView selectHome = ViewBindings.findChildViewById(rootView, id);
      if (selectHome == null) {
        break missingId;
      }

      id = R.id.shr_edit;
      EditText shrEdit = ViewBindings.findChildViewById(rootView, id);
      if (shrEdit == null) {
        break missingId;
      }

      id = R.id.xiangxi_edit;
      EditText xiangxiEdit = ViewBindings.findChildViewById(rootView, id);
      if (xiangxiEdit == null) {
        break missingId;
      }

      id = R.id.xxsite_site;
      TextView xxsiteSite = ViewBindings.findChildViewById(rootView, id);
      if (xxsiteSite == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityAddSiteMainBinding((LinearLayout) rootView, addSiteFinish, addSiteNumber,
          addsiteHead, buytrystudyR1, phoneSite, reapTit, regionSite, regionText, selectHome,
          shrEdit, xiangxiEdit, xxsiteSite);
    }
    // getResourceName turns the int id into its full package:id/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
