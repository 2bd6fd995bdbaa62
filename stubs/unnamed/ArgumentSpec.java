// Stand-in for a library argument spec (under a made-up name): its name, aliases and all names.
package unnamed;

public final class ArgumentSpec {
    public final String name;
    public final String[] aliases;
    public final String[] names;

    public ArgumentSpec(String name, String[] aliases, String[] names) {
        this.name = name;
        this.aliases = aliases;
        this.names = names;
    }
}
