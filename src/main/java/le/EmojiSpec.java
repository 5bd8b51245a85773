package le;

import java.util.List;

/**
 * One emoji of the bundled list, with its category and its variants (e.g. skin tones).
 */
public final class EmojiSpec {
    public final String category;
    public final String sequence;
    public final List<String> variants;

    public EmojiSpec(String category, String sequence, List<String> variants) {
        this.category = category;
        this.sequence = sequence;
        this.variants = variants;
    }
}
