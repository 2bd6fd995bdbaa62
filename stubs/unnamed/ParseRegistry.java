// Stand-in for protobuf's ExtensionRegistryLite (under a made-up name); wraps the served one.
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;

public final class ParseRegistry {
    public final ExtensionRegistryLite registry;

    private ParseRegistry(ExtensionRegistryLite registry) {
        this.registry = registry;
    }

    public static ParseRegistry empty() {
        return new ParseRegistry(ExtensionRegistryLite.getEmptyRegistry());
    }
}
