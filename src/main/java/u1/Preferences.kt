/*
 * Copies the current map into a fresh a_2, lets transform change it, and returns it through b.
 */
package u1

import r1.i_2

suspend fun i_2<d_2>.edit(transform: suspend (a_2) -> Unit): d_2 {
    return b {
        val mutablePreferences = a_2(it.a().toMutableMap(), false)
        transform(mutablePreferences)
        mutablePreferences
    }
}
