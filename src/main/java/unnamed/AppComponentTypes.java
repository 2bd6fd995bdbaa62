package unnamed;

// The modules and components AppComponents wires; the app calls no members on them.

final class DataModule {
}

/**
 * Neither switching provider builds a module. They carry no state.
 */
final class EventModule {
}

final class JobModule {
}

final class NetworkModule {
}

final class PreferencesModule {
}

final class RootModule {
}

final class ServiceModule {
}

final class StoreModule {
}

final class TrackingModule {
}

final class UserModule {
}

/**
 * Each component is built by exactly one provider: ComponentFactory for its ids 16-25,
 * ComponentSwitch for the rest. The ids overlap, so an id means nothing without its provider.
 */
final class AnalyticsComponent {
}

final class AuditComponent {
}

final class AuthStateComponent {
}

final class BackupComponent {
}

final class BillingComponent {
}

final class CacheComponent {
}

final class ClockComponent {
}

final class ConfigComponent {
}

final class DispatcherComponent {
}

final class EventQueueComponent {
}

final class EventsComponent {
}

final class FileStoreComponent {
}

final class FlagsComponent {
}

final class HealthComponent {
}

final class HttpClientComponent {
}

final class ImageLoaderComponent {
}

final class LifecycleComponent {
}

final class LinksComponent {
}

final class LocaleComponent {
}

final class LoggerComponent {
}

final class MediaComponent {
}

final class MetricsComponent {
}

final class NetworkClientComponent {
}

final class NetworkComponent {
}

final class PaywallComponent {
}

final class PermissionsComponent {
}

final class PluginsComponent {
}

final class ReporterComponent {
}

final class RouterComponent {
}

final class SchedulerComponent {
}

final class SessionStoreComponent {
}

final class SettingsComponent {
}

final class ShareComponent {
}

final class StorageComponent {
}

final class StorageHelperComponent {
}

final class StreamsComponent {
}

final class TokenProviderComponent {
}

final class UserRepoComponent {
}

final class WorkManagerComponent {
}
