/*
 * Pairs a request type string with its parameter map; both fields stay mutable.
 */
package auth.user;

import java.util.Map;

public final class RequestData {
	public Map<String, Object> params;
	public String type;

	public RequestData(String type, Map<String, Object> params) {
		this.type = type;
		this.params = params;
	}
}
