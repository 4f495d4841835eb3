/*
 * Holds typed references to the seventeen views of layout fragment_tool_homepage under its
 * ConstraintLayout root: a nested ConstraintLayout, three ImageViews, a RecyclerView, seven
 * SeekBars and five TextViews. inflate creates the tree from that layout and passes it to bind.
 * bind looks up each id in the order the fields are declared and builds the binding only when
 * every one is found. A missing view ends the search at once with a NullPointerException naming
 * that view's resource, so a partly filled binding is never returned.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_hzd_host.R;

public final class FragmentToolHomepageBinding implements ViewBinding {
  /**
   * The root view is kept private and reached through getRoot, which returns it typed as
   * ConstraintLayout rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final RecyclerView rvList2;

  @NonNull
  public final SeekBar sb1;

  @NonNull
  public final SeekBar sb2;

  @NonNull
  public final SeekBar sb3;

  @NonNull
  public final SeekBar sb4;

  @NonNull
  public final SeekBar sbB;

  @NonNull
  public final SeekBar sbG;

  @NonNull
  public final SeekBar sbR;

  /**
   * The field name follows the XML id tvColoBlue exactly, so code referring to it must use that
   * spelling.
   */
  @NonNull
  public final TextView tvColoBlue;

  @NonNull
  public final TextView tvColorGreen;

  @NonNull
  public final TextView tvColorRed;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvStart;

  /**
   * The constructor takes the views in the same order bind finds them. It is private, so bind is
   * the only way to create an instance.
   */
  private FragmentToolHomepageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivPic, @NonNull ImageView ivSetting,
      @NonNull ImageView ivStart, @NonNull RecyclerView rvList2, @NonNull SeekBar sb1,
      @NonNull SeekBar sb2, @NonNull SeekBar sb3, @NonNull SeekBar sb4, @NonNull SeekBar sbB,
      @NonNull SeekBar sbG, @NonNull SeekBar sbR, @NonNull TextView tvColoBlue,
      @NonNull TextView tvColorGreen, @NonNull TextView tvColorRed, @NonNull TextView tvMenu,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivPic = ivPic;
    this.ivSetting = ivSetting;
    this.ivStart = ivStart;
    this.rvList2 = rvList2;
    this.sb1 = sb1;
    this.sb2 = sb2;
    this.sb3 = sb3;
    this.sb4 = sb4;
    this.sbB = sbB;
    this.sbG = sbG;
    this.sbR = sbR;
    this.tvColoBlue = tvColoBlue;
    this.tvColorGreen = tvColorGreen;
    this.tvColorRed = tvColorRed;
    this.tvMenu = tvMenu;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets its layout parameters apply to the root while attachToParent stays
    // false. The addView below then attaches the root, and it needs parent to be non-null in that
    // case.
    View root = inflater.inflate(R.layout.fragment_tool_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolHomepageBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before every lookup, it always holds the id being searched when a
    // break happens. For example, if sb3 and tvMenu are both absent, the search stops at sb3 and
    // only sb3 is reported.
    missingId: {
      id = R.id.clBottom;
      // findChildViewById looks through the descendants of rootView's children, so these ids never
      // match the root ConstraintLayout itself.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivStart;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.rvList2;
      RecyclerView rvList2 = ViewBindings.findChildViewById(rootView, id);
      if (rvList2 == null) {
        break missingId;
      }

      id = R.id.sb1;
      SeekBar sb1 = ViewBindings.findChildViewById(rootView, id);
      if (sb1 == null) {
        break missingId;
      }

      id = R.id.sb2;
      SeekBar sb2 = ViewBindings.findChildViewById(rootView, id);
      if (sb2 == null) {
        break missingId;
      }

      id = R.id.sb3;
      SeekBar sb3 = ViewBindings.findChildViewById(rootView, id);
      if (sb3 == null) {
        break missingId;
      }

      id = R.id.sb4;
      SeekBar sb4 = ViewBindings.findChildViewById(rootView, id);
      if (sb4 == null) {
        break missingId;
      }

      id = R.id.sbB;
      SeekBar sbB = ViewBindings.findChildViewById(rootView, id);
      if (sbB == null) {
        break missingId;
      }

      id = R.id.sbG;
      SeekBar sbG = ViewBindings.findChildViewById(rootView, id);
      if (sbG == null) {
        break missingId;
      }

      id = R.id.sbR;
      SeekBar sbR = ViewBindings.findChildViewById(rootView, id);
      if (sbR == null) {
        break missingId;
      }

      id = R.id.tvColoBlue;
      TextView tvColoBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvColoBlue == null) {
        break missingId;
      }

      id = R.id.tvColorGreen;
      TextView tvColorGreen = ViewBindings.findChildViewById(rootView, id);
      if (tvColorGreen == null) {
        break missingId;
      }

      id = R.id.tvColorRed;
      TextView tvColorRed = ViewBindings.findChildViewById(rootView, id);
      if (tvColorRed == null) {
        break missingId;
      }

      id = R.id.tvMenu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast requires the root of fragment_tool_homepage to be a ConstraintLayout; a different
      // root type fails here with ClassCastException.
      return new FragmentToolHomepageBinding((ConstraintLayout) rootView, clBottom, ivPic,
          ivSetting, ivStart, rvList2, sb1, sb2, sb3, sb4, sbB, sbG, sbR, tvColoBlue, tvColorGreen,
          tvColorRed, tvMenu, tvStart);
    }
    // This line is reached only through a break. getResourceName converts the missing id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
