package modules

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

/**
 * The file of the preferences DataStore: `datastore/preferences.preferences_pb` in the app's
 * files directory.
 */
class PreferencesFileProducer(private val context: Context) : () -> File {
    override fun invoke(): File = context.preferencesDataStoreFile(DATA_STORE_NAME)

    companion object {
        const val DATA_STORE_NAME = "preferences"
    }
}
