/*
 * Read-only, random-access list view of an ArrayBackedMap's entries. Each entry is built on demand
 * from the map's interleaved key/value array, and both the size and the index checks follow the
 * map's size.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableEntrySet extends ImmutableList {
   public final ArrayBackedMap backingMap;

   public ImmutableEntrySet(ArrayBackedMap backingMap) {
      this.backingMap = backingMap;
   }

   @Override
   public final Object get(int i) {
      ArrayBackedMap map = this.backingMap;
      ArgumentChecks.checkElementIndex(i, map.size);
      Object[] keysAndValues = map.keysAndValues;
      // Each entry occupies two slots starting at 2i; keyOffset chooses which slot holds the key,
      // and keyOffset ^ 1 the value. Example: i = 2 with keyOffset 1 reads the key at 5 and the
      // value at 4.
      int base = i * 2;
      int keyOffset = map.keyOffset;
      Object key = keysAndValues[base + keyOffset];
      // A null key or value in the backing array throws NullPointerException here rather than
      // producing an entry with nulls.
      Objects.requireNonNull(key);
      Object value = keysAndValues[base + (keyOffset ^ 1)];
      Objects.requireNonNull(value);
      return new AbstractMap.SimpleImmutableEntry<>(key, value);
   }

   @Override
   public final boolean isRandomAccess() {
      return true;
   }

   @Override
   public final int size() {
      return backingMap.size;
   }
}
