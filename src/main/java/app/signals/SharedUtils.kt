package app.signals

import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View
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
import kotlinx.coroutines.flow.internal.AbortFlowException
import org.json.JSONObject

class SharedUtils : RangeComparable, n8.b_2, fi.c_2.b_2, ResourceTranscoder<GifDrawable, ByteArray> {

    companion object {
        @JvmField
        val INSTANCE = SharedUtils()

        @JvmField
        val EMPTY_OBJECT_ARRAY = arrayOf<Any>()

        @JvmField
        val EMPTY_CLASS_ARRAY = arrayOf<Class<*>>()

        @JvmStatic
        fun createAnimationState(initialValue: Float, initialVelocity: Float, mask: Int): b0.o_2<Float, b0.p_2> {
            // Mask bit 2 forces zero velocity. Bits 4 and 8 set the frame and finish times to
            // Long.MIN_VALUE, otherwise they are 0.
            val velocity = if ((mask and 2) != 0) 0f else initialVelocity
            val lastFrameTimeNanos = if ((mask and 4) != 0) Long.MIN_VALUE else 0L
            val finishedTimeNanos = if ((mask and 8) != 0) Long.MIN_VALUE else 0L
            return b0.o_2(
                b0.r1_2.a_6,
                initialValue,
                b0.p_2(velocity),
                lastFrameTimeNanos,
                finishedTimeNanos,
                false
            )
        }

        @JvmStatic
        fun newEmptyHandle(): ck.j1_2 = ck.j1_2(null)

        @JvmStatic
        fun setNodeContent(content: e1.h_2, composer: s0.i_2) {
            composer.e(-72882467)
            val measurePolicy = f0.j1_2.a_6
            composer.e(544976794)
            val compositeKeyHash = composer.D()
            val materialize = e1.g_2.c(composer, content)
            val link = composer.A()
            val factory = z1.e_2.a_2.b_4
            composer.e(1405779621)
            if (composer.v() !is s0.d_2) {
                a0.u0_2.k()
            }
            composer.t()
            // A new node is created through the factory only while inserting. Otherwise the
            // existing node is reused.
            if (composer.l()) {
                composer.n(f0.i1_2(factory))
            } else {
                composer.B()
            }
            s1.c_2.B(composer, measurePolicy, z1.e_2.a_2.f)
            s1.c_2.B(composer, link, z1.e_2.a_2.e_4)
            s1.c_2.B(composer, materialize, z1.e_2.a_2.d_4)
            val setCompositeKeyHash = z1.e_2.a_2.g
            // The key hash is written only on insert or when it differs from the stored value.
            if (composer.l() || composer.f() != compositeKeyHash) {
                a0.r_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            composer.I()
            // Closes the three groups opened above, innermost first. Each e() must be matched by
            // one G().
            composer.G()
            composer.G()
            composer.G()
        }

        @JvmStatic
        fun calculateAlignmentLine(placeable: z1.d0_2, alignmentLine: x1.a_2): Int {
            val parentLayoutNodeWrapper = placeable.q0()
                ?: error("Child of $placeable cannot be null when calculating alignment line")
            // A line already in the placeable's own map is returned directly. Otherwise it is
            // measured on the parent and offset by the parent's position.
            return if (alignmentLine !in placeable.y0().b()) {
                val position = parentLayoutNodeWrapper.S(alignmentLine)
                if (position != Int.MIN_VALUE) {
                    // These flags are set only around the I0() call and cleared right after, in
                    // the same order.
                    parentLayoutNodeWrapper.h = true
                    placeable.i = true
                    placeable.I0()
                    parentLayoutNodeWrapper.h = false
                    placeable.i = false
                    val width = if (alignmentLine is x1.i_2) {
                        t2.k_2.b(parentLayoutNodeWrapper.F0())
                    } else {
                        // the x coordinate sits in the upper 32 bits of the packed offset
                        (parentLayoutNodeWrapper.F0() shr 32).toInt()
                    }
                    position + width
                } else {
                    // Int.MIN_VALUE means the line is not available.
                    Int.MIN_VALUE
                }
            } else {
                placeable.y0().b()[alignmentLine] ?: Int.MIN_VALUE
            }
        }

        @JvmStatic
        fun multiplyMatrixRow(row: Int, a: FloatArray, b: FloatArray, offset: Int): Float {
            // Dot product of row `row` of a with column `offset` (0..3) of b, both 4x4 in 16
            // floats. For example, row 1 reads a[4..7] and b[offset], b[4+offset], b[8+offset],
            // b[12+offset].
            return a[row * 4 + 0] * b[0 + offset] + a[row * 4 + 1] * b[4 + offset] + a[row * 4 + 2] * b[8 + offset] + a[row * 4 + 3] * b[12 + offset]
        }

        @JvmStatic
        fun blurBitmapForView(bitmap: Bitmap, target: View, component: app.divcomponent.DivComponents, resolver: yg.DivContext, filters: List<bh.r1_2>?, callback: (Bitmap) -> Unit) {
            // With no filter list the original bitmap is passed on unscaled.
            if (filters == null) {
                callback.invoke(bitmap)
                return
            }
            // Until the view is laid out its size is unusable, so the work is redone from a layout
            // listener with the same arguments.
            if (!target.isLaidOut || target.isLayoutRequested) {
                target.doOnNextLayout { blurBitmapForView(bitmap, target, component, resolver, filters, callback) }
                return
            }
            val height = bitmap.height.toFloat()
            val width = bitmap.width.toFloat()
            // The larger ratio makes the scaled bitmap cover the view on both axes. For example, a
            // 100x50 bitmap and a 200x200 view give max(2, 4) = 4, so the result is 400x200.
            val max = Math.max(target.height.toFloat() / height, target.width.toFloat() / width)
            var createScaledBitmap = Bitmap.createScaledBitmap(
                bitmap,
                (width * max).toInt(),
                (height * max).toInt(),
                false
            )
            for (filter in filters) {
                // Only blur filters are applied; other filter kinds are skipped. Each blur works
                // on the previous result.
                if (filter is bh.r1_2.a_2) {
                    createScaledBitmap = applyBlur(
                        createScaledBitmap,
                        filter.b,
                        component,
                        resolver
                    )
                }
            }
            callback.invoke(createScaledBitmap)
        }

        @JvmStatic
        fun <T> asReadOnly(state: fk.i0_2): fk.v_2<T> = fk.v_2(state, null)

        @JvmStatic
        fun defaultButtonColors(containerColor: Long, contentColor: Long, composer: s0.i_2, mask: Int): q0.f0_2 {
            var containerColor = containerColor
            composer.e(-89536160)
            // Each mask bit replaces a color with a theme default. Only the container and content
            // colors can be supplied, and the others stay 0L when their bit is clear.
            if ((mask and 1) != 0) {
                containerColor = q0.j0_2.e(r0.a_2.a, composer)
            }
            val accentColor = if ((mask and 2) != 0) q0.j0_2.e(r0.a_2.f, composer) else 0L
            val resolvedContentColor = if ((mask and 4) != 0) q0.j0_2.e(r0.a_2.c, composer) else contentColor
            val disabledContentColor: Long = if ((mask and 8) != 0) {
                // Disabled colors are the theme color at 0.38 alpha.
                k1.u_2.b(q0.j0_2.e(r0.a_2.b, composer), 0.38f)
            } else 0L
            val disabledAccentColor: Long = if ((mask and 0x10) != 0) {
                k1.u_2.b(q0.j0_2.e(r0.a_2.e, composer), 0.38f)
            } else 0L
            // Bit 0x20 reuses the disabled content color for the indicator.
            val disabledIndicatorColor: Long = if ((mask and 0x20) != 0) disabledContentColor else 0L
            val unspecified = k1.u_2.h
            val res = q0.f0_2(resolvedContentColor, unspecified, containerColor, unspecified, disabledContentColor, unspecified, disabledIndicatorColor, containerColor, accentColor, disabledContentColor, disabledAccentColor, disabledIndicatorColor)
            composer.G()
            return res
        }

        @JvmStatic
        fun createActionLogKey(scope: app.divview.DivHostView, action: x7_2): lf.g_2 {
            val logId = scope.logId
            val id = scope.dataTag.a
            val actionId = action.a_6
            return lf.g_2(logId, id, actionId)
        }

        @JvmStatic
        fun copyAnimationState(state: b0.o_2<Float, b0.p_2>, value: Float): b0.o_2<Float, b0.p_2> {
            val velocity = state.e.a
            return b0.o_2(state.c, value, b0.p_2(velocity), state.f, state.g, state.h)
        }

        @JvmStatic
        fun distinctUntilChanged(flow: fk.e_2): fk.e_2 {
            // fk.h0_2 flows are returned unchanged.
            if (flow is fk.h0_2) return flow
            val defaultKeySelector = fk.h_2.a_6
            val defaultAreEquivalent = fk.h_2.b_4
            // A flow already wrapped with the default key selector and equivalence is not wrapped
            // again.
            if (flow is fk.d_2<*> && flow.d === defaultKeySelector && flow.e === defaultAreEquivalent) {
                return flow
            }
            return fk.d_2(flow)
        }

        @JvmStatic
        fun ensureActive(context: ej.f_2) {
            val job = context.E(ck.h1_2.b_2.c)
            // Throws the job's exception once it is no longer active. A context without a Job
            // never throws.
            if (job != null && !job.b()) {
                throw job.k()
            }
        }

        @JvmStatic
        suspend fun first(flow: fk.r_2): Any? {
            // a0.u0_2.h marks that nothing has been collected yet
            val result = oj.z_2<Any?>()
            result.c = a0.u0_2.h
            val collector = fk.m_2(result)
            try {
                flow.b(collector)
            } catch (e: AbortFlowException) {
                // Only the abort raised by this call's own collector means "first value found".
                // Aborts from other collectors must keep propagating.
                if (e.owner !== collector) {
                    throw e
                }
            }
            val value = result.c
            if (value === a0.u0_2.h) {
                throw NoSuchElementException("Expected at least one element")
            }
            return value
        }

        @JvmStatic
        suspend fun first(flow: fk.h0_2, predicate: suspend (Any?) -> Boolean): Any? {
            val result = oj.z_2<Any?>()
            result.c = a0.u0_2.h
            val collector = fk.n_2(predicate, result)
            try {
                flow.b(collector)
            } catch (e: AbortFlowException) {
                // Same rule as the single-argument overload: swallow only this collector's abort.
                if (e.owner !== collector) {
                    throw e
                }
            }
            val value = result.c
            if (value === a0.u0_2.h) {
                throw NoSuchElementException("Expected at least one element matching the predicate $predicate")
            }
            return value
        }

        @JvmStatic
        fun applyBlur(bitmap: Bitmap, blur: bh.c0_2, component: app.divcomponent.DivComponents, resolver: yg.DivContext): Bitmap {
            val longValue = (blur.a.a(resolver) as Number).toLong()
            // Values that fit in an Int have bits 31 to 63 all equal, so the shift gives 0 or -1.
            // Anything else is out of range; for example 2^31 gives 1 and is clamped to
            // Int.MAX_VALUE.
            val high = longValue shr 31
            // clamp the value to the Int range
            val radius = if (high != 0L && high != -1L) {
                if (longValue > 0L) Int.MAX_VALUE else Int.MIN_VALUE
            } else {
                longValue.toInt()
            }
            // A zero radius returns the caller's own bitmap instance, not a copy.
            if (radius == 0) return bitmap
            val radiusPx = ng.e_2.a(radius)
            // the blur radius is capped at 25, larger radii are applied to a downscaled bitmap
            var blurRadius = 25
            val scale: Float
            if (radiusPx > 25) {
                // For example, radiusPx 50 gives scale 2, so a 400x200 bitmap is blurred at
                // 200x100 with radius 25, and that smaller bitmap is returned.
                scale = radiusPx * 1.0f / 25
            } else {
                blurRadius = radiusPx
                scale = 1.0f
            }
            var bitmap2 = bitmap
            if (scale != 1.0f) {
                bitmap2 = Bitmap.createScaledBitmap(
                    bitmap,
                    (bitmap.width / scale).toInt(),
                    (bitmap.height / scale).toInt(),
                    false
                )
            }
            val renderScript: RenderScript = (component as app.divcomponent.DivComponents.Impl).i0.get()
            val create = Allocation.createFromBitmap(renderScript, bitmap2)
            val createTyped = Allocation.createTyped(renderScript, create.type)
            val create2 = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
            create2.setRadius(blurRadius.toFloat())
            create2.setInput(create)
            create2.forEach(createTyped)
            // When no scaling happened, bitmap2 is the input bitmap, so the blurred pixels
            // overwrite it.
            createTyped.copyTo(bitmap2)
            return bitmap2
        }

        @JvmStatic
        fun requireJob(context: ej.f_2): ck.h1_2 {
            return context.E(ck.h1_2.b_2.c)
                ?: error("Current context doesn't contain Job in it: $context")
        }

        @JvmStatic
        fun isActive(context: ej.f_2): Boolean {
            // With no Job in the context it counts as active.
            return context.E(ck.h1_2.b_2.c)?.b() ?: true
        }

        @JvmStatic
        fun listSaver(save: (Any?, Any?) -> Any?, restore: (List<Any?>) -> Any?): b1.m_2 {
            val saver = b1.a_2(save)
            @Suppress("UNCHECKED_CAST")
            return b1.m_2(saver, restore as (Any) -> Any?)
        }

        @JvmStatic
        fun accumulate(existing: Any?, element: Any?): Any? {
            // Null existing gives the element itself. One value becomes a two-item list. An
            // existing list is appended to in place and returned.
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
            var value: Any? = opt("type")
            // An explicit JSON null is handled the same as a missing "type" key.
            if (value == JSONObject.NULL) {
                value = null
            }
            if (value == null) {
                throw l9.a_2.K("type", this)
            }
            if (!validator.check(value)) {
                throw l9.a_2.B(this, "type", value)
            }
            return value
        }

        @JvmStatic
        fun readType(json: JSONObject, logger: xg.d_2, env: xg.c_2): Any {
            return json.readType(validation.ValueValidator { true }, logger, env)
        }

        @JvmStatic
        fun androidx.appcompat.app.AlertDialog.showKeyboard(text: TextInputEditText) {
            val dialogWindow = this.window!!
            // 5 = SOFT_INPUT_STATE_ALWAYS_VISIBLE
            dialogWindow.setSoftInputMode(5)
            text.requestFocus()
            zd.o0_2.d(text, zd.o_2(text))
        }

        @JvmStatic
        fun stateIn(flow: fk.w_2, scope: hk.c_2, started: fk.g0_2, initialValue: Float?): fk.v_2<*> {
            var fusedConfig: fk.c0_2<*>? = null
            val source: Any = flow
            // A fusible upstream lends its own context to the sharing coroutine; otherwise the
            // empty context is used.
            if (source is gk.e_2) {
                val upstream = source.e()
                if (upstream != null) {
                    fusedConfig = fk.c0_2(source.c, upstream)
                }
            }
            val config = fusedConfig ?: fk.c0_2(ej.g_2.c, flow)
            val state = StateFlowFactory.create(initialValue)
            val upstream = config.a
            // Only fk.d0_2.a_2.a starts with DEFAULT; every other start mode runs UNDISPATCHED.
            val start = if (started == fk.d0_2.a_2.a) ck.f0_2.DEFAULT else ck.f0_2.UNDISPATCHED
            val block = fk.q_2(started, upstream, state, initialValue, null)
            val context = ck.x_2.b(scope, config.b)
            val coroutine: ck.v1_2 = if (start.isLazy) {
                ck.n1_2(context, block)
            } else {
                ck.v1_2(context, true)
            }
            start.invoke(block, coroutine, coroutine)
            return fk.v_2(state, coroutine)
        }
    }

    override fun getAmount(): Int = 1

    override fun get(): Any = ia.d.zza().m0().toInt()

    override fun isLessOrEqual(version: Int, minVersion: Int) = version <= minVersion

    override fun getType(): String = ""

    override fun transcode(resource: Resource<GifDrawable>, options: Options): Resource<ByteArray> {
        // the backing array is used directly only when it covers the whole buffer, else the bytes
        // from index 0 up to the limit are copied
        return BytesResource(ByteBufferUtil.toBytes(resource.get().buffer))
    }
}
