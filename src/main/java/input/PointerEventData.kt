package input

import android.view.MotionEvent

/** A pointer event, with the platform MotionEvent behind it when there is one. */
class PointerEventData(val internalEvent: InternalEvent?) {
    class InternalEvent(val platformEvent: PlatformEvent)

    class PlatformEvent(val motionEvent: MotionEvent)
}
