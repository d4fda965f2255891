/*
 * Receives Firestore query updates, logs any listen error through Timber, and turns each delivered
 * snapshot into StoredCosmetic objects emitted on the data source's cosmeticsChannel.
 */
package app.datasource;

import com.mivivia.cosmetics.shared.model.StoredCosmetic;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;

import timber.log.Timber;

public final class StoredCosmeticListener implements EventListener {
    public final CosmeticsRemoteDataSource dataSource;

    public StoredCosmeticListener(CosmeticsRemoteDataSource cosmeticsRemoteDataSource) {
        this.dataSource = cosmeticsRemoteDataSource;
    }

    @Override
    public final void onEvent(Object value, FirebaseFirestoreException exception) {
        CosmeticsRemoteDataSource cosmeticsRemoteDataSource = this.dataSource;
        if (exception != null) {
            Timber.Forest.e(exception);
        }
        // The error and the snapshot are checked separately. On a failed listen, Firestore
        // supplies a null snapshot, so only the log happens.
        QuerySnapshot snapshot = (QuerySnapshot) value;
        if (snapshot != null) {
            cosmeticsRemoteDataSource.cosmeticsChannel.tryEmit(snapshot.toObjects(StoredCosmetic.class));
        }
    }
}
