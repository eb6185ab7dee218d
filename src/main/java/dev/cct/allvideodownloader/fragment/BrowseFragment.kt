/*
 * Runs one browser tab for MainActivity2's pager, and offers a paste mode that hands a typed link
 * to MainActivity for download. onCreateView restores the start URL and site name, wires the mode
 * toggles and the download button in init, and picks what the WebView loads first. Each onResume
 * installs fresh WebView settings and clients and binds the activity's shared search bar, progress
 * bar, refresh button and icon to this tab, then reloads the page. Tab names, the pager position,
 * bookmarks and desktop mode live in MainActivity2's companion fields, which every tab reads and
 * writes. Long presses build a menu from the WebView's hit test, and the chosen title is acted on
 * with the link or image address the WebView reports.
 */
package dev.cct.allvideodownloader.fragment

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.provider.MediaStore
import android.text.SpannableStringBuilder
import android.util.Base64
import android.util.Log
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebView.HitTestResult
import android.webkit.WebViewClient
import android.widget.Toast
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Resources
import androidx.core.app.ShareCompat
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.snackbar.Snackbar
import dev.cct.allvideodownloader.R
import dev.cct.allvideodownloader.activity.MainActivity
import dev.cct.allvideodownloader.activity.MainActivity2
import dev.cct.allvideodownloader.activity.MainActivity2.Companion.bookmarkIndex
import dev.cct.allvideodownloader.activity.MainActivity2.Companion.bookmarkList
import dev.cct.allvideodownloader.activity.MainActivity2.Companion.isDesktopSite
import dev.cct.allvideodownloader.activity.MainActivity2.Companion.myPager
import dev.cct.allvideodownloader.activity.MainActivity2.Companion.tabsBtn
import dev.cct.allvideodownloader.activity.MainActivity2.Companion.tabsList
import dev.cct.allvideodownloader.activity.changeTab
import dev.cct.allvideodownloader.activity.checkForInternet
import dev.cct.allvideodownloader.databinding.FragmentBrowseBinding
import dev.cct.allvideodownloader.databinding.YoutubeDialogBinding
import dev.cct.allvideodownloader.utils.InterstialAdsCall
import java.io.ByteArrayOutputStream

/**
 * Hosts one browser tab. urlNew is the first thing loaded, and webname picks the per-site rules
 * used by the download button and by request capture. A tab made again after a recreation takes
 * both from its saved state.
 */
class BrowseFragment(private var urlNew: String = "", private var webname: String = "") : Fragment() {

    /**
     * Set in onCreateView, so it must not be read before the view exists; onSaveInstanceState
     * checks view for this reason.
     */
    lateinit var binding: FragmentBrowseBinding
    /**
     * Last URL with a video MIME type seen by request interception on the facebook and vimeo tabs.
     * It is written from the WebView's request thread.
     */
    var videolink: String? = null
    /**
     * Last favicon this tab received, kept alongside the copy shown in the activity's icon view.
     */
    var webIcon: Bitmap? = null
    /**
     * Video links captured on the facebook tab. Every access synchronizes on the list itself
     * because the request thread adds to it while the UI thread clears it.
     */
    val videoList = ArrayList<String>()
    /**
     * Request code that onActivityResult matches before it takes permission on a picked folder.
     */
    private val OPEN_DIRECTORY_REQUEST_CODE = 42069

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A fragment rebuilt by the system gets the empty constructor defaults, so the saved
        // values win when present and the constructor values stay as fallbacks.
        savedInstanceState?.let {
            urlNew = it.getString("url", urlNew)
            webname = it.getString("webname", webname)
        }
        val view = inflater.inflate(R.layout.fragment_browse, container, false)
        binding = FragmentBrowseBinding.bind(view)
        // Without this registration a long press on the page never reaches onCreateContextMenu.
        registerForContextMenu(binding.webView)

        // Listeners are wired before the first load so the toggles and the download button work as
        // soon as the view shows.
        init()

