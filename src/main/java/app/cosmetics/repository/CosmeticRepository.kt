package app.cosmetics.repository

import app.cosmetics.data.CosmeticStore
import app.datasource.CosmeticCatalog
import app.datasource.CosmeticsRemoteDataSource
import com.mivivia.cosmetics.shared.model.Cosmetic
import com.mivivia.cosmetics.shared.model.StoredCosmetic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * The cosmetics of the signed-in user: the built-in templates of [CosmeticCatalog] together with the
 * user's custom templates, and the stored cosmetics, both kept in Firestore by
 * [CosmeticsRemoteDataSource] under the user's uid.
 *
 * Around a sign-in the guest's data is backed up ([invalidate]), written back under the signed-in
 * account ([refresh]) or dropped when the sign-in fails ([clearAll]).
 */
class CosmeticRepository(
    private val cosmeticCatalog: CosmeticCatalog,
    private val remoteDataSource: CosmeticsRemoteDataSource,
) : CosmeticStore {

    @Volatile
    private var backupStoredCosmetics: List<StoredCosmetic> = emptyList()

    @Volatile
    private var backupCustomCosmetics: List<Cosmetic> = emptyList()

    /** Templates of the category [filterText] (all templates when it is blank). */
    override fun observeCosmetics(filterText: String): Flow<List<Cosmetic>> =
        remoteDataSource.customCosmeticsChannel
            .onStart { if (remoteDataSource.customCosmeticsChannel.replayCache.isEmpty()) emit(emptyList()) }
            .map { customCosmetics ->
                (cosmeticCatalog.cosmetics + customCosmetics).filter {
                    filterText.isBlank() || it.categoryId == filterText
                }
            }

    /** The template [id], built-in or custom; null when there is none. */
    override suspend fun getCosmetic(id: String): Cosmetic? {
        val customCosmetics = remoteDataSource.customCosmeticsChannel.replayCache.firstOrNull().orEmpty()
        return (cosmeticCatalog.cosmetics + customCosmetics).find { it.id == id }
    }

    override suspend fun setCustomCosmetic(cosmetic: Cosmetic) {
        remoteDataSource.addCustomCosmetic(cosmetic)
    }

    override suspend fun deleteCustomCosmetic(id: String) {
        remoteDataSource.deleteCustomCosmetic(id)
    }

    override suspend fun deleteStoredCosmetic(id: String) {
        remoteDataSource.deleteStoredCosmetic(id)
    }

    /** Drops the backup taken before a sign-in. */
    override suspend fun clearAll() {
        backupStoredCosmetics = emptyList()
        backupCustomCosmetics = emptyList()
    }

    /** Writes the backup taken before a sign-in under the user now signed in, then drops it. */
    override suspend fun refresh() {
        val storedCosmetics = backupStoredCosmetics
        val customCosmetics = backupCustomCosmetics
        for (storedCosmetic in storedCosmetics) {
            remoteDataSource.addStoredCosmetic(storedCosmetic)
        }
        for (cosmetic in customCosmetics) {
            remoteDataSource.addCustomCosmetic(cosmetic)
        }
        clearAll()
    }

    /** Stops listening to the signed-out user's cosmetics and empties the lists. */
    override suspend fun close() {
        remoteDataSource.fetchStoredCosmetics("")
    }

    /** Backs up the current user's stored and custom cosmetics before a sign-in. */
    override fun invalidate() {
        backupStoredCosmetics = remoteDataSource.cosmeticsChannel.replayCache.firstOrNull().orEmpty()
        backupCustomCosmetics = remoteDataSource.customCosmeticsChannel.replayCache.firstOrNull().orEmpty()
    }

    /** Stored cosmetics of the category [filterText] (all of them when it is blank). */
    override fun observeStoredCosmetics(filterText: String): Flow<List<StoredCosmetic>> =
        remoteDataSource.cosmeticsChannel
            .onStart { if (remoteDataSource.cosmeticsChannel.replayCache.isEmpty()) emit(emptyList()) }
            .map { storedCosmetics ->
                storedCosmetics.filter { filterText.isBlank() || it.categoryId == filterText }
            }

    override suspend fun setStoredCosmetic(storedCosmetic: StoredCosmetic) {
        remoteDataSource.addStoredCosmetic(storedCosmetic)
    }

    /** Starts listening to the cosmetics of the user [uid]. */
    override suspend fun fetchRemoteCosmetics(uid: String) {
        remoteDataSource.fetchStoredCosmetics(uid)
    }

    /** The stored cosmetic [id]; null once it no longer exists. */
    override fun observeStoredCosmetic(id: String): Flow<StoredCosmetic?> =
        remoteDataSource.cosmeticsChannel.map { storedCosmetics -> storedCosmetics.find { it.id == id } }
}
