/*
 * Gives typed access to the three required children of the activity_permission_dialog layout,
 * whose root is a RelativeLayout. inflate builds the tree and ends in bind, which looks up each
 * child by id. bind calls the private constructor only when all three are found; otherwise it
 * throws a NullPointerException carrying the missing id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.cct.allvideodownloader.R;

public final class ActivityPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Notice;

  @NonNull
  public final ImageView btnRead;

  @NonNull
  public final TextView txtLookup;

  private ActivityPermissionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView Notice, @NonNull ImageView btnRead, @NonNull TextView txtLookup) {
    this.rootView = rootView;
    this.Notice = Notice;
    this.btnRead = btnRead;
    this.txtLookup = txtLookup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done separately. That way bind
    // receives the layout's own root either way, while a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run Notice, btnRead, txtLookup in that order; if both btnRead and txtLookup are
    // missing, only btnRead is named.
    missingId: {
      id = R.id.Notice;
      TextView Notice = ViewBindings.findChildViewById(rootView, id);
      if (Notice == null) {
        break missingId;
      }

      id = R.id.btnRead;
      ImageView btnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnRead == null) {
        break missingId;
      }

      id = R.id.txtLookup;
      TextView txtLookup = ViewBindings.findChildViewById(rootView, id);
      if (txtLookup == null) {
        break missingId;
      }

      // The cast requires this layout's root element to be a RelativeLayout.
      return new ActivityPermissionDialogBinding((RelativeLayout) rootView, Notice, btnRead,
          txtLookup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