        val webView = binding.webView
        when {
            URLUtil.isValidUrl(urlNew) -> {

                webView.loadUrl(urlNew)
            }
            urlNew.contains(".com", true) -> {
                webView.loadUrl(urlNew)

            }
            urlNew.contains("youtube", true) -> {
                webView.loadUrl("https://www.google.com")
                dialogYoutube()
            }
            else -> webView.loadUrl("https://www.google.com/search?q=$urlNew")
        }

        return view
    }

    private fun init() {


        // Browse mode shows the WebView and hides the paste panel. The alpha swap moves the
        // highlight between the two toggle buttons.
        binding.browse.setOnClickListener {
            binding.paste.alpha = 0f
            binding.browse.alpha = 1f
            binding.pasteimage.setImageDrawable(resources.getDrawable(R.drawable.url))
            binding.broimage.setImageDrawable(resources.getDrawable(R.drawable.browse_video_icn_active))
            binding.pastetv.setTextColor(Color.parseColor("#696969"))
            binding.brotv.setTextColor(Color.parseColor("#FE70A6"))
            binding.webView.visibility = View.VISIBLE
            binding.constraintLayout.visibility = View.GONE
            binding.searchlayout.visibility = View.GONE


        }
        // Paste mode hides the WebView and shows the input panel holding searchet and the download
        // button.
        binding.paste.setOnClickListener {
            binding.paste.alpha = 1f
            binding.browse.alpha = 0f
            binding.pasteimage.setImageDrawable(resources.getDrawable(R.drawable.url_active))
            binding.broimage.setImageDrawable(resources.getDrawable(R.drawable.browse_video_icn))
            binding.pastetv.setTextColor(Color.parseColor("#FE70A6"))
            binding.brotv.setTextColor(Color.parseColor("#696969"))
            binding.webView.visibility = View.GONE
            binding.constraintLayout.visibility = View.VISIBLE
            binding.searchlayout.visibility = View.VISIBLE
        }


        // Any text containing "youtu" (youtube or youtu.be, any case) gets the not-supported
        // dialog before anything else, on every site. Blank text is cleared with a toast. Anything
        // else needs a connection and must then pass the site check chosen by webname.
        binding.downloadBtn.setOnClickListener {
            if (binding.searchet.text!!.contains("youtu", true)) {
                dialogYoutube()
            } else if (binding.searchet.text.toString()
                    .trim() == ""
            ) {
                Toast.makeText(context, "Enter Something", Toast.LENGTH_SHORT)
                    .show()
                binding.searchet.setText("")
            } else {
                val context = requireContext()
                if (checkForInternet(context)) {
                    // Each accepted branch starts MainActivity with the raw text in the "url"
                    // extra and then shows an interstitial. A webname outside this chain, such as
                    // the empty name given to tabs opened from the context menu, does nothing
                    // here.
                    if (webname == "google") {

                        val intent = Intent(context, MainActivity::class.java)
                        intent.putExtra("url", binding.searchet.text.toString())
                        startActivity(intent)

                        // getContext is cast to Activity, so this only runs while the fragment is
                        // attached to its activity.
                        InterstialAdsCall.getInstance().showInterstitialAdNew(getContext() as Activity)
                    } else if (webname == "facebook") {
                        // The "fb" test also matches every text containing "fb.watch", so any text
                        // with "fb" in it in any case, such as "FB.watch/x", is accepted.
                        if (binding.searchet.text!!.contains(
                                "fb.watch",
                                true
                            ) || binding.searchet.text!!.contains(
                                "facebook",
                                true
                            ) || binding.searchet.text!!.contains("fb", true)
                        ) {
                            val intent = Intent(context, MainActivity::class.java)
                            intent.putExtra("url", binding.searchet.text.toString())
                            startActivity(intent)
                            InterstialAdsCall.getInstance().showInterstitialAdNew(getContext() as Activity)
                        } else
                            Toast.makeText(context, "Not a facebook url", Toast.LENGTH_SHORT)
                                .show()
                    } else if (webname == "twitter") {
                        if (binding.searchet.text!!.contains(
                                "twitter",
                                true
                            )
                        ) {
                            val intent = Intent(context, MainActivity::class.java)
                            intent.putExtra("url", binding.searchet.text.toString())
                            startActivity(intent)
                            InterstialAdsCall.getInstance().showInterstitialAdNew(getContext() as Activity)
                        } else
                            Toast.makeText(context, "No a twitter url", Toast.LENGTH_SHORT).show()
                    } else if (webname == "vimeo") {
                        if (binding.searchet.text!!.contains(
                                "vimeo",
                                true
                            )
                        ) {
                            val intent = Intent(context, MainActivity::class.java)
                            intent.putExtra("url", binding.searchet.text.toString())
                            startActivity(intent)
                            InterstialAdsCall.getInstance().showInterstitialAdNew(getContext() as Activity)
                        } else
                            Toast.makeText(context, "No a vimeo url", Toast.LENGTH_SHORT).show()
                    } else if (webname == "dailymotion") {
                        if (binding.searchet.text!!.contains(
                                "dailymotion",
                                true
                            )
                        ) {
                            val intent = Intent(context, MainActivity::class.java)
                            intent.putExtra("url", binding.searchet.text.toString())
                            startActivity(intent)
                            InterstialAdsCall.getInstance().showInterstitialAdNew(getContext() as Activity)
                        } else
                            Toast.makeText(context, "Not a dailymotion url", Toast.LENGTH_SHORT)
                                .show()
                    } else if (webname == "likee") {
                        // Unlike the other sites, this match passes no ignore-case flag, so the
                        // text must contain "likee" in lower case.
                        if (binding.searchet.text!!.contains(
                                "likee"
                            )
                        ) {
                            val intent = Intent(context, MainActivity::class.java)
                            intent.putExtra("url", binding.searchet.text.toString())
                            startActivity(intent)
                            InterstialAdsCall.getInstance().showInterstitialAdNew(getContext() as Activity)
                        } else
                            Toast.makeText(context, "Not a likee url", Toast.LENGTH_SHORT).show()
                    } else if (webname == "tiktok") {
                        if (binding.searchet.text!!.contains(
                                "tiktok",
                                true
                            )
                        ) {
                            val intent = Intent(context, MainActivity::class.java)
                            intent.putExtra("url", binding.searchet.text.toString())
                            startActivity(intent)
                            InterstialAdsCall.getInstance().showInterstitialAdNew(getContext() as Activity)
                        } else
                            Toast.makeText(context, "Not a tiktok url", Toast.LENGTH_SHORT).show()
                    } else if (webname == "instagram") {
                        if (binding.searchet.text!!.contains(
                                "instagram",
                                true
                            )
                        ) {
                            val intent = Intent(context, MainActivity::class.java)
                            intent.putExtra("url", binding.searchet.text.toString())
                            startActivity(intent)
                            InterstialAdsCall.getInstance().showInterstitialAdNew(getContext() as Activity)
                        } else
                            Toast.makeText(context, "Not a instagram url", Toast.LENGTH_SHORT)
                                .show()
                    }

                } else {
                    // Duration is 3000 ms. Every Snackbar in this class uses this value.
                    Snackbar.make(
                        binding.root,
                        "Internet Not Connected",
                        3000
                    ).show()
                }
            }

        }
    }

    /**
     * Shows a not-supported alert whose body is the youtube_dialog layout. Its Btn closes the
     * alert.
     */
    private fun dialogYoutube() {


        // binding.root is given only as the parent for layout parameters; false keeps the view
        // detached so setView can attach it.
        val youtubeVideoBinding =
            YoutubeDialogBinding.bind(
                layoutInflater.inflate(
                    R.layout.youtube_dialog,
                    binding.root,
                    false
                )

            )

        // Needs the fragment's context to be an Activity.
        val youtubeDialog = MaterialAlertDialogBuilder(context as Activity)
            .setTitle("Alert")
            .setMessage("Not Supported")
            .setView(youtubeVideoBinding.root)
            .create()

        youtubeDialog.show()

        youtubeVideoBinding.Btn.setOnClickListener { youtubeDialog.dismiss() }
    }


    override fun onResume() {
        super.onResume()
        // The tab count button shows how many entries tabsList holds.
        tabsBtn.text = tabsList.size.toString()

        val mainReference = requireActivity() as MainActivity2
        mainReference.binding.topSearchBar.visibility = View.VISIBLE
        mainReference.binding.appname.visibility = View.GONE

        // Assumes this fragment is the pager's current page; that tab entry takes this WebView's
        // URL as its name.
        tabsList[myPager.currentItem].name = "${binding.webView.url}"
        tabsBtn.text = tabsList.size.toString()
        // Downloads are not saved here. The URL goes to any app that handles ACTION_VIEW, and a
        // Snackbar reports when none exists.
        binding.webView.setDownloadListener { url, _, _, _, _ ->
            try {
                startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                Snackbar.make(binding.root, "No app can open this link", 3000).show()
            }
        }

        // The refresh button is shared by all tabs, so each resume binds it again to the tab now
        // shown.
        val refresh = mainReference.binding.refreshBtn
        refresh.visibility = View.VISIBLE
        refresh.setOnClickListener {
            binding.webView.reload()
        }
        val webView = binding.webView
        // JavaScript is needed for the desktop-mode viewport script below. Pinch zoom stays on
        // while the on-screen zoom buttons stay hidden.
        webView.settings.javaScriptEnabled = true
        webView.settings.setSupportZoom(true)
        webView.settings.builtInZoomControls = true
        webView.settings.displayZoomControls = false


        // A new client replaces the old one on every resume. It closes over mainReference and this
        // tab's binding.
        webView.webViewClient = object : WebViewClient() {
            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                // In desktop mode every loaded resource runs this script again, forcing a 1024px
                // layout scaled to fit the screen. For example, a clientWidth of 412 gives
                // initial-scale 412/1024 ≈ 0.40.
                if (isDesktopSite) {
                    view?.evaluateJavascript("document.querySelector('meta[name=\"viewport\"]').setAttribute('content', 'width=1024px, initial-scale=' + (document.documentElement.clientWidth / 1024));",
                        null)
                }
            }



            override fun doUpdateVisitedHistory(
                view: WebView?,
                url: String?,
                isReload: Boolean
            ) {

                // Captured video links are dropped on every history change, so the list only holds
                // links seen since the current page was entered. The request thread adds to it.
                synchronized(videoList) { videoList.clear() }
                super.doUpdateVisitedHistory(view, url, isReload)
                // The activity's shared search bar always shows the URL of the tab whose history
                // last changed.
                mainReference.binding.topSearchBar.text = SpannableStringBuilder(url)
                tabsList[myPager.currentItem].name = url.toString()
                // This match is case-sensitive. The YouTube page is replaced by the Google home
                // page, whose own history entry does not contain "youtube", so the redirect does
                // not repeat.
                if (url!!.contains("youtube", false)) {
                    webView.loadUrl("https://www.google.com")
                    dialogYoutube()

                }
            }


            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The progress bar is reset to zero and shown for each page start;
                // onProgressChanged fills it and onPageFinished hides it.
                mainReference.binding.progressBar.progress = 0
                mainReference.binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                mainReference.binding.progressBar.visibility = View.GONE

                // Zooms out one step after each page finishes loading.
                binding.webView.zoomOut()
            }

            // The WebView calls this on a background thread for every request. It only observes,
            // so it must not touch views. Only shared state guarded by a lock, or the videolink
            // field, is written here.
            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                val weburl = request!!.url

                //get extension
                val extension = MimeTypeMap.getFileExtensionFromUrl(weburl.toString())

                //get mimetype
                val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

                // Only facebook adds to videoList; vimeo only records videolink. The other site
                // names capture nothing.
                if (webname == "facebook") {

                    if (mimeType != null && mimeType.startsWith("video/")) {
                        videolink = weburl.toString()
                        synchronized(videoList) {
                            for (x in 0 until 2) {
                                videoList.add(videolink.toString())
                            }
                            Log.e("listvideo", videoList[0].toString())
                        }


                    }

                } else if (webname == "vimeo") {
                    if (mimeType != null && mimeType.startsWith("video/")) {
                        videolink = weburl.toString()
                        Log.e("112233", videolink.toString())


                    }
                } else if (webname == "dailymotion") {

                } else if (webname == "instagram") {

                } else if (webname == "twitter") {

                } else if (webname == "google") {

                } else if (webname == "likee") {


                } else if (webname == "tiktok") {


                }


                // Returning the default response lets the WebView fetch every request itself;
                // interception never changes what loads.
                return super.shouldInterceptRequest(view, request)
            }


        }

        webView.webChromeClient = object : WebChromeClient() {
            // The activity's icon view and webIcon take the new favicon. If the page is
            // bookmarked, the icon is stored as PNG bytes in that bookmark, and onPause saves the
            // bookmark list. bookmarkIndex is shared and overwritten by whichever tab received an
            // icon last. Any exception, such as a null page URL, is ignored.
            override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
                super.onReceivedIcon(view, icon)
                try {
                    mainReference.binding.webIcon.setImageBitmap(icon)
                    webIcon = icon
                    bookmarkIndex = mainReference.isBookmarked(view?.url!!)
                    if (bookmarkIndex != -1) {
                        val stream = ByteArrayOutputStream()
                        icon!!.compress(Bitmap.CompressFormat.PNG, 100, stream)
                        bookmarkList[bookmarkIndex].image = stream.toByteArray()
                    }
                } catch (e: Exception) {
                }
            }

            // Full-screen video swaps the WebView for the player view the page supplies, placed in
            // customView.
            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                super.onShowCustomView(view, callback)
                binding.webView.visibility = View.GONE
                binding.customView.visibility = View.VISIBLE
                binding.customView.addView(view)
                // Entering full-screen video moves the activity's root layout to its end state.
                // Leaving full screen moves it back.
                mainReference.binding.root.transitionToEnd()
            }

            // Reverses onShowCustomView. Removing the player view leaves customView empty for the
            // next full-screen request.
            override fun onHideCustomView() {
                super.onHideCustomView()
                binding.webView.visibility = View.VISIBLE
                binding.customView.visibility = View.GONE
                binding.customView.removeAllViews()
                mainReference.binding.root.transitionToStart()
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                mainReference.binding.progressBar.progress = newProgress
            }
        }

        // Every touch is also passed to the activity's root layout so its own motion can respond.
        // Returning false lets the WebView still handle the touch.
        binding.webView.setOnTouchListener { _, event ->
            mainReference.binding.root.onTouchEvent(event)
            false
        }

        // Runs at the end of every resume, so each time a tab returns to view its page loads again
        // under the clients set above.
        binding.webView.reload()
    }

    override fun onPause() {
        super.onPause()
        val mainReference = requireActivity() as MainActivity2
        // Persists bookmarks, including icon bytes that onReceivedIcon may have updated while this
        // tab was shown.
        mainReference.saveBookmarks()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The page shown now, so that the tab made again opens where it was.
        outState.putString("url", view?.let { binding.webView.url } ?: urlNew)
        // Restored in onCreateView, so the rebuilt tab keeps its site rules.
        outState.putString("webname", webname)
    }

    override fun onCreateContextMenu(
        menu: ContextMenu,
        v: View,
        menuInfo: ContextMenu.ContextMenuInfo?
    ) {
        super.onCreateContextMenu(menu, v, menuInfo)
        // Reads what the user last pressed. The titles added here are matched by exact text in
        // onContextItemSelected, so any renamed title must change in both places.
        binding.webView.hitTestResult.apply {

            when (type) {
                // No items are added for unknown targets or text fields.
                HitTestResult.UNKNOWN_TYPE -> {
                }
                // Images get view, save and share actions; every link-like target gets tab actions
                // and share.
                HitTestResult.IMAGE_TYPE -> {
                    menu.add("View Image")
                    menu.add("Save Image")
                    menu.add("Share")
                    menu.add("Close")
                }
                HitTestResult.GEO_TYPE -> {
                    menu.add("Open in New Tab")
                    menu.add("Open Tab in Background")
                    menu.add("Share")
                    menu.add("Close")
                }
                HitTestResult.PHONE_TYPE -> {
                    menu.add("Open in New Tab")
                    menu.add("Open Tab in Background")
                    menu.add("Share")
                    menu.add("Close")
                }
                HitTestResult.SRC_ANCHOR_TYPE -> {
                    menu.add("Open in New Tab")
                    menu.add("Open Tab in Background")
                    menu.add("Share")
                    menu.add("Close")
                }
                HitTestResult.EDIT_TEXT_TYPE -> {
                }
                HitTestResult.SRC_IMAGE_ANCHOR_TYPE -> {
                    menu.add("Open in New Tab")
                    menu.add("Open Tab in Background")
                    menu.add("Share")
                    menu.add("Close")
                }
                else -> {
                    menu.add("Open in New Tab")
                    menu.add("Open Tab in Background")
                    menu.add("Share")
                    menu.add("Close")
                }
            }
        }
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        // The activity offers the chosen item to every open tab's fragment; only the shown tab
        // (the one the pager keeps resumed) owns the long-pressed link.
        if (!isResumed) return super.onContextItemSelected(item)
        val handler = Handler()
        // requestFocusNodeHref fills this message's data with the "url" and "src" of the pressed
        // node. Either may be null, for example "url" when a plain image was pressed.
        val message = handler.obtainMessage()

        binding.webView.requestFocusNodeHref(message)

        val url = message.data.getString("url")
        val src = message.data.getString("src")


        when (item.title) {
            "Open in New Tab" -> {
                // The new tab gets an empty webname, so no site rules apply there.
                changeTab(url.toString(), BrowseFragment(url.toString(), ""))
            }
            "Open Tab in Background" -> {
                changeTab(url.toString(), BrowseFragment(url.toString(), ""), true)
            }
            "View Image" -> {
                if (src != null) {
                    if (src.contains("base64")) {
                        // A data URI keeps its payload after the first comma:
                        // "data:image/png;base64,AAAA" gives "AAAA" to decode.
                        val bString = src.substring(src.indexOf(",") + 1)
                        val bytes = Base64.decode(bString, Base64.DEFAULT)
                        val image = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                        val imgView = ShapeableImageView(requireContext()).apply {
                            setImageBitmap(image)
                        }
                        val dialog = MaterialAlertDialogBuilder(requireContext()).setView(imgView).create()
                        dialog.show()
                        // Layout parameters exist only once show() has attached the view to the
                        // dialog. The image then fills the screen width and 75% of its height, for
                        // example 1800px on a 2400px-tall screen.
                        imgView.layoutParams.width = Resources.getSystem().displayMetrics.widthPixels
                        imgView.layoutParams.height = (Resources.getSystem().displayMetrics.heightPixels * .75).toInt()
                        imgView.requestLayout()
                        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    } else {
                        // Any other image address opens as a new tab.
                        changeTab(src, BrowseFragment(src, ""))
                    }
                }
            }
            "Save Image" -> {
                if (src != null) {
                    if (src.contains("base64")) {
                        val bString = src.substring(src.indexOf(",") + 1)
                        val bytes = Base64.decode(bString, Base64.DEFAULT)
                        val image = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                        // Writes the decoded image into the shared image collection with title
                        // "Image"; null means it could not be decoded or stored.
                        val saved = MediaStore.Images.Media.insertImage(requireActivity().contentResolver, image, "Image", null)
                        Snackbar.make(
                            binding.root,
                            if (saved != null) "Image Saved Successfully" else "Image Not Saved",
                            3000
                        ).show()

                    } else {
                        try {
                            // Images that are not data URIs are handed to an external viewer
                            // instead of being saved here.
                            startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(src)))
                        } catch (e: ActivityNotFoundException) {
                            Snackbar.make(binding.root, "No app can open this link", 3000).show()
                        }
                    }
                }

            }
            "Share" -> {
                // The link is preferred to the image source; a plain image has no link, so its src
                // is shared.
                val finalUrl = url ?: src
                if (finalUrl != null)
                {
                    if (finalUrl.contains("base64")) {
                        val base64String = finalUrl.substring(finalUrl.indexOf(",") + 1)
                        val decodedBytes = Base64.decode(base64String, Base64.DEFAULT)
                        val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                        // An inline image has no address apps can open, so it is first stored in
                        // the shared image collection and then shared through the content URI that
                        // call returns.
                        val path = MediaStore.Images.Media.insertImage(requireActivity().contentResolver, bitmap, "Image", null)
                        if (path != null) ShareCompat.IntentBuilder(requireContext())
                            .setChooserTitle("Sharing Url!")
                            .setType("image/*")
                            .setStream(Uri.parse(path))
                            .startChooser()
                        else Snackbar.make(binding.root, "Image Not Saved", 3000).show()
                    } else {
                        // Ordinary addresses are shared as plain text through the system chooser.
                        ShareCompat.IntentBuilder(requireContext())
                            .setChooserTitle("Sharing Url!")
                            .setType("text/plain")
                            .setText(finalUrl)
                            .startChooser()
                    }
                }
                else
                {
                    Snackbar.make(
                        binding.root,
                        "Not a Valid Link!",
                        3000
                    ).show()
                }
            }
            "Close" -> {
            }

        }

        return super.onContextItemSelected(item)

    }

    fun onLoadResource(view: WebView, url: String) {
        Log.d("fb :", "URL: $url")

    }


    fun clearcache() {
        // Clears find-in-page highlights, this WebView's back and forward list, saved form data
        // and SSL choices. clearCache(true) also deletes disk files, and WebView's cache is shared
        // by all WebViews in the app.
        val webView = binding.webView
        webView.clearMatches()
        webView.clearHistory()
        webView.clearFormData()
        webView.clearSslPreferences()
        webView.clearCache(true)
    }

    fun clearhistory() {
        // Both are app-wide singletons, so every tab loses its cookies and web storage. The null
        // callback means no completion is reported.
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
        val webStorage = WebStorage.getInstance()
        webStorage.deleteAllData()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Acts only on a successful result for this request code that carries a folder URI.
        if (requestCode == OPEN_DIRECTORY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val treeUri = data.data
                if (treeUri != null) {

                    // Persisting read and write access lets the app keep using the picked folder
                    // after a restart.
                    activity?.contentResolver?.takePersistableUriPermission(
                        treeUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )


                    // Repeats the download button's checks with "youtube" instead of "youtu". A
                    // valid text goes to MainActivity with no site check and no interstitial.
                    if (binding.searchet.text!!.contains("youtube", true)) {
                        dialogYoutube()
                    } else if (binding.searchet.text.toString()
                            .trim() == ""
                    ) {
                        Toast.makeText(context, "Enter Something", Toast.LENGTH_SHORT)
                            .show()
                        binding.searchet.setText("")
                    } else {
                        val context = requireContext()

                        if (checkForInternet(context)) {
                            val intent = Intent(context, MainActivity::class.java)
                            intent.putExtra("url", binding.searchet.text.toString())
                            startActivity(intent)
                        } else {
                            Snackbar.make(
                                binding.root,
                                "Internet Not Connected",
                                3000
                            ).show()
                        }
                    }

                }
            }
        }
    }


    /**
     * Stores the given location only when none is saved yet, so the first value written is kept.
     */
    private fun setDefaultDownloadLocation(uri: String) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        if (sharedPreferences.getString("download_location_key", null) == null) {
            sharedPreferences.edit().putString("download_location_key", uri).apply()
        }
    }
}
