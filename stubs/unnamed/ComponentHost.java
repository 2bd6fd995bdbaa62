// Stand-in for the runtime-protection SDK's host description (under a made-up name): the component
// that requests a check, with the certificate chain it presents.
package unnamed;

public class ComponentHost {
    public final Object chainInfo;

    public ComponentHost(Object chainInfo) {
        this.chainInfo = chainInfo;
    }
}
