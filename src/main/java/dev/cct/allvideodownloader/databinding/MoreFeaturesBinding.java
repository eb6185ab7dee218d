/*
 * Holds typed references to the six MaterialButton children of the more_features layout, whose
 * root is a LinearLayout. The two inflate methods inflate that layout and pass its root to bind,
 * which callers may also call directly on an existing view. bind finds each button by id and calls
 * the private constructor only when all six exist. Otherwise it throws a NullPointerException
 * naming the first id it could not find, so a returned instance never has an unset button field.
 */
package dev.cct.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dev.cct.allvideodownloader.R;

public final class MoreFeaturesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton backBtn;

  @NonNull
  public final MaterialButton bookmarkBtn;

  @NonNull
  public final MaterialButton desktopBtn;

  @NonNull
  public final MaterialButton forwardBtn;

  @NonNull
  public final MaterialButton fullscreenBtn;

  @NonNull
  public final MaterialButton saveBtn;

  /**
   * Private so every instance comes from bind, after each button has passed its null check.
   */
  private MoreFeaturesBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton backBtn,
      @NonNull MaterialButton bookmarkBtn, @NonNull MaterialButton desktopBtn,
      @NonNull MaterialButton forwardBtn, @NonNull MaterialButton fullscreenBtn,
      @NonNull MaterialButton saveBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bookmarkBtn = bookmarkBtn;
    this.desktopBtn = desktopBtn;
    this.forwardBtn = forwardBtn;
    this.fullscreenBtn = fullscreenBtn;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root LayoutParams for that parent's
    // type. Attaching happens only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.more_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreFeaturesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Buttons are looked up in the order back, bookmark, desktop, forward, fullscreen, save, and
    // the first miss breaks to the throw below. With both desktopBtn and saveBtn absent, the
    // message names desktopBtn only.
    missingId: {
      id = R.id.backBtn;
      MaterialButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bookmarkBtn;
      MaterialButton bookmarkBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkBtn == null) {
        break missingId;
      }

      id = R.id.desktopBtn;
      MaterialButton desktopBtn = ViewBindings.findChildViewById(rootView, id);
      if (desktopBtn == null) {
        break missingId;
      }

      id = R.id.forwardBtn;
      MaterialButton forwardBtn = ViewBindings.findChildViewById(rootView, id);
      if (forwardBtn == null) {
        break missingId;
      }

      id = R.id.fullscreenBtn;
      MaterialButton fullscreenBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenBtn == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a LinearLayout; this is reached
      // only after all six buttons were found.
      return new MoreFeaturesBinding((LinearLayout) rootView, backBtn, bookmarkBtn, desktopBtn,
          forwardBtn, fullscreenBtn, saveBtn);
    }
    // After a break, id holds the failed lookup's id, and getResourceName turns it into a readable
    // name, for example one ending in id/saveBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
