/*
 * Callback interface that receives a single boolean through setActive.
 */
package unnamed;

public interface BooleanCallback {
   void setActive(boolean active);
}
