// Stand-in for Tink's parameters Variant (under a made-up name): the output prefix kind; the code
// only checks it is set and hands it on.
package unnamed;

public final class Variant {
}
