// Stand-in for Firebase encoders' @Protobuf annotation type (under a made-up name).
package unnamed;

import java.lang.annotation.Annotation;

public interface ProtoFieldAnnotation extends Annotation {
}
