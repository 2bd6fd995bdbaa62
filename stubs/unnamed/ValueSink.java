// Stand-in for the instruction visitor of the DEX checks (under a made-up name): told the offset
// and opcode of each instruction.
package unnamed;

public interface ValueSink {
    void accept(int offset, int opcode);
}
