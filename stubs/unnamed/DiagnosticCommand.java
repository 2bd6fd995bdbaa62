// Stand-in for an enum constant (under a made-up name).
package unnamed;

public interface DiagnosticCommand {
    String name();
}
