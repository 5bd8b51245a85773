/*
 * Produces the emojis the keyboard can show and posts them to the main thread through a
 * ViewUpdateRunnable. On first use it parses the emoji spec asset into EmojiRepository.emojiList,
 * and later calls reuse that list. It keeps each entry that the default typeface has a glyph for,
 * or that a loaded EmojiCompat reports as supported.
 */
package app.keyboard.loaders;

import kotlin.Unit;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompat;

import com.simplemobiletools.keyboard.views.MyKeyboardView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import le.EmojiRepository;
import le.EmojiSpec;

import kotlin.io.TextStreamsKt;

import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import zd.ViewUpdateRunnable;

public final class EmojiFilterTask extends Lambda implements Function0 {
    public final MyKeyboardView keyboardView;

    public EmojiFilterTask(MyKeyboardView view) {
        super(0);
        this.keyboardView = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            Context context = this.keyboardView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            ArrayList<EmojiSpec> emojis = EmojiRepository.emojiList;
            // Null means the asset has not been parsed. The cache is set only after a full parse,
            // so a failure leaves it null and the next call parses again.
            if (emojis == null) {
                emojis = new ArrayList<>();
                // These hold the sequences and category of the entry being built, and flushEntry
                // receives both along with the output list.
                Ref.ObjectRef sequencesRef = new Ref.ObjectRef<>();
                Ref.ObjectRef categoryRef = new Ref.ObjectRef<>();
                InputStream stream = context.getAssets().open("media/emoji_spec.txt");
                Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
                InputStreamReader inputStreamReader = new InputStreamReader(stream, Charsets.UTF_8);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader, ConstantsKt.DEFAULT_BUFFER_SIZE);
                try {
                    Sequence lines = TextStreamsKt.lineSequence(bufferedReader);
                    // constrainOnce makes a second iteration throw, since the reader can be
                    // consumed only once.
                    Sequence onceLines = SequencesKt.constrainOnce(lines);
                    Iterator lineIterator = onceLines.iterator();
                    // "[" lines open a new category, lines not indented with a tab start a new entry
                    while (lineIterator.hasNext()) {
                        String line = (String) lineIterator.next();
                        if (!StringsKt.startsWith(line, "#", false)) {
                            if (StringsKt.startsWith(line, "[", false)) {
                                EmojiRepository.flushEntry(sequencesRef, emojis, categoryRef);
                                // A line like "[Smileys]" sets the category to "Smileys". Brackets
                                // are removed anywhere in the line.
                                categoryRef.element = StringsKt.replace(StringsKt.replace(line, "[", "", false), "]", "", false);
                            } else if (!StringsKt.trim(line).toString().isEmpty()) {
                                if (!StringsKt.startsWith(line, "\t", false)) {
                                    EmojiRepository.flushEntry(sequencesRef, emojis, categoryRef);
                                }
                                // A sequence is added only from a line with exactly three
                                // ";"-separated fields, using its trimmed first field. For
                                // example, "A;B;C" adds "A" and "A;B" adds nothing, though a
                                // non-tab line still flushes the previous entry.
                                List parts = StringsKt.split(line, new String[]{";"}, false, 0);
                                if (parts.size() == 3) {
                                    String sequence = StringsKt.trim((String) parts.get(0)).toString();
                                    List sequences = (List) sequencesRef.element;
                                    if (sequences != null) {
                                        sequences.add(sequence);
                                    } else {
                                        sequencesRef.element = CollectionsKt.mutableListOf(new String[]{sequence});
                                    }
                                }
                            }
                        }
                    }
                    // This flushes the final entry, which no later header or line would close.
                    EmojiRepository.flushEntry(sequencesRef, emojis, categoryRef);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(bufferedReader, th);
                    }
                }
                CloseableKt.closeFinally(bufferedReader, null);
                EmojiRepository.emojiList = emojis;
            }
            // A Paint with the default typeface is used to ask whether the platform font already
            // draws each sequence.
            Paint paint = new Paint();
            paint.setTypeface(Typeface.DEFAULT);
            ArrayList renderable = new ArrayList();
            Iterator emojiIterator = emojis.iterator();
            while (emojiIterator.hasNext()) {
                Object next = emojiIterator.next();
                EmojiSpec spec = (EmojiSpec) next;
                boolean canRender;
                // An emoji with a glyph in the default typeface is kept directly. Otherwise
                // EmojiCompat is asked only when it has loaded, and in every other state the
                // emoji is dropped.
                if (!paint.hasGlyph(spec.sequence)) {
                    if (EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
                        // Checks whether EmojiCompat can draw the sequence within the keyboard's metadata version
                        canRender = EmojiCompat.get().getEmojiMatch(spec.sequence, this.keyboardView.emojiCompatMetadataVersion) == EmojiCompat.EMOJI_SUPPORTED;
                    } else {
                        canRender = false;
                    }
                } else {
                    canRender = true;
                }
                if (canRender) {
                    renderable.add(next);
                }
            }
            new Handler(Looper.getMainLooper()).post(new ViewUpdateRunnable(this.keyboardView, renderable, 1));
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Any exception, including a checked one such as the IOException from opening the
            // asset, is rethrown unwrapped.
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast to an erased type parameter lets a checked Throwable leave a method that
     * declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
