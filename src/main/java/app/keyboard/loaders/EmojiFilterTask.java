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

/**
 * Loads the emoji list once per process and caches it in EmojiRepository.emojiList. It then keeps
 * only the emoji that can be drawn and posts that subset to the keyboard view.
 */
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
            // A cached list skips the asset parse entirely. The list is stored only after the file
            // was read and closed without error, so a failed parse is tried again on the next
            // call.
            ArrayList<EmojiSpec> arrayList = EmojiRepository.emojiList;
            if (arrayList == null) {
                arrayList = new ArrayList<>();
                Ref.ObjectRef sequencesRef = new Ref.ObjectRef<>();
                Ref.ObjectRef categoryRef = new Ref.ObjectRef<>();
                InputStream open = context.getAssets().open("media/emoji_spec.txt");
                Intrinsics.checkNotNullExpressionValue(open, "open(...)");
                InputStreamReader inputStreamReader = new InputStreamReader(open, Charsets.UTF_8);
                BufferedReader bufferedReader = (Object) inputStreamReader instanceof BufferedReader ? (BufferedReader) (Object) inputStreamReader : new BufferedReader(inputStreamReader, 8192);
                try {
                    Sequence lines = TextStreamsKt.lineSequence(bufferedReader);
                    Sequence onceLines = SequencesKt.constrainOnce(lines);
                    Iterator it = onceLines.iterator();
                    // "[" lines open a new category, lines not indented with a tab start a new entry
                    while (it.hasNext()) {
                        String str = (String) it.next();
                        if (!StringsKt.startsWith(str, "#", false)) {
                            if (StringsKt.startsWith(str, "[", false)) {
                                // The pending entry is flushed before the category changes, so its
                                // sequences stay under the category they were read in.
                                EmojiRepository.flushEntry(sequencesRef, arrayList, categoryRef);
                                categoryRef.element = StringsKt.replace(StringsKt.replace(str, "[", "", false), "]", "", false);
                            } else if (!StringsKt.trim(str).toString().isEmpty()) {
                                if (!StringsKt.startsWith(str, "\t", false)) {
                                    EmojiRepository.flushEntry(sequencesRef, arrayList, categoryRef);
                                }
                                List parts = StringsKt.split(str, new String[]{";"}, false, 0);
                                // Lines that do not yield exactly three parts are skipped. The
                                // first part is added to the pending entry's sequence list, which
                                // is created on first use.
                                if (parts.size() == 3) {
                                    String obj = StringsKt.trim((String) parts.get(0)).toString();
                                    List list = (List) sequencesRef.element;
                                    if (list != null) {
                                        list.add(obj);
                                    } else {
                                        sequencesRef.element = CollectionsKt.mutableListOf(new String[]{obj});
                                    }
                                }
                            }
                        }
                    }
                    // The last entry has no following line to close it, so it is flushed here.
                    EmojiRepository.flushEntry(sequencesRef, arrayList, categoryRef);
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(bufferedReader, th);
                    }
                }
                CloseableKt.closeFinally(bufferedReader, null);
                EmojiRepository.emojiList = arrayList;
            }
            Paint paint = new Paint();
            paint.setTypeface(Typeface.DEFAULT);
            MyKeyboardView myKeyboardView = this.keyboardView;
            ArrayList arrayList2 = new ArrayList();
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                EmojiSpec spec = (EmojiSpec) next;
                boolean canRender;
                // An emoji with a glyph in the default typeface is kept directly. Otherwise
                // EmojiCompat is asked only when its load state is 1 (loaded), and in every other
                // state the emoji is dropped.
                if (!paint.hasGlyph(spec.sequence)) {
                    if (EmojiCompat.get().getLoadState() == 1) {
                        // Checks whether EmojiCompat can draw the sequence within the keyboard's metadata version
                        canRender = EmojiCompat.get().getEmojiMatch(spec.sequence, myKeyboardView.emojiCompatMetadataVersion) == EmojiCompat.EMOJI_SUPPORTED;
                    } else {
                        canRender = false;
                    }
                } else {
                    canRender = true;
                }
                if (canRender) {
                    arrayList2.add(next);
                }
            }
            // The view is updated through the main looper.
            new Handler(Looper.getMainLooper()).post(new ViewUpdateRunnable(this.keyboardView, arrayList2, 1));
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Rethrows any throwable unchanged, checked ones included. The cast is erased at runtime, so
     * nothing gets wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
