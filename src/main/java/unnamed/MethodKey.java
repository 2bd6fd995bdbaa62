/*
 * Key that identifies a reflected method by slot number and method name, with matching equals and
 * hashCode for hash-based lookups.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {
   public final int slot;
   public final Method method;

   /**
    * Building a key also makes the method accessible.
    */
   public MethodKey(int slot, Method method) {
      this.slot = slot;
      this.method = method;
      method.setAccessible(true);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof MethodKey)) {
         return false;
      }
      MethodKey that = (MethodKey) other;
      // Only the method name is compared, not the parameter types, so overloads that share a name
      // and a slot are equal.
      return this.slot == that.slot && this.method.getName().equals(that.method.getName());
   }

   @Override
   public final int hashCode() {
      // Example: slot 2 and a name hashing to h give h + 62.
      int slotHash = this.slot * 31;
      return this.method.getName().hashCode() + slotHash;
   }
}
