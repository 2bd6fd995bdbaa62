/*
 * Converts a Tink Key into a primitive object, and reports which key and primitive classes it
 * handles.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface TypedKeyFactory {
    Class getKeyClass();
    Class getPrimitiveClass();
    Object toPrimitive(com.google.crypto.tink.Key keyBytesEntry, com.google.crypto.tink.SecretKeyAccess certificate) throws GeneralSecurityException;
}
