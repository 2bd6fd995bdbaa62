/*
 * Interface for anything that can report an int count through getCount.
 */
package unnamed;

public interface CountSource {
   int getCount();
}
