package app.component;

import t0.Intrinsics;

public final class ComponentException extends RuntimeException {

    public ComponentException(Throwable cause) {
        super(cause.toString(), cause);
        String message = getMessage();
        Intrinsics.h(message, "message");
    }
}
