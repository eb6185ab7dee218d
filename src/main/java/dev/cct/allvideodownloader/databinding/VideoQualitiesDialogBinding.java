/*
 * Holds typed references to the video_qualities_dialog layout: a RelativeLayout root, the dismiss
 * ImageView, the qualitiesRv RecyclerView and the title TextView. Both inflate methods end in
 * bind, which looks up the three children once and either returns a binding with every field
 * non-null or throws.
 */
package dev.cct.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.cct.allvideodownloader.R;

public final class VideoQualitiesDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final RecyclerView qualitiesRv;

  @NonNull
  public final TextView title;

  private VideoQualitiesDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dismiss,
      @NonNull RecyclerView qualitiesRv, @NonNull TextView title) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.qualitiesRv = qualitiesRv;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoQualitiesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied as LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoQualitiesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind needs; attaching,
    // if asked for, happens next and then requires a non-null parent.
    View root = inflater.inflate(R.layout.video_qualities_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoQualitiesDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Checks run dismiss, then qualities_rv, then title, and the first one missing is the one
    // named in the exception.
    missingId: {
      id = R.id.dismiss;
      ImageView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.qualities_rv;
      RecyclerView qualitiesRv = ViewBindings.findChildViewById(rootView, id);
      if (qualitiesRv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new VideoQualitiesDialogBinding((RelativeLayout) rootView, dismiss, qualitiesRv,
          title);
    }
    // For example, when qualities_rv is absent the message ends with a name of the form
    // package:id/qualities_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
