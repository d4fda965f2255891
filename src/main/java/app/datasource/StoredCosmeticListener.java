package app.datasource;

import com.mivivia.cosmetics.shared.model.StoredCosmetic;

import nb.n_2;

public final class StoredCosmeticListener implements nb.e_2 {
    public final CosmeticsRemoteDataSource dataSource;

    public StoredCosmeticListener(CosmeticsRemoteDataSource cosmeticsRemoteDataSource) {
        this.dataSource = cosmeticsRemoteDataSource;
    }

    @Override
    public final void a(Object value, com.google.firebase.firestore.b_2 exception) {
        CosmeticsRemoteDataSource cosmeticsRemoteDataSource = this.dataSource;
        n_2 snapshot = (n_2) value;
        if (snapshot != null) {
            cosmeticsRemoteDataSource.cosmeticsChannel.o(snapshot.d(StoredCosmetic.class));
        }
    }
}
