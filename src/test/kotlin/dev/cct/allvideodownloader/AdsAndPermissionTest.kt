/*
 * Runs activities under Robolectric to check that the ad slot starts hidden and when CheckSelf1
 * shows its dialog. The second test forces SDK_INT through reflection, so the @After hook puts
 * back the value captured when the test instance was made.
 */
package dev.cct.allvideodownloader

import android.Manifest
import android.app.Application
import android.os.Build
import android.view.View
import dev.cct.allvideodownloader.activity.BookmarkActivity
import dev.cct.allvideodownloader.activity.SplashActivity
import dev.cct.allvideodownloader.utils.CheckSelf1
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class AdsAndPermissionTest {

    /**
     * JUnit makes a new instance for each test, so this holds the SDK value from before that test
     * changed it.
     */
    private val sdk = Build.VERSION.SDK_INT

    @After
    fun restoreSdk() = ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)

    @Test
    fun aScreenOpensWithItsAdSlotHiddenAndNoPermissionDialog() {
        val activity = Robolectric.buildActivity(BookmarkActivity::class.java).setup().get()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.native_ad_container).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.shimmerlayout).visibility)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun permissionDialogShowsOnlyBelowApi29WhenStorageIsNotGranted() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Changed only after setup, so the activity's own startup runs on the real SDK and only
        // the direct call below sees 28.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 28)
        CheckSelf1().CheckSelf(activity)
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        assertTrue(dialog.isShowing)
        // The click records the request on the activity's shadow and dismisses the dialog, and the
        // next asserts check both.
        dialog.findViewById<View>(R.id.btnRead).performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0])
        assertTrue(!dialog.isShowing)

        // Clears the last dialog, so the null check below can only fail if the second call shows a
        // new one.
        ShadowDialog.reset()
        // Granting on the application makes checkSelfPermission report granted, so CheckSelf1
        // returns before building a dialog.
        shadowOf(RuntimeEnvironment.getApplication() as Application)
            .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        CheckSelf1().CheckSelf(activity)
        assertNull(ShadowDialog.getLatestDialog())
    }
}
