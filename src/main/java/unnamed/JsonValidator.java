/*
 * Validates a node tree in two passes. The structural pass checks each node's text, size, object
 * type, a frame total for names with the screen-trace prefix, and every attribute pair, recursing
 * into children. The key pass checks field keys and values, but only when the root or a direct
 * child has a positive count. Both passes allow only two levels, root at depth 0 and children at
 * depth 1. Each logs and stops at the first failure.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class JsonValidator extends ValidatorBase {

    public static final Logger3 LOG = Logger3.create();

    public final JsonNode root;

    public JsonValidator(JsonNode root) {
        this.root = root;
    }

    /**
     * Requires every field key to be non-null and, after trimming, non-empty and at most 100
     * characters, with a non-null value; null, blank and over-long keys all fall through to the
     * shared failure after the if block. Children are checked at depth + 1, so any grandchild
     * (depth 2) fails.
     */
    public static boolean hasValidKeys(JsonNode node, int depth) {

        if (node == null)
            return false;

        if (depth > 1) {
            LOG.logError();
            return false;
        }

        Set<Map.Entry<String, Long>> kvs = node.getFields().entrySet();

        for (var kv : kvs) {

            var key = kv.getKey();
            if (key != null) {
                key = key.trim();
                if (key.isEmpty()) {
                    LOG.logError();
                } else if (key.length() > 100) {
                    LOG.logError();
                } else {
                    if (null != kv.getValue()) {
                        continue;
                    }
                    Objects.toString(kv.getValue());
                    LOG.logError();
                    return false;
                }
            }

            kv.getKey();
            LOG.logError();
            return false;
        }

        for (var child : node.getChildren()) {
            if (!hasValidKeys(child, depth + 1))
                return false;
        }

        return true;
    }

    /**
     * Checks run in order: null, depth, text, size, object type, frame total, children,
     * attributes; the first failure logs and returns false. Example: text "  " trims to empty and
     * fails before the size is read.
     */
    public static boolean validateNode(JsonNode node, int depth) {

        if (node == null) {
            LOG.logError();
            return false;
        }

        if (depth > 1) {
            LOG.logError();
            return false;
        }

        var text = node.getText();
        if (null == text) {
            LOG.logError();
            return false;
        }
        text = text.trim();
        if (text.isEmpty() || text.length() > 100) {
            LOG.logError();
            return false;
        }

        if (node.getSize() <= 0) {
            LOG.logError();
            return false;
        }

        if (!node.isObject()) {
            LOG.logError();
            return false;
        }

        // The name is re-read untrimmed, so the prefix test sees any leading spaces; a matching
        // node must have a FRAMES_TOTAL field above zero.
        var name = node.getText();
        if (name.startsWith(SCREEN_TRACE_PREFIX)) {
            Long len = node.getFields().get(FRAMES_TOTAL);
            if (null == len || 0 >= len) {
                LOG.logError();
                return false;
            }
        }

        Iterable<JsonNode> children = node.getChildren();
        for (JsonNode child : children) {
            if (!validateNode(child, depth + 1))
                return false;
        }


        Set<Map.Entry<String, String>> attrs = node.getAttributes().entrySet();
        for (var kv : attrs) {
            // checkPair reports a bad pair by throwing IllegalArgumentException; only that type is
            // caught and turned into false, while other exceptions propagate.
            try {
                checkPair(kv.getKey(), kv.getValue());
                continue;
            } catch (IllegalArgumentException ex) {
                ex.getLocalizedMessage();
            }
            LOG.logError();
            return false;
        }

        return true;
    }

    @Override
    public final boolean isValid() {

        JsonNode node = root;

        if (!validateNode(node, 0)) {
            node.getText();
            LOG.logError();
            return false;
        }

        // keys are only checked when the node or one of its children has a count
        if (node.getCount() > 0) {
            if (!hasValidKeys(node, 0)) {
                LOG.logError();
                return false;
            }
        } else {
            // Scans direct children for a positive count, e.g. children with counts 0 and 3
            // trigger the key check, while counts 0 and 0 skip it.
            boolean hasValid = false;
            Iterable<JsonNode> children = node.getChildren();
            for (JsonNode child2 : children) {
                if (child2.getCount() <= 0)
                    continue;
                hasValid = true;
                break;
            }
            if (hasValid) {
                if (!hasValidKeys(node, 0)) {
                    LOG.logError();
                    return false;
                }
            }
        }
        return true;
    }
}
