/*
 * Abstract base whose subclasses supply a string through getLabel.
 */
package unnamed;

public abstract class Labeled {
    public abstract String getLabel();
}
