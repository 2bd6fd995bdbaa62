/*
 * Implements many unrelated callback and converter interfaces in one class. The int kind, fixed at
 * construction, chooses which branch each switching method runs. The key and parameter methods
 * convert between HMAC or KMS AEAD key objects and their protobuf records, checking the type URL
 * first and requiring version 0 wherever a version is read. parseKeyFormat turns key objects into
 * MAC or AEAD primitives. Other methods forward to Google sign-in and Firebase sessions helpers,
 * build provider arrays or services, serialize messages, and turn a finished task's Bundle into a
 * registration string or an IOException. Any value a switch does not name falls to its default
 * branch.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.auth.api.identity.AuthorizationClient;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import io.flutter.plugins.googlesignin.GoogleSignInPlugin;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.concurrent.CancellationException;

public final class CompositeAdapter implements ExtensionSource, RangeMatcher, TaskContinuation, Applicable, ResultListener, GoogleSignInPlugin.CredentialManagerFactory, GoogleSignInPlugin.AuthorizationClientFactory, GoogleSignInPlugin.GoogleIdCredentialConverter, ConverterFactory, ParametersParseFunction, ParametersSerializeFunction, KeyParseFunction, KeySerializeFunction, PrimitiveFunction {

    /**
     * Each switching method tests different values of kind, so one instance gives its specific
     * branch only where a method names its kind. For example, kind 17 makes parseKey read an HMAC
     * key, while the same instance's serializeKeyFormat falls to its KMS AEAD default.
     */
    public final int kind;

    public CompositeAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * The three sign-in factory overrides ignore kind and forward their argument to static helpers
     * of GoogleSignInPlugin.
     */
    @Override
    public AuthorizationClient create(Context context) {
        return GoogleSignInPlugin.a(context);
    }

    @Override
    public CredentialManager create_2(Context context) {
        return GoogleSignInPlugin.b(context);
    }

    @Override
    public GoogleIdTokenCredential createFrom(Credential credential) {
        return GoogleSignInPlugin.c(credential);
    }

    /**
     * Kind 17 reads an HmacKey record, and every other kind reads a KmsAeadKey record. The type
     * URL is checked before the try, so a wrong URL escapes as IllegalArgumentException rather
     * than GeneralSecurityException.
     */
    @Override
    public CryptoKey parseKey(KeyRecord keyData) throws GeneralSecurityException {
        int kind = this.kind;
        ProtoKeyRecord serialization = (ProtoKeyRecord) keyData;
        switch (kind) {
            case 17:
                if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
                }
                try {
                    HmacKeyProto hmacKey = HmacKeyProto.parseFrom(serialization.value, ParseRegistry.empty());
                    // Only version 0 is accepted. This GeneralSecurityException is not matched by
                    // the multi-catch below, so it propagates as it is.
                    if (hmacKey.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    HmacParametersBuilder paramsBuilder = HmacSettings.builder();
                    // The key size comes from the length of the stored key bytes, not from a
                    // declared field: a 32-byte key value yields keySize 32.
                    paramsBuilder.keySize = hmacKey.getKeyValue().size();
                    paramsBuilder.tagSize = hmacKey.getParams().getTagSize();
                    paramsBuilder.hashType = (HmacHashType) HmacProtoConverters.hashTypeConverter.fromProto(hmacKey.getParams().getHash());
                    // The variant is taken from the outer record's output prefix type, while the
                    // hash and tag size come from the proto's params.
                    paramsBuilder.variant = (HmacVariant) HmacProtoConverters.variantConverter.fromProto(serialization.outputPrefixType);
                    HmacSettings params = paramsBuilder.build();
                    HmacKeyBuilder result = new HmacKeyBuilder();
                    result.keyBytes = null;
                    result.idRequirement = null;
                    result.parameters = params;
                    byte[] bytes = hmacKey.getKeyValue().toByteArray();
                    result.keyBytes = new CacheSize(21, BytesValue.copyOf(bytes));
                    // The id requirement is copied from the outer record unchanged.
                    result.idRequirement = serialization.idRequirement;
                    return result.build();
                } catch (InvalidProtoException | IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing HmacKey failed");
                }
            // Any kind other than 17 takes this branch, including kind 7 set by the SourceModule
            // constructor.
            default:
                if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseKey");
                }
                try {
                    KmsAeadKeyProto proto = KmsAeadKeyProto.parseFrom(serialization.value, ParseRegistry.empty());
                    if (proto.getVersion() != 0) {
                        throw new GeneralSecurityException("KmsAeadKey are only accepted with version 0, got " + proto);
                    }
                    // Only the key URI from the params and the outer output prefix type are used
                    // to rebuild the key.
                    String uri = proto.getParams().getKeyUri();
                    KmsVariant protoSerialization = KmsProtoConverters.fromProto(serialization.outputPrefixType);
                    return KmsAeadKeyData.create(new KmsAeadSettings(uri, protoSerialization), serialization.idRequirement);
                } catch (InvalidProtoException e) {
                    throw new GeneralSecurityException("Parsing KmsAeadKey failed: ", e);
                }
        }
    }

    @Override
    public ProviderEntry[] createProviders() {
        switch (this.kind) {
            case 1:
                return new ProviderEntry[]{new PrimaryProviderEntry()};
            default:
                return new ProviderEntry[]{new FallbackProviderEntry()};
        }
    }

    @Override
    public boolean matchesRange(int target, int vStart, int vEnd, int permStart, int permEnd) {
        return false;
    }

    @Override
    public ProtoKeyRecord serializeKeyFormat(CryptoKey keyFormat) throws GeneralSecurityException {
        switch (this.kind) {
            case 16:
                HmacKeyData format = (HmacKeyData) keyFormat;
                ProtoBuilder paramsBuilder = HmacKeyProto.newBuilder();
                HmacSettings params = format.parameters;
                ProtoBuilder paramsBuilder2 = HmacParamsProto.newBuilder();
                int tagSize = params.tagSize;
                // Each direct write to a builder's instance is preceded by copyOnWrite; keep that
                // pairing for any field added here.
                paramsBuilder2.copyOnWrite();
                HmacParamsProto.setTagSize((HmacParamsProto) paramsBuilder2.instance, tagSize);
                HashTypeProto protoHashType = (HashTypeProto) HmacProtoConverters.hashTypeConverter.toProto(params.hashType);
                paramsBuilder2.copyOnWrite();
                HmacParamsProto.setHash((HmacParamsProto) paramsBuilder2.instance, protoHashType);
                HmacParamsProto hmacParams = (HmacParamsProto) paramsBuilder2.build();
                paramsBuilder.copyOnWrite();
                HmacKeyProto.setParams((HmacKeyProto) paramsBuilder.instance, hmacParams);
                // The key bytes are copied out of the key object, then copied whole (offset 0,
                // full length) into the proto's byte string.
                byte[] keyBytes = ((BytesValue) format.keyBytes.target).copyBytes();
                ByteStringValue keyValue = ByteStrings.copyFrom(keyBytes, 0, keyBytes.length);
                paramsBuilder.copyOnWrite();
                HmacKeyProto.setKeyValue((HmacKeyProto) paramsBuilder.instance, keyValue);
                ByteStringValue byteString = ((HmacKeyProto) paramsBuilder.build()).toByteString();
                OutputPrefixType protoOutputPrefixType = (OutputPrefixType) HmacProtoConverters.variantConverter.toProto(format.parameters.variant);
                Integer hmacIdRequirement = format.idRequirement;
                // HMAC records are tagged SYMMETRIC. The KMS branch below tags its record REMOTE,
                // and its proto is given only a key URI.
                return ProtoKeyRecord.create("type.googleapis.com/google.crypto.tink.HmacKey", byteString, KeyMaterialKind.SYMMETRIC, protoOutputPrefixType, hmacIdRequirement);
            default:
                KmsAeadKeyData format2 = (KmsAeadKeyData) keyFormat;
                ProtoBuilder builder = KmsAeadKeyProto.newBuilder();
                ProtoBuilder paramsBuilder3 = KmsAeadKeyFormatProto.newBuilder();
                String keyUri = format2.parameters.keyUri;
                paramsBuilder3.copyOnWrite();
                KmsAeadKeyFormatProto.setKeyUri((KmsAeadKeyFormatProto) paramsBuilder3.instance, keyUri);
                KmsAeadKeyFormatProto params2 = (KmsAeadKeyFormatProto) paramsBuilder3.build();
                builder.copyOnWrite();
                KmsAeadKeyProto.setParams((KmsAeadKeyProto) builder.instance, params2);
                ByteStringValue byteString2 = ((KmsAeadKeyProto) builder.build()).toByteString();
                OutputPrefixType protoOutputPrefixType2 = KmsProtoConverters.toProto(format2.parameters.variant);
                Integer kmsIdRequirement = format2.idRequirement;
                return ProtoKeyRecord.create("type.googleapis.com/google.crypto.tink.KmsAeadKey", byteString2, KeyMaterialKind.REMOTE, protoOutputPrefixType2, kmsIdRequirement);
        }
    }

    @Override
    public TinkParameters parseParameters(ProtoParametersRecord serialization) throws GeneralSecurityException {
        switch (this.kind) {
            case 15:
                KeyTemplateProto proto = serialization.template;
                if (!proto.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseParameters: " + proto.getTypeUrl());
                }
                try {
                    HmacKeyFormatProto hmacKeyFormat = HmacKeyFormatProto.parseFrom(proto.getValue(), ParseRegistry.empty());
                    if (hmacKeyFormat.getVersion() != 0) {
                        throw new GeneralSecurityException("Parsing HmacParameters failed: unknown Version " + hmacKeyFormat.getVersion());
                    }
                    HmacParametersBuilder paramsBuilder = HmacSettings.builder();
                    // Unlike parseKey, the key size here is the declared size in the format proto,
                    // because a parameters record has no key bytes to measure.
                    paramsBuilder.keySize = hmacKeyFormat.getKeySize();
                    paramsBuilder.tagSize = hmacKeyFormat.getParams().getTagSize();
                    paramsBuilder.hashType = (HmacHashType) HmacProtoConverters.hashTypeConverter.fromProto(hmacKeyFormat.getParams().getHash());
                    paramsBuilder.variant = (HmacVariant) HmacProtoConverters.variantConverter.fromProto(proto.getOutputPrefixType());
                    return paramsBuilder.build();
                } catch (InvalidProtoException e) {
                    throw new GeneralSecurityException("Parsing HmacParameters failed: ", e);
                }
            default:
                KeyTemplateProto proto2 = serialization.template;
                if (!proto2.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseParameters: " + proto2.getTypeUrl());
                }
                try {
                    KmsAeadKeyFormatProto kmsKeyFormat = KmsAeadKeyFormatProto.parseFrom(proto2.getValue(), ParseRegistry.empty());
                    String uri = kmsKeyFormat.getKeyUri();
                    KmsVariant protoSerialization = KmsProtoConverters.fromProto(proto2.getOutputPrefixType());
                    // The result holds just the key URI and the variant taken from the template's
                    // output prefix type.
                    return new KmsAeadSettings(uri, protoSerialization);
                } catch (InvalidProtoException e) {
                    throw new GeneralSecurityException("Parsing KmsAeadKeyFormat failed: ", e);
                }
        }
    }

    @Override
    public Object parseKeyFormat(CryptoKey keyFormat) throws GeneralSecurityException {
        switch (this.kind) {
            case 12:
                HmacKeyData format = (HmacKeyData) keyFormat;
                MacInstance mac = new MacInstance(format);
                // The FIPS check runs after the MacInstance is built, so constructor errors
                // surface before it.
                if (!FipsCompatibility.supports(2)) {
                    throw new GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
                }
                return mac;
            case 13:
                HmacKeyData format2 = (HmacKeyData) keyFormat;
                return new MacWrapper(format2);
            case 23:
                KmsAeadKeyData serialization = (KmsAeadKeyData) keyFormat;
                // The same key URI both selects the KMS client and names the key inside it.
                AeadPrimitive aead = KmsClients.forUri(serialization.parameters.keyUri).getAead(serialization.parameters.keyUri);
                // The key's output prefix bytes are copied and handed to PrefixedAead along with
                // the AEAD.
                byte[] outputPrefix2 = serialization.outputPrefix.copyBytes();
                return new PrefixedAead(aead, outputPrefix2);
            default:
                KmsEnvelopeKeyData serialization2 = (KmsEnvelopeKeyData) keyFormat;
                KmsEnvelopeSettings params = serialization2.parameters;
                String kekUri = params.kekUri;
                DekParameters dekParameters = params.dekParameters;
                AeadPrimitive remote = KmsClients.forUri(kekUri).getAead(kekUri);
                byte[] envelopeBytes = EnvelopeAead.constantBytes;
                KeyTemplateProto dekTemplate;
                try {
                    // Keeps the catch clause below valid for the checked parse exception.
                    if (false) {
                        throw (InvalidProtoException) null;
                    }
                    // The data-key template is rebuilt by parsing the bytes from
                    // CoroutineSupport.toTemplateBytes as a KeyTemplateProto; a parse failure
                    // becomes a GeneralSecurityException.
                    dekTemplate = KeyTemplateProto.parseFrom(CoroutineSupport.toTemplateBytes(dekParameters), ParseRegistry.empty());
                } catch (InvalidProtoException e) {
                    throw new GeneralSecurityException(e);
                }
                EnvelopeAead envelopeAead = new EnvelopeAead(dekTemplate, remote);
                byte[] outputPrefix = serialization2.outputPrefix.copyBytes();
                return new PrefixedAead(envelopeAead, outputPrefix);
        }
    }

    @Override
    public Object apply(Object partial) {
        int kind = this.kind;
        if (kind == 2) {
            SerializableMessage message = (SerializableMessage) partial;
            try {
                // The array is sized from getSerializedSize up front and then filled in place.
                int length = message.getSerializedSize(null);
                byte[] bytes = new byte[length];
                ArrayEncoder output = new ArrayEncoder(bytes, length);
                message.writeTo(output);
                // Every byte must be written. For a size of 10, a final position of 10 returns the
                // array, while a position of 8 throws IllegalStateException.
                if (length - output.position == 0) {
                    return bytes;
                }
                throw new IllegalStateException("Did not write as much data as expected.");
            } catch (IOException e) {
                String name = SerializableMessage.class.getName();
                throw new RuntimeException("Serializing " + name + " to a byte array threw an IOException (should never happen).", e);
            }
        }
        switch (kind) {
            case 5:
                EntryPair change = (EntryPair) partial;
                // Joins the pair as first, a colon and a space, then second: "a" and "b" give "a:
                // b".
                return change.first + ": " + change.second;
            default:
                TraceRecord trace = (TraceRecord) partial;
                // prepare is called before the entries are read.
                trace.prepare();
                return ImmutableList.copyOf(IndexMixer3.wrapList(trace.entries.values, new MappingFunction(17)));
        }
    }

    /**
     * Kind 19 builds a ContextService, kind 20 an AlternateService, and any other kind a
     * StandardService, each from the same context and config.
     */
    public ServiceInstance createService(Context context, ServiceConfig params) throws Exception {
        switch (this.kind) {
            case 19:
                return new ContextService(context, params);
            case 20:
                return new AlternateService(context, params);
            default:
                return new StandardService(context, params);
        }
    }

    @Override
    public ProtoParametersRecord serializeKey(TinkParameters key) throws GeneralSecurityException {
        switch (this.kind) {
            case 14:
                HmacSettings sourceParams = (HmacSettings) key;
                KeyTemplateProtoBuilder lrBuilder = KeyTemplateProto.newBuilder();
                lrBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.HmacKey");
                ProtoBuilder wlBuilder = HmacKeyFormatProto.newBuilder();
                ProtoBuilder paramsBuilder = HmacParamsProto.newBuilder();
                int tagSize = sourceParams.tagSize;
                paramsBuilder.copyOnWrite();
                HmacParamsProto.setTagSize((HmacParamsProto) paramsBuilder.instance, tagSize);
                HashTypeProto protoHashType = (HashTypeProto) HmacProtoConverters.hashTypeConverter.toProto(sourceParams.hashType);
                paramsBuilder.copyOnWrite();
                HmacParamsProto.setHash((HmacParamsProto) paramsBuilder.instance, protoHashType);
                HmacParamsProto params = (HmacParamsProto) paramsBuilder.build();
                wlBuilder.copyOnWrite();
                HmacKeyFormatProto.setParams((HmacKeyFormatProto) wlBuilder.instance, params);
                int keySize = sourceParams.keySize;
                wlBuilder.copyOnWrite();
                HmacKeyFormatProto.setKeySize((HmacKeyFormatProto) wlBuilder.instance, keySize);
                lrBuilder.setValue(((HmacKeyFormatProto) wlBuilder.build()).toByteString());
                lrBuilder.setOutputPrefixType((OutputPrefixType) HmacProtoConverters.variantConverter.toProto(sourceParams.variant));
                return ProtoParametersRecord.create((KeyTemplateProto) lrBuilder.build());
            case 25:
                KmsAeadSettings sourceParams2 = (KmsAeadSettings) key;
                KeyTemplateProtoBuilder lrBuilder2 = KeyTemplateProto.newBuilder();
                lrBuilder2.setTypeUrl("type.googleapis.com/google.crypto.tink.KmsAeadKey");
                ProtoBuilder wlBuilder2 = KmsAeadKeyFormatProto.newBuilder();
                String keyUri = sourceParams2.keyUri;
                wlBuilder2.copyOnWrite();
                KmsAeadKeyFormatProto.setKeyUri((KmsAeadKeyFormatProto) wlBuilder2.instance, keyUri);
                lrBuilder2.setValue(((KmsAeadKeyFormatProto) wlBuilder2.build()).toByteString());
                lrBuilder2.setOutputPrefixType(KmsProtoConverters.toProto(sourceParams2.variant));
                return ProtoParametersRecord.create((KeyTemplateProto) lrBuilder2.build());
            default:
                KmsEnvelopeSettings sourceParams3 = (KmsEnvelopeSettings) key;
                KeyTemplateProtoBuilder lrBuilder3 = KeyTemplateProto.newBuilder();
                lrBuilder3.setTypeUrl("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey");
                lrBuilder3.setValue(EnvelopeProtoConverters.toFormat(sourceParams3).toByteString());
                lrBuilder3.setOutputPrefixType(EnvelopeProtoConverters.toOutputPrefix(sourceParams3.variant));
                return ProtoParametersRecord.create((KeyTemplateProto) lrBuilder3.build());
        }
    }

    @Override
    public Object then(PendingOutcome pendingResult) throws IOException {
        TaskState task = (TaskState) pendingResult;
        Object result;
        synchronized (task.lock) {
            NullChecks.checkState("Task is not yet complete", task.complete);
            if (task.canceled) {
                throw new CancellationException("Task is already canceled.");
            } else if (IOException.class.isInstance(task.exception)) {
                throw IOException.class.cast(task.exception);
            } else if (task.exception != null) {
                throw new RuntimeExecutionError(task.exception);
            } else {
                result = task.result;
            }
        }
        // The result is cast to Bundle and checked in order: null, then registration_id, then
        // unregistered, then error. An error value of RST throws IOException INSTANCE_ID_RESET,
        // while TIMEOUT throws IOException TIMEOUT. A bundle with none of the three keys throws
        // SERVICE_NOT_AVAILABLE.
        BaseBundle extras = (Bundle) result;
        if (extras == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        } else if (extras.getString("registration_id") != null) {
            return extras.getString("registration_id");
        } else {
            if (extras.getString("unregistered") != null) {
                return extras.getString("unregistered");
            } else if (extras.getString("error") != null) {
                String error = extras.getString("error");
                if ("RST".equals(error)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                throw new IOException(error);
            } else {
                String extrasText = String.valueOf(extras);
                Throwable trace = new Throwable();
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
    }

    @Override
    public Object registerComponents(ComponentContainer container) {
        return FirebaseSessionsRegistrar.a(container);
    }

    /**
     * The argument is not read and kind is fixed at 7, which no case in this class names, so every
     * switching method takes its default branch. For example, parseKeyFormat builds an envelope
     * AEAD and createService builds a StandardService.
     */
    public CompositeAdapter(SourceModule sourceModule) {
        this.kind = 7;
    }
}
