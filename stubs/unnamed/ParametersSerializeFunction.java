// Stand-in for Tink's ParametersSerializer.ParametersSerializationFunction (under a made-up name).
package unnamed;

import java.security.GeneralSecurityException;

public interface ParametersSerializeFunction {
    ProtoParametersRecord serializeKey(TinkParameters parameters) throws GeneralSecurityException;
}
