// Stand-in for kotlin-stdlib's joinToString on IntArray (ArraysKt, under a made-up name).
package unnamed;

public final class ArrayText {
    private ArrayText() {}

    public static String joinMapped(int[] values, ValueMapper transform) {
        StringBuilder sb = new StringBuilder();
        for (int value : values) {
            // An empty first value gets no separator after it, unlike Kotlin's joinToString.
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(transform.apply(value));
        }
        return sb.toString();
    }
}
