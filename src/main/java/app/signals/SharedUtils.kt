/*
 * Provides static helpers for Compose animation state and layout, coroutine and Flow wrappers,
 * bitmap scaling and blurring, JSON "type" reading and value accumulation, plus instance methods
 * for the four implemented interfaces, including a Glide GIF-to-bytes transcoder. The helpers keep
 * no mutable state between calls; the companion's INSTANCE is the shared object. Bitmaps flow from
 * blurBitmapForView, which waits for layout, scales the bitmap to cover the view and passes it
 * through applyBlur once per blur filter before handing the result to the callback.
 */
package app.signals

import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View
import android.view.WindowManager
import androidx.core.view.doOnNextLayout
import bh.x7_2
import com.google.android.gms.internal.measurement.ia
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bytes.BytesResource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.bumptech.glide.util.ByteBufferUtil
import com.google.android.material.textfield.TextInputEditText
import java.util.ArrayList
import java.util.NoSuchElementException
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.copy
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Placeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import org.json.JSONObject

/**
 * One object serves all four interfaces; callers use the shared INSTANCE rather than building new
 * ones.
 */
class SharedUtils : MeasurementFlagSupplier, n8.b_2, fi.c_2.b_2, ResourceTranscoder<GifDrawable, ByteArray> {

    companion object {
        @JvmField
        val INSTANCE = SharedUtils()

        /**
         * Zero-length arrays cannot be modified, so one shared instance can be returned wherever
         * an empty array is needed.
         */
        @JvmField
        val EMPTY_OBJECT_ARRAY = arrayOf<Any>()

        @JvmField
        val EMPTY_CLASS_ARRAY = arrayOf<Class<*>>()

        @JvmStatic
        fun createAnimationState(initialValue: Float, initialVelocity: Float, mask: Int): AnimationState<Float, AnimationVector1D> {
            // Mask bit 2 forces zero velocity, and bits 4 and 8 set the frame and finish times to
            // Long.MIN_VALUE instead of 0. For example, mask 6 gives velocity 0,
            // lastFrameTimeNanos Long.MIN_VALUE and finishedTimeNanos 0. The state always starts
            // not running.
            val velocity = if ((mask and 2) != 0) 0f else initialVelocity
            val lastFrameTimeNanos = if ((mask and 4) != 0) Long.MIN_VALUE else 0L
            val finishedTimeNanos = if ((mask and 8) != 0) Long.MIN_VALUE else 0L
            return AnimationState(
                Float.VectorConverter,
                initialValue,
                AnimationVector1D(velocity),
                lastFrameTimeNanos,
                finishedTimeNanos,
                false
            )
        }

        /**
         * Returns a new active Job with no parent; it stays active until it is completed or
         * cancelled.
         */
        @JvmStatic
        fun newEmptyHandle(): CompletableJob = Job()

        @JvmStatic
        fun setNodeContent(modifier: Modifier, composer: Composer) {
            // Spacer(modifier) composed with the caller's composer, the way Compose calls a
            // composable lambda.
            val spacer: @Composable () -> Unit = { Spacer(modifier) }
            @Suppress("UNCHECKED_CAST")
            (spacer as (Composer, Int) -> Unit)(composer, 1)
        }

        @JvmStatic
        fun calculateAlignmentLine(placeable: Placeable, alignmentLine: AlignmentLine): Int {
            // Returns AlignmentLine.Unspecified when the placeable does not provide this line.
            return placeable[alignmentLine]
        }

        @JvmStatic
        fun multiplyMatrixRow(row: Int, a: FloatArray, b: FloatArray, offset: Int): Float {
            // Dot product of row `row` of a with column `offset` of b, both read as row-major 4x4
            // matrices of 16 floats. For row 1 and offset 2, a[4..7] is multiplied with b[2],
            // b[6], b[10] and b[14].
            return a[row * 4 + 0] * b[0 + offset] + a[row * 4 + 1] * b[4 + offset] + a[row * 4 + 2] * b[8 + offset] + a[row * 4 + 3] * b[12 + offset]
        }

        @JvmStatic
        fun blurBitmapForView(bitmap: Bitmap, target: View, component: app.divcomponent.DivComponents, resolver: yg.DivContext, filters: List<bh.r1_2>?, callback: (Bitmap) -> Unit) {
            // With null filters the original bitmap is passed through unscaled; an empty list
            // still scales but blurs nothing.
            if (filters == null) {
                callback.invoke(bitmap)
                return
            }
            // The view's size is needed for the scale, so the whole call is repeated with the same
            // arguments after the next layout.
            if (!target.isLaidOut || target.isLayoutRequested) {
                target.doOnNextLayout { blurBitmapForView(bitmap, target, component, resolver, filters, callback) }
                return
            }
            val height = bitmap.height.toFloat()
            val width = bitmap.width.toFloat()
            // The larger ratio makes the scaled bitmap cover the view in both dimensions. For a
            // 100x50 bitmap and a 200x200 view the ratios are 2 and 4, so the bitmap becomes
            // 400x200.
            val scale = Math.max(target.height.toFloat() / height, target.width.toFloat() / width)
            var scaledBitmap = Bitmap.createScaledBitmap(
                bitmap,
                (width * scale).toInt(),
                (height * scale).toInt(),
                false
            )
            // Only blur filters are applied, in list order, each one working on the previous
            // result; other filter kinds are skipped.
            for (filter in filters) {
                if (filter is bh.r1_2.a_2) {
                    scaledBitmap = applyBlur(
                        scaledBitmap,
                        filter.b,
                        component,
                        resolver
                    )
                }
            }
            callback.invoke(scaledBitmap)
        }

        @JvmStatic
        fun <T> asReadOnly(state: MutableStateFlow<T>): StateFlow<T> = state.asStateFlow()

        @JvmStatic
        @Composable
        fun defaultCheckboxColors(containerColor: Long, contentColor: Long, mask: Int): CheckboxColors {
            // Mask bit 1 replaces the container color and bit 4 the content color with the theme
            // default; the other colors are always the theme defaults.
            val defaults = CheckboxDefaults.colors()
            return CheckboxDefaults.colors(
                checkedColor = if ((mask and 1) != 0) defaults.checkedBoxColor else Color(containerColor.toULong()),
                checkmarkColor = if ((mask and 4) != 0) defaults.checkedCheckmarkColor else Color(contentColor.toULong())
            )
        }

        @JvmStatic
        fun createActionLogKey(divView: app.divview.DivHostView, action: x7_2): lf.g_2 {
            val logId = divView.logId
            val id = divView.dataTag.a
            val actionId = action.a_6
            return lf.g_2(logId, id, actionId)
        }

        @JvmStatic
        fun copyAnimationState(state: AnimationState<Float, AnimationVector1D>, value: Float): AnimationState<Float, AnimationVector1D> {
            // Keeps velocity, both timestamps and the running flag; only the value changes.
            return state.copy(value = value)
        }

        @JvmStatic
        fun distinctUntilChanged(flow: Flow<*>): Flow<*> {
            // StateFlows are returned unchanged.
            return flow.distinctUntilChanged()
        }

        @JvmStatic
        fun ensureActive(context: CoroutineContext) {
            // Throws CancellationException when the context's Job is cancelled; does nothing if
            // the context has no Job.
            context.ensureActive()
        }

        @JvmStatic
        suspend fun first(flow: Flow<*>): Any? {
            // Throws NoSuchElementException("Expected at least one element") on an empty flow.
            return flow.first()
        }

        @JvmStatic
        suspend fun first(flow: StateFlow<*>, predicate: suspend (Any?) -> Boolean): Any? {
            // A StateFlow never completes, so this suspends until some value matches the
            // predicate.
            return flow.first(predicate)
        }

        @JvmStatic
        fun applyBlur(bitmap: Bitmap, blur: bh.c0_2, component: app.divcomponent.DivComponents, resolver: yg.DivContext): Bitmap {
            val longValue = (blur.a.a(resolver) as Number).toLong()
            // Any value whose bits above bit 30 are not all 0 or all 1 lies outside the Int range.
            // For example, 3,000,000,000 gives high 1 and becomes Int.MAX_VALUE, while -5 gives
            // high -1 and stays -5.
            val high = longValue shr 31
            // clamp the value to the Int range
            val radius = if (high != 0L && high != -1L) {
                if (longValue > 0L) Int.MAX_VALUE else Int.MIN_VALUE
            } else {
                longValue.toInt()
            }
            // A zero radius returns the input bitmap itself, unblurred and uncopied.
            if (radius == 0) return bitmap
            val radiusPx = ng.e_2.a(radius)
            // the blur radius is capped at 25, larger radii are applied to a downscaled bitmap
            var blurRadius = 25
            val scale: Float
            if (radiusPx > 25) {
                // For a radiusPx of 50, the scale is 2, so a half-size bitmap is blurred with
                // radius 25. The result is returned at that reduced size and is not scaled back
                // up.
                scale = radiusPx * 1.0f / 25
            } else {
                blurRadius = radiusPx
                scale = 1.0f
            }
            var blurTarget = bitmap
            if (scale != 1.0f) {
                blurTarget = Bitmap.createScaledBitmap(
                    bitmap,
                    (bitmap.width / scale).toInt(),
                    (bitmap.height / scale).toInt(),
                    false
                )
            }
            // The component must be the Impl class, otherwise this cast throws ClassCastException;
            // the RenderScript context is taken from it.
            val renderScript: RenderScript = (component as app.divcomponent.DivComponents.Impl).i0.get()
            val input = Allocation.createFromBitmap(renderScript, blurTarget)
            val output = Allocation.createTyped(renderScript, input.type)
            // U8_4 is the four 8-bit channel element, matching ARGB_8888 bitmap pixels.
            val blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
            blurScript.setRadius(blurRadius.toFloat())
            blurScript.setInput(input)
            blurScript.forEach(output)
            // When no scaling happened, blurTarget is the input bitmap, so the blurred pixels
            // overwrite it.
            output.copyTo(blurTarget)
            return blurTarget
        }

        @JvmStatic
        fun requireJob(context: CoroutineContext): Job {
            // Throws IllegalStateException("Current context doesn't contain Job in it: ...").
            return context.job
        }

        @JvmStatic
        fun isActive(context: CoroutineContext): Boolean {
            // Returns true when the context holds no Job.
            return context.isActive
        }

        @JvmStatic
        fun listSaver(save: (Any?, Any?) -> Any?, restore: (List<Any?>) -> Any?): Saver<Any?, Any> {
            // save receives the SaverScope and the value, and must return a List; restore later
            // gets that list back.
            @Suppress("UNCHECKED_CAST")
            return androidx.compose.runtime.saveable.listSaver({ save(this, it) as List<Any?> }, restore)
        }

        @JvmStatic
        fun accumulate(existing: Any?, element: Any?): Any? {
            // Builds up a single value or a list. For example, null plus a gives a; a plus b gives
            // a new list [a, b]; [a, b] plus c appends c in place to the same list.
            var result = existing
            if (result == null) {
                result = element
            } else if (result is ArrayList<*>) {
                @Suppress("UNCHECKED_CAST")
                (result as ArrayList<Any?>).add(element)
            } else {
                val list = ArrayList<Any?>(4)
                list.add(result)
                list.add(element)
                result = list
            }
            return result
        }

        @JvmStatic
        fun JSONObject.readType(validator: validation.ValueValidator, logger: xg.d_2, env: xg.c_2): Any {
            // A JSON null is treated the same as a missing key; both throw the error built by
            // l9.a_2.K.
            var value: Any? = opt("type")
            if (value == JSONObject.NULL) {
                value = null
            }
            if (value == null) {
                throw l9.a_2.K("type", this)
            }
            // A value that is present but rejected by the validator throws the error built by
            // l9.a_2.B, which carries the value.
            if (!validator.check(value)) {
                throw l9.a_2.B(this, "type", value)
            }
            return value
        }

        @JvmStatic
        fun readType(json: JSONObject, logger: xg.d_2, env: xg.c_2): Any {
            // The validator accepts everything, so only a missing or null "type" is rejected.
            return json.readType(validation.ValueValidator { true }, logger, env)
        }

        @JvmStatic
        fun androidx.appcompat.app.AlertDialog.showKeyboard(text: TextInputEditText) {
            // Forces the soft keyboard to show and focuses the field before zd.o0_2.d is called
            // with it.
            this.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            text.requestFocus()
            zd.o0_2.d(text, zd.o_2(text))
        }

        @JvmStatic
        fun stateIn(flow: Flow<Float?>, scope: CoroutineScope, started: SharingStarted, initialValue: Float?): StateFlow<Float?> {
            // The flow is collected in scope as `started` allows; initialValue is the value until
            // the first emission.
            return flow.stateIn(scope, started, initialValue)
        }
    }

    override fun getAmount(): Int = 1

    /**
     * Reads the value from ia.d and converts it to Int.
     */
    override fun get(): Any = ia.d.zza().m0().toInt()

    /**
     * True when version is at most minVersion: (3, 5) and (5, 5) return true, (6, 5) returns
     * false.
     */
    override fun isLessOrEqual(version: Int, minVersion: Int) = version <= minVersion

    override fun getType(): String = ""

    override fun transcode(resource: Resource<GifDrawable>, options: Options): Resource<ByteArray> {
        // the backing array is used directly only when it covers the whole buffer, else the bytes
        // from index 0 up to the limit are copied
        return BytesResource(ByteBufferUtil.toBytes(resource.get().buffer))
    }
}
