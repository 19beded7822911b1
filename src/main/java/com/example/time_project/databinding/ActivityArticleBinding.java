/*
 * Binds the activity_article layout, a ConstraintLayout holding a TabLayout and a ViewPager2, to
 * typed fields. inflate creates the tree, and bind checks that both children exist before building
 * the binding, throwing with the missing id's name otherwise.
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
import androidx.viewpager2.widget.ViewPager2;

import com.example.time_project.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.tab_article; this binding only exposes it and does not connect it to vpArticle.
   */
  @NonNull
  public final TabLayout tabArticle;

  /**
   * Found by R.id.vp_article; it is looked up after tabArticle, so if both are missing the error
   * names tab_article.
   */
  @NonNull
  public final ViewPager2 vpArticle;

  private ActivityArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabArticle, @NonNull ViewPager2 vpArticle) {
    this.rootView = rootView;
    this.tabArticle = tabArticle;
    this.vpArticle = vpArticle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own root, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tab_article;
      TabLayout tabArticle = ViewBindings.findChildViewById(rootView, id);
      if (tabArticle == null) {
        break missingId;
      }

      id = R.id.vp_article;
      ViewPager2 vpArticle = ViewBindings.findChildViewById(rootView, id);
      if (vpArticle == null) {
        break missingId;
      }

      // Both lookups passed; a root of another type would throw ClassCastException here.
      return new ActivityArticleBinding((ConstraintLayout) rootView, tabArticle, vpArticle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
