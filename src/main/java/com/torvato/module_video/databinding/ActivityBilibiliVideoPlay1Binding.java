/*
 * A typed holder for the activity_bilibili_video_play1 layout. inflate builds the view tree and
 * passes its root to bind, which looks up the player, the list and the title by id and keeps them
 * in final fields. bind either returns a binding with all three views found or throws, so callers
 * can use the fields without null checks. The root must be a LinearLayout, because bind casts it.
 */
package com.torvato.module_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvato.module_video.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityBilibiliVideoPlay1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VideoView player;

  @NonNull
  public final RecyclerView videoList;

  @NonNull
  public final TextView videoTitle;

  private ActivityBilibiliVideoPlay1Binding(@NonNull LinearLayout rootView,
      @NonNull VideoView player, @NonNull RecyclerView videoList, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.player = player;
    this.videoList = videoList;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBilibiliVideoPlay1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ params on the XML root have nothing to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBilibiliVideoPlay1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so bind always receives the layout's own
    // root rather than the parent. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bilibili_video_play1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBilibiliVideoPlay1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first view that is
    // missing. The code after the block turns that id into its resource name for the exception
    // message.
    missingId: {
      id = R.id.player;
      VideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.videoList;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      return new ActivityBilibiliVideoPlay1Binding((LinearLayout) rootView, player, videoList,
          videoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
