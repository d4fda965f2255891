/*
 * Writes a debug log line naming the item, through its toString, when the task it listens to
 * succeeds.
 */
package app.datasource;

import com.google.android.gms.tasks.OnSuccessListener;

import timber.log.Timber;

/**
 * Logs a cosmetic once Firestore has written it.
 */
public final class CosmeticWriteListener implements OnSuccessListener<Void> {
    public final Object item;

    public CosmeticWriteListener(Object item) {
        this.item = item;
    }

    @Override
    public final void onSuccess(Void unused) {
        Timber.d("Saved %s", this.item);
    }
}
