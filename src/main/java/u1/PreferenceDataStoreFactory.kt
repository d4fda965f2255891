package u1

import r1.i_2

class PreferenceDataStore(private val delegate: i_2<d_2>) : i_2<d_2> {

    override fun a(): sg.f_2<d_2> = delegate.a()

    /**
     * transform must return an a_2, because its b flag is set to true before the result goes back
     * to delegate.b.
     */
    override suspend fun b(transform: suspend (d_2) -> d_2): d_2 {
        return delegate.b {
            val result = transform(it)

            // Set the flag on the transformed preferences before handing them back
            (result as a_2).b.set(true)

            result
        }
    }
}
