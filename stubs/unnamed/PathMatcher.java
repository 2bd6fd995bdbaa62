// Stand-in for kotlin-stdlib's MatcherMatchResult (under a made-up name).
package unnamed;

import java.util.regex.Matcher;

public final class PathMatcher {
    public final Matcher matcher;
    public final CharSequence input;

    public PathMatcher(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    public Object getGroupValues() {
        return new StringList(matcher.toMatchResult());
    }
}
