/*
 * Hosts an embedded WebView browser for one site plus a "paste" mode where the user types a link
 * to hand off for download. onCreate reads the start url and webname from the arguments.
 * onCreateView inflates the layout, reusing a retained WebView when one exists, and builds the
 * found-videos bottom sheet with its VideoList. onViewCreated then runs webViewLoadUrl on the main
 * dispatcher to install the WebView clients and load the page once. While a page loads,
 * onLoadResource feeds each resource URL to the video detection code, and the HUD or download
 * button forwards a link to MainActivity in an "url" extra.
 */
package dev.cct.allvideodownloader.testing

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton

import dev.cct.allvideodownloader.R
import dev.cct.allvideodownloader.activity.MainActivity
import dev.cct.allvideodownloader.activity.checkForInternet
import dev.cct.allvideodownloader.databinding.FragmentBrowseBinding
import dev.cct.allvideodownloader.utils.NativeAdsClass

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * One onClick, dispatched by view id, serves the browse and paste tabs, the videos HUD, the sheet
 * close button and the download button.
 */
class BrowserWindow1 : VDFragment(), View.OnClickListener {
    private var loadingPageProgress: ProgressBar? = null
    var videoCon: VideoContent? = null
    /**
     * onPageFinished reads these two: a finished load with redirect set only clears redirect, and
     * any other finished load sets loadingFinished.
     */
    var loadingFinished = true
    var redirect = false
    @JvmField
    var dialog: BottomSheetDialog? = null
    private var videosFoundHUD: FloatingActionButton? = null
    private var videoFoundTV: FrameLayout? = null
    private var foundVideosWindow: View? = null
    private var videoFoundView: CustomVideoView? = null
    private var foundVideosClose: ImageView? =  null
    private var downloadBtn: ImageView?=null
    private var paste: ImageView?=null
    private var browse:ImageView?=null
    var url: String? = null
        private set
    /**
     * Last URL reported by doUpdateVisitedHistory; onResume writes it back into the top search
     * bar.
     */
    private var resume_url: String? = null
    private var videoList: VideoList? = null
    /**
     * Never reassigned here, so the early return in onCreateView is taken only when the
     * configuration reports 0, which Android uses for an undefined orientation.
     */
    private var orientation = 0
    private lateinit var binding: FragmentBrowseBinding
    private var native_fb: NativeAdsClass? = null
    private var webname: String? = null
    /**
     * Set after the first loadUrl, so later webViewLoadUrl calls only resync the search bar
     * instead of reinstalling clients and reloading.
     */
    private var loadedFirsTime = false
    @JvmField
    var hostActivity: Activity? = null
    /**
     * Captured once in onCreate and handed to videocontentdata for every resource the page loads.
     */
    private var defaultSSLSF: SSLSocketFactory? = null
    /**
     * The WebView instance is kept across view recreation: with setRetainInstance(true) this field
     * survives, and onCreateView puts it back into the new layout.
     */
    private var page: WebView? = null
    /**
     * Filled in onCreate from the blocked_sites string array resource.
     */
    private lateinit var blockedWebsites: List<String>
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host context is not an Activity; hostActivity
        // is later used for toasts, dialogs, intents and preferences.
        hostActivity = context as Activity
    }


    override fun onClick(v: View) {
        when (v.id) {
            // Browse tab: the alpha swap on the paste and browse views, together with the icon and
            // text colour swap, marks which tab is selected; the web view and HUD are shown and
            // the paste form, shimmer and native ad container are hidden. onCreateView repeats
            // this setup for webname "search".
            R.id.browse -> {
                binding.paste.setAlpha(0.0F )
               binding.browse.setAlpha(1.0F)
                binding.pasteimage.setImageDrawable(resources.getDrawable(R.drawable.url))
                binding.broimage.setImageDrawable(resources.getDrawable(R.drawable.browse_video_icn_active))
                binding.pastetv.setTextColor(Color.parseColor("#696969"))
                binding.brotv.setTextColor(Color.parseColor("#FE70A6"))
                binding.webView.setVisibility(View.VISIBLE)
                binding.constraintLayout.setVisibility(View.GONE)
                binding.searchlayout.setVisibility(View.GONE)
                binding.videosFoundHUD.setVisibility(View.VISIBLE)
                binding.shimmerViewContainer.setVisibility(View.GONE)
                binding.nativeAdContainer.setVisibility(View.GONE)

            }
            // For vimeo, dailymotion and likee, a non-empty videoList forwards the top search bar
            // text to MainActivity instead of opening the qualities sheet. That text is kept equal
            // to the current page by onPageStarted and doUpdateVisitedHistory. Example: on
            // dailymotion with 2 detected items, MainActivity starts with the page URL as "url".
            // Any other site opens the sheet, and an empty list shows the guide.
            R.id.videosFoundHUD -> {
                val topSearchBar = vDActivity.findViewById<EditText>(R.id.topSearchBar)
                if(webname=="vimeo"){
                    if (videoList!!.size > 0 ) {
                        val intent=Intent(hostActivity, MainActivity::class.java)
                        intent.putExtra("url",topSearchBar.text.toString())
                        requireActivity().startActivity(intent)
                    } else {
                        showGuide()
                }}
                 else if(webname=="dailymotion"){
                    if (videoList!!.size > 0 ) {
                        val intent=Intent(hostActivity, MainActivity::class.java)
                        intent.putExtra("url",topSearchBar.text.toString())
                        requireActivity().startActivity(intent)
                    } else {
                        showGuide()
                    }
                    } else if(webname=="likee"){
                    if (videoList!!.size > 0 ) {
                        val intent=Intent(hostActivity, MainActivity::class.java)
                        intent.putExtra("url",topSearchBar.text.toString())
                        requireActivity().startActivity(intent)
                    } else {
                        showGuide()
                    }
                    }
                    else{
                    if (videoList!!.size > 0 ) {
                        dialog!!.show()
                    } else {
                        showGuide()
                    }
                }
            }
            // Closes the bottom sheet built in createFoundVideosWindow.
            R.id.foundVideosClose -> {
                dialog!!.dismiss()
            }
            // Paste tab, the mirror of the browse branch: the search form and native ad container
            // are shown, and the web view and HUD are hidden. The shimmer becomes INVISIBLE, so it
            // keeps its layout space.
            R.id.paste->{
                binding.paste.setAlpha(1.0F)
                binding.browse.setAlpha(0.0F)
                binding.pasteimage.setImageDrawable(resources.getDrawable(R.drawable.url_active))
                binding.broimage.setImageDrawable(resources.getDrawable(R.drawable.browse_video_icn))
                binding.pastetv.setTextColor(Color.parseColor("#FE70A6"))
                binding.brotv.setTextColor(Color.parseColor("#696969"))
                binding.webView.setVisibility(View.GONE)
                binding.constraintLayout.setVisibility(View.VISIBLE)
                binding.searchlayout.setVisibility(View.VISIBLE)
                binding.videosFoundHUD.setVisibility(View.GONE)
                binding.shimmerViewContainer.setVisibility(View.INVISIBLE)
                binding.nativeAdContainer.setVisibility(View.VISIBLE)
            }
            R.id.downloadBtn->{
                downloadBtn()
            }
        }
    }

    /**
     * Builds a new plain Dialog on each call. The local val shadows the dialog field, so OK
     * dismisses only this guide and never the bottom sheet.
     */
    fun showGuide(){
        val dialog = Dialog(requireContext()
        )
        dialog.setContentView(R.layout.dialog_guide)
        val ok=dialog.findViewById<Button>(R.id.btn_ok)
        ok.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()

    }

    private fun downloadBtn(){
        val urltoSearch=binding.searchet.text.toString()
        if(binding.searchet.text.toString()==""){
            Toast.makeText(hostActivity, "Enter Something", Toast.LENGTH_SHORT).show()
            binding.searchet.setText("")
        }
        else{
            if(urltoSearch.contains("youtu") || urltoSearch.contains("youtube") || urltoSearch.contains("YouTube")){
                AlertDialog.Builder(hostActivity)
                    .setMessage("Youtube is not supported according to google policy.")
                    .setNegativeButton("Ok", object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            dialog.dismiss()
                        }
                    })
                    .create().show()
            }
            else if(checkForInternet(requireContext())) {
                // For google, any non-empty text is forwarded with no substring test.
                if (webname == "google") {
                    val intent=Intent(hostActivity, MainActivity::class.java)
                    intent.putExtra("url",urltoSearch)
                    requireActivity().startActivity(intent)
                } else if (webname == "facebook") {
                    if (!(urltoSearch.contains("fb.watch") || urltoSearch.contains("facebook") || urltoSearch.contains("fb"))) {
                        Toast.makeText(hostActivity, "Not a facebook url", Toast.LENGTH_SHORT)
                            .show()
                    } else {
                        val intent=Intent(hostActivity, MainActivity::class.java)
                        intent.putExtra("url",urltoSearch)
                        requireActivity().startActivity(intent)
                    }
                } else if (webname == "twitter") {
                    if (urltoSearch.contains("twitter")) {
                        val intent=Intent(hostActivity, MainActivity::class.java)
                        intent.putExtra("url",urltoSearch)
                        requireActivity().startActivity(intent)
                    } else {
                        Toast.makeText(hostActivity, "Not a twitter url", Toast.LENGTH_SHORT)
                            .show()
                    }
                } else if (webname == "vimeo") {
                    if (urltoSearch.contains("vimeo")) {
                        val intent=Intent(hostActivity, MainActivity::class.java)
                        intent.putExtra("url",urltoSearch)
                        requireActivity().startActivity(intent)
                    } else {
                        Toast.makeText(hostActivity, "No a vimeo url", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
                else if (webname=="dailymotion") {
                    if (urltoSearch.contains("dailymotion")) {
                        val intent=Intent(hostActivity, MainActivity::class.java)
                        intent.putExtra("url",urltoSearch)
                        requireActivity().startActivity(intent)
                    } else {
                        Toast.makeText(hostActivity, "Not a dailymotion url", Toast.LENGTH_SHORT)
                            .show()
                    }
                } else if (webname == "likee") {
                    if (urltoSearch.contains("likee")) {
                        val intent=Intent(hostActivity, MainActivity::class.java)
                        intent.putExtra("url",urltoSearch)
                        requireActivity().startActivity(intent)
                    } else {
                        Toast.makeText(hostActivity, "Not a likee url", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
                else if (webname=="tiktok"){
                    if (urltoSearch.contains("tiktok")) {
                        val intent=Intent(hostActivity, MainActivity::class.java)
                        intent.putExtra("url",urltoSearch)
                        requireActivity().startActivity(intent)
                    } else {
                        Toast.makeText(hostActivity, "Not a tiktok url", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
                else if (webname=="instagram"){
                    if (urltoSearch.contains("instagram")) {
                        val intent=Intent(hostActivity, MainActivity::class.java)
                        intent.putExtra("url",urltoSearch)
                        requireActivity().startActivity(intent)
                    } else {
                        Toast.makeText(hostActivity, "Not a instagram url", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
                else {
                    val intent=Intent(hostActivity, MainActivity::class.java)
                    intent.putExtra("url",urltoSearch)
                    requireActivity().startActivity(intent)
                }
            } else {
                Toast.makeText(
                    hostActivity,
                    "Check Your internet Connection",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }



    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments!! throws if the fragment was created without arguments. webname picks the
        // per-site rules, and a null webname makes the webname!! in createFoundVideosWindow throw.
        url = arguments!!.getString("url")
        webname = arguments!!.getString("webname")
        defaultSSLSF = HttpsURLConnection.getDefaultSSLSocketFactory()
        blockedWebsites = listOf(*resources.getStringArray(R.array.blocked_sites))
        // Keeps this instance across configuration changes, so page, videoList, resume_url and
        // loadedFirsTime outlive the view.
        setRetainInstance(true)
    }

    /**
     * The media controller lookup is null-safe, and the video view receives it even when it is
     * null. The preview container starts hidden until updateVideoPlayer shows it.
     */
    private fun createVideosFoundTV() {
        val VDMediaController =
            view?.findViewById<CustomMediaController?>(R.id.mediaFoundController)
        if (VDMediaController != null) {
            VDMediaController.setFullscreenEnabled()
        }
        videoFoundTV = binding.videoFoundTV
        videoFoundView = binding.videoFoundView
        binding.videoFoundView.setMediaController(VDMediaController)
        binding.videoFoundTV.setVisibility(View.GONE)
    }

    private fun createVideosFoundHUD() {
        binding.videosFoundHUD.setOnClickListener(this)
    }

    /**
     * A new BottomSheetDialog is built every time the view is created. The VideoList is built only
     * once, from the trimmed top search bar text and webname. Later calls rebind the existing list
     * to the new sheet's RecyclerView through recreateVideoList, so detected items survive view
     * recreation.
     */
    @SuppressLint("WrongConstant")
    private fun createFoundVideosWindow() {
        dialog = BottomSheetDialog(requireActivity())
        dialog!!.setCancelable(true)
        dialog!!.setContentView(R.layout.video_qualities_dialog)
        val qualities_rv = dialog!!.findViewById<RecyclerView?>(R.id.qualities_rv)
        val dismiss_btn = dialog!!.findViewById<ImageView?>(R.id.dismiss)
        dismiss_btn!!.setOnClickListener { dialog!!.dismiss() }
        foundVideosWindow = view?.findViewById(R.id.foundVideosWindow)
        if (videoList == null) {
            val url = vDActivity.findViewById<EditText>(R.id.topSearchBar).text.toString()
            videoList = object : VideoList(requireActivity(), qualities_rv!!, webname!!, url.trim { it <= ' ' }) {
                // Deleting an item closes the sheet and refreshes the bar; playing one closes the
                // sheet and plays it inline in the preview view.
                override fun onItemDeleted() {
                    dialog!!.dismiss()
                    updateFoundVideosBar()
                }

                override fun onVideoPlayed(url: String?) {
                    dialog!!.dismiss()
                    updateVideoPlayer(url)
                }
            }
        } else {
            videoList!!.recreateVideoList(qualities_rv!!)
        }
    }

    /**
     * Always inflates and binds a new layout. On recreation, the freshly inflated web view is
     * swapped out for the retained page. The HUD and found-videos window are then brought in front
     * of it, and the binding is rebuilt so binding.webView finds the retained page by its id.
     * Setup runs in a fixed order: createFoundVideosWindow must run before updateFoundVideosBar,
     * because the latter dereferences videoList.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater!!.inflate(R.layout.fragment_browse, container, false)
        binding = FragmentBrowseBinding.bind(view)
        // The early return skips all listener, dialog and WebView setup, and hands back the bare
        // inflated view.
        if (view != null && resources.configuration.orientation == orientation) return view
        view?.visibility = if (view != null) view.visibility else View.VISIBLE
        if (page == null) {
            page = view?.findViewById(R.id.webView)
        } else {
            val oldWebView = view.findViewById<View?>(R.id.webView)
            val group = view as ViewGroup
            group.removeView(oldWebView)
            (page!!.parent as ViewGroup).removeView(page)
            group.addView(page)
            group.bringChildToFront(view.findViewById(R.id.videosFoundHUD))
            group.bringChildToFront(view.findViewById(R.id.foundVideosWindow))
            binding = FragmentBrowseBinding.bind(view)
        }
        loadingPageProgress = view?.findViewById(R.id.loadingPageProgress)
        loadingPageProgress!!.visibility = View.GONE
        createVideosFoundHUD()
        createVideosFoundTV()
        createFoundVideosWindow()
        updateFoundVideosBar()
        init()
        // The "search" entry opens straight in browse mode instead of the paste form.
        if ( webname=="search") {
            binding.paste.setAlpha(0.0F )
            binding.browse.setAlpha(1.0F)
            binding.pasteimage.setImageDrawable(resources.getDrawable(R.drawable.url))
            binding.broimage.setImageDrawable(resources.getDrawable(R.drawable.browse_video_icn_active))
            binding.pastetv.setTextColor(Color.parseColor("#696969"))
            binding.brotv.setTextColor(Color.parseColor("#FE70A6"))
            binding.webView.setVisibility(View.VISIBLE)
            binding.constraintLayout.setVisibility(View.GONE)
            binding.searchlayout.setVisibility(View.GONE)
            binding.videosFoundHUD.setVisibility(View.VISIBLE)
        }
        return view
    }


    /**
     * Declared suspend but has no suspension point, so it runs straight through on the main
     * dispatcher it is launched on. The first call enables JavaScript and DOM storage, turns off
     * universal access from file URLs, installs both clients and loads url. Every later call only
     * puts url back into the search bar.
     */
    suspend fun webViewLoadUrl() {
            if(!loadedFirsTime) {
                page!!.settings.javaScriptEnabled = true
                page!!.settings.domStorageEnabled = true
                page!!.settings.allowUniversalAccessFromFileURLs = false
                page!!.settings.javaScriptCanOpenWindowsAutomatically = true
                page!!.setWebViewClient(object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        // Returning true cancels navigation to a YouTube base domain and shows the
                        // alert. Every other request falls through to the default handling and
                        // loads in the WebView.
                        if (Utils.getBaseDomain(request?.url.toString()).contains("youtube") ||
                            Utils.getBaseDomain(request?.url.toString()).contains("YouTube")) {
                            Log.d("vdd", "URL : ${request?.url}")
                            AlertDialog.Builder(hostActivity)
                                .setMessage("Youtube is not supported according to google policy.")
                                .setNegativeButton("Ok", object : DialogInterface.OnClickListener {
                                    override fun onClick(dialog: DialogInterface, which: Int) {
                                        dialog.dismiss()
                                    }
                                })
                                .create().show()
                            return true
                        }
                        return super.shouldOverrideUrlLoading(view, request)
                    }

                    // Records every history entry, including in-page URL changes, as resume_url
                    // and mirrors it into the search bar with the cursor at the end.
                    override fun doUpdateVisitedHistory(
                        view: WebView?,
                        url: String?,
                        isReload: Boolean
                    ) {
                        resume_url = url
                        vDActivity.findViewById<EditText>(R.id.topSearchBar).let {
                            it.setText(url)
                            it.setSelection(it.text.length)
                        }
                        super.doUpdateVisitedHistory(view, url, isReload)
                    }

                    // Mirrors the new page URL into the search bar and hides loadingProgress,
                    // which is a separate view from loadingPageProgress.
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        vDActivity.findViewById<EditText>(R.id.topSearchBar).let {
                            it.setText(url)
                            it.setSelection(it.text.length)
                        }


                        // Stored as the current page URL.
                        this@BrowserWindow1.url = url
                        binding.loadingProgress.visibility = View.GONE

                        super.onPageStarted(view, url, favicon)
                    }


                    // Hides loadingPageProgress after each finished load, whichever branch ran.
                    override fun onPageFinished(view: WebView?, url: String?) {

                        super.onPageFinished(view, url)
                        if (!redirect) {

                            loadingFinished= true
                        } else {
                            redirect =   false
                        }

                        loadingPageProgress!!.visibility = View.GONE
                    }

                    // Runs for every sub-resource the page requests, reading the page URL and
                    // title from the WebView alongside the resource URL. Two detection calls get
                    // them. The first launches VideoContent.getVideosData in GlobalScope on the IO
                    // dispatcher, so it is not tied to this fragment's lifecycle. The second calls
                    // videocontentdata on the calling thread with the socket factory and the
                    // shared videoList. hostActivity!! and videoList!! throw if either is null.
                    override fun onLoadResource(view: WebView?, url: String?) {
                        super.onLoadResource(view, url)
                        var urll: String? = null
                        if (view != null) {
                            urll = view.url
                        }
                        var name: String? = null
                        if (view != null) {
                            name = view.title
                        }
                        GlobalScope.launch(Dispatchers.IO) {
                            VideoContent.getVideosData(
                                hostActivity,
                                url,
                                urll,
                                name
                            ).getVideos()
                        }
                        videocontentdata(
                            hostActivity!!,
                            url,
                            urll,
                            name,
                            0,
                            defaultSSLSF!!,
                            videoList!!
                        )

                    }
                    // The ad check tests the request's url against the "ad"/"banner"/"pop"
                    // substrings. Only URLs containing one of them reach checkUrlIfAds.
                    override fun shouldInterceptRequest(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): WebResourceResponse? {
                        val url = request?.url.toString()
                        if (requireActivity() != null) {
                            Log.d("VDDebug", "Url: $url")
                            // Stopping ads
                            if (hostActivity!!.getSharedPreferences("settings", Context.MODE_PRIVATE)
                                    .getBoolean(getString(R.string.adBlockON), true)) {
                                if (url!!.contains("ad") || url!!.contains("banner") || url!!.contains("pop")) {
                                    if (vDActivity.browserManager!!.checkUrlIfAds(url)) {
                                        Log.d("VDDebug", "Ads detected: $url")
                                        // A response with null mime type, encoding and data gives
                                        // the page an empty reply in place of the ad resource.
                                        return WebResourceResponse(null, null, null)
                                    }
                                }
                            }
                        }


                        // The default returns null, which lets the WebView fetch the request
                        // normally.
                        return super.shouldInterceptRequest(view, request)
                    }
                })

                page!!.setWebChromeClient(object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView?, newProgress: Int) {
                        super.onProgressChanged(view, newProgress)
                        // newProgress runs from 0 to 100 and drives loadingPageProgress directly.
                        loadingPageProgress!!.progress = newProgress
                    }

                    // A new title marks a new page, so the videos detected on the previous page
                    // are cleared before new ones arrive.
                    override fun onReceivedTitle(view: WebView, title: String) {
                        super.onReceivedTitle(view, title)
                        videoList!!.deleteAllItems()
                        updateFoundVideosBar()
                        val visitedPage = VisitedPage()
                        visitedPage.title = title
                        visitedPage.link = view.url
                    }

                    // Returns a blank 50x50 ARGB_8888 bitmap, which starts fully transparent, as
                    // the poster for videos that have none.
                    override fun getDefaultVideoPoster(): Bitmap? {
                        return Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)
                    }
                })


                // url!! throws if the "url" argument was missing.
                page!!.loadUrl(url!!)
                loadedFirsTime = true
            } else {
                vDActivity.findViewById<EditText>(R.id.topSearchBar).let {
                    it.setText(url)
                    it.setSelection(it.text.length)
                }
            }
    }

    /**
     * Launched on the main dispatcher because WebView must be touched on the UI thread.
     * onCreateView has already run, so page is set unless the early return in onCreateView was
     * taken.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        GlobalScope.launch(Dispatchers.Main) {
            webViewLoadUrl()

        }

    }

    /**
     * The fragment instance is retained, so this runs on final destruction rather than on
     * rotation. Only then is the shared WebView stopped and destroyed.
     */
    override fun onDestroy() {
        page!!.stopLoading()
        page!!.destroy()
        super.onDestroy()
    }

    /**
     * Requires videoList to be set, so it can only be called after createFoundVideosWindow. It
     * posts a runnable to the UI thread on either branch of the size check.
     */
    internal fun updateFoundVideosBar() {
        if (videoList!!.size > 0 ) {
            requireActivity().runOnUiThread {
            }
        } else {
            requireActivity().runOnUiThread {
            }
        }
    }

    /**
     * Shows the preview container and starts playback of the chosen URL at once in the inline
     * video view.
     */
    internal fun updateVideoPlayer(videoUrl: String?) {
        videoFoundTV!!.visibility = View.VISIBLE
        val uri = Uri.parse(videoUrl)
        videoFoundView!!.setVideoURI(uri)
        videoFoundView!!.start()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onPause() {
        super.onPause()
        page!!.onPause()
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        page!!.reload()
        page!!.onResume()
        dialog!!.dismiss()
        val topSearchBar = vDActivity.findViewById<EditText>(R.id.topSearchBar)
        val appname = vDActivity.findViewById<TextView>(R.id.appname)
        topSearchBar.visibility = View.VISIBLE
        appname.visibility = View.GONE
        topSearchBar.setText(resume_url)
    }

    /**
     * Wires the browse, paste and download buttons to onClick; the HUD gets its listener in
     * createVideosFoundHUD.
     */
    private fun init(){
        binding.browse.setOnClickListener(this)
        binding.paste.setOnClickListener(this)
        binding.downloadBtn.setOnClickListener(this)
    }

}
