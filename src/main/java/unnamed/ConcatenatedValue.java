/*
 * Label built by joining segments: getLabel appends each segment's head and then its tail, in list
 * order.
 */
package unnamed;

import java.util.List;

public final class ConcatenatedValue extends Labeled {
   public final List segments;

   public ConcatenatedValue(List segments) {
      Checks.checkParameterNotNull(segments, "value");

      this.segments = segments;
   }

   @Override
   public final String getLabel() {
      // Example: segments (a, b) and (c, d) give "abcd", and an empty list gives an empty label.
      StringBuilder builder = new StringBuilder();

      for (LabelSegment segment : (List<LabelSegment>) this.segments) {
         builder.append(segment.head);
         builder.append(segment.tail);
      }

      String label = builder.toString();
      Checks.checkValueNotNull(label, "toString(...)");
      return label;
   }

   static {
      Session2 session = Labels.defaultSession;
      ValueKind[] kinds = ValueKind.values();
   }
}
