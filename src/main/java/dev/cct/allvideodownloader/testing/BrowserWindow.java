/*
 * A fragment that combines an in-app web browser with a "paste a link" panel, spots video
 * resources that pages load, lists them in a bottom sheet, and sends links on to MainActivity for
 * download. The arguments url, webname and url_check choose the site and the first page.
 * onCreateView inflates the layout or reuses it, onViewCreated sets up the WebView once and loads
 * url, and every resource the page loads is passed to a VideoContentSearch whose hits go into
 * videoList and recolour the HUD button. When webname is "facebook", a second WebView loads the
 * mobile site and injects script that calls back through JavaScriptInterface to offer watching or
 * downloading. setRetainInstance keeps view, page and videoList alive across configuration
 * changes, and the rest of the flow depends on that.
 */
package dev.cct.allvideodownloader.testing;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.cct.allvideodownloader.PlayerActivity;
import dev.cct.allvideodownloader.R;
import dev.cct.allvideodownloader.activity.MainActivity;
import dev.cct.allvideodownloader.activity.MainActivity2Kt;
import dev.cct.allvideodownloader.activity.SplashActivity;
import dev.cct.allvideodownloader.databinding.FragmentBrowseBinding;
import dev.cct.allvideodownloader.utils.NativeAdsClass;

