/*
 * Holds typed references to the two views of layout fragment_zhunxin_secondpage, an ImgTabLayout
 * and a ViewPager under a LinearLayout root. inflate creates the tree and passes it to bind. bind
 * finds tablayout first and viewpager second and returns a binding only when both exist; otherwise
 * it throws with the name of the first one that is absent.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.module_hzd_host.R;
import com.example.module_hzd_host.widget.ImgTabLayout;

public final class FragmentZhunxinSecondpageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImgTabLayout tablayout;

  @NonNull
  public final ViewPager viewpager;

  private FragmentZhunxinSecondpageBinding(@NonNull LinearLayout rootView,
      @NonNull ImgTabLayout tablayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZhunxinSecondpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZhunxinSecondpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps the returned root as the
    // inflated LinearLayout rather than parent. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_zhunxin_secondpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZhunxinSecondpageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tablayout;
      ImgTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast, and the view found under R.id.tablayout
      // must be an ImgTabLayout for the typed lookup above to succeed.
      return new FragmentZhunxinSecondpageBinding((LinearLayout) rootView, tablayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
