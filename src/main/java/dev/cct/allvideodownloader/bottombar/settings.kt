/*
 * Implements a settings screen that lets the user pick a download folder, clear WebView cookies
 * and web storage, open the app's store listing, and move to the progress, downloaded or home
 * screens. The picked folder comes back through onActivityResult, which persists the URI grant,
 * stores the URI string under download_location_key and shows it in downloadPathTv. The parity of
 * the shared counter SplashActivity.odd_num decides whether a navigation tap also requests an
 * interstitial ad, and each such tap increments it.
 */
package dev.cct.allvideodownloader.bottombar

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.webkit.CookieManager
import android.webkit.WebStorage
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dev.cct.allvideodownloader.R
import dev.cct.allvideodownloader.activity.SplashActivity
import dev.cct.allvideodownloader.databinding.ActivitySettingsBinding
import dev.cct.allvideodownloader.utils.CheckSelf1
import dev.cct.allvideodownloader.utils.InterstialAdsCall
import dev.cct.allvideodownloader.utils.NativeAdsClass

class settings : AppCompatActivity() {
 /**
  * Assigned in onCreate before initializeView runs; since it is lateinit, any earlier access
  * throws.
  */
 lateinit var binding: ActivitySettingsBinding
    private var native_fb: NativeAdsClass? =null

    /**
     * Tags the folder-picker request so onActivityResult reacts only to that result.
     */
    private val OPEN_DIRECTORY_REQUEST_CODE = 42069

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must come after the binding is inflated and set as content, because it reads views from
        // binding and attaches their listeners.
        initializeView()

        // Created after the layout is set, so ADmodADs receives the already inflated shimmer
        // layout and native ad container.
        native_fb = NativeAdsClass(this@settings)
        native_fb!!.ADmodADs(this@settings,binding.shimmerlayout.shimmerlayout,binding.nativeAdContainer)
    }

    private fun initializeView() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // The stored value is the tree URI string saved by setDefaultDownloadLocation; null means
        // no folder was ever picked, which shows the not-set text instead.
        val path = prefs.getString("download_location_key", null)
        if (path != null) {
            binding.downloadPathTv.text = path
        } else {
            binding.downloadPathTv.setText(R.string.val_not_set)
        }
        binding.titledown.setOnClickListener {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
            // The persistable flag goes with the later takePersistableUriPermission call, which
            // keeps the returned grant across restarts.
            intent.flags =  Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
            startActivityForResult(intent, OPEN_DIRECTORY_REQUEST_CODE)
        }
        binding.progressb.setOnClickListener {
            // An even counter navigates without an ad; an odd one also calls
            // showInterstitialAdNew. For example, odd_num 3 takes the ad branch and is then
            // incremented to 4.
            if (SplashActivity.odd_num % 2 == 0) {
                startActivity(Intent(this, progress::class.java))
                // Passing 0,0 turns off the transition animation, and finish removes this screen
                // so it does not stay on the back stack.
                overridePendingTransition(0,0)
                finish()
            }else{
                startActivity(Intent(this, progress::class.java))
                InterstialAdsCall.getInstance().showInterstitialAdNew(this)
                overridePendingTransition(0,0)
                finish()
            }
            // Runs after either branch, so each tap flips the parity used by the next check.
            SplashActivity.odd_num = SplashActivity.odd_num+1
        }

        binding.homeb.setOnClickListener {
            if (SplashActivity.odd_num % 2 == 0) {
                // Home only closes this screen, returning to whatever activity lies beneath it.
                finish()
                overridePendingTransition(0,0)
            }else{
                InterstialAdsCall.getInstance().showInterstitialAdNew(this)
                finish()
                overridePendingTransition(0,0)
            }
            SplashActivity.odd_num = SplashActivity.odd_num+1
        }
        binding.downloadb.setOnClickListener {
            if (SplashActivity.odd_num % 2 == 0) {
                startActivity(Intent(this, downloaded::class.java))
                overridePendingTransition(0,0)
                finish()
            }else{
                startActivity(Intent(this, downloaded::class.java))
                InterstialAdsCall.getInstance().showInterstitialAdNew(this)
                overridePendingTransition(0,0)
                finish()
            }
            SplashActivity.odd_num = SplashActivity.odd_num+1
        }

        // The cache and cookie dialogs both call clearhistory, so confirming either one removes
        // all cookies and all web storage.
        binding.brow3.setOnClickListener {
            val alertDialog = MaterialAlertDialogBuilder(this)
                .setTitle("Clear Cache")
                .setMessage("Are you sure you want to clear cache?")
                .setPositiveButton("Clear") { _, _ -> clearhistory() }
                .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
                .create()
            alertDialog.show()
        }
        binding.brow4.setOnClickListener {
            val alertDialog = MaterialAlertDialogBuilder(this)
                .setTitle("Clear Cookies")
                .setMessage("Are you sure you want to clear cookies?")
                .setPositiveButton("Clear") { _, _ -> clearhistory() }
                .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
                .create()
            alertDialog.show()
        }
        binding.pref2.setOnClickListener {
            try {
                // Tries the store app's market scheme first; if no activity handles it, the
                // ActivityNotFoundException leads to the web listing instead.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + this.packageName)
                    )
                )
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + this.packageName)
                    )
                )
            }
        }
    }



    /**
     * Writes the path when it differs from the one stored, so a newly picked folder replaces it.
     */
    fun setDefaultDownloadLocation(path: String) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        val existingPath = prefs.getString("download_location_key", null)
        // A null stored value never equals a picked URI string, so the first pick always writes;
        // apply saves without blocking.
        if (existingPath != path) {
            prefs.edit().putString("download_location_key", path).apply()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == OPEN_DIRECTORY_REQUEST_CODE) {
            // Cancelling the picker gives a non-OK result or null data, which leaves the stored
            // location and the label unchanged.
            if (resultCode == RESULT_OK && data != null) {
                data.data?.also {
                    // Persisting the grant keeps read and write access to the tree after the app
                    // restarts; without it, the stored URI string would lose its access.
                    contentResolver?.takePersistableUriPermission(
                        it,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                    setDefaultDownloadLocation(it.toString())
                    binding.downloadPathTv.text = it.toString()
                }
            }
        }
    }

    fun clearhistory(){
        // The null callback means nothing is notified when removal finishes; deleteAllData then
        // clears data held through the WebStorage API.
        CookieManager.getInstance().removeAllCookies(null)
        WebStorage.getInstance().deleteAllData()
    }

    override fun onResume() {
        // Runs the CheckSelf1 check on every resume, before the superclass handling.
        CheckSelf1().CheckSelf(this)
        super.onResume()
    }
}
