/*
 * A shared status whose a() returns a new, empty mutable map on each call.
 */
package ads

import b8.a_2
import b8.b_2

object EmptyInitStatusProvider : b_2 {
    override fun a(): Map<String, a_2> {
        return mutableMapOf()
    }
}
