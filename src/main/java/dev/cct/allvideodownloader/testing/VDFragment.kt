package dev.cct.allvideodownloader.testing

import androidx.fragment.app.Fragment
import dev.cct.allvideodownloader.activity.MainActivity2

// SKELETON: to be written (finder)
open class VDFragment : Fragment() {
    val vDActivity: MainActivity2
        get() = requireActivity() as MainActivity2
}
