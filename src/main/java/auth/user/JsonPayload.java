/*
 * Parcelable base whose subclasses must also render themselves as a JSONObject.
 */
package auth.user;

import org.json.JSONObject;

public abstract class JsonPayload extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
  public abstract JSONObject toJson();
}
