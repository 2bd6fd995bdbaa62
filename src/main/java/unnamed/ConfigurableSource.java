/*
 * Source interface that adds name, priority, enabled-flag and configuration getters to BaseSource.
 */
package unnamed;

public interface ConfigurableSource extends BaseSource {
   String getName();

   int getPriority();

   boolean isEnabled();

   SourceConfig getConfig();
}
