/*
 * Holds an options Bundle and starts GenericIdpActivity inside the calling app's own package, for
 * sign-in through i1 or for linking through startLinking. The two paths differ only in the intent
 * action, and both copy every option into the intent extras.
 */
package auth.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.auth.internal.GenericIdpActivity;

public final class GenericIdpFragment extends androidx.fragment.app.w_2 {
  public final Bundle options;

  public GenericIdpFragment(Bundle options) {
    this.options = options;
  }

  @Override
  public final void i1(Activity activity) {
    Intent intent = new Intent("com.google.firebase.auth.internal.NONGMSCORE_SIGN_IN");
    intent.setClass(activity, GenericIdpActivity.class);
    // Setting the package keeps this explicit intent inside the host app.
    intent.setPackage(activity.getPackageName());
    intent.putExtras(options);
    activity.startActivity(intent);
  }

  /**
   * Returns null if the options lack this key.
   */
  public final String getProviderId() {
    return options.getString("com.google.firebase.auth.KEY_PROVIDER_ID");
  }

  public final void startLinking(Activity activity) {
    Intent intent = new Intent("com.google.firebase.auth.internal.NONGMSCORE_LINK");
    intent.setClass(activity, GenericIdpActivity.class);
    intent.setPackage(activity.getPackageName());
    intent.putExtras(options);
    activity.startActivity(intent);
  }
}
