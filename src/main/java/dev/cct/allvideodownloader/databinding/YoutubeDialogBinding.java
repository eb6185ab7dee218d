/*
 * Holds typed references to the youtube_dialog layout: a ConstraintLayout root, the Btn ImageView
 * and the textView2 TextView. Both inflate methods end in bind, which looks up both children and
 * either builds the binding or throws naming the missing id.
 */
package dev.cct.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.cct.allvideodownloader.R;

public final class YoutubeDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView Btn;

  @NonNull
  public final TextView textView2;

  private YoutubeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView Btn,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.Btn = Btn;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return this layout's root for bind; attaching happens next and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.youtube_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Btn is checked before textView2, so if both are missing only Btn is reported.
    missingId: {
      id = R.id.Btn;
      ImageView Btn = ViewBindings.findChildViewById(rootView, id);
      if (Btn == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new YoutubeDialogBinding((ConstraintLayout) rootView, Btn, textView2);
    }
    // Example: with textView2 absent, the message ends with a name of the form
    // package:id/textView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
