package le;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * Process-wide emoji data: the parsed emoji list (null until loaded) and the extension rules.
 */
public final class EmojiRepository {
    public static ArrayList<EmojiSpec> emojiList;
    public static final HashMap<String, String> extensionRules = new HashMap<>();

    /**
     * Adds the pending entry (its first sequence is the emoji, the rest its variants) under the
     * current category, then clears it so the next entry starts empty.
     */
    public static void flushEntry(Ref.ObjectRef<List<String>> sequences, ArrayList<EmojiSpec> out, Ref.ObjectRef<String> category) {
        List<String> pending = sequences.element;
        if (pending != null && !pending.isEmpty()) {
            out.add(new EmojiSpec(category.element, pending.get(0), new ArrayList<>(pending.subList(1, pending.size()))));
        }
        sequences.element = null;
    }
}
