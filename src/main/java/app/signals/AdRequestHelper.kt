/*
 * Implements several unrelated interfaces in one class: logging a signals JSON object, trimming
 * repeated runs of stack frames, resolving a binder to a local or wrapped interface, and turning
 * AES-EAX key parameters into a Tink key template. The class has no fields, so each call stands
 * alone and calls need no order. The companion holds several separately built instances and
 * constants. It also holds static helpers that pack two floats into one long, scale a packed size,
 * keep saved state for lazy items, and test whether two sets intersect.
 */
package app.signals

import android.content.Context
import android.os.IBinder
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable
import client.AdClientInfo
import client.AdLoaderCreatorBinder
import collection.IdentityArraySet
import com.google.android.gms.internal.ads.c10
import com.google.android.gms.internal.ads.it0
import com.google.android.gms.internal.ads.oj0
import com.google.android.gms.internal.ads.p71
import com.google.android.gms.internal.ads.pe0
import com.google.android.gms.internal.ads.q32
import com.google.android.gms.internal.ads.t20
import com.google.android.gms.internal.ads.v70
import com.google.android.gms.internal.ads.xk1
import com.google.android.gms.internal.measurement.mb_2
import com.google.crypto.tink.aead.AesEaxParameters
import com.google.crypto.tink.internal.ParametersSerializer.ParametersSerializationFunction
import com.google.crypto.tink.internal.ProtoParametersSerialization
import com.google.crypto.tink.proto.AesEaxKeyFormat
import com.google.crypto.tink.proto.AesEaxParams
import com.google.crypto.tink.proto.KeyTemplate
import com.google.crypto.tink.proto.OutputPrefixType
import crash.StackTraceTrimmer
import kotlinx.serialization.descriptors.SerialDescriptor
import geometry.OffsetConstants
import geometry.SizeBits
import layout.ScaleFactorConstants
import logging.AdLogger
import mapping.LongTransform
import options.DefaultOptions
import androidx.compose.runtime.saveable.SaveableStateHolder
import java.security.GeneralSecurityException
import org.json.JSONObject

/**
 * Every instance behaves the same because nothing is stored; the secondary constructor reads the
 * application context but keeps nothing.
 */
