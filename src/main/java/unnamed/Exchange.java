/*
 * Holds four untyped fields whose meaning depends on which constructor built the object, and each
 * method casts them back to the types its matching constructor stored. The first constructor and
 * enqueueRequest queue a Request paired with a device name. The Call/Finder/Codec constructor
 * backs bodyComplete, readResponseHeaders and trackFailure, which read headers and record failures
 * on the connection. The no-argument constructor backs hasPendingTasks and addPendingTask.
 * Argument-check labels are byte arrays decoded in place by xorBytes or transformBytes before
 * being passed to Checks.notNull.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONObject;

public final class Exchange {

  public final Object transmitter;
  public final Object finder;
  public final Object codec;

  public boolean failed;

  public final Object pending;

  public Exchange(ComponentHost componentHost, StringDecoder stringDecoder, String status, Lifecycle uptimeRegistry, CacheStore deviceNameGetter, JSONObject creationTimeGetter) {
    // parameter labels are kept encoded and decoded in place before use
    byte[] hostLabel = {-63, 122, 51, 39, -69, 122, 17, 35, 98, -99, -95, 81, 22, -40, -69, -61};
    xorBytes(hostLabel, new byte[]{});
    Charset charset = StandardCharsets.UTF_8;
    Checks.notNull(componentHost, new String(hostLabel, charset).intern());
    byte[] unusedLabel = {};
    xorBytes(unusedLabel, new byte[]{51, 60, -20, 110, -83, 6, 119, -84});
    new String(unusedLabel, charset).intern();
    byte[] lifecycleLabel = {};
    xorBytes(lifecycleLabel, new byte[]{65, 97, -41, -71, -92, -103, 78, 88});
    Checks.notNull(uptimeRegistry, new String(lifecycleLabel, charset).intern());
    byte[] extraLabel = {-24, 87, 42, -19, -98, 6, 0};
    xorBytes(extraLabel, new byte[]{-28, 24, -54, 43, -14, 99, 114, 21});
    new String(extraLabel, charset).intern();
    transmitter = componentHost;
    finder = stringDecoder;
    codec = uptimeRegistry;
    failed = status != null;
    pending = new ObfuscatedKeyTask(uptimeRegistry, status, deviceNameGetter);
  }

  /**
   * Needs an instance from the first constructor and a host that is a DeviceComponentHost. Builds
   * a Request from the host, the decoder, the host's chainInfo and the failed flag, then offers
   * it, paired with the device name, to the task's queue.
   */
  public void enqueueRequest(Context applicationContext) {
    byte[] contextLabel = {};
    transformBytes(contextLabel, new byte[]{});
    Charset charset = StandardCharsets.UTF_8;
    Checks.notNull(applicationContext, new String(contextLabel, charset).intern());
    ObfuscatedKeyTask task = (ObfuscatedKeyTask) this.pending;
    ComponentHost theActualRequest = (ComponentHost) this.transmitter;
    StringDecoder valueLoader = (StringDecoder) this.finder;
    CertificateChainInfo certs = (CertificateChainInfo) theActualRequest.chainInfo;
    Lifecycle lifecycle = (Lifecycle) this.codec;
    LifecycleState state = ((RegistryLifecycle) lifecycle).state;
    boolean encrypted = this.failed;
    byte[] unusedLabel = {};
    Request.decodeBytes(unusedLabel, new byte[]{-88, 84, -4, -119, 68, 72, 21, 46, -85, -57, 75, -112, -7, -122, -12, 32});
    new String(unusedLabel, charset).intern();
    byte[] decoderLabel = {};
    Request.decodeBytes(decoderLabel, new byte[]{});
    Checks.notNull(valueLoader, new String(decoderLabel, charset).intern());
    byte[] certsLabel = {};
    Request.decodeBytes(certsLabel, new byte[]{15, 108, 9, -62, 0, -117, 65, -119});
    Checks.notNull(certs, new String(certsLabel, charset).intern());
    Request theRequest = new Request(theActualRequest, valueLoader, certs, encrypted);
    String deviceName = ((DeviceComponentHost) theActualRequest).device.name();
    byte[] queueLabel = {};
    ObfuscatedKeyTask.decodeBytes(queueLabel, new byte[]{-2, 65, -123, 76, 62, 3, 28, -94});
    new String(queueLabel, charset).intern();
    task.queue.offer(new ObjectPair(theRequest, deviceName));
  }

  /**
   * Records the failure first, so the connection counters are updated before the call finishes the
   * exchange. Note that finishExchange receives d before b.
   */
  public IOException bodyComplete(boolean b, boolean d, IOException e) {
    Call call = (Call) this.transmitter;
    if (e != null) {
      trackFailure(e);
    }

    return call.finishExchange(this, d, b, e);
  }

  /**
   * Links a non-null response back to this exchange; a null response is returned unchanged. On
   * IOException the failure is recorded before the same exception is rethrown.
   */
  public Response readResponseHeaders(boolean headers) throws IOException {
    try {
      Response response = ((Codec) codec).readHeaders(headers);

      if (response != null) {
        response.exchange = this;
      }
      return response;
    } catch (IOException e) {
      trackFailure(e);
      throw e;
    }
  }

  /**
   * Marks the exchange failed and notifies the finder, then adjusts the connection's counters
   * under the connection's lock.
   */
  public void trackFailure(IOException e) {
    this.failed = true;
    ((Finder) this.finder).onFailure(e);
    RealConnection connection = ((Codec) this.codec).connection();
    Call call = (Call) this.transmitter;

    synchronized (connection) {
      if (e instanceof StreamResetException) {
        // Code 8 only counts as a route failure from the second occurrence: the first leaves
        // refusedStreams at 1, and the second makes it 2, which stops new exchanges.
        if (((StreamResetException) e).errorCode == 8) {
          connection.refusedStreams++;
          if (connection.refusedStreams > 1) {
            connection.noNewExchanges = true;
            connection.routeFailures++;
          }
        } else if ((((StreamResetException) e).errorCode != 9) || (!call.forWebSocket)) {
          connection.noNewExchanges = true;
          connection.routeFailures++;
        }
      } else if (connection.currentExchange == null || e instanceof ConnectionShutdownException) {
        connection.noNewExchanges = true;
        if (connection.allocationLimit == 0) {
          RealConnection.reportFailure(call.connectionPool, connection.route, e);
          connection.routeFailures++;
        }
      }
    }
  }


  /**
   * Assigns the arguments directly, with no null checks.
   */
  public Exchange(Transmitter transmitter, Format eventListener, Resolver resolver, Dispatcher dispatcher, boolean failed) {
    this.transmitter = transmitter;
    this.finder = eventListener;
    this.codec = resolver;
    this.pending = dispatcher;
    this.failed = failed;
  }

  /**
   * pending holds the codec's connection, and failed starts false.
   */
  public Exchange(Call call, Finder finder, Codec codec) {
    Checks.notNull(finder, "finder");
    this.transmitter = call;
    this.finder = finder;
    this.codec = codec;
    this.pending = codec.connection();
  }

  /**
   * Needs an instance from the no-argument constructor. Returns true if any queued callback
   * exists, otherwise scans every PendingBatch for a non-empty items list.
   */
  public static boolean hasPendingTasks(Exchange exchange) {
    if (((ArrayList) exchange.pending).isEmpty()) {
      ArrayList batches = (ArrayList) exchange.transmitter;
      int size = batches.size();
      for (int i = 0; i < size; i++) {
        if (!((PendingBatch) batches.get(i)).items.isEmpty()) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  /**
   * Appends in call order, so hasPendingTasks reports true from then on.
   */
  public static void addPendingTask(Exchange exchange, Callback callback, Object[] args) {
    ((ArrayList) exchange.pending).add(new ObjectPair(callback, args));
  }

  /**
   * All four lists start empty, so hasPendingTasks returns false until something is added.
   */
  public Exchange() {
    pending = new ArrayList<>();
    transmitter = new ArrayList<>();
    this.finder = new ArrayList<>();
    this.codec = new ArrayList<>();
  }

  public static final MockSocket EMPTY_LOCK = new MockSocket();

  // Decodes data in place: whole 4-byte blocks go through 32 rounds of a TEA-like cipher on
  // 16-bit halves, keyed by four little-endian words from the first eight key bytes; the
  // trailing bytes are xored with the key.
  public static void transformBytes(byte[] data, byte[] key) {
    // The key must hold at least eight bytes, since all four words are read.
    short[] keyWords = new short[4];
    for (int i = 0; i < 4; i++) {
      keyWords[i] = (short) ((key[i * 2] & 0xFF) | (key[i * 2 + 1] & 0xFF) << 8);
    }

    // For a length of 10 this gives 8, so there are two blocks and two trailing bytes.
    int blockEnd = data.length - data.length % 4;
    for (int offset = 0; offset < blockEnd; offset += 4) {
      short first = (short) ((data[offset] & 0xFF) | (data[offset + 1] & 0xFF) << 8);
      short second = (short) ((data[offset + 2] & 0xFF) | (data[offset + 3] & 0xFF) << 8);
      // 32 * 0x9E37 truncated to 16 bits
      int sum = -14624;
      for (int round = 0; round < 32; round++) {
        second = (short) (second - ((short) ((first << 4) + keyWords[2]) ^ (first + sum) ^ ((first >>> 5) + keyWords[3])));
        first = (short) (first - ((short) ((second << 4) + keyWords[0]) ^ (second + sum) ^ ((second >>> 5) + keyWords[1])));
        // After 32 subtractions sum returns to 0 modulo 2^16.
        sum = (short) (sum - 0x9E37);
      }
      data[offset] = (byte) (first & 0xFF);
      data[offset + 1] = (byte) (first >> 8 & 0xFF);
      data[offset + 2] = (byte) (second & 0xFF);
      data[offset + 3] = (byte) (second >> 8 & 0xFF);
    }

    // Trailing bytes pair with the key in reverse: for a length of 10, data[8] uses key[2] and
    // data[9] uses key[1].
    for (int remaining = data.length % 4; remaining > 0; remaining--) {
      data[data.length - remaining] = (byte) (data[data.length - remaining] ^ key[remaining % 8]);
    }
  }

  // Decodes data in place: each little-endian 4-byte word is xored with the key word at the same
  // offset and offset by a constant; the trailing bytes are xored with the key byte at the same index.
  public static void xorBytes(byte[] data, byte[] key) {
    // The key must be at least as long as the data, since it is indexed by data position.
    int blockEnd = data.length - data.length % 4;
    for (int offset = 0; offset < blockEnd; offset += 4) {
      // The top key byte needs no mask, because shifting left by 24 drops its sign-extension bits.
      int keyWord = key[offset + 3] << 24 | (key[offset + 2] & 0xFF) << 16
          | (key[offset + 1] & 0xFF) << 8 | (key[offset] & 0xFF);
      int dataWord = data[offset + 3] << 24 | (data[offset + 2] & 0xFF) << 16
          | (data[offset + 1] & 0xFF) << 8 | (data[offset] & 0xFF);
      // The addition wraps modulo 2^32 before the word is split back into four bytes.
      int mixed = (keyWord ^ dataWord) + 0x9D8E125C;
      data[offset] = (byte) mixed;
      data[offset + 1] = (byte) (mixed >>> 8);
      data[offset + 2] = (byte) (mixed >>> 16);
      data[offset + 3] = (byte) (mixed >>> 24);
    }

    // For a length of 6, bytes 0 to 3 form one word, then data[4] is xored with key[4] and data[5]
    // with key[5].
    for (int remaining = data.length % 4; remaining > 0; remaining--) {
      int index = data.length - remaining;
      data[index] = (byte) (data[index] ^ key[index]);
    }
  }

}
