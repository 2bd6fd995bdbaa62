// Stand-in for an enum's entries with labels (under a made-up name).
package unnamed;

public final class ChoiceSet {
    public final String[] labels;
    public final DiagnosticCommand[] values;

    public ChoiceSet(String[] labels, DiagnosticCommand[] values) {
        this.labels = labels;
        this.values = values;
    }

    public DiagnosticCommand get(int index) {
        return values[index];
    }
}
