package app.solvera

import android.view.View
import android.view.ViewGroup

/** The direct children of the group, in order (core-ktx's `children`, which the build lacks). */
val ViewGroup.children: List<View> get() = (0 until childCount).map { getChildAt(it) }
