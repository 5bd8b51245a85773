package utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import java.math.BigInteger
import java.security.MessageDigest

/** The installed package's info, or null when no package has that name. */
fun Context.getPackageInfoOrNull(packageName: String, flags: Int): PackageInfo? =
    try {
        packageManager.getPackageInfo(packageName, flags)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

/** SHA-1 of the UTF-8 bytes in lower-case hex, leading zeros dropped. */
fun String.toHexDigest(): String =
    BigInteger(1, MessageDigest.getInstance("SHA-1").digest(toByteArray())).toString(16)
