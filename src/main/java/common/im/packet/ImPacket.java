package common.im.packet;

/**
 * One IM packet: a command number and its body, already decoded to the class the command pairs
 * with (null for commands without a body).
 */
public class ImPacket {
    /**
     * A short, matching the 2-byte command field on the wire.
     */
    private final short command;
    private final Object body;

    public ImPacket(short command, Object body) {
        this.command = command;
        // The body is kept as given, not copied.
        this.body = body;
    }

    public short getCommand() {
        return command;
    }

    public Object getBody() {
        return body;
    }
}
