/*
 * Binds fragment_community and exposes a RecyclerView, a SmartRefreshLayout and a TitleBar found
 * under a ConstraintLayout root. Either inflate overload builds the tree and passes it to bind,
 * and bind can also be used on a view that was inflated elsewhere. An instance exists only if all
 * three ids are found beneath the root.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listShequ;

  @NonNull
  public final SmartRefreshLayout shequRefreshLayout;

  @NonNull
  public final TitleBar shequTitle;

  private FragmentCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listShequ, @NonNull SmartRefreshLayout shequRefreshLayout,
      @NonNull TitleBar shequTitle) {
    this.rootView = rootView;
    this.listShequ = listShequ;
    this.shequRefreshLayout = shequRefreshLayout;
    this.shequTitle = shequTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and stays detached
    // until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // The ids are checked in the order list_shequ, shequ_refreshLayout, shequ_title. If list_shequ
    // and shequ_title are both absent, only list_shequ appears in the error, because the first
    // break ends the search.
    missingId: {
      id = R.id.list_shequ;
      RecyclerView listShequ = ViewBindings.findChildViewById(rootView, id);
      if (listShequ == null) {
        break missingId;
      }

      id = R.id.shequ_refreshLayout;
      SmartRefreshLayout shequRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (shequRefreshLayout == null) {
        break missingId;
      }

      id = R.id.shequ_title;
      TitleBar shequTitle = ViewBindings.findChildViewById(rootView, id);
      if (shequTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws a ClassCastException at this
      // cast.
      return new FragmentCommunityBinding((ConstraintLayout) rootView, listShequ,
          shequRefreshLayout, shequTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
