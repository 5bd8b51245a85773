/*
 * Confirms that one fixed package is installed and that a digest of its first signer's public key
 * equals a stored value, reading package data through getPackageInfoOrNull. The check is a suspend
 * function because the installed lookup switches to the IO dispatcher. The class also implements
 * several unrelated interfaces whose methods keep no state. Its companion holds constants and
 * static helpers for hex digits and for index and range checks that throw on invalid input.
 */
package app.signals

import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Build
import android.os.IBinder
import androidx.lifecycle.d0_2
import com.google.android.gms.internal.ads.c10
import com.google.android.gms.internal.ads.fk_2
import com.google.android.gms.internal.ads.iv0
import com.google.android.gms.internal.ads.oj0
import com.google.android.gms.internal.ads.sc0
import com.google.android.gms.internal.ads.t20
import com.google.android.gms.internal.ads.tf1
import com.google.android.gms.internal.ads.v70
import com.google.android.gms.internal.ads.w70
import com.google.android.gms.internal.ads.y70
import com.google.android.gms.internal.measurement.ia
import com.google.gson.internal.ObjectConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import androidx.compose.ui.layout.FixedScale
import utils.getPackageInfoOrNull
import utils.toHexDigest
import java.io.ByteArrayInputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.LinkedHashMap

/**
 * Checks the signing certificate of a fixed package against a known public-key digest,
 * and bundles several shared helpers and constants.
 */
class PackageSignatureVerifier : FlagValueSupplier, t20, c10, oj0, ObjectConstructor<Any> {

    /**
     * Returns true only if both the certificate match and the installed check pass; an exception
     * during the certificate step leaves the result false instead of propagating.
     */
    suspend fun verifySignature(context: ContextWrapper): Boolean {
        var isValid = false
        try {
            // From API 28 the signer comes from signingInfo.apkContentsSigners, while older
            // versions use the deprecated signatures array; in both cases only the first signer is
            // checked.
            val signature = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                context.getPackageInfoOrNull("com.zipoapps.testykal", PackageManager.GET_SIGNING_CERTIFICATES)
                    ?.signingInfo?.apkContentsSigners?.firstOrNull()
            } else {
                @Suppress("DEPRECATION")
                context.getPackageInfoOrNull("com.zipoapps.testykal", PackageManager.GET_SIGNATURES)
                    ?.signatures?.firstOrNull()
            }

            if (signature != null) {
                // The signature bytes are parsed as a certificate; a result that is not an
                // X509Certificate becomes null, and the digest step is skipped.
                val certificateFactory = CertificateFactory.getInstance("X509")
                val certificate = ByteArrayInputStream(signature.toByteArray()).use { stream ->
                    certificateFactory.generateCertificate(stream) as? X509Certificate
                }
                if (certificate != null) {
                    // The digest input is the public key's toString text, not its encoded bytes.
                    val keyDigest = certificate.publicKey.toString().toHexDigest()
                    isValid = "2e1a4db5f9be9d82747e791845a00669205f3c4" == keyDigest
                }
            }
        } catch (e: Exception) {
            // Ignore verification exceptions silently
        }

        // This lookup runs on the IO dispatcher and runs even when the certificate step already
        // failed; the earlier lookups run on the caller's dispatcher.
        val installedCheck = withContext(Dispatchers.IO) {
            context.getPackageInfoOrNull("com.zipoapps.testykal", 0) != null
        }
        return isValid && installedCheck
    }

    override fun a(o: Any?) {
        (o as tf1).Z1()
    }

    override fun c(v: v70): Any {
        // Never returns null: it falls back from b0() to e() and then to an empty string.
        return v.b0() ?: v.e() ?: ""
    }

    /**
     * Returns null for a null binder; a local y70 is reused, otherwise the binder is wrapped in a
     * new w70.
     */
    override fun d(binder: IBinder?): Any? {
        if (binder == null) {
            return null
        }
        val local = binder.queryLocalInterface("com.google.android.gms.ads.measurement.IMeasurementManager")
        return if (local is y70) local else w70(binder)
    }

    /**
     * Each call returns a new, empty map that keeps insertion order.
     */
    override fun construct(): Any {
        return LinkedHashMap<Any?, Any?>()
    }

    override fun supply(): Any? {
        return ia.d.zza().b0().toInt()
    }

    companion object {
        @JvmField
        val INSTANCE = PackageSignatureVerifier()

        @JvmField
        val REMOVED_TASK = d0_2("REMOVED_TASK", 13)

        @JvmField
        val CLOSED_EMPTY = d0_2("CLOSED_EMPTY", 13)

        @JvmField
        val AD_HANDLER = fk_2()

        @JvmField
        val SHARED_INSTANCE = PackageSignatureVerifier()

        @JvmField
        val DEFAULT_INSTANCE = PackageSignatureVerifier()

        @JvmField
        val GLOBAL_INSTANCE = PackageSignatureVerifier()

        @JvmField
        val AD_SELECTOR = sc0(2)

        @JvmField
        val AD_FACTORY_ZERO = iv0(0)

        @JvmField
        val AD_FACTORY_TWO = iv0(2)

        /**
         * Lower-case digits indexed by nibble value, e.g. index 10 gives 'a'.
         */
        @JvmField
        val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

        @JvmField
        val NONE = d0_2("NONE", 13)

        @JvmField
        val PENDING = d0_2("PENDING", 13)

        @JvmField
        val UNIT_SCALE = FixedScale(1.0f)

        @JvmField
        val STATIC_INSTANCE = PackageSignatureVerifier()

        /** Wraps the value in a state flow; null is a value too. */
        @JvmStatic
        fun <T> stateFlowOf(value: T): MutableStateFlow<T> {
            return MutableStateFlow(value)
        }

        @JvmStatic
        fun hexDigitValue(c: Char): Int {
            // Either letter case is accepted, e.g. 'B' and 'b' both give 11, while 'g' throws
            // IllegalArgumentException.
            return when (c) {
                in '0'..'9' -> c - '0'
                in 'a'..'f' -> c - 'a' + 10
                in 'A'..'F' -> c - 'A' + 10
                else -> throw IllegalArgumentException("Unexpected hex digit: $c")
            }
        }

        @JvmStatic
        fun arrayRangeEquals(aOffset: Int, bOffset: Int, byteCount: Int, a: ByteArray, b: ByteArray): Boolean {
            // A byteCount of zero returns true; a range past either array's end throws from array
            // indexing instead of returning false.
            for (i in 0 until byteCount) {
                if (a[i + aOffset] != b[i + bOffset]) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Valid indices run from 0 to size minus 1, so index equal to size is rejected.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            // OR-ing the two values is negative if either is, so one test catches both;
            // subtracting avoids overflow from offset plus byteCount. E.g. size 10, offset 4,
            // byteCount 7 throws because 6 < 7.
            if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // Unlike checkElementIndex, index equal to size passes, as the position after the last
            // element.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            // Bounds are checked before order, so (2, 6, size 4) throws IndexOutOfBoundsException
            // and (3, 1, size 4) throws IllegalArgumentException.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        @JvmStatic
        fun keyboardTypeName(type: Int): String {
            // Codes 1 to 9 have names; 0, negatives and anything above 9 give Invalid.
            return when (type) {
                1 -> "Text"
                2 -> "Ascii"
                3 -> "Number"
                4 -> "Phone"
                5 -> "Uri"
                6 -> "Email"
                7 -> "Password"
                8 -> "NumberPassword"
                9 -> "Decimal"
                else -> "Invalid"
            }
        }
    }
}
