package app.chat.session.p2p.item;

/**
 * Target for JSON parsing of sender-2 bodies; only field "a" is read, renaming it breaks the
 * match.
 */
public class StringResult {
    // field name is matched against the parsed JSON key
    public String a;
}
