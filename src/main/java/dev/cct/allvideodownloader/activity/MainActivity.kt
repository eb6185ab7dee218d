/*
 * Shows the download formats for a video URL passed in the launching intent, and queues a
 * background download of the format the user taps. onCreate reads the intent extras and wires the
 * list adapter and LiveData observers in initViews. When online, it then asks the activity-scoped
 * VidInfoViewModel to fetch info, and the results reach those observers. A tap stores the
 * selection in the model and reads the saved download location from default shared preferences.
 * With no saved location it opens a dialog pointing to settings; otherwise it enqueues unique
 * WorkManager work named by the video id.
 */
package dev.cct.allvideodownloader.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Picasso
import com.yausername.youtubedl_android.mapper.VideoInfo

import dev.cct.allvideodownloader.R
import dev.cct.allvideodownloader.adapters.DownloadListener
import dev.cct.allvideodownloader.adapters.VidInfoAdapter
import dev.cct.allvideodownloader.adapters.VidInfoListener
import dev.cct.allvideodownloader.bottombar.settings
import dev.cct.allvideodownloader.databinding.ActivityMainBinding
import dev.cct.allvideodownloader.databinding.SettingDialogBinding
import dev.cct.allvideodownloader.utils.CheckSelf1
import dev.cct.allvideodownloader.utils.InterstialAdsCall
import dev.cct.allvideodownloader.utils.NativeAdsClass
import dev.cct.allvideodownloader.vm.LoadState
import dev.cct.allvideodownloader.vm.VidInfoViewModel
import dev.cct.allvideodownloader.work.DownloadWorker

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

import org.yausername.dvd.model.VidInfoItem

/**
 * DownloadListener is implemented so this activity can be handed to VidInfoAdapter as its last
 * argument. The nullable fields hold intent extras read once in onCreate.
 */
class MainActivity : AppCompatActivity(), DownloadListener {
    var progressDownloading: ProgressBar? = null
    var manager: DownloadManager? = null
    var url22: String? = null
    lateinit var binding: ActivityMainBinding
    var activity: Activity? = null
    private var native_fb: NativeAdsClass? = null
    var video_name: String? = null
    var video_size: String? = null
    var detected: String? = null
    var fromfacebook: String? = null
    var video_website: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        native_fb = NativeAdsClass(this)
        native_fb!!.ADmodADs(this, binding.shimmerlayout.shimmerlayout, binding.nativeAdContainer)

        activity = this
        // Every extra is read through extras!!, so the launching intent must carry a bundle. url22
        // must also be non-null when online, because processSearch receives url22!!.
        url22 = intent.extras!!.getString("url")
        fromfacebook = intent.extras!!.getString("fromfacebook")
        detected = intent.extras!!.getString("detected")
        video_name = intent.extras!!.getString("video_name")
        video_size = intent.extras!!.getString("video_size")

        initViews(binding.recyclerview)

        // The fetch is started only when online; offline, a 3000 ms snackbar is shown and no
        // request is made.
        val internetBoolean = checkForInternet(this)


        if (internetBoolean) {
            processSearch(url22!!)
        } else {
            Snackbar.make(binding.root, "Internet Not Connected", 3000).show()
        }


