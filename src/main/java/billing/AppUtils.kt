/*
 * Gathers unrelated static helpers in a companion object: reflective annotation lookup through a
 * class hierarchy, 4x4 matrix inversion, bitmap creation, packed float pairs, Compose layout
 * bounds, view layout checks, pointer-event offsetting, retry loops and 16-byte block doubling.
 * The helpers keep no state of their own and work on what they are given. Instances of the class
 * implement three interfaces: a binder-to-proxy conversion, a supplier that delegates to another
 * call, and an object constructor that yields a new empty ArrayDeque. Two separate instances are
 * exposed as fields, so callers may hold distinct objects of the same type.
 */
package billing

import adclient.OutOfContextTesterCreatorProxy
import android.app.Activity
import android.database.Cursor
import android.graphics.Bitmap
import android.os.Build
import android.os.IBinder
import android.os.IInterface
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.positionInRoot
import app.signals.MeasurementFlagSupplier
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.WhitePoint
import com.google.android.gms.internal.ads.cl_2
import com.google.android.gms.internal.ads.t20
import com.google.android.gms.internal.measurement.ia
import com.google.gson.internal.ObjectConstructor
import geometry.Point
import graphics.Api26Bitmaps
import graphics.BitmapConfigs
import input.PointerEventData
import kotlinx.coroutines.delay
import logging.Logger
import retry.RetryTarget
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.ArrayDeque

