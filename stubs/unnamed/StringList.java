// Stand-in for kotlin-stdlib's MatchResult.groupValues list (under a made-up name): the groups of
// a regex match, "" for a group that did not take part.
package unnamed;

import java.util.AbstractList;
import java.util.regex.MatchResult;

public final class StringList extends AbstractList<Object> {
    public final MatchResult match;

    public StringList(MatchResult match) {
        this.match = match;
    }

    @Override
    public Object get(int index) {
        String group = match.group(index);
        return group != null ? group : "";
    }

    @Override
    public int size() {
        return match.groupCount() + 1;
    }
}
