// Stand-in for OkHttp's ExchangeFinder (under a made-up name): told of each failure of an exchange.
package unnamed;

import java.io.IOException;

public interface Finder {
    void onFailure(IOException e);
}
