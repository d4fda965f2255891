/*
 * Listens to a Firestore query and pushes each new result set, converted to a list of Cosmetic
 * objects, into the data source's customCosmeticsChannel.
 */
package app.datasource;

import com.mivivia.cosmetics.shared.model.Cosmetic;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;

public final class CustomCosmeticListener implements EventListener {
    public final CosmeticsRemoteDataSource dataSource;

    public CustomCosmeticListener(CosmeticsRemoteDataSource cosmeticsRemoteDataSource) {
        this.dataSource = cosmeticsRemoteDataSource;
    }

    @Override
    public final void onEvent(Object value, FirebaseFirestoreException exception) {
        CosmeticsRemoteDataSource cosmeticsRemoteDataSource = this.dataSource;
        QuerySnapshot snapshot = (QuerySnapshot) value;
        // Firestore passes a null snapshot when a listen fails, so in that case nothing is emitted
        // and the exception argument goes unused.
        if (snapshot != null) {
            cosmeticsRemoteDataSource.customCosmeticsChannel.tryEmit(snapshot.toObjects(Cosmetic.class));
        }
    }
}
