/*
 * Resumes a status continuation with EmptyInitStatusProvider, only while it is still active.
 */
package ads

import b8.b_2
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

fun resumeWithEmptyStatus(continuation: CancellableContinuation<b_2>) {
        if (continuation.isActive) {
            continuation.resume(EmptyInitStatusProvider)
        }
    }
