// Stand-in for Firebase's ComponentContainer (under a made-up name); Firebase is not rebuilt.
package unnamed;

public interface ComponentContainer {
}
