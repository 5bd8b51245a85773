package app.keyboard.loaders;

import app.signals.CommonUtils;

import aj.Unit;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompat;

import com.simplemobiletools.keyboard.views.MyKeyboardView;

import e4.EmojiGlyphData;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import le.EmojiRepository;
import le.EmojiSpec;

import lj.LinesSequence;

import nb.CloseableUtils;

import nj.Function0;

import oj.Intrinsics;
import oj.Lambda;
import oj.ObjectRef;

import wj.ConstrainedOnceSequence;
import wj.Sequence;

import xj.Charsets;
import xj.StringsJvmKt;
import xj.StringsKt;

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

    @Override // nj.Function0
    public final Object invoke() {
        try {
            Context context = this.keyboardView.getContext();
            Intrinsics.e(context, "getContext(...)");
            // A cached list skips the asset parse entirely. The list is stored only after the file
            // was read and closed without error, so a failed parse is tried again on the next
            // call.
            ArrayList<EmojiSpec> arrayList = EmojiRepository.emojiList;
            if (arrayList == null) {
                arrayList = new ArrayList<>();
                ObjectRef sequencesRef = new ObjectRef<>();
                ObjectRef categoryRef = new ObjectRef<>();
                InputStream open = context.getAssets().open("media/emoji_spec.txt");
                Intrinsics.e(open, "open(...)");
                InputStreamReader inputStreamReader = new InputStreamReader(open, Charsets.b);
                BufferedReader bufferedReader = (Object) inputStreamReader instanceof BufferedReader ? (BufferedReader) (Object) inputStreamReader : new BufferedReader(inputStreamReader, 8192);
                try {
                    Sequence lines = new LinesSequence(bufferedReader);
                    Sequence onceLines = lines instanceof ConstrainedOnceSequence ? lines : new ConstrainedOnceSequence<>(lines);
                    Iterator it = onceLines.iterator();
                    // "[" lines open a new category, lines not indented with a tab start a new entry
                    while (it.hasNext()) {
                        String str = (String) it.next();
                        if (!StringsJvmKt.a0(str, "#", false)) {
                            if (StringsJvmKt.a0(str, "[", false)) {
                                // The pending entry is flushed before the category changes, so its
                                // sequences stay under the category they were read in.
                                EmojiRepository.flushEntry(sequencesRef, arrayList, categoryRef);
                                categoryRef.c = StringsJvmKt.X(StringsJvmKt.X(str, "[", "", false), "]", "", false);
                            } else if (!StringsKt.F0(str).toString().isEmpty()) {
                                if (!StringsJvmKt.a0(str, "\t", false)) {
                                    EmojiRepository.flushEntry(sequencesRef, arrayList, categoryRef);
                                }
                                List parts = StringsKt.x0(str, new String[]{";"});
                                // Lines that do not yield exactly three parts are skipped. The
                                // first part is added to the pending entry's sequence list, which
                                // is created on first use.
                                if (parts.size() == 3) {
                                    String obj = StringsKt.F0((String) parts.get(0)).toString();
                                    List list = (List) sequencesRef.c;
                                    if (list != null) {
                                        list.add(obj);
                                    } else {
                                        sequencesRef.c = CommonUtils.mutableListOf(new String[]{obj});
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
                        CloseableUtils.closeFinally(bufferedReader, th);
                    }
                }
                CloseableUtils.closeFinally(bufferedReader, null);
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
                        EmojiCompat emojiCompat = EmojiCompat.get();
                        String sequence = spec.sequence;
                        int metadataVersion = myKeyboardView.emojiCompatMetadataVersion;
                        if (emojiCompat.getLoadState() != 1) {
                            throw new IllegalStateException("Not initialized yet");
                        }
                        CommonUtils.checkNotNull(sequence, "sequence cannot be null");
                        androidx.emoji2.text.f_2 processor = emojiCompat.e.b;
                        androidx.emoji2.text.f_2.e_2 stateMachine = new androidx.emoji2.text.f_2.e_2(processor.b.c, false, null);
                        int length = sequence.length();
                        int index = 0;
                        int flushMatches = 0;
                        int subsequenceMatches = 0;
                        // The sequence is walked by code point, so a surrogate pair advances the
                        // index by two chars. Glyphs added after the keyboard's metadata version
                        // do not count as matches.
                        while (index < length) {
                            int codePoint = Character.codePointAt(sequence, index);
                            int action = stateMachine.a(codePoint);
                            EmojiGlyphData glyph = stateMachine.c.b;
                            if (action == 1) {
                                index += Character.charCount(codePoint);
                                subsequenceMatches = 0;
                            } else if (action == 2) {
                                index += Character.charCount(codePoint);
                            } else if (action == 3) {
                                glyph = stateMachine.d.b;
                                if (glyph.getAddedVersion() <= metadataVersion) {
                                    flushMatches++;
                                }
                            }
                            if (glyph != null && glyph.getAddedVersion() <= metadataVersion) {
                                subsequenceMatches++;
                            }
                        }
                        int match;
                        // Only match 1, one whole-sequence emoji within the metadata version,
                        // keeps the emoji. Both 0 and 2 drop it.
                        if (flushMatches != 0) {
                            match = 2;
                        } else if (stateMachine.a == 2 && stateMachine.c.b != null && (stateMachine.f > 1 || stateMachine.c()) && stateMachine.c.b.getAddedVersion() <= metadataVersion) {
                            match = 1;
                        } else if (subsequenceMatches == 0) {
                            match = 0;
                        } else {
                            match = 2;
                        }
                        canRender = match == 1;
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