open class AdRequestHelper() : FlagValueSupplier, com.google.android.gms.internal.ads.e_2, c10, oj0,
    ParametersSerializationFunction<AesEaxParameters, ProtoParametersSerialization>, pe0, q32,
    t20, StackTraceTrimmer, LongTransform {

    constructor(context: Context) : this() {
        context.applicationContext
    }

    /**
     * Casts the argument to JSONObject, so any other type throws ClassCastException; logs a header
     * line, then the object pretty-printed with an indent of 2, and returns the same object
     * unchanged.
     */
    override fun a_7(o: Any?): Any {
        val signalsJson = o as JSONObject
        AdLogger.debug("GMS AdRequest Signals: ")
        AdLogger.debug(signalsJson.toString(2))
        return signalsJson
    }

    override fun a(o: Any?) {
        (o as p71).g0()
    }

    /** Drops repeated runs of stack frames once they have been repeated a fixed number of times. */
    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Maps each frame to the index where it was last seen; the distance from there to the
        // current index is the length of a possible repeating run.
        val seen = HashMap<StackTraceElement, Int>()
        // Each step writes at most as many frames as it consumes, so output never outgrows the
        // input size used for this buffer.
        val buffer = arrayOfNulls<StackTraceElement>(elements.size)
        // Counts how many times the current run has appeared in a row; any single non-repeated
        // frame resets it to 1.
        var repeatCount = 1
        var outSize = 0
        var index = 0
        while (index < elements.size) {
            val element = elements[index]
            val previous = seen[element]
            var last = index
            var repeated = false
            if (previous != null) {
                val length = index - previous
                // A run can only repeat if its whole length fits before the end of the array.
                repeated = index + length <= elements.size
                if (repeated) {
                    for (k in 0 until length) {
                        if (elements[previous + k] != elements[index + k]) {
                            repeated = false
                            break
                        }
                    }
                }
                if (repeated) {
                    // Copies happen only while the count is below 10, so a run is kept at most 10
                    // times in a row; e.g. A B repeated 15 times comes out as A B 10 times, 20
                    // frames.
                    if (repeatCount < 10) {
                        System.arraycopy(elements, index, buffer, outSize, length)
                        outSize += length
                        repeatCount++
                    }
                    // Whether copied or dropped, the whole run is consumed, so the loop resumes
                    // right after it.
                    last = length - 1 + index
                }
            }
            if (!repeated) {
                buffer[outSize] = elements[index]
                outSize++
                repeatCount = 1
            }
            // Only the frame at the current index gets its position updated, because the loop
            // jumps over the rest of a matched run.
            seen[element] = index
            index = last + 1
        }
        val trimmed = arrayOfNulls<StackTraceElement>(outSize)
        System.arraycopy(buffer, 0, trimmed, 0, outSize)
        // When nothing was dropped the original array is returned, not the copy.
        if (outSize < elements.size) {
            @Suppress("UNCHECKED_CAST")
            return trimmed as Array<StackTraceElement>
        }
        return elements
    }

    override fun c(v: v70): Any? {
        return v.a0()
    }

    /**
     * Returns null for a null binder; if its local interface is already an AdLoaderCreatorBinder
     * that object is reused, otherwise the binder is wrapped in a new AdLoaderCreatorBinder.
     */
    override fun d(binder: IBinder?): Any? {
        if (binder == null) {
            return null
        }
        val local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator")
        return if (local is AdLoaderCreatorBinder) local else AdLoaderCreatorBinder(binder)
    }

    override fun e() {}

    /**
     * Identity mapping that returns its input unchanged.
     */
    override fun transform(value: Long): Long {
        return value
    }

    /**
     * The template's value is a serialized AesEaxKeyFormat carrying the IV size and key size in
     * bytes; its output prefix comes from the variant.
     */
    override fun serializeParameters(parameters: AesEaxParameters): ProtoParametersSerialization {
        val keyTemplate: KeyTemplate.Builder = KeyTemplate.newBuilder()
        keyTemplate.setTypeUrl("type.googleapis.com/google.crypto.tink.AesEaxKey")
        val keyFormat = AesEaxKeyFormat.newBuilder()
        val keyParams = AesEaxParams.newBuilder()
        keyParams.setIvSize(parameters.ivSizeBytes)
        keyFormat.setParams(keyParams.build())
        keyFormat.setKeySize(parameters.keySizeBytes)
        keyTemplate.setValue(keyFormat.build().toByteString())
        val variant = parameters.variant
        // TINK and CRUNCHY map to the prefix types of the same name, NO_PREFIX maps to RAW, and
        // any other variant throws GeneralSecurityException.
        val outputPrefix = if (AesEaxParameters.Variant.TINK == variant) {
            OutputPrefixType.TINK
        } else if (AesEaxParameters.Variant.CRUNCHY == variant) {
            OutputPrefixType.CRUNCHY
        } else {
            if (AesEaxParameters.Variant.NO_PREFIX != variant) {
                throw GeneralSecurityException("Unable to serialize variant: $variant")
            }
            OutputPrefixType.RAW
        }
        keyTemplate.setOutputPrefixType(outputPrefix)
        return ProtoParametersSerialization.create(keyTemplate.build())
    }

    override fun zza_4(): AdClientInfo? {
        return null
    }

    override fun supply(): Any? {
        return mb_2.d.zza().j()
    }

    companion object {
        /**
         * Each of these fields holds its own separately constructed instance, not a reference to
         * one shared object.
         */
        @JvmField
        val INSTANCE = AdRequestHelper()

        @JvmField
        val SHARED_INSTANCE = AdRequestHelper()

        @JvmField
        val DEFAULT_INSTANCE = AdRequestHelper()

        @JvmField
        val SIGNAL_COMPONENT = it0()

        @JvmField
        val GLOBAL_INSTANCE = AdRequestHelper()

        @JvmField
        val COMMON_INSTANCE = AdRequestHelper()

        @JvmField
        val SIGNAL_TRANSFORMER = xk1()

        @JvmField
        val MAIN_INSTANCE = AdRequestHelper()

        @JvmField
        val STATIC_INSTANCE = AdRequestHelper()

        @JvmField
        val EMPTY_DESCRIPTORS = emptyArray<SerialDescriptor>()

        @JvmField
        val DEFAULT_OPTIONS = DefaultOptions()

        /** Packs two floats into one long, the first in the high 32 bits. */
        @JvmStatic
        fun packOffset(x: Float, y: Float): Long {
            // Raw IEEE bits make the packing lossless, and masking the low half stops y's sign
            // extension from overwriting x; e.g. x = 1f (0x3F800000) and y = 2f (0x40000000) give
            // 0x3F80000040000000.
            return (y.toBits().toLong() and 0xffffffffL) or (x.toBits().toLong() shl 32)
        }

        /** Packs two floats into one long, the first in the high 32 bits. */
        @JvmStatic
        fun packScaleFactor(scaleX: Float, scaleY: Float): Long {
            // Uses the same layout as packOffset, which is why scaleSize reads scaleX from the
            // high half and scaleY from the low half.
            return (scaleY.toBits().toLong() and 0xffffffffL) or (scaleX.toBits().toLong() shl 32)
        }

        @OptIn(ExperimentalFoundationApi::class)
        @Composable
        @JvmStatic
        fun ItemWithSavedState(itemProvider: LazyLayoutItemProvider, saveableStateHolder: Any?, index: Int, key: Any) {
            (saveableStateHolder as SaveableStateHolder).SaveableStateProvider(key) {
                itemProvider.Item(index, key)
            }
        }

        /** Returns true if the two sets share at least one element, iterating over the smaller one. */
        @JvmStatic
        fun <T : Any> intersects(arraySet: IdentityArraySet<T>, set: Set<T>): Boolean {
            // On equal sizes the later branches run; only the first size entries of the values
            // array are read, and an empty set on either side yields false.
            if (arraySet.size < set.size) {
                val size = arraySet.size
                val values = arraySet.values
                for (i in 0 until size) {
                    @Suppress("UNCHECKED_CAST")
                    if (set.contains(values[i] as T)) {
                        return true
                    }
                }
                return false
            }
            // An IdentityArraySet argument is walked by index over its values array instead of
            // through an iterator.
            if (set is IdentityArraySet<*>) {
                val size = set.size
                val values = set.values
                for (i in 0 until size) {
                    @Suppress("UNCHECKED_CAST")
                    if (arraySet.contains(values[i] as T)) {
                        return true
                    }
                }
                return false
            }
            return set.any { arraySet.contains(it) }
        }

        @JvmStatic
        fun isSpecifiedOffset(packed: Long): Boolean {
            // Any bit pattern other than the sentinel counts as specified.
            return packed != OffsetConstants.UNSPECIFIED
        }

        @JvmStatic
        fun permitsRequestBody(method: String): Boolean {
            // The comparison is exact and case-sensitive, so only upper-case GET and HEAD return
            // false.
            return method != "GET" && method != "HEAD"
        }

        /** Multiplies a packed size by a packed scale factor, component by component. */
        @JvmStatic
        fun scaleSize(size: Long, scaleFactor: Long): Long {
            val width = SizeBits.width(size)
            val unspecified = ScaleFactorConstants.UNSPECIFIED
            // check throws IllegalStateException for the unspecified sentinel; e.g. a 100 by 50
            // size with scale factors 2 and 0.5 gives a packed 200 by 25 result.
            check(scaleFactor != unspecified) { "ScaleFactor is unspecified" }
            val scaledWidth = Float.fromBits((scaleFactor shr 32).toInt()) * width
            val height = SizeBits.height(size)
            check(scaleFactor != unspecified) { "ScaleFactor is unspecified" }
            // The result is packed with packOffset, so the width lands in the high half and the
            // height in the low half.
            return packOffset(scaledWidth, Float.fromBits((scaleFactor and 0xffffffffL).toInt()) * height)
        }
    }
}
