// Stand-in for Tink's Mac that prefers the Conscrypt CMAC over the pure-Java one (under a made-up
// name); the code only builds it.
package unnamed;

public final class CmacChoice implements AnimatorBase {
    public final AnimatorBase fallback;
    public final ConscryptAesCmac preferred;
    public final int kind;
    public final boolean flag;

    public CmacChoice(AnimatorBase fallback, ConscryptAesCmac preferred, int kind, boolean flag) {
        this.fallback = fallback;
        this.preferred = preferred;
        this.kind = kind;
        this.flag = flag;
    }
}
