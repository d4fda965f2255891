package app.auth2;

/** Tells whether it can describe a message class and gives that class's MessageInfo. */
public interface MessageFactory {
  boolean isSupported(Class clazz);

  MessageInfo messageInfoFor(Class clazz);
}
