/*
 * Holds typed references to the views of layout activty_gongluexq_layout: a LinearLayout root
 * holding a FrameLayout, an ImageView, a RecyclerView and a TextView. inflate creates the tree and
 * hands it to bind. bind checks the four ids in field order and returns a binding only when all
 * are present; otherwise it throws with the name of the first missing id.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_hzd_host.R;

public final class ActivtyGongluexqLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView ivZhunxinxqback;

  @NonNull
  public final RecyclerView rlcvGongluexq;

  @NonNull
  public final TextView tvGongluexqs;

  private ActivtyGongluexqLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull ImageView ivZhunxinxqback,
      @NonNull RecyclerView rlcvGongluexq, @NonNull TextView tvGongluexqs) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.ivZhunxinxqback = ivZhunxinxqback;
    this.rlcvGongluexq = rlcvGongluexq;
    this.tvGongluexqs = tvGongluexqs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtyGongluexqLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyGongluexqLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root afterwards attaches it just as
    // direct attaching would. The difference is that bind receives the inflated root rather than
    // the parent. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activty_gongluexq_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtyGongluexqLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The XML ids use underscores, as in iv_zhunxinxqback, while the fields use camel case. The id
    // variable is overwritten before each lookup so that the error below names the exact missing
    // view.
    missingId: {
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.iv_zhunxinxqback;
      ImageView ivZhunxinxqback = ViewBindings.findChildViewById(rootView, id);
      if (ivZhunxinxqback == null) {
        break missingId;
      }

      id = R.id.rlcv_gongluexq;
      RecyclerView rlcvGongluexq = ViewBindings.findChildViewById(rootView, id);
      if (rlcvGongluexq == null) {
        break missingId;
      }

      id = R.id.tv_gongluexqs;
      TextView tvGongluexqs = ViewBindings.findChildViewById(rootView, id);
      if (tvGongluexqs == null) {
        break missingId;
      }

      return new ActivtyGongluexqLayoutBinding((LinearLayout) rootView, bannerContainer,
          ivZhunxinxqback, rlcvGongluexq, tvGongluexqs);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
