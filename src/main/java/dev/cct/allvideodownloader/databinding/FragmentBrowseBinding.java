/*
 * Wraps the inflated fragment_browse layout in one object that holds a typed, final reference to
 * each child it looks up, 34 in all, so callers use fields instead of repeated id lookups. Both
 * inflate methods build the view tree from R.layout.fragment_browse and pass its root to bind.
 * bind finds every child by id in a fixed order and constructs the object only after all of them
 * are present. Two of the fields are nested bindings, built from the views found under their
 * include ids. If any id is absent, bind throws instead of returning a partly filled binding.
 */
package dev.cct.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.cct.allvideodownloader.R;
import dev.cct.allvideodownloader.testing.CustomMediaController;
import dev.cct.allvideodownloader.testing.CustomVideoView;

/**
 * Every field is set once in the private constructor, so instances come only from inflate or bind;
 * implementing ViewBinding lets generic code reach the layout through getRoot.
 */
public final class FragmentBrowseBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the view it receives to FrameLayout before storing it
   * here, and getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so bind requires just that some view with this id exists, whatever its
   * concrete class.
   */
  @NonNull
  public final View aasa;

  @NonNull
  public final ImageView broimage;

  @NonNull
  public final TextView brotv;

  @NonNull
  public final ImageView browse;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout customView;

  @NonNull
  public final ImageView downloadBtn;

  @NonNull
  public final WebView facebookWebview;

  @NonNull
  public final ImageView foundVideosClose;

  @NonNull
  public final LinearLayout foundVideosWindow;

  @NonNull
  public final ImageView imageView;

  /**
   * Bound as a ConstraintLayout despite its name; the field type follows the view class in the
   * layout, not the id.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final ProgressBar loadingPageProgress;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final CustomMediaController mediaFoundController;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final FrameLayout nativeAdContainerSmall;

  @NonNull
  public final ImageView paste;

  @NonNull
  public final ImageView pasteimage;

  @NonNull
  public final TextView pastetv;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final EditText searchet;

  @NonNull
  public final ConstraintLayout searchlayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutWebview;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainerSmall;

  /**
   * Not a view but a nested binding for the layout included under R.id.shimmerlayout; that
   * layout's children are reached through this object's own fields.
   */
  @NonNull
  public final ShimmerlayoutBinding shimmerlayout;

  /**
   * Nested binding for the layout included under R.id.shimmerlayoutsmall, built the same way as
   * shimmerlayout above.
   */
  @NonNull
  public final ShimmerlayoutsmallBinding shimmerlayoutsmall;

  @NonNull
  public final FrameLayout videoFoundTV;

  @NonNull
  public final CustomVideoView videoFoundView;

  @NonNull
  public final RecyclerView videoList;

  @NonNull
  public final FloatingActionButton videosFoundHUD;

  /**
   * Second WebView alongside facebookWebview; each has its own id, and bind fails unless both are
   * present.
   */
  @NonNull
  public final WebView webView;

  /**
   * Stores the references exactly as bind found them; the argument order must match bind's final
   * constructor call, which passes the two nested bindings in place of their raw root views.
   */
  private FragmentBrowseBinding(@NonNull FrameLayout rootView, @NonNull View aasa,
      @NonNull ImageView broimage, @NonNull TextView brotv, @NonNull ImageView browse,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout customView,
      @NonNull ImageView downloadBtn, @NonNull WebView facebookWebview,
      @NonNull ImageView foundVideosClose, @NonNull LinearLayout foundVideosWindow,
      @NonNull ImageView imageView, @NonNull ConstraintLayout linearLayout2,
      @NonNull ProgressBar loadingPageProgress, @NonNull ProgressBar loadingProgress,
      @NonNull LinearLayout mainLayout, @NonNull CustomMediaController mediaFoundController,
      @NonNull FrameLayout nativeAdContainer, @NonNull FrameLayout nativeAdContainerSmall,
      @NonNull ImageView paste, @NonNull ImageView pasteimage, @NonNull TextView pastetv,
      @NonNull RelativeLayout relativeLayout, @NonNull EditText searchet,
      @NonNull ConstraintLayout searchlayout, @NonNull ShimmerFrameLayout shimmerLayoutWebview,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull ShimmerFrameLayout shimmerViewContainerSmall,
      @NonNull ShimmerlayoutBinding shimmerlayout, @NonNull ShimmerlayoutsmallBinding shimmerlayoutsmall,
      @NonNull FrameLayout videoFoundTV, @NonNull CustomVideoView videoFoundView,
      @NonNull RecyclerView videoList, @NonNull FloatingActionButton videosFoundHUD,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.aasa = aasa;
    this.broimage = broimage;
    this.brotv = brotv;
    this.browse = browse;
    this.constraintLayout = constraintLayout;
    this.customView = customView;
    this.downloadBtn = downloadBtn;
    this.facebookWebview = facebookWebview;
    this.foundVideosClose = foundVideosClose;
    this.foundVideosWindow = foundVideosWindow;
    this.imageView = imageView;
    this.linearLayout2 = linearLayout2;
    this.loadingPageProgress = loadingPageProgress;
    this.loadingProgress = loadingProgress;
    this.mainLayout = mainLayout;
    this.mediaFoundController = mediaFoundController;
    this.nativeAdContainer = nativeAdContainer;
    this.nativeAdContainerSmall = nativeAdContainerSmall;
    this.paste = paste;
    this.pasteimage = pasteimage;
    this.pastetv = pastetv;
    this.relativeLayout = relativeLayout;
    this.searchet = searchet;
    this.searchlayout = searchlayout;
    this.shimmerLayoutWebview = shimmerLayoutWebview;
    this.shimmerViewContainer = shimmerViewContainer;
    this.shimmerViewContainerSmall = shimmerViewContainerSmall;
    this.shimmerlayout = shimmerlayout;
    this.shimmerlayoutsmall = shimmerlayoutsmall;
    this.videoFoundTV = videoFoundTV;
    this.videoFoundView = videoFoundView;
    this.videoList = videoList;
    this.videosFoundHUD = videosFoundHUD;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater has no parent to build layout params from, and the
    // returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than the parent.
    // When a parent is given, the inflater still uses it for layout params, and the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_browse, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing id throws with the view already added to parent.
    return bind(root);
  }

  /**
   * Checks the ids in the listed order and stops at the first one not found under rootView, so
   * when several are absent only the earliest is reported. Example: if aasa is found but broimage
   * is not, id holds R.id.broimage at the break, and the exception names that resource.
   */
  @NonNull
  public static FragmentBrowseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.aasa;
      View aasa = ViewBindings.findChildViewById(rootView, id);
      if (aasa == null) {
        break missingId;
      }

      id = R.id.broimage;
      // The generic lookup takes its type from the variable, so a view that has this id but
      // another class fails with ClassCastException here, not with the missing-view error.
      ImageView broimage = ViewBindings.findChildViewById(rootView, id);
      if (broimage == null) {
        break missingId;
      }

      id = R.id.brotv;
      TextView brotv = ViewBindings.findChildViewById(rootView, id);
      if (brotv == null) {
        break missingId;
      }

      id = R.id.browse;
      ImageView browse = ViewBindings.findChildViewById(rootView, id);
      if (browse == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.customView;
      FrameLayout customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      id = R.id.downloadBtn;
      ImageView downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.facebook_webview;
      WebView facebookWebview = ViewBindings.findChildViewById(rootView, id);
      if (facebookWebview == null) {
        break missingId;
      }

      id = R.id.foundVideosClose;
      ImageView foundVideosClose = ViewBindings.findChildViewById(rootView, id);
      if (foundVideosClose == null) {
        break missingId;
      }

      id = R.id.foundVideosWindow;
      LinearLayout foundVideosWindow = ViewBindings.findChildViewById(rootView, id);
      if (foundVideosWindow == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.loadingPageProgress;
      ProgressBar loadingPageProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingPageProgress == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mediaFoundController;
      CustomMediaController mediaFoundController = ViewBindings.findChildViewById(rootView, id);
      if (mediaFoundController == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.native_ad_container_small;
      FrameLayout nativeAdContainerSmall = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainerSmall == null) {
        break missingId;
      }

      id = R.id.paste;
      ImageView paste = ViewBindings.findChildViewById(rootView, id);
      if (paste == null) {
        break missingId;
      }

      id = R.id.pasteimage;
      ImageView pasteimage = ViewBindings.findChildViewById(rootView, id);
      if (pasteimage == null) {
        break missingId;
      }

      id = R.id.pastetv;
      TextView pastetv = ViewBindings.findChildViewById(rootView, id);
      if (pastetv == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.searchet;
      EditText searchet = ViewBindings.findChildViewById(rootView, id);
      if (searchet == null) {
        break missingId;
      }

      id = R.id.searchlayout;
      ConstraintLayout searchlayout = ViewBindings.findChildViewById(rootView, id);
      if (searchlayout == null) {
        break missingId;
      }

      id = R.id.shimmerLayout_webview;
      ShimmerFrameLayout shimmerLayoutWebview = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutWebview == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container_small;
      ShimmerFrameLayout shimmerViewContainerSmall = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainerSmall == null) {
        break missingId;
      }

      id = R.id.shimmerlayout;
      View shimmerlayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerlayout == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found, before the remaining lookups;
      // anything this call throws propagates out of bind, and the later ids are never checked.
      ShimmerlayoutBinding binding_shimmerlayout = ShimmerlayoutBinding.bind(shimmerlayout);

      id = R.id.shimmerlayoutsmall;
      View shimmerlayoutsmall = ViewBindings.findChildViewById(rootView, id);
      if (shimmerlayoutsmall == null) {
        break missingId;
      }
      ShimmerlayoutsmallBinding binding_shimmerlayoutsmall = ShimmerlayoutsmallBinding.bind(shimmerlayoutsmall);

      id = R.id.videoFoundTV;
      FrameLayout videoFoundTV = ViewBindings.findChildViewById(rootView, id);
      if (videoFoundTV == null) {
        break missingId;
      }

      id = R.id.videoFoundView;
      CustomVideoView videoFoundView = ViewBindings.findChildViewById(rootView, id);
      if (videoFoundView == null) {
        break missingId;
      }

      id = R.id.videoList;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      id = R.id.videosFoundHUD;
      FloatingActionButton videosFoundHUD = ViewBindings.findChildViewById(rootView, id);
      if (videosFoundHUD == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout root is a
      // FrameLayout; a root of any other class throws ClassCastException here.
      return new FragmentBrowseBinding((FrameLayout) rootView, aasa, broimage, brotv, browse,
          constraintLayout, customView, downloadBtn, facebookWebview, foundVideosClose,
          foundVideosWindow, imageView, linearLayout2, loadingPageProgress, loadingProgress,
          mainLayout, mediaFoundController, nativeAdContainer, nativeAdContainerSmall, paste,
          pasteimage, pastetv, relativeLayout, searchet, searchlayout, shimmerLayoutWebview,
          shimmerViewContainer, shimmerViewContainerSmall, binding_shimmerlayout,
          binding_shimmerlayoutsmall, videoFoundTV, videoFoundView, videoList, videosFoundHUD,
          webView);
    }
    // Reached only through a break, so id is the first missing one; getResourceName turns the
    // integer into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers catching it see the same
    // type as an ordinary null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
