// Stand-in for kotlin-stdlib's MatcherMatchResult of a whole-input match (under a made-up name).
package unnamed;

import java.util.regex.Matcher;

public final class PathMatch {
    public final Matcher matcher;
    public final CharSequence input;

    public PathMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    public Object groups() {
        return new StringList(matcher.toMatchResult());
    }
}
