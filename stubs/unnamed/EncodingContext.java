// Stand-in for Firebase encoders' JSON ObjectEncoderContext (under a made-up name): writes each
// added field as JSON, nesting objects through the encoder registered for their class.
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class EncodingContext {
    public final Map<Class<?>, ObjectEncoder> encoders;
    public final StringBuilder out;
    private boolean first = true;

    public EncodingContext(Map<Class<?>, ObjectEncoder> encoders, StringBuilder out) {
        this.encoders = encoders;
        this.out = out;
    }

    public static String encode(Map<Class<?>, ObjectEncoder> encoders, Object value) throws IOException {
        StringBuilder out = new StringBuilder();
        new EncodingContext(encoders, out).writeValue(value);
        return out.toString();
    }

    public EncodingContext add(FieldDescriptor field, Object value) throws IOException {
        if (value == null) {
            return this;
        }
        out.append(first ? "" : ",");
        first = false;
        quote(field.name);
        out.append(':');
        writeValue(value);
        return this;
    }

    /**
     * This stub handles only numbers, booleans, enums, character sequences and classes with a
     * registered encoder, so a collection, map or array throws IOException here, whereas
     * Firebase's JSON encoder writes it as a JSON array or object.
     */
    private void writeValue(Object value) throws IOException {
        if (value instanceof Number || value instanceof Boolean) {
            out.append(value);
        } else if (value instanceof Enum) {
            quote(((Enum<?>) value).name());
        } else if (value instanceof CharSequence) {
            quote(value.toString());
        } else {
            ObjectEncoder encoder = encoders.get(value.getClass());
            if (encoder == null) {
                throw new IOException("No encoder for " + value.getClass().getName());
            }
            out.append('{');
            encoder.encode(value, new EncodingContext(encoders, out));
            out.append('}');
        }
    }

    private void quote(String s) {
        out.append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        out.append('"');
    }
}
