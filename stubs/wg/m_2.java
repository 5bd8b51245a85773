package wg;

/** Stand-in for an outside callback holder; nothing here calls its callback type. */
public final class m_2 {
    public interface a_2 {
    }
}
