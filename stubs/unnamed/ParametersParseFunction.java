// Stand-in for Tink's ParametersParser.ParametersParsingFunction (under a made-up name).
package unnamed;

import java.security.GeneralSecurityException;

public interface ParametersParseFunction {
    TinkParameters parseParameters(ProtoParametersRecord serialization) throws GeneralSecurityException;
}