class AppUtils : MeasurementFlagSupplier, ObjectConstructor<Any?>, t20 {
    companion object {
        @JvmField
        val INSTANCE_A = AppUtils()

        @JvmField
        val RESUME_TOKEN_HOLDER = androidx.lifecycle.d0_2(
            "RESUME_TOKEN", 13
        )

        @JvmField
        val INSTANCE_B = AppUtils()

        @JvmField
        val CONDITION_FALSE_TOKEN = androidx.lifecycle.d0_2(
            "CONDITION_FALSE", 13
        )

        @JvmStatic
        fun invokeComposable(composer: Composer, content: @Composable () -> Unit) {
            // The cast relies on a composable lambda also being callable as a function of a
            // Composer and an Int; the Int passed here is always 1.
            @Suppress("UNCHECKED_CAST")
            val function = content as (Composer, Int) -> Unit
            function(composer, 1)
        }

        /**
         * Chromaticity x,y coordinates of the CIE standard illuminants C, D50, D60 and D65, used
         * as white points.
         */
        @JvmField
        val ILLUMINANT_C: WhitePoint = WhitePoint(0.31006f, 0.31616f)
        @JvmField
        val ILLUMINANT_D50: WhitePoint = WhitePoint(0.34567f, 0.35850f)
        @JvmField
        val ILLUMINANT_D60: WhitePoint = WhitePoint(0.32168f, 0.33767f)
        @JvmField
        val ILLUMINANT_D65: WhitePoint = WhitePoint(0.31271f, 0.32902f)

        /**
         * Each cursor helper looks the column up by name on every call and reads the cursor's
         * current row, so the cursor must already be positioned on a row.
         */
        @JvmStatic
        fun getCursorString(cursor: Cursor, name: String): String? = cursor.getString(cursor.getColumnIndex(name))

        @JvmStatic
        fun getCursorInt(cursor: Cursor, name: String): Int = cursor.getInt(cursor.getColumnIndex(name))

        @JvmStatic
        fun getCursorLong(cursor: Cursor, name: String): Long = cursor.getLong(cursor.getColumnIndex(name))

        /**
         * CIE XYZ of the D50 white with Y normalized to 1.0; it agrees with ILLUMINANT_D50, since
         * X = x/y = 0.34567/0.35850 ≈ 0.9642.
         */
        @JvmField
        val D50_WHITE_XYZ = floatArrayOf(0.964212f, 1.0f, 0.825188f)

        /**
         * remember keeps one flag state across recompositions; it starts false.
         */
        @JvmStatic
        @Composable
        fun rememberMutableFlag(): MutableState<Boolean> = remember { mutableStateOf(false) }

        /**
         * Returns -1 for any activity that does not implement IndexedActivity, so that case looks
         * the same as an activity reporting -1 itself.
         */
        @JvmStatic
        fun getActivityIndex(activity: Activity): Int = if (activity is IndexedActivity) activity.getIndex() else -1

        /**
         * Searches for annClass on the public field name: first the class itself unless skipSelf,
         * then each directly implemented interface whose name does not start with java., then the
         * superclass recursively with skipSelf forced to false, stopping before Object. The first
         * match wins, and null means no level had it. getField also sees inherited public fields,
         * so a superclass field's annotation can already be found at the first step.
         */
        @JvmStatic
        fun findFieldAnnotation(
            clazz: Class<*>,
            name: String,
            skipSelf: Boolean,
            annClass: Class<out Annotation>
        ): Annotation? {
            if (!skipSelf) {
                var field: Field? = null
                // A missing field is not an error here; the lookup just moves on to the
                // interfaces.
                try {
                    field = clazz.getField(name)
                } catch (ignored: NoSuchFieldException) {
                }
                if (field != null) {
                    val annotation = field.getAnnotation(annClass)
                    if (annotation != null) {
                        return annotation
                    }
                }
            }

            var interfaces = clazz.interfaces
            var i = 0
            val n = interfaces.size
            while (i < n) {
                val `interface` = interfaces[i]
                // Interfaces from java. packages are skipped, so for example java.io.Serializable
                // is never queried.
                if (!`interface`.getName().startsWith("java.")) {
                    var field: Field? = null
                    try {
                        field = `interface`.getField(name)
                    } catch (ignored: NoSuchFieldException) {
                    }
                    if (field != null) {
                        val annotation = field.getAnnotation(annClass)
                        if (annotation != null) {
                            return annotation
                        }
                    }
                }
                i++
            }
            val superClass = clazz.superclass
            // Recursion ends at Object or at a null superclass, as for interfaces and primitive
            // types.
            return if ((superClass != Any::class.java) && (superClass != null)) {
                findFieldAnnotation(superClass, name, false, annClass)
            } else null
        }

        /**
         * Same search order as findFieldAnnotation, but for a public method matching name and
         * exactly the parameter types in args; overloads with other parameter lists are not
         * matched.
         */
        @JvmStatic
        fun findMethodAnnotation(
            clazz: Class<*>,
            name: String,
            args: Array<Class<*>>,
            skipSelf: Boolean,
            annClass: Class<out Annotation>
        ): Annotation? {
            if (!skipSelf) {
                var method: Method? = null
                try {
                    method = clazz.getMethod(name, *args)
                } catch (ignored: NoSuchMethodException) {
                }
                if (method != null) {
                    val annotation = method.getAnnotation(annClass)
                    if (annotation != null) {
                        return annotation
                    }
                }
            }

            var interfaces = clazz.interfaces
            var i = 0
            val n = interfaces.size
            while (i < n) {
                val `interface` = interfaces[i]
                if (!`interface`.getName().startsWith("java.")) {
                    var method: Method? = null
                    try {
                        method = `interface`.getMethod(name, *args)
                    } catch (ignored: NoSuchMethodException) {
                    }
                    if (method != null) {
                        val annotation = method.getAnnotation(annClass)
                        if (annotation != null) {
                            return annotation
                        }
                    }
                }
                i++
            }

            val superClass = clazz.superclass
            return if (superClass != Any::class.java && superClass != null) {
                findMethodAnnotation(superClass, name, args, false, annClass)
            } else null
        }

        /**
         * Writes the inverse of the 16-element matrix a into result and returns true, or returns
         * false with result untouched when the determinant is exactly 0. Every entry of a is read
         * into a local before any write, so result may be the same array as a.
         */
        @JvmStatic
        fun invertMatrix4x4(a: FloatArray, result: FloatArray): Boolean {
            val a11 = a[0]
            val a12 = a[1]
            val a13 = a[2]
            val a14 = a[3]
            val a21 = a[4]
            val a22 = a[5]
            val a23 = a[6]
            val a24 = a[7]
            val a31 = a[8]
            val a32 = a[9]
            val a33 = a[10]
            val a34 = a[11]
            val a41 = a[12]
            val a42 = a[13]
            val a43 = a[14]
            val a44 = a[15]

            // 2x2 subdeterminants (first combination)
            val d0 = a11 * a22 - a12 * a21
            val d1 = a11 * a23 - a13 * a21
            val d2 = a11 * a24 - a14 * a21
            val d3 = a12 * a23 - a13 * a22
            val d4 = a12 * a24 - a14 * a22
            val d5 = a13 * a24 - a14 * a23

            // 2x2 subdeterminants (second combination)
            val s0 = a31 * a42 - a32 * a41
            val s1 = a31 * a43 - a33 * a41
            val s2 = a31 * a44 - a34 * a41
            val s3 = a32 * a43 - a33 * a42
            val s4 = a32 * a44 - a34 * a42
            val s5 = a33 * a44 - a34 * a43

            // Laplace expansion over the top two and bottom two rows: each d term pairs with its
            // complementary s term. For the identity only d0 and s5 are 1, so det = 1 * 1 = 1.
            val det = d0 * s5 - d1 * s4 + d2 * s3 + d3 * s2 - d4 * s1 + d5 * s0
            // Only an exact zero is rejected; a nearly singular matrix still inverts, with very
            // large entries.
            if (det == 0f) return false

            val invDet = 1.0f / det

            // Each entry is a cofactor built from one half's values and the other half's
            // subdeterminants, placed transposed and scaled by invDet; for the identity, result[0]
            // = a22 * s5 * 1 = 1.
            result[0] = (a22 * s5 - a23 * s4 + a24 * s3) * invDet
            result[1] = (-a12 * s5 + a13 * s4 - a14 * s3) * invDet
            result[2] = (a42 * d5 - a43 * d4 + a44 * d3) * invDet
            result[3] = (-a32 * d5 + a33 * d4 - a34 * d3) * invDet
            result[4] = (-a21 * s5 + a23 * s2 - a24 * s1) * invDet
            result[5] = (a11 * s5 - a13 * s2 + a14 * s1) * invDet
            result[6] = (-a41 * d5 + a43 * d2 - a44 * d1) * invDet
            result[7] = (a31 * d5 - a33 * d2 + a34 * d1) * invDet
            result[8] = (a21 * s4 - a22 * s2 + a24 * s0) * invDet
            result[9] = (-a11 * s4 + a12 * s2 - a14 * s0) * invDet
            result[10] = (a41 * d4 - a42 * d2 + a44 * d0) * invDet
            result[11] = (-a31 * d4 + a32 * d2 - a34 * d0) * invDet
            result[12] = (-a21 * s3 + a22 * s1 - a23 * s0) * invDet
            result[13] = (a11 * s3 - a12 * s1 + a13 * s0) * invDet
            result[14] = (-a41 * d3 + a42 * d1 - a43 * d0) * invDet
            result[15] = (a31 * d3 - a32 * d1 + a33 * d0) * invDet

            return true
        }

        @JvmStatic
        fun createBitmap(width: Int, height: Int, format: Int): ImageBitmap {
            val colorSpace = ColorSpaces.Srgb
            val config = BitmapConfigs.toBitmapConfig(format)
            val bitmap: Bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Api26Bitmaps.create(
                    width, height, format, true,
                    colorSpace
                )
            } else {
                Bitmap.createBitmap(
                    null as DisplayMetrics?, width, height,
                    config
                )
            }

            // Only the pre-O bitmap gets setHasAlpha(true); on O and above the bitmap from
            // Api26Bitmaps.create is returned as is.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                bitmap.setHasAlpha(true)
            }
            return bitmap.asImageBitmap()
        }

        @JvmStatic
        fun packFloatPair(v1: Float, v2: Float): Long {
            // Puts the raw bits of v1 in the upper 32 bits and those of v2 in the lower 32. The
            // mask matters for negative v2: -1f has bits 0xBF800000, which toLong sign-extends to
            // 0xFFFFFFFFBF800000 and would otherwise fill v1's half with ones.
            return (java.lang.Float.floatToIntBits(v1).toLong()) shl 32 or
                (java.lang.Float.floatToIntBits(v2).toLong() and 0xFFFFFFFFL)
        }

        // Values whose lower 32 bits are set sort first; the rest compare by the float in the upper 32 bits.
        @JvmStatic
        fun comparePacked(first: Long, second: Long): Int {
            val firstSet = isLowHalfSet(first)
            if (firstSet != isLowHalfSet(second)) {
                return if (firstSet) -1 else 1
            }
            // Once both sides agree on the low half, only the upper floats count: for 2f and 5f
            // the difference -3f gives signum -1. A NaN difference becomes 0 through toInt.
            return Math.signum(
                java.lang.Float.intBitsToFloat((first shr 32).toInt()) -
                    java.lang.Float.intBitsToFloat((second shr 32).toInt())
            ).toInt()
        }

        /**
         * With packFloatPair values this is false only when v2 was +0f, since -0f has its sign bit
         * set.
         */
        @JvmStatic
        fun isLowHalfSet(value: Long): Boolean = (value and 0xFFFFFFFFL).toInt() != 0

        @JvmStatic
        fun getNodeBounds(node: LayoutCoordinates): Rect {
            val coordinator = node.parentCoordinates
            val nodeSize = node.size
            if (coordinator != null) {
                return coordinator.localBoundingBoxOf(node, true)
            } else {
                return Rect(
                    0f, 0f, nodeSize.width
                        .toFloat(), nodeSize.height.toFloat()
                )
            }
        }

        @JvmStatic
        fun computeBoundingRect(node: LayoutCoordinates): Rect {
            val nodeRootCoordinator = findRootCoordinator(node)
            val nodeCoordinatesInRoot = findRootCoordinator(node).localBoundingBoxOf(node, true)
            val rootWidth = nodeRootCoordinator.size.width.toFloat()
            val rootHeight = nodeRootCoordinator.size.height.toFloat()
            // Each edge is confined to the root: a box from x=500 to 600 in a 400-wide root clamps
            // both edges to 400, which the check below turns into Rect.Zero.
            val left = nodeCoordinatesInRoot.left.coerceIn(0f, rootWidth)
            val top = nodeCoordinatesInRoot.top.coerceIn(0f, rootHeight)
            val right = nodeCoordinatesInRoot.right.coerceIn(0f, rootWidth)
            val bottom = nodeCoordinatesInRoot.bottom.coerceIn(0f, rootHeight)
            // Clipping can collapse a rectangle that lies wholly outside the root; that case
            // returns Rect.Zero.
            if ((left == right) || (top == bottom)) {
                return Rect.Zero
            }
            var topLeftPosition = Offset(
                left,
                top
            )
            val topRightPosition = Offset(
                right,
                top
            )
            val bottomRightPosition = Offset(
                right,
                bottom
            )
            val bottomLeftPosition = Offset(
                left,
                bottom
            )

            val topLeftInWindow = nodeRootCoordinator.localToWindow(
                topLeftPosition
            )
            val topRightInWindow = nodeRootCoordinator.localToWindow(
                topRightPosition
            )
            val bottomRightInWindow = nodeRootCoordinator.localToWindow(
                bottomRightPosition
            )
            val bottomLeftInWindow = nodeRootCoordinator.localToWindow(
                bottomLeftPosition
            )

            // The following min and max passes take each edge as the extreme over all four mapped
            // corners.
            var boundingRectLeft = Point.x(
                topLeftInWindow
            )
            boundingRectLeft = minOf(
                boundingRectLeft, Point.x(topRightInWindow)
            )
            boundingRectLeft = minOf(
                boundingRectLeft, Point.x(bottomLeftInWindow)
            )
            boundingRectLeft = minOf(
                boundingRectLeft, Point.x(bottomRightInWindow)
            )
            var boundingRectTop = Point.y(
                topLeftInWindow
            )
            boundingRectTop = minOf(
                boundingRectTop, Point.y(topRightInWindow)
            )
            boundingRectTop = minOf(
                boundingRectTop, Point.y(bottomLeftInWindow)
            )
            boundingRectTop = minOf(
                boundingRectTop, Point.y(bottomRightInWindow)
            )
            var boundingRectRight = Point.x(
                topLeftInWindow
            )
            boundingRectRight = maxOf(
                boundingRectRight, Point.x(topRightInWindow)
            )
            boundingRectRight = maxOf(
                boundingRectRight, Point.x(bottomLeftInWindow)
            )
            boundingRectRight = maxOf(
                boundingRectRight, Point.x(bottomRightInWindow)
            )
            var boundingRectBottom = Point.y(
                topLeftInWindow
            )
            boundingRectBottom = maxOf(
                boundingRectBottom, Point.y(topRightInWindow)
            )
            boundingRectBottom = maxOf(
                boundingRectBottom, Point.y(bottomLeftInWindow)
            )
            boundingRectBottom = maxOf(
                boundingRectBottom, Point.y(bottomRightInWindow)
            )

            return Rect(
                boundingRectLeft, boundingRectTop,
                boundingRectRight, boundingRectBottom
            )
        }

        @JvmStatic
        fun getPositionInRoot(node: LayoutCoordinates): Offset =
            node.positionInRoot()

        // Doubles a 16-byte block: shifts it left by one bit and folds the carry back with 0x87.
        @JvmStatic
        fun gfDoubleBlock(`in`: ByteArray): ByteArray {
            // Only exact 16-byte blocks are accepted; any other size throws
            // IllegalArgumentException.
            if (`in`.size != 16) {
                throw IllegalArgumentException("value must be a block.")
            }
            val x = ByteArray(16)
            // Shift all bytes left by 1
            for (i in 0..15) {
                // Doubling each byte in Int range and masking with 0xff drops the bit shifted out;
                // the next byte's top bit then fills the freed low bit. For in[i] = 0x81 and
                // in[i+1] = 0x80, x[i] becomes 0x02 | 0x01 = 0x03.
                x[i] = (0xff and (`in`[i] + `in`[i])).toByte()
                if (i < 15) {
                    x[i] = (x[i].toInt() or (0x01 and (`in`[i + 1].toInt() shr 7))).toByte()
                }
            }

            // in[0] shr 7 is -1 for a negative byte and 0 otherwise, so 0x87 is XORed into the
            // last byte only when the bit shifted out of the top of the block was 1.
            x[15] = (x[15].toInt() xor (0x87 and (`in`[0].toInt() shr 7))).toByte()
            return x
        }

        @JvmStatic
        fun addIfNotEmpty(list: ArrayList<String?>, flag: cl_2) {
            // Adds the String returned by flag.d() unless it is null or empty; a non-String result
            // throws ClassCastException at the cast.
            val string = flag.d() as String?
            if (!TextUtils.isEmpty(string)) list.add(string)
        }

    @JvmStatic
    fun findRootNotLaidOut(view: View?): View? {
        var current = view
        var result: View? = null
        while (current != null) {
            if (!isLaidOut(current) || current.isLayoutRequested) result = current
            val viewParent = current.parent
            current = if (viewParent is View) viewParent else null
        }
        return result
    }

    /**
     * One positive side is enough: a view 0 wide and 100 tall counts as laid out.
     */
    @JvmStatic
    fun isLaidOut(view: View): Boolean = (view.width > 0) || (view.height > 0)

    @JvmStatic
    fun findRootCoordinator(node: LayoutCoordinates): LayoutCoordinates {
        // Climbs parentCoordinates to the top, then on to the outermost wrapping coordinator.
        return node.findRootCoordinates()
    }

    @JvmStatic
    inline fun dispatchPointerEvent(
        pointerEvent: PointerEventData,
        position: Offset,
        calling: (MotionEvent) -> Unit,
        shouldCancel: Boolean
    ) {
        val origEvent = pointerEvent.internalEvent
            ?.let { it.platformEvent.motionEvent }
            ?: throw IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.")
        // The action is saved before the cancel override so it can be restored at the end.
        val currentAction = origEvent.action
        if (shouldCancel) {
            origEvent.action = MotionEvent.ACTION_CANCEL
        }

        // For position (10, 20), a touch at (15, 30) reaches calling at (5, 10).
        origEvent.offsetLocation(
            -Point.x(position),
            -Point.y(position)
        )
        calling(origEvent)

        // Reverses the earlier shift exactly, then the saved action is put back.
        origEvent.offsetLocation(
            Point.x(position), Point.y(position)
        )
        origEvent.action = currentAction
    }

    @JvmStatic
    suspend fun retryWithDelay(
        target: RetryTarget,
        maxRetries: Int,
        retryDelay: Long,
        failure: ((Exception) -> Unit)? = null,
        tryCall: (RetryTarget) -> Unit
    ) {
            var succeeded = false
            var tryCount = 0
            do {
                ++tryCount
                if (tryCount > 1) {
                    Logger.log("Applying retry delay")
                    delay(tryCount * retryDelay)
                }
                try {
                    tryCall.invoke(target)
                    succeeded = true
                } catch (e: Exception) {
                    failure?.invoke(e)
                }
            } while (tryCount < maxRetries && !succeeded)
    }

    @JvmStatic
    fun tryInvokeAction(
        target: RetryTarget,
        success: () -> Unit = {},
        call: (RetryTarget) -> Unit,
        failure: ((Exception) -> Unit)? = {}
    ) {
        try {
            call.invoke(target)
            success.invoke()
        } catch (e: Exception) {
            failure?.invoke(e)
        }
    }
    }

    /**
     * Returns null for a null binder. Otherwise asks the binder for a local object under the
     * descriptor string and keeps it only if it is already an OutOfContextTesterCreatorProxy;
     * anything else, including null, is replaced by a new proxy wrapping the binder.
     */
    override fun d(iBinder: IBinder?): Any? {
        var creator: IInterface?
        if (iBinder == null) {
            creator = null
        } else {
            creator =
                iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator")
            if (creator !is OutOfContextTesterCreatorProxy) {
                creator = OutOfContextTesterCreatorProxy(iBinder)
            }
        }
        return creator
    }

    override fun get(): Any? {
        return ia.d.zza().zza()
    }

    /**
     * Each call returns a new empty ArrayDeque, so no two constructed values share storage.
     */
    override fun construct(): Any? {
        return ArrayDeque<Any?>()
    }
}
