package app.datasource;

import com.mivivia.cosmetics.shared.model.Cosmetic;

import nb.n_2;

public final class CustomCosmeticListener implements nb.e_2 {
    public final CosmeticsRemoteDataSource dataSource;

    public CustomCosmeticListener(CosmeticsRemoteDataSource cosmeticsRemoteDataSource) {
        this.dataSource = cosmeticsRemoteDataSource;
    }

    @Override
    public final void a(Object value, com.google.firebase.firestore.b_2 exception) {
        CosmeticsRemoteDataSource cosmeticsRemoteDataSource = this.dataSource;
        n_2 snapshot = (n_2) value;
        if (snapshot != null) {
            cosmeticsRemoteDataSource.customCosmeticsChannel.o(snapshot.d(Cosmetic.class));
        }
    }
}
