/*
 * Checked exception with a message, thrown when a WebView cannot be moved into an overlay.
 */
package app.ads.overlay;

public final class OverlayException extends Exception {
	public OverlayException(String str) {
		super(str);
	}
}
