/*
 * A DataStore edit block that stores the captured sorting type under the storage's sorting type
 * key when passed to edit.
 */
package app.data.preferences

import androidx.datastore.preferences.core.MutablePreferences
import preferences.DataStorePreferenceStorage

class SetSortingTypeContinuation(private val sortingType: Int) : suspend (MutablePreferences) -> Unit {
  override suspend fun invoke(prefPage: MutablePreferences) {
    prefPage[DataStorePreferenceStorage.sortingTypeKey] = sortingType
  }
}
