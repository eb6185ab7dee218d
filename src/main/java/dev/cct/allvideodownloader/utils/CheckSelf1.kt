/*
 * Exits early on API 29 and above or when write permission is already granted. Otherwise each call
 * builds a new dialog whose only button starts the system permission request and then closes it.
 */
package dev.cct.allvideodownloader.utils

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import dev.cct.allvideodownloader.databinding.ActivityPermissionDialogBinding

/**
 * Checks, on every screen's resume, the storage permission that saving downloads needs. It is
 * asked for only below API 29; from 29 on downloads are saved without it.
 */
class CheckSelf1 {

    fun CheckSelf(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED
        ) return
        val dialog = Dialog(activity)
        val binding = ActivityPermissionDialogBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)
        // The transparent window background lets only the layout's own background show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Not cancelable, so back or an outside tap cannot close it; the button is the only way
        // out.
        dialog.setCancelable(false)
        binding.btnRead.setOnClickListener {
            // Request code 1 comes back to the activity's onRequestPermissionsResult. The dialog
            // closes right after asking, whatever the user answers.
            ActivityCompat.requestPermissions(
                activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1
            )
            dialog.dismiss()
        }
        dialog.show()
    }
}
