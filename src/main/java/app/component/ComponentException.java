/*
 * Unchecked exception that wraps a non-null cause and uses the cause's toString as its own
 * message.
 */
package app.component;

import kotlin.jvm.internal.Intrinsics;

public final class ComponentException extends RuntimeException {

    public ComponentException(Throwable cause) {
        super(cause.toString(), cause);
        String message = getMessage();
        Intrinsics.checkNotNullExpressionValue(message, "message");
    }
}
