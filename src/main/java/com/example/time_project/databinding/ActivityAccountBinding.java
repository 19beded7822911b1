/*
 * Binds the activity_account layout to typed fields. inflate builds the view tree and hands it to
 * bind, which looks up each required child by id and fails with the id's name if one is missing.
 * The binding holds the root and four child views.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout layoutBindWx;

  @NonNull
  public final ShapeConstraintLayout layoutUnbindWx;

  @NonNull
  public final SwitchMaterial switchBindwx;

  @NonNull
  public final TitleBar titleAccount;

  /**
   * Private, so a binding only comes from bind, after every view is known to exist.
   */
  private ActivityAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout layoutBindWx,
      @NonNull ShapeConstraintLayout layoutUnbindWx, @NonNull SwitchMaterial switchBindwx,
      @NonNull TitleBar titleAccount) {
    this.rootView = rootView;
    this.layoutBindWx = layoutBindWx;
    this.layoutUnbindWx = layoutUnbindWx;
    this.switchBindwx = switchBindwx;
    this.titleAccount = titleAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params written on the layout's root tag are not applied
    // to the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand so bind sees the same root either way; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before the lookup, so a break leaves id on the first missing view; the
    // search covers rootView's children, not rootView itself.
    missingId: {
      id = R.id.layout_bind_wx;
      ShapeConstraintLayout layoutBindWx = ViewBindings.findChildViewById(rootView, id);
      if (layoutBindWx == null) {
        break missingId;
      }

      id = R.id.layout_unbind_wx;
      ShapeConstraintLayout layoutUnbindWx = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnbindWx == null) {
        break missingId;
      }

      id = R.id.switch_bindwx;
      SwitchMaterial switchBindwx = ViewBindings.findChildViewById(rootView, id);
      if (switchBindwx == null) {
        break missingId;
      }

      id = R.id.title_account;
      TitleBar titleAccount = ViewBindings.findChildViewById(rootView, id);
      if (titleAccount == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout.
      return new ActivityAccountBinding((ConstraintLayout) rootView, layoutBindWx,
          layoutUnbindWx, switchBindwx, titleAccount);
    }
    // Example: if title_account is absent, id still holds R.id.title_account and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
