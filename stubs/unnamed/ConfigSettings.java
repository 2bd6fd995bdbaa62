// Stand-in for Firebase Performance's ConfigResolver (under a made-up name); the code calls none of its members.
package unnamed;

public class ConfigSettings {
}
