package auth.user;

import org.json.JSONObject;

public abstract class JsonPayload extends safeparcel.AbstractSafeParcelable {
  public abstract JSONObject toJson();
}
