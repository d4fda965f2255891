/*
 * A DataStore edit block that stores the captured view type under the storage's view type key when
 * passed to edit.
 */
package app.data.preferences

import androidx.datastore.preferences.core.MutablePreferences
import preferences.DataStorePreferenceStorage

class SetViewTypeContinuation(private val viewType: Int) : suspend (MutablePreferences) -> Unit {
  override suspend fun invoke(prefPage: MutablePreferences) {
    prefPage[DataStorePreferenceStorage.viewTypeKey] = viewType
  }
}
