package timedtext;

import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Stand-in for a timed-text subtitle node (the decoder copy is not served here): a node without
 * children, timing, images or text.
 */
public final class TimedTextNode {
    public String regionId = "";

    public void collectImageRegions(long timeUs, String regionId, List regions) {
    }

    public void collectTextRegions(long timeUs, boolean descendsPNode, String regionId, Map regions) {
    }

    public void applyStyles(long timeUs, Map globalStyles, Map regions, String regionId, Map regionOutputs) {
    }

    public void collectEventTimes(TreeSet times, boolean includeChildren) {
    }
}
