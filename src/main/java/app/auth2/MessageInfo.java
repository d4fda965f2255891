package app.auth2;

/** The description of a message class that a MessageFactory gives. */
public interface MessageInfo {
}
