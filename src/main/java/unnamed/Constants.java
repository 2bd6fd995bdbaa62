/*
 * Holds DEFAULT, set to 0; initializing this class also reads Bootstrap.config.
 */
package unnamed;

public abstract class Constants {
   public static final int DEFAULT;

   static {
      DEFAULT = 0;
      BootstrapConfig config = Bootstrap.config;
   }
}
