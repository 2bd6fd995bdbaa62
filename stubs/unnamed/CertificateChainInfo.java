// Stand-in for a certificate-chain holder type (under a made-up name); the code only checks it and
// hands it on.
package unnamed;

public class CertificateChainInfo {
}
