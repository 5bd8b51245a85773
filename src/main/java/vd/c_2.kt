package vd

/** The app themes. */
sealed class c_2 {
    /** Follows the system's light or dark setting. */
    data object d_2 : c_2()
}
