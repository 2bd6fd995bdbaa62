// Stand-in for media3's ParsingLoadable.Parser (under a made-up name): parses what was loaded from
// a URI.
package unnamed;

import android.net.Uri;

public interface UriParser {
    Object load(Uri uri, InputSource source) throws ParsingException;
}
