package text;

import androidx.annotation.NonNull;

public final class MatchResult {
	public final static MatchResult EMPTY = new MatchResult();

	public final boolean isPresent;
	@NonNull
	public final String text;
	public final int start;

	/** Creates an empty match result */
	public MatchResult() {
		text = "";
		start = 0;
		isPresent = false;
	}

	/**
	 * Cuts {@code length} characters from the source text, beginning at {@code start}.
	 */
	public MatchResult(@NonNull String source, int start, int length) {
		this.text = source.substring(start, start + length);
		this.start = start;
		isPresent = true;
	}
}
