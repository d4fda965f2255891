/*
 * Combines several message factories and delegates each lookup to the first factory, in array
 * order, that reports support for the class. When no consulted factory supports it, lookup throws
 * UnsupportedOperationException naming the class.
 */
package app.auth2;

public final class CompositeMessageFactory implements MessageFactory {

  public final MessageFactory[] factories;

  public CompositeMessageFactory(MessageFactory... messageFactories) {
    factories = messageFactories;
  }

  @Override
  public final boolean isSupported(Class clazz) {
    // only the first two factories are consulted
    for (int i = 0; i < 2; i++) {
      MessageFactory factory = factories[i];
      if (factory.isSupported(clazz)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final MessageInfo messageInfoFor(Class clazz) {
    // Checks in the same order as isSupported, so when both factories support a class the earlier
    // one supplies its info.
    for (int i = 0; i < 2; i++) {
      MessageFactory factory = factories[i];
      if (factory.isSupported(clazz)) {
        return factory.messageInfoFor(clazz);
      }
    }
    String typeName = String.valueOf(clazz.getName());
    throw new UnsupportedOperationException(typeName.length() != 0
          ? "No factory is available for message type: ".concat(typeName)
          : new String("No factory is available for message type: "));
  }
}