import java.util.Arrays;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public class BrowserWindow extends VDFragment implements View.OnClickListener {
    /**
     * Bound again each time the layout is inflated, and again after the retained page replaces the
     * layout's own WebView, so it always points at the current view tree.
     */
    private FragmentBrowseBinding binding;
    /**
     * The main browsing WebView. It is created from the first layout and then moved into every
     * later layout, so history and page state survive recreation.
     */
    private WebView page;
    /**
     * The address field belongs to the host activity (topSearchBar), not to this fragment's
     * layout. It stays null if the lookup in onCreate fails.
     */
    private EditText urlBox;
    private ProgressBar loadingPageProgress;
    private FloatingActionButton videosFoundHUD;
    private View foundVideosWindow;
    private ImageView foundVideosClose;
    private BottomSheetDialog dialog;
    /**
     * Outlives view recreation; createFoundVideosWindow points it at each new bottom sheet's
     * RecyclerView instead of building a new list.
     */
    private VideoList videoList;
    private FrameLayout videoFoundTV;
    private CustomVideoView videoFoundView;
    /**
     * Starts as the "url" argument and is replaced by each URL that begins loading; getUrl returns
     * it.
     */
    private String url;
    /**
     * webname selects the site-specific branches in onClick, downloadBtn and onCreateView. A
     * url_check of "1" makes the first page start copy its URL into urlBox once, after which it is
     * set to "0".
     */
    private String webname,url_check;
    private Activity activity;
    private View view;
    private ImageView downloadBtn,browse,paste;
    /**
     * Makes sure the WebView settings, clients and first load in onViewCreated run only once for
     * the retained page.
     */
    private boolean loadedFirsTime;
    private  WebView facebook_webview;
    private NativeAdsClass native_fb;
    /**
     * The last URL reported by doUpdateVisitedHistory, written back into urlBox by onResume.
     */
    private String resume_url,on_update;
    private View shimmerLayout_webview;
    private View main_layout;
    private int orientation;
    /**
     * The process-wide default HTTPS socket factory, saved before any search runs and put back
     * each time a VideoContentSearch finishes.
     */
    private SSLSocketFactory defaultSSLSF;
    private List<String> blockedWebsites;
    /**
     * Dismissed by page finish or load error, which also swap the shimmer placeholder for
     * main_layout.
     */
    ProgressDialog progressBar;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public void onClick(View view) {
        if (view == videosFoundHUD ) {
            if ("vimeo".equals(webname)){
                if (videoList.getSize() > 0)
                {
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.putExtra("url",urlBox.getText().toString());
                    activity.startActivity(intent);
                }
                else
                {
                   showGuide();
                }
            }

            else if ("dailymotion".equals(webname)){
                if (videoList.getSize() > 0)
                {
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.putExtra("url",urlBox.getText().toString());
                    activity.startActivity(intent);
                }
                else
                {
                    showGuide();
                }
            }

            else if ("likee".equals(webname)){
                if (videoList.getSize() > 0)
                {
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.putExtra("url",urlBox.getText().toString());
                    activity.startActivity(intent);
                }
                else
                {
                    showGuide();
                }
            }


            else {
                // Catch-all for every other webname: the found-videos bottom sheet is shown only
                // when the list holds at least one item.
                if (videoList.getSize() > 0)
                    dialog.show();
                    else
                    {
                    showGuide();
                }
            }
        }

        else if (view == foundVideosClose ) {
            dialog.dismiss();
        }

        else if (view == browse) {
            // Browse tab: shows the WebView, hides the paste panel and search layout, and
            // highlights this tab. It also swaps the large native ad for the small one.
            binding.paste.setAlpha((float) 0);
            binding.browse.setAlpha((float) 1);
            binding.pasteimage.setImageDrawable(getResources().getDrawable(R.drawable.url));
            binding.broimage.setImageDrawable(getResources().getDrawable(R.drawable.browse_video_icn_active));
            binding.pastetv.setTextColor(Color.parseColor("#696969"));
            binding.brotv.setTextColor(Color.parseColor("#FE70A6"));
            binding.webView.setVisibility(View.VISIBLE);
            binding.constraintLayout.setVisibility(View.GONE);
            binding.searchlayout.setVisibility(View.GONE);
            // Facebook mode browses in facebookWebview, which has no VideoContentSearch behind it,
            // so the HUD stays hidden there.
            if ("facebook".equals(webname)) {
                binding.videosFoundHUD.setVisibility(View.GONE);
            }else {
                binding.videosFoundHUD.setVisibility(View.VISIBLE);
            }
            binding.shimmerViewContainer.setVisibility(View.GONE);
            binding.nativeAdContainer.setVisibility(View.GONE);
            binding.shimmerViewContainerSmall.setVisibility(View.VISIBLE);
            binding.nativeAdContainerSmall.setVisibility(View.VISIBLE);
        }

        else if (view == paste) {
            // Paste tab: the reverse of the browse state. The WebView and HUD are hidden and the
            // link entry panel with the large ad is shown.
            binding.paste.setAlpha((float) 1);
            binding.browse.setAlpha((float) 0);
            binding.pasteimage.setImageDrawable(getResources().getDrawable(R.drawable.url_active));
            binding.broimage.setImageDrawable(getResources().getDrawable(R.drawable.browse_video_icn));
            binding.pastetv.setTextColor(Color.parseColor("#FE70A6"));
            binding.brotv.setTextColor(Color.parseColor("#696969"));
            binding.webView.setVisibility(View.GONE);
            binding.constraintLayout.setVisibility(View.VISIBLE);
            binding.searchlayout.setVisibility(View.VISIBLE);
            binding.videosFoundHUD.setVisibility(View.GONE);
            binding.shimmerViewContainer.setVisibility(View.INVISIBLE);
            binding.nativeAdContainer.setVisibility(View.VISIBLE);
            binding.shimmerViewContainerSmall.setVisibility(View.GONE);
            binding.nativeAdContainerSmall.setVisibility(View.GONE);
        }

        else if (view == downloadBtn) {
            downloadBtn();
        }
    }

    private void showGuide() {
        // Builds a new dialog on every call; its only button closes it.
        Dialog guide = new Dialog(getContext());
        guide.setContentView(R.layout.dialog_guide);
        Button ok = guide.findViewById(R.id.btn_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guide.dismiss();
            }
        });
        guide.show();
    }

    private void downloadBtn() {
        String urltext = binding.searchet.getText().toString();
        if (binding.searchet.getText().toString().equals("")) {
            Toast.makeText(activity, "Enter Something", Toast.LENGTH_SHORT).show();
            binding.searchet.setText("");
        }
        else {
            // contains is case-sensitive. "youtu" already matches "youtube", and "YouTube" is
            // tested separately because of its capital letters, so other spellings such as
            // "YOUTUBE" get through.
            if (urltext.contains("youtu")||urltext.contains("youtube") || urltext.contains("YouTube")) {
                AlertDialog.Builder builder=new AlertDialog.Builder(activity);
                builder.setMessage("Youtube is not supported according to google policy.")
                        .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                dialogInterface.dismiss();
                            }
                        });
                AlertDialog alertDialog=builder.create();
                alertDialog.show();
            }
            else if (MainActivity2Kt.checkForInternet(activity)) {
                if ("google".equals(webname)) {
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.putExtra("url",urltext);
                    activity.startActivity(intent);
                }
                else if ("facebook".equals(webname)) {
                    // The "fb" test accepts any text containing those two letters, so it is looser
                    // than the other two tests.
                    if (urltext.contains("fb.watch") || urltext.contains("facebook") || urltext.contains("fb")){
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.putExtra("url",urltext);
                        activity.startActivity(intent);
                    }
                    else {
                        Toast.makeText(activity,"Not a facebook url",Toast.LENGTH_SHORT).show();
                    }
                }

                else if ("twitter".equals(webname)) {
                    if (urltext.contains("twitter")){
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.putExtra("url",urltext);
                        activity.startActivity(intent);
                    }
                    else {
                        Toast.makeText(activity,"Not a twitter url",Toast.LENGTH_SHORT).show();
                    }
                }
                else if ("vimeo".equals(webname)) {
                    if (urltext.contains("vimeo")){
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.putExtra("url",urltext);
                        activity.startActivity(intent);
                    }
                    else {
                        Toast.makeText(activity,"No a vimeo url",Toast.LENGTH_SHORT).show();
                    }
                }
                else if ("dailymotion".equals(webname)) {
                    if (urltext.contains("dailymotion")) {
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.putExtra("url",urltext);
                        activity.startActivity(intent);
                    }
                    else {
                        Toast.makeText(activity,"Not a dailymotion url",Toast.LENGTH_SHORT).show();
                    }
                }
                else if ("likee".equals(webname)) {
                    if (urltext.contains("likee")){
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.putExtra("url",urltext);
                        activity.startActivity(intent);
                    }
                    else {
                        Toast.makeText(activity,"Not a likee url",Toast.LENGTH_SHORT).show();
                    }
                }
                else if ("tiktok".equals(webname)) {
                    if (urltext.contains("tiktok")){
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.putExtra("url",urltext);
                        activity.startActivity(intent);
                    }
                    else {
                        Toast.makeText(activity,"Not a tiktok url",Toast.LENGTH_SHORT).show();
                    }
                }
                else if ("instagram".equals(webname)) {
                    if (urltext.contains("instagram")){
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.putExtra("url",urltext);
                        activity.startActivity(intent);
                    }
                    else {
                        Toast.makeText(activity,"Not a instagram url",Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.putExtra("url",urltext);
                    activity.startActivity(intent);
                }
            } else {
                Toast.makeText(activity,"Check Your internet Connection",Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Requires the fragment to have been created with arguments; a null bundle throws here.
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        url = args.getString("url");
        webname= args.getString("webname");
        url_check= args.getString("url_check");
        // Saved before any VideoContentSearch can run, so onFinishedInspectingURL always restores
        // this factory.
        defaultSSLSF = HttpsURLConnection.getDefaultSSLSocketFactory();
        blockedWebsites = Arrays.asList(getResources().getStringArray(R.array.blocked_sites));
        // Keeps this instance, and with it page, view and videoList, across configuration changes;
        // onCreateView relies on that to reuse them.
        setRetainInstance(true);
        // Shows the host activity's address bar in place of the app name. Any exception here is
        // swallowed and creation carries on, with urlBox possibly null.
        try {
            urlBox = getVDActivity().findViewById(R.id.topSearchBar);
            TextView appName = getVDActivity().findViewById(R.id.appname);
            urlBox.setVisibility(View.VISIBLE);
            appName.setVisibility(View.GONE);
        } catch (Exception e) {

        }
    }

    private void facebook_function() {
        // Replaces the main WebView with facebookWebview and turns on JavaScript, zoom and DOM
        // storage. The interface is registered as "Android", the exact name the injected script
        // calls.
        binding.webView.setVisibility(View.GONE);
        binding.videosFoundHUD.setVisibility(View.GONE);
        binding.facebookWebview.setVisibility(View.VISIBLE);
        binding.facebookWebview.getSettings().setSupportZoom(true);
        binding.facebookWebview.getSettings().setBuiltInZoomControls(true);
        binding.facebookWebview.getSettings().setJavaScriptEnabled(true);
        binding.facebookWebview.getSettings().setPluginState(WebSettings.PluginState.ON);
        binding.facebookWebview.getSettings().setDisplayZoomControls(true);
        binding.facebookWebview.getSettings().setUseWideViewPort(true);
        binding.facebookWebview.getSettings().setLoadWithOverviewMode(true);
        binding.facebookWebview.getSettings().setDomStorageEnabled(true);
        binding.facebookWebview.addJavascriptInterface(new JavaScriptInterface(activity), "Android");
        // Hardware layers from KitKat onward, software layers on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            binding.facebookWebview.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        } else {
            binding.facebookWebview.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        }
        binding.facebookWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                // After each page load, finds every div whose data-sigil contains inlineVideo and
                // deletes that sigil so the div is not processed twice. It then parses the div's
                // data-store JSON and sets an onClick that passes its src and videoID to
                // Android.processVideo.
                binding.facebookWebview.loadUrl("javascript:(function() { var el = document.querySelectorAll('div[data-sigil]');for(var i=0;i<el.length; i++){var sigil = el[i].dataset.sigil;if(sigil.indexOf('inlineVideo') > -1){delete el[i].dataset.sigil;var jsonData = JSON.parse(el[i].dataset.store);el[i].setAttribute('onClick', 'Android.processVideo(\"'+jsonData['src']+'\",\"'+jsonData['videoID']+'\");');}}})()");
            }

            public void onLoadResource(WebView webView, String url) {
                // Runs the same marking script on every resource load, so videos added later by
                // scrolling also get the handler. The deleted sigil stops the same div from being
                // processed again.
                binding.facebookWebview.loadUrl("javascript:(function prepareVideo() { var el = document.querySelectorAll('div[data-sigil]');for(var i=0;i<el.length; i++){var sigil = el[i].dataset.sigil;if(sigil.indexOf('inlineVideo') > -1){delete el[i].dataset.sigil;console.log(i);var jsonData = JSON.parse(el[i].dataset.store);el[i].setAttribute('onClick', 'Android.processVideo(\"'+jsonData['src']+'\",\"'+jsonData['videoID']+'\");');}}})()");
                // Installs a window.onscroll handler that removes every video element. If the
                // parent holds no img yet, it first adds a 68x68 image absolutely placed from the
                // next sibling's style size. Example: a 300px by 200px sibling puts the image at
                // top 80px and left 130px (half minus 20).
                binding.facebookWebview.loadUrl("javascript: var e = 0;\n" +
                        "window.onscroll = function() {\n" +
                        "\tvar ij = document.querySelectorAll(\"video\");\n" +
                        "\tfor (var f = 0; f < ij.length; f++) {\n" +
                        "\t\tif ((ij[f].parentNode.querySelectorAll(\"img\")).length == 0) {\n" +
                        "\t\t\tvar nextimageWidth = ij[f].nextSibling.style.width;\n" +
                        "\t\t\tvar nextImageHeight = ij[f].nextSibling.style.height;\n" +
                        "\t\t\tvar Nxtimgwd = parseInt(nextimageWidth, 10);\n" +
                        "\t\t\tvar Nxtimghght = parseInt(nextImageHeight, 10);\n" +
                        "\t\t\tvar DOM_img = document.createElement(\"img\");\n" +
                        "\t\t\tDOM_img.height = \"68\";\n" +
                        "\t\t\tDOM_img.width = \"68\";\n" +
                        "\t\t\tDOM_img.style.top = (Nxtimghght / 2 - 20) + \"px\";\n" +
                        "\t\t\tDOM_img.style.left = (Nxtimgwd / 2 - 20) + \"px\";\n" +
                        "\t\t\tDOM_img.style.position = \"absolute\";\n" +
                        "\t\t\tDOM_img.src = \"https://image.ibb.co/kobwsk/one.png\";\n" +
                        "\t\t\tij[f].parentNode.appendChild(DOM_img);\n" +
                        "\t\t}\n" +
                        "\t\tij[f].remove();\n" +
                        "\t}\n" +
                        "\te++;\n" +
                        "};");
            }
        });
        binding.facebookWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                String currentUrl = binding.facebookWebview.getUrl();
                // Once the current URL contains this stories path, the WebView is hidden and
                // scrolled back to the top on every later progress update.
                if (currentUrl != null && currentUrl.contains("/stories.php?aftercursorr")) {
                    binding.facebookWebview.setVisibility(View.INVISIBLE);
                    binding.facebookWebview.scrollTo(0, 0);
                }
            }
        });
        binding.facebookWebview.loadUrl("https://m.facebook.com/");
        binding.facebookWebview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // On back key release, goes back in page history if it can and consumes the event;
                // otherwise it returns false so the host handles back.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && binding.facebookWebview.canGoBack()) {
                    binding.facebookWebview.goBack();
                    return true;
                }
                return false;
            }
        });
    }

    private void createVideosFoundTV() {
        // Wires the custom media controller to the inline player and hides the player area until
        // updateVideoPlayer opens it.
        videoFoundTV = view.findViewById(R.id.videoFoundTV);
        videoFoundView = view.findViewById(R.id.videoFoundView);
        CustomMediaController mediaController = view.findViewById(R.id.mediaFoundController);
        mediaController.setFullscreenEnabled();
        videoFoundView.setMediaController(mediaController);
        videoFoundTV.setVisibility(View.GONE);
    }

    private void createVideosFoundHUD() {
        videosFoundHUD = view.findViewById(R.id.videosFoundHUD);
        videosFoundHUD.setOnClickListener(this);
    }

    private void createFoundVideosWindow() {
        // A new sheet is built on each view creation, so its RecyclerView is also new. A retained
        // videoList is pointed at that RecyclerView instead of being rebuilt.
        dialog = new BottomSheetDialog(activity);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.video_qualities_dialog);
        RecyclerView rv = dialog.findViewById(R.id.qualities_rv);
        ImageView dismiss = dialog.findViewById(R.id.dismiss);
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        foundVideosWindow = view.findViewById(R.id.foundVideosWindow);
        if (videoList != null){
            videoList.recreateVideoList(rv);
        } else {
            try {
                String url = urlBox.getText().toString();
                // First creation binds the list to the site name and the trimmed address-bar text.
                // Deleting an item or playing one closes the sheet and refreshes the HUD or the
                // inline player.
                videoList = new VideoList(activity, rv, webname,url.trim()) {
                    @Override
                    public void onItemDeleted() {
                        dialog.dismiss();
                        updateFoundVideosBar();
                    }

                    @Override
                    public void onVideoPlayed(String path) {
                        dialog.dismiss();
                        updateVideoPlayer(path);
                    }
                };
            } catch (Exception e) {

            }

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Re-reads url and webname on every call, so a recreated view uses the current arguments.
        final Bundle args = this.getArguments();
        url = args.getString("url");
        webname= args.getString("webname");
        // Builds the view tree only when there is none yet or the orientation no longer matches
        // the stored value. Otherwise the retained view is returned as it is.
        if (view == null || getResources().getConfiguration().orientation != orientation) {
            int visibility = View.VISIBLE;
            if (view != null) {
                visibility = view.getVisibility();
            }
            view = inflater.inflate(R.layout.fragment_browse, container, false);
            binding = FragmentBrowseBinding.bind(view);

            view.setVisibility(visibility);
            // The first time, the layout's WebView becomes page. Later, the new layout's
            // placeholder is removed and the retained page is detached from its old parent and
            // added here. Because addView puts page on top, the HUD and found-videos window are
            // brought back in front.
            if (page == null) {
                page = view.findViewById(R.id.webView);
            } else {
                View placeHolder = view.findViewById(R.id.webView);
                ((ViewGroup)view).removeView(placeHolder);
                ((ViewGroup)page.getParent()).removeView(page);
                ((ViewGroup)view).addView(page);
                ((ViewGroup)view).bringChildToFront(view.findViewById(R.id.videosFoundHUD));
                ((ViewGroup)view).bringChildToFront(view.findViewById(R.id.foundVideosWindow));
                binding = FragmentBrowseBinding.bind(view);
            }
            loadingPageProgress = view.findViewById(R.id.loadingPageProgress);
            loadingPageProgress.setVisibility(View.GONE);
            // Order matters: the HUD and foundVideosWindow must exist before updateFoundVideosBar
            // touches them, and progressBar must exist before onViewCreated's client callbacks
            // read it.
            createVideosFoundHUD();
            createVideosFoundTV();
            createFoundVideosWindow();
            updateFoundVideosBar();
            init();
            initProgressDialog();
            // "search" opens directly in the browse tab, matching onClick's browse branch with the
            // HUD visible.
            if ("search".equals(webname)) {
                binding.paste.setAlpha((float) 0);
                binding.browse.setAlpha((float) 1);
                binding.pasteimage.setImageDrawable(getResources().getDrawable(R.drawable.url));
                binding.broimage.setImageDrawable(getResources().getDrawable(R.drawable.browse_video_icn_active));
                binding.pastetv.setTextColor(Color.parseColor("#696969"));
                binding.brotv.setTextColor(Color.parseColor("#FE70A6"));
                binding.webView.setVisibility(View.VISIBLE);
                binding.constraintLayout.setVisibility(View.GONE);
                binding.searchlayout.setVisibility(View.GONE);
                binding.videosFoundHUD.setVisibility(View.VISIBLE);
            }
            if("facebook".equals(webname)){
                facebook_function();
            }
        }
        // Ads are requested on every call, including when the retained view is reused.
        native_fb =new NativeAdsClass(activity);
        native_fb.ADmodADs_(activity,binding.shimmerlayout.shimmerlayout,binding.nativeAdContainer,"false");
        native_fb.ADmodADsSmall_(activity,binding.shimmerlayoutsmall.shimmerlayoutsmall,binding.nativeAdContainerSmall);
        return view;
    }

    private void initProgressDialog() {
        progressBar = new ProgressDialog(getContext());
        progressBar.setMessage("Please wait...");
    }

    @Override
    public void onViewCreated (@NonNull View view, @Nullable Bundle savedInstanceState){
        if (!loadedFirsTime) {
            page.getSettings().setJavaScriptEnabled(true);
            page.getSettings().setDomStorageEnabled(true);
            page.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            page.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            page.getSettings().setAllowUniversalAccessFromFileURLs(false);
            page.getSettings().setAllowFileAccessFromFileURLs(false);
            page.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            page.getSettings().setMediaPlaybackRequiresUserGesture(true);
            page.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    Log.e("1122", "shouldOverrideUrlLoading: page loading more" );
                    if(Utils.getBaseDomain(request.getUrl().toString()).contains("youtube")||Utils.getBaseDomain(request.getUrl().toString()).contains("YouTube")){
                        Log.d("vdd", "URL : "+ request.getUrl().toString());
                        AlertDialog.Builder builder =new AlertDialog.Builder(activity);
                        builder.setMessage("Youtube is not supported according to google policy.")
                                .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {
                                       dialogInterface.dismiss();
                                    }
                                });
                        AlertDialog alertDialog=builder.create();
                        alertDialog.show();
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(view, request);
                }

                @Override
                public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                    try {
                        resume_url = url;
                        urlBox.setText(url);
                    } catch (Exception e) {

                    }
                    super.doUpdateVisitedHistory(view,url,isReload);
                }

                @Override
                public void onPageStarted(WebView pageLoader, String url, Bitmap favicon) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if("1".equals(url_check)) {
                                urlBox.setText(url);
                                url_check="0";
                            }
                            try {
                                urlBox.setSelection(urlBox.getText().length());
                                BrowserWindow.this.url = url;
                                pageLoader.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                            } catch (Exception e) {

                            }

                            if (progressBar.isShowing()==false){

                            }
                        }
                    });

                    // Here view is onViewCreated's root-view parameter, not a WebView, so this
                    // hides the layout's own loading indicator.
                    view.findViewById(R.id.loadingProgress).setVisibility(View.GONE);
                    loadingPageProgress.setVisibility(View.GONE);
                     super.onPageStarted(pageLoader, url, favicon);

                }

                @Override
                public void onPageFinished(WebView pageLoader, String url) {
                    // Ends the loading UI: hides the progress bar, dismisses the dialog if it is
                    // up, and swaps the shimmer placeholder for main_layout.
                    super.onPageFinished(pageLoader, url);
                    loadingPageProgress.setVisibility(View.GONE);
                    if (progressBar.isShowing()){
                    progressBar.dismiss();}
                    shimmerLayout_webview.setVisibility(View.GONE);
                    main_layout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    if (progressBar.isShowing()){
                        progressBar.dismiss();
                        shimmerLayout_webview.setVisibility(View.GONE);
                        main_layout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onLoadResource(final WebView view, String url) {
                    Log.d("fb :",  "URL: " + url);
                    String url_mach = view.getUrl();
                    String title = view.getTitle();

                    new VideoContentSearch(activity,url,url_mach,title) {

                        @Override
                        public void onStartInspectingURL() {
                        }

                        @Override
                        public void onFinishedInspectingURL(boolean finishedAll) {
                            // Restore the default ssl factory
                            HttpsURLConnection.setDefaultSSLSocketFactory(defaultSSLSF);
                        }

                        @Override
                        public void onVideoFound(String size, String type, String link, String name, String page, boolean chunked, String website, boolean audio) {
                            videoList.addItem(size, type, link, name, page, chunked, website, audio);
                            updateFoundVideosBar();
                        }
                    }.start();
                }

                @Override
                 public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                    if(BrowserWindow.this.activity!=null){
                        Log.d("VDDebug","Url: "+url);
                        if(BrowserWindow.this.activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean(
                                getString(R.string.adBlockON), true) &&
                                (url.contains("ad") || url.contains("banner")||url.contains("pop")) &&
                                getVDActivity().getBrowserManager().checkUrlIfAds(url)){
                            Log.d("VDDebug","Ads detected: "+url);
                            return new WebResourceResponse(null, null, null);
                        }
                    }
                    return super.shouldInterceptRequest(view, url);
                }

                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getVDActivity()!=null){
                        if(BrowserWindow.this.activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean(
                                getString(R.string.adBlockON), true) &&
                                (request.getUrl().toString().contains("ad") || request.getUrl().toString().contains("banner") || request.getUrl().toString().contains("pop")) &&
                                getVDActivity().getBrowserManager().checkUrlIfAds(request.getUrl().toString()))
                            return new WebResourceResponse(null, null, null);
                        return null;}
                    return shouldInterceptRequest(view, request.getUrl().toString());
                }
            });
            page.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    loadingPageProgress.setProgress(newProgress);
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    if (videoList != null)
                        videoList.deleteAllItems();
                    updateFoundVideosBar();
                    VisitedPage visitedPage = new VisitedPage();
                    visitedPage.title = title;
                    visitedPage.link = view.getUrl();
                }
                @Override
                public Bitmap getDefaultVideoPoster() {
                    return Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
                }
            });
            page.loadUrl(url);
            loadedFirsTime = true;
        } else {
            urlBox.setSelection(urlBox.getText().length());
        }
    }
    @Override
    public void onDestroy() {
        page.stopLoading();
        page.destroy();
        super.onDestroy();
    }

    /**
     * Posts to the UI thread because it is called from VideoContentSearch callbacks as well as UI
     * code. The HUD is tinted main when videos exist and dark_gray when the list is empty, and an
     * empty list also hides the found-videos window.
     */
    private void updateFoundVideosBar() {
        if (videoList != null && videoList.getSize() > 0) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    videosFoundHUD.setBackgroundTintList(getResources().getColorStateList(R.color.main));
                }
            });
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    videosFoundHUD.setBackgroundTintList(getResources().getColorStateList(R.color.dark_gray));
                    if( foundVideosWindow.getVisibility() == View.VISIBLE){
                        foundVideosWindow.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    private void updateVideoPlayer(String path) {
        // Opens the inline player area and starts playback of the given path as a URI.
        videoFoundTV.setVisibility(View.VISIBLE);
        Uri uri = Uri.parse(path);
        videoFoundView.setVideoURI(uri);
        videoFoundView.start();
    }

    /**
     * Returns the last URL that started loading, or the argument URL before any load.
     */
    public String getUrl() {
        return url;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView along with the fragment; onResume only resumes it when the flag is 0
        // or 1.
        page.onPause();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The static SplashActivity.resume_1 flag chooses the resume path. With 0, found videos
        // are cleared and the address bar restore is guarded by try. With 1, the list is kept, the
        // restore runs unguarded, and the flag is reset to 0. Any other value leaves page paused.
        if (SplashActivity.resume_1==0) {
            if (videoList != null)
                videoList.deleteAllItems();
            updateFoundVideosBar();
            page.onResume();
            try {
                TextView appName = getVDActivity().findViewById(R.id.appname);
                urlBox.setVisibility(View.VISIBLE);
                appName.setVisibility(View.GONE);
                urlBox.setText(resume_url);
            } catch (Exception e) {

            }
            Log.e("DoUpdateVisited", "3");
        }else if (SplashActivity.resume_1==1){
            page.onResume();
            TextView appName = getVDActivity().findViewById(R.id.appname);
            urlBox.setVisibility(View.VISIBLE);
            appName.setVisibility(View.GONE);
            urlBox.setText(resume_url);
            SplashActivity.resume_1=0;
            Log.e("DoUpdateVisited", "3");
        }
    }

    private void init() {

        // Looks up the tab buttons, the shimmer and main layouts and the download button in the
        // current view, and routes their clicks to onClick.
        browse = view.findViewById(R.id.browse);
        paste = view.findViewById(R.id.paste);
        shimmerLayout_webview = view.findViewById(R.id.shimmerLayout_webview);
        main_layout = view.findViewById(R.id.main_layout);
        downloadBtn = view.findViewById(R.id.downloadBtn);
        browse.setOnClickListener(this);
        paste.setOnClickListener(this);
        downloadBtn.setOnClickListener(this);

    }
    public void showWatchDialo(String url, String id) {
        // Bottom sheet offered for a tapped Facebook video. Download sends the URL to MainActivity
        // with a "fromfacebook" extra, Watch opens PlayerActivity with it, and Cancel only closes
        // the sheet. The HD row is disabled and hidden.
        final BottomSheetDialog dialogDownload = new BottomSheetDialog(activity,R.style.SheetDialog);
        dialogDownload.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogDownload.setContentView(R.layout.watch_or_download_dialog);
        dialogDownload.setCancelable(true);
        dialogDownload.setCanceledOnTouchOutside(true);
        TextView tvDownload = dialogDownload.findViewById(R.id.tvDownload);
        TextView tvWatch = dialogDownload.findViewById(R.id.tvWatch);
        TextView tv_cancel = dialogDownload.findViewById(R.id.tv_cancel);
        RelativeLayout rvHDDownload = dialogDownload.findViewById(R.id.RLHDDownload);
        ProgressBar pbHdProgress = dialogDownload.findViewById(R.id.pbHdProgress);
        dialogDownload.show();
        rvHDDownload.setEnabled(false);
        rvHDDownload.setBackgroundResource(R.drawable.round_button_download);
        rvHDDownload.setVisibility(View.GONE);
        tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("url",url);
                intent.putExtra("fromfacebook","fromfacebook");
                activity.startActivity(intent);
                dialogDownload.dismiss();
            }
        });
        tvWatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PlayerActivity.class);
                intent.putExtra("uri",url);
                intent.putExtra("name","Facebook Video");
                activity.startActivity(intent);
                dialogDownload.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDownload.dismiss();
            }
        });
    }

    /**
     * Bridge object registered as "Android" in facebookWebview. Injected onClick handlers call
     * processVideo with a video's src and id.
     */
    private class JavaScriptInterface {
        private Context c;
        JavaScriptInterface(Context context) {
            c = context;
        }

        @JavascriptInterface
        public void processVideo(final String url, final String id) {
            if (!id.equals("")) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showWatchDialo(url, id);
                        Log.d("1122", url);
                    }
                });
            }
        }
    }

}