        // Both exits set SplashActivity.resume_1 to 1 before finishing, so the toolbar back button
        // and the system back press leave the same way.
        binding.back.setOnClickListener {
            SplashActivity.resume_1 = 1
            finish()
        }
    }
    override fun onBackPressed() {
        super.onBackPressed()
        SplashActivity.resume_1 = 1
        finish()
    }


    override fun onResume() {
        // The CheckSelf1 check runs on every resume, before the superclass handler.
        CheckSelf1().CheckSelf(this)
        super.onResume()
    }


    /**
     * The adapter is built in one of two modes. When detected equals "detected", it gets the name
     * and size extras, which must then be non-null. Otherwise it gets the placeholder string "y"
     * for all three. Both tap listeners behave identically.
     */
    private fun initViews(view: View) {
        val model = ViewModelProvider(this)[VidInfoViewModel::class.java]
        val recyclerview = binding.recyclerview

        if (detected == "detected") {
            recyclerview.adapter = VidInfoAdapter(
                detected!!,
                video_name!!,
                video_size!!,
                this,
                VidInfoListener {

                    // The tapped item is stored in the model first, because startDownload reads it
                    // back as model.selectedItem.
                    model.setSelectedItem(it)

                    val destinationPathGET: String? =
                        PreferenceManager.getDefaultSharedPreferences(recyclerview.context)
                            .getString("download_location_key", null)

                    // A null "download_location_key" means no folder has been chosen. The dialog
                    // sends the user to settings, nothing is queued for this tap, and the user
                    // must tap again after choosing.
                    if (destinationPathGET == null) {
                        dialogSetting()
                    } else {
                        startDownload(model.selectedItem, destinationPathGET)
                    }
                    // The permission check runs after either branch. On first use, its request
                    // prompt therefore appears alongside the settings dialog or after the work is
                    // already queued.
                    isStoragePermissionGranted()

                },
                this
            )
        } else {
            recyclerview.adapter = VidInfoAdapter(
                "y",
                "y",
                "y",
                this,
                VidInfoListener {
                    model.setSelectedItem(it)

                    val destinationPathGET: String? =
                        PreferenceManager.getDefaultSharedPreferences(recyclerview.context)
                            .getString("download_location_key", null)

                    if (destinationPathGET == null) {
                        dialogSetting()
                    }
                    else{
                        startDownload(model.selectedItem, destinationPathGET)
                    }
                    isStoragePermissionGranted()


                },
                this
            )
        }

        // Each VideoInfo the model emits refills the adapter. The view is looked up by id, which
        // is the same RecyclerView as binding.recyclerview.
        model.getVidFormats().observe(this) { videoInfo: VideoInfo ->
            (findViewById<RecyclerView>(R.id.recyclerview).adapter as VidInfoAdapter?)!!.fill(videoInfo)
        }

        // INITIAL hides the spinner and its text. LOADING shows them and hides startTv. LOADED
        // hides all three. NOTLOAD hides the spinner and shows both failure views. No branch shows
        // startTv again.
        model.getLoadState().observe(this) { state ->
            if (LoadState.INITIAL == state) {
                binding.loadingPb.visibility = View.GONE
                binding.loadingText.visibility = View.GONE
            } else if (LoadState.LOADING == state) {
                binding.loadingPb.visibility = View.VISIBLE
                binding.loadingText.visibility = View.VISIBLE
                binding.startTv.visibility = View.GONE
            } else if (LoadState.LOADED == state) {
                binding.loadingPb.visibility = View.GONE
                binding.loadingText.visibility = View.GONE
                binding.startTv.visibility = View.GONE
            } else if (LoadState.NOTLOAD == state) {
                binding.loadingPb.visibility = View.GONE
                binding.loadingText.visibility = View.GONE
                binding.fail.visibility = View.VISIBLE
                binding.fail2.visibility = View.VISIBLE
            }
        }

        // In detected mode the toolbar image is made INVISIBLE, so it keeps its layout space.
        // Otherwise every non-null thumbnail URL is loaded into it with Picasso.
        if (detected != null && detected == "detected") {
            binding.toolbarImage.visibility = View.INVISIBLE

        } else {
            model.thumbnail.observe(this) { url: String? ->
                if (url != null)
                    Picasso.get().load(url).into(binding.toolbarImage)
            }
        }
    }

    /**
     * Copies the file into the app-private directory that getDir returns for "videoDir", keeping
     * the file name, so an existing file with that name is overwritten. The loop stops when read
     * returns -1 at end of file. A 2500-byte file is copied as 1024 + 1024 + 452 bytes. A missing
     * source is only logged, and exceptions are logged and swallowed.
     */
    private fun saveVideoToInternalStorage(filePath: String) {
        try {
            val currentFile = File(filePath)
            val fileName = currentFile.name
            val contextWrapper = ContextWrapper(applicationContext)
            val directory: File = contextWrapper.getDir("videoDir", MODE_PRIVATE)
            val destinationFile = File(directory, fileName)
            if (currentFile.exists()) {
                val inputStream: InputStream = FileInputStream(currentFile)
                val outputStream: OutputStream = FileOutputStream(destinationFile)
                val buffer = ByteArray(1024)
                var length: Int
                while (inputStream.read(buffer).also { length = it } > 0) {
                    outputStream.write(buffer, 0, length)
                }
                inputStream.close()
                outputStream.close()
                Log.v("", "Video file saved successfully.")
            } else {
                Log.v("", "Video saving failed. Source file missing.")
            }
        } catch (e: Exception) {
            Log.e("messagenow", e.message.toString())
            e.printStackTrace()
        }
    }
    fun dialogSetting() {
        val rootView = layoutInflater.inflate(
            R.layout.setting_dialog,
            binding.root,
            false
        )

        // The view is inflated with the root only for layout parameters (attachToRoot false), then
        // bound so the button can be reached.
        val DailogBinding = SettingDialogBinding.bind(rootView)

        val dialog1 = MaterialAlertDialogBuilder(this)
            .setTitle("Invalid Location")
            .setView(rootView)
            .create()
        dialog1.show()
        // The button opens the settings screen with no transition animation and closes the dialog.
        DailogBinding.Btn.setOnClickListener {
            val intent = Intent(this, settings::class.java)
            startActivity(intent)
            overridePendingTransition(0, 0)


            dialog1.dismiss()
        }

    }



    /**
     * ViewModelProvider returns the same VidInfoViewModel instance that initViews observes,
     * because both are scoped to this activity. That is why fetchInfo results reach the list.
     */
    private fun processSearch(url: String) {
        val model = ViewModelProvider(this)[VidInfoViewModel::class.java]
        model.fetchInfo(url)
    }


    @SuppressLint("WrongConstant")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with OPEN_DIRECTORY_REQUEST_CODE and a non-null tree URI is
        // handled. Read and write access to that URI is persisted, so it survives restarts, and
        // then an interstitial is shown.
        if (requestCode == OPEN_DIRECTORY_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val treeUri = data.data
            if (treeUri != null) {
                // Persist the permission to access the selected directory
                contentResolver?.takePersistableUriPermission(
                    treeUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                            or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
                InterstialAdsCall.getInstance().showInterstitialAdNew(this);
            }
        }
    }

    // Function to check and request permission.
    fun isStoragePermissionGranted(): Boolean {
        // Below API 23 the permission is granted at install time, so true is returned. Otherwise,
        // when the permission is missing, a request is made with code 1 and false is returned at
        // once; the user's answer arrives later in onRequestPermissionsResult.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                true
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1
                )
                false
            }
        } else {
            true
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1 matches the code used in isStoragePermissionGranted.
        if (requestCode == 1) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            } else {
            }
        }
    }


    /**
     * The video id serves as both the work tag and the unique work name. At most one download per
     * video can therefore be pending.
     */
    fun startDownload(
        vidFormatItem: VidInfoItem.VidFormatItem,
        downloadDir: String
    ) {
        val vidInfo = vidFormatItem.vidInfo
        val vidFormat = vidFormatItem.vidFormat

        val id = vidInfo.id

        val wm = WorkManager.getInstance(this@MainActivity)
        // get() waits for the WorkManager query before continuing. Only the first WorkInfo for the
        // tag is checked.
        val workInfoList = wm.getWorkInfosByTag(id).get()
        val workStatus = workInfoList?.getOrNull(0)?.state
        // A RUNNING or ENQUEUED state stops here with a toast. SUCCEEDED, FAILED or CANCELLED fall
        // through, so a finished download of the same video can be queued again.
        if (workStatus == WorkInfo.State.RUNNING || workStatus == WorkInfo.State.ENQUEUED) {
            Toast.makeText(
                this@MainActivity, "A download is already running",
                Toast.LENGTH_LONG
            ).show()
            return
        }


        // These keys form the input data that DownloadWorker receives. downloadDir is the
        // preference value read in the tap listener.
        val DL_data: Data = Data.Builder()
            .putAll(
                hashMapOf<String, Any?>(
                    "url" to vidInfo.webpageUrl,
                    "name" to vidInfo.title,
                    "formatId" to vidFormat.formatId,
                    "acodec" to vidFormat.acodec,
                    "vcodec" to vidFormat.vcodec,
                    "downloadDir" to downloadDir,
                    "size" to vidFormat.fileSize,
                )
            )

            .build()
        val DL_work: OneTimeWorkRequest = OneTimeWorkRequestBuilder<DownloadWorker>()
            .addTag(id)
            .setInputData(DL_data)
            .build()
        // KEEP leaves any unfinished work with this name untouched, so a BLOCKED entry that passed
        // the check above is not replaced.
        wm.enqueueUniqueWork(id, ExistingWorkPolicy.KEEP, DL_work)

        // The interstitial is shown after the work is enqueued, not after it finishes.
        InterstialAdsCall.getInstance().showInterstitialAdNew(this)
    }


    /**
     * pos is not used. mkdir creates only the youtubedl-android folder under the public Downloads
     * directory, which must already exist. The toast shows the Downloads path, not the subfolder.
     */
    override fun onDownload(pos: Int) {

        // Download folder
        val pathUrl = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val folder = File(pathUrl, "youtubedl-android")
        if (!folder.exists())
            folder.mkdir()
        val filePath = pathUrl.toString()
        Toast.makeText(this, filePath, Toast.LENGTH_SHORT).show()

    }

    /**
     * OPEN_DIRECTORY_REQUEST_CODE is the code onActivityResult compares against.
     */
    companion object {
        private const val OPEN_DIRECTORY_REQUEST_CODE = 42069
        const val downloadLocationDialogTag: String = "download_location_chooser_dialog"
    }
}
