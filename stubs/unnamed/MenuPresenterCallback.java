// Stand-in for AppCompat's MenuPresenter.Callback (under a made-up name).
package unnamed;

public interface MenuPresenterCallback {
}
