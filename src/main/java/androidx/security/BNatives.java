/*
 * Holds one shared instance of a class whose methods are all native and all return byte arrays.
 * The static initializer loads the native library "ts" when the class is first initialized, so the
 * library is in place before any method here can be called. The methods fall into a few signature
 * groups: two bytes, one array plus two bytes, several arrays plus two bytes, or a Context and an
 * array plus two bytes.
 */
package androidx.security;

import android.content.Context;

public final class BNatives {
    /**
     * Single shared instance; the methods hold no Java state, so callers can use this one object
     * throughout.
     */
    public static final BNatives instance = new BNatives();

    static {
        // If loading fails, class initialization throws, and neither the instance nor any native
        // method can be used.
        System.loadLibrary("ts");
    }

    /**
     * This method and the others taking two plain bytes share the same signature and differ only
     * in the native side that implements them.
     */
    public final native byte[] a(byte messageId, byte byte0);

    public final native byte[] aa(byte messageId, byte byte0);

    public final native byte[] ab(byte messageId, byte byte0);

    public final native byte[] ac(byte messageId, byte byte0);

    public final native byte[] ad(byte messageId, byte byte0);

    public final native byte[] ae(byte messageId, byte byte0);

    public final native byte[] b(byte messageId, byte byte0);

    public final native byte[] c(byte[] byteArray, byte byte0, byte byte1);

    /**
     * Takes nine arrays followed by the same two trailing bytes that every other method here also
     * takes.
     */
    public final native byte[] d(byte[] input0, byte[] input1, byte[] input2, byte[] input3, byte[] input4, byte[] input5, byte[] input6, byte[] input7, byte[] input8, byte byte0, byte byte1);

    public final native byte[] f(byte messageId, byte byte0);

    public final native byte[] h(Context context, byte[] text, byte byte0, byte byte1);

    public final native byte[] i(Context context, byte[] text, byte byte0, byte byte1);

    public final native byte[] j(Context context, byte[] text, byte byte0, byte byte1);

    public final native byte[] k(byte[] input0, byte[] input1, byte[] input2, byte byte0, byte byte1);

    public final native byte[] l(byte messageId, byte byte0);

    public final native byte[] m(byte messageId, byte byte0);

    public final native byte[] n(byte[] byteArray, byte byte0, byte byte1);

    public final native byte[] o(byte messageId, byte byte0);

    public final native byte[] p(byte[] byteArray, byte byte0, byte byte1);

    public final native byte[] q(byte messageId, byte byte0);

    public final native byte[] r(byte messageId, byte byte0);

    public final native byte[] t(byte[] byteArray, byte byte0, byte byte1);

    public final native byte[] u(byte[] byteArray0, byte[] byteArray1, byte byte0, byte byte1);

    public final native byte[] v(byte messageId, byte byte0);

    public final native byte[] w(byte messageId, byte byte0);

    public final native byte[] x(byte messageId, byte byte0);

    public final native byte[] y(byte messageId, byte byte0);

    public final native byte[] z(byte messageId, byte byte0);
}
