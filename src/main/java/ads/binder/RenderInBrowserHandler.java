/*
 * Reads the render_in_browser parameter and moves the render state between states 1 and 2.
 */
package ads.binder;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class RenderInBrowserHandler implements MessageHandler {
    public final RenderState renderState;

    public RenderInBrowserHandler(RenderState renderState) {
        this.renderState = renderState;
    }

    @Override // ads.binder.MessageHandler
    public final void handleMessage(Map<String, String> params) {
        // params must be a HashMap. A missing or empty value leaves the state alone.
        String value = (String) ((HashMap) params).get("render_in_browser");
        if (!TextUtils.isEmpty(value)) {
            try {
                RenderState state = this.renderState;
                // parseBoolean accepts "true" in any letter case; any other text, such as "yes",
                // takes the 2-to-1 branch. Any exception from transition becomes an
                // IllegalStateException.
                if (Boolean.parseBoolean(value)) {
                    state.transition(1, 2);
                } else {
                    state.transition(2, 1);
                }
            } catch (Exception e) {
                throw new IllegalStateException("Invalid render_in_browser state");
            }
        }
    }
}
