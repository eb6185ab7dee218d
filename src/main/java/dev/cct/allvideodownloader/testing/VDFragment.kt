package dev.cct.allvideodownloader.testing

import androidx.fragment.app.Fragment
import dev.cct.allvideodownloader.activity.MainActivity2

/**
 * Base of the video-finding browser windows: fragments that run in [MainActivity2].
 */
open class VDFragment : Fragment() {
    /** The [MainActivity2] this fragment runs in. */
    val vDActivity: MainActivity2
        get() = requireActivity() as MainActivity2
}
