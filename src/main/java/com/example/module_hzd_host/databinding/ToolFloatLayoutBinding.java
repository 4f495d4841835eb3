/*
 * Gives typed access to layout tool_float_layout, which has one required ImageView, ivZX, under a
 * ConstraintLayout root. inflate builds the tree, and bind looks up ivZX and wraps it with the
 * root.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_hzd_host.R;

public final class ToolFloatLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivZX;

  private ToolFloatLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivZX) {
    this.rootView = rootView;
    this.ivZX = ivZX;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolFloatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolFloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the check below, so the root gets layout params fitted to the
    // parent but is added only when attachToParent is true. A null parent with that flag set
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.tool_float_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolFloatLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivZX;
      ImageView ivZX = ViewBindings.findChildViewById(rootView, id);
      if (ivZX == null) {
        break missingId;
      }

      return new ToolFloatLayoutBinding((ConstraintLayout) rootView, ivZX);
    }
    // With a single lookup, this is only reached when ivZX is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
