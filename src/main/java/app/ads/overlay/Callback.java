/*
 * A single no-argument hook, onEvent, used to tell a listener that something happened.
 */
package app.ads.overlay;

public interface Callback {
	void onEvent();
}
