package auth.credentials;

import android.os.IInterface;

/** Callback for begin_sign_in. */
public interface IBeginSignInCallback extends IInterface {
}
