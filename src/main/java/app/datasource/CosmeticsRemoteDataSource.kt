package app.datasource

import com.google.firebase.firestore.FirebaseFirestore
import flow.SharedFlowFactory
import kotlinx.coroutines.channels.BufferOverflow
import t7.q00

class CosmeticsRemoteDataSource(
    private val firestore: FirebaseFirestore) {


    private val cosmeticsChannel = SharedFlowFactory.createBuffered<List<StoredApiModel>>(1, BufferOverflow.DROP_OLDEST, 2)
    private val customCosmeticsChannel = SharedFlowFactory.createBuffered<List<CustomApiModel>>(1, BufferOverflow.DROP_OLDEST, 2)

    private var lastQuery = ""

    private var cosmeticsListener : q00? = null
    private var customCosmeticsListener : q00? = null


    /*
    Fetch cosmetic list from query
     */
    suspend fun fetchStoredCosmetics(query: String){

        if (lastQuery.isNotBlank() && lastQuery == query) return

        lastQuery = query

        if (cosmeticsChannel.replayCache.isNotEmpty()) {
            cosmeticsChannel.emit(emptyList())
        }

        if (customCosmeticsChannel.replayCache.isNotEmpty()) {
            customCosmeticsChannel.emit(emptyList())
        }

        cosmeticsListener?.a()
        customCosmeticsListener?.a()


        if (query.isNotBlank()) {
            cosmeticsListener = (firestore
                .a()
                .b(query)
                .a("cosmetics")
                .a {snapshot123, error ->
                    if (snapshot123 != null) {
                        val storedApiModels = mutableListOf<StoredApiModel>()
                        var storedApiModel: StoredApiModel? = null

                        for (doc in snapshot123.documents) {
                            doc.data?.let {
                                storedApiModel = doc.convertTo<StoredApiModel>()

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

            customCosmeticsListener = (firestore
                .a()
                .b(query)
                .a("custom_cosmetics")
                .a {snapshot123, error ->
                    if (snapshot123 != null) {
                        val apiModels = mutableListOf<CustomApiModel>()
                        var apiModel: CustomApiModel? = null

                        for (doc in snapshot123.documents) {
                            doc.data?.let {

                                apiModel = doc.convertTo<CustomApiModel>()

                                apiModel?.let {id ->
                                    id.customStoreId = doc.id
                                    apiModels.add(id)
                                }


                            }

                        }

                        customCosmeticsChannel.tryEmit(apiModels)
                    }
                })

        }




    }

}
