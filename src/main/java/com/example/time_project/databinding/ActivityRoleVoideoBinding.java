/*
 * Holds typed references to the root ConstraintLayout and the single PlayerView of the
 * activity_role_voideo layout. inflate builds the tree from the layout resource and passes its
 * root to bind. bind either finds the player by id or throws with that id's resource name.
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
import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityRoleVoideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView rolevideoView;

  private ActivityRoleVoideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView rolevideoView) {
    this.rootView = rootView;
    this.rolevideoView = rolevideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoleVoideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoleVoideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root itself reaches bind; a true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_role_voideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoleVoideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a failure here always reports rolevideo_view.
      id = R.id.rolevideo_view;
      PlayerView rolevideoView = ViewBindings.findChildViewById(rootView, id);
      if (rolevideoView == null) {
        break missingId;
      }

      return new ActivityRoleVoideoBinding((ConstraintLayout) rootView, rolevideoView);
    }
    // Converts the numeric id to its resource name for the NullPointerException message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
