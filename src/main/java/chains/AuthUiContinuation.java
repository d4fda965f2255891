package chains;

import com.firebase.ui.auth.AuthUI;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class AuthUiContinuation implements Continuation<Void, Void> {
    public final AuthUI ui;
    public final int kind;

    public AuthUiContinuation(AuthUI ui, int kind) {
        this.ui = ui;
        this.kind = kind;
    }

    // Signs out of Firebase once the providers are signed out; a failure before that propagates.
    @Override
    public Void then(Task<Void> task) {
        task.getResult();
        ui.getAuth().signOut();
        return null;
    }
}
