/*
 * Keeps two live Firestore snapshot listeners, one on the `cosmetics` and one on the
 * `custom_cosmetics` subcollection of a document under ROOT_COLLECTION, and republishes each
 * snapshot as a list through two replaying shared flows. fetchStoredCosmetics switches which
 * document is watched: it clears both flows, detaches the old listeners and attaches new ones, and
 * lastQuery records the current document id. Each flow replays one value, so a new collector gets
 * the latest list at once. The add and delete methods run their work on the IO dispatcher.
 */
package app.datasource

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.ktx.toObject
import com.mivivia.cosmetics.shared.model.Cosmetic
import com.mivivia.cosmetics.shared.model.StoredCosmetic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class CosmeticsRemoteDataSource(
    @JvmField val firestore: FirebaseFirestore) {


    /**
     * With replay 1 and DROP_OLDEST the buffer never fills, so tryEmit from the listener callbacks
     * always succeeds and a new value replaces the old one.
     */
    @JvmField val cosmeticsChannel = MutableSharedFlow<List<StoredCosmetic>>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    @JvmField val customCosmeticsChannel = MutableSharedFlow<List<Cosmetic>>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Starts empty, so the first call with any non-blank query always attaches listeners.
     */
    @JvmField var lastQuery = ""

    private var cosmeticsListener : ListenerRegistration? = null
    private var customCosmeticsListener : ListenerRegistration? = null


    /*
    Fetch cosmetic list from query
     */
    suspend fun fetchStoredCosmetics(query: String){

        // Only a repeated non-blank query is skipped; a blank query always runs, clearing the
        // flows and detaching the listeners.
        if (lastQuery.isNotBlank() && lastQuery == query) return

        lastQuery = query

        // Replaces the replayed list with an empty one so collectors stop seeing the previous
        // document's items; skipped when nothing has been emitted yet.
        if (cosmeticsChannel.replayCache.isNotEmpty()) {
            cosmeticsChannel.emit(emptyList())
        }

        if (customCosmeticsChannel.replayCache.isNotEmpty()) {
            customCosmeticsChannel.emit(emptyList())
        }

        // The old listeners must be removed first, or they would keep pushing the previous
        // document's lists into the same flows.
        cosmeticsListener?.remove()
        customCosmeticsListener?.remove()


        // For a blank query no listener is attached, so the flows keep the empty lists emitted
        // above.
        if (query.isNotBlank()) {
            cosmeticsListener = (firestore
                .collection(ROOT_COLLECTION)
                .document(query)
                .collection("cosmetics")
                .addSnapshotListener {snapshot123, error ->
                    if (snapshot123 != null) {
                        // The error argument is ignored; a null snapshot emits nothing and leaves
                        // the last list in place.
                        val storedApiModels = mutableListOf<StoredCosmetic>()
                        var storedApiModel: StoredCosmetic? = null

                        for (doc in snapshot123.documents) {
                            // Documents with null data are skipped; for each other one the
                            // Firestore document id is copied into the model's id before it is
                            // added.
                            doc.data?.let {
                                storedApiModel = doc.toObject<StoredCosmetic>()

                                storedApiModel?.let { apiModel ->
                                    apiModel.id = doc.id
                                    storedApiModels.add(apiModel)
                                }
                            }

                        }

                        /*
                        Pushing new data to flow
                        */
                        cosmeticsChannel.tryEmit(storedApiModels)
                    }
                })

            // Mirrors the listener above for `custom_cosmetics`, emitting Cosmetic lists into
            // customCosmeticsChannel.
            customCosmeticsListener = (firestore
                .collection(ROOT_COLLECTION)
                .document(query)
                .collection("custom_cosmetics")
                .addSnapshotListener {snapshot123, error ->
                    if (snapshot123 != null) {
                        val apiModels = mutableListOf<Cosmetic>()
                        var apiModel: Cosmetic? = null

                        for (doc in snapshot123.documents) {
                            doc.data?.let {

                                apiModel = doc.toObject<Cosmetic>()

                                apiModel?.let {id ->
                                    id.id = doc.id
                                    apiModels.add(id)
                                }


                            }

                        }

                        // Each snapshot emits the whole current list, not a change set, so
                        // collectors replace their state.
                        customCosmeticsChannel.tryEmit(apiModels)
                    }
                })

        }




    }


    /**
     * Each mutation switches to Dispatchers.IO and runs its coroutine object with this data source
     * and the given argument.
     */
    suspend fun addStoredCosmetic(storedCosmetic: StoredCosmetic) = withContext(Dispatchers.IO,
        AddStoredCosmeticCoroutine(this, storedCosmetic, null) as suspend CoroutineScope.() -> Any?)

    suspend fun addCustomCosmetic(cosmetic: Cosmetic) = withContext(Dispatchers.IO,
        AddCustomCosmeticCoroutine(this, cosmetic, null) as suspend CoroutineScope.() -> Any?)

    suspend fun deleteStoredCosmetic(cosmeticId: String) = withContext(Dispatchers.IO,
        DeleteStoredCosmeticCoroutine(this, cosmeticId, null) as suspend CoroutineScope.() -> Any?)

    suspend fun deleteCustomCosmetic(cosmeticId: String) = withContext(Dispatchers.IO,
        DeleteCustomCosmeticCoroutine(this, cosmeticId, null) as suspend CoroutineScope.() -> Any?)

    companion object {
        /** The top-level collection: one document per user (its uid) holding `cosmetics` and `custom_cosmetics`. */
        const val ROOT_COLLECTION = "users"
    }
}
