/*
 * Stateless serializable class exposed through a shared INSTANCE field.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableSingleton implements Serializable {
  public static final SerializableSingleton INSTANCE = new SerializableSingleton();
}
