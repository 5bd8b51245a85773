package app.keyboard.loaders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.internal.ads.ff1;
import com.simplemobiletools.keyboard.views.MyKeyboardView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import le.EmojiRepository;
import le.EmojiSpec;
import models.ClipboardEntry;
import ne.ClipboardHeader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KeyboardPanelsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void clearCaches() {
        EmojiRepository.emojiList = null;
        EmojiRepository.extensionRules.clear();
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** A context whose assets are only the given files (name, text, name, text, ...). */
    private Context withAssets(String... files) throws Exception {
        File zip = File.createTempFile("assets", ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (int i = 0; i < files.length; i += 2) {
                out.putNextEntry(new ZipEntry("assets/" + files[i]));
                out.write(files[i + 1].getBytes(StandardCharsets.UTF_8));
            }
        }
        AssetManager assets = new AssetManager();
        assets.addAssetPath(zip.getPath());
        return new ContextWrapper(app) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        };
    }

    private List<Object> openClipboard(String clip) throws InterruptedException {
        app.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", clip));
        MyKeyboardView view = new MyKeyboardView(app, null);
        view.openClipboard();
        await(() -> view.clipboardItems != null);
        return view.clipboardItems;
    }

    @Test
    public void clipboardPanelListsTheCurrentClipOnlyWhenItIsNotStored() throws Exception {
        ff1 store = new ff1(app);
        store.c(new ClipboardEntry(null, "a"));
        store.c(new ClipboardEntry(null, "b"));

        List<Object> items = openClipboard(" c ");
        assertEquals(5, items.size());
        assertEquals("Current clipboard", ((ClipboardHeader) items.get(0)).label);
        assertTrue(((ClipboardHeader) items.get(0)).isCurrent);
        assertEquals(Long.valueOf(-1), ((ClipboardEntry) items.get(1)).id);
        assertEquals("c", ((ClipboardEntry) items.get(1)).value);
        assertEquals("Pinned clips", ((ClipboardHeader) items.get(2)).label);
        assertEquals("a", ((ClipboardEntry) items.get(3)).value);
        assertEquals("b", ((ClipboardEntry) items.get(4)).value);

        items = openClipboard("a ");
        assertEquals(2, items.size());
        assertEquals("a", ((ClipboardEntry) items.get(0)).value);
        assertEquals("b", ((ClipboardEntry) items.get(1)).value);
    }

    @Test
    public void emojiPanelGetsTheEmojiOfTheAssetAndLoadsTheRules() throws Exception {
        MyKeyboardView view = new MyKeyboardView(app, null);
        view.openEmojiPalette();
        await(() -> view.emojis != null && !EmojiRepository.extensionRules.isEmpty());
        assertEquals(7, view.emojis.size());
        EmojiSpec wave = view.emojis.get(3);
        assertEquals("👋", wave.sequence);
        assertEquals("People & Body", wave.category);
        assertEquals(Arrays.asList("👋🏻", "👋🏿"), wave.variants);
        assertEquals("🙂", EmojiRepository.extensionRules.get(":)"));

        ArrayList<EmojiSpec> cached = EmojiRepository.emojiList;
        view.emojis = null;
        view.openEmojiPalette();
        await(() -> view.emojis != null);
        assertSame(cached, EmojiRepository.emojiList);
    }

    @Test
    public void emojiParseSkipsCommentsAndMalformedLines() throws Exception {
        MyKeyboardView view = new MyKeyboardView(withAssets("media/emoji_spec.txt",
                "# x;comment;E1\n[Cat A]\na;one;E1\n\ta1;variant;E1\n\ta2 bad variant\nb;two\n\n[Cat B]\nc;three;E1;extra\nd;four;E1"), null);
        new EmojiFilterTask(view).invoke();
        await(() -> view.emojis != null);
        assertEquals(2, view.emojis.size());
        assertEquals("a", view.emojis.get(0).sequence);
        assertEquals("Cat A", view.emojis.get(0).category);
        assertEquals(Arrays.asList("a1"), view.emojis.get(0).variants);
        assertEquals("d", view.emojis.get(1).sequence);
        assertEquals("Cat B", view.emojis.get(1).category);
        assertTrue(view.emojis.get(1).variants.isEmpty());
    }

    @Test
    public void extensionRulesLoadOnlyIntoAnEmptyMapAndABadFileAddsNone() throws Exception {
        new ExtensionRulesLoader(new MyKeyboardView(withAssets("language/extension.json", "{\"rules\": {\"k\": \"v\"}}"), null)).invoke();
        assertEquals("v", EmojiRepository.extensionRules.get("k"));
        new ExtensionRulesLoader(new MyKeyboardView(app, null)).invoke();
        assertEquals(1, EmojiRepository.extensionRules.size());

        EmojiRepository.extensionRules.clear();
        new ExtensionRulesLoader(new MyKeyboardView(withAssets("language/extension.json", "{\"rules\": {\"k\""), null)).invoke();
        assertTrue(EmojiRepository.extensionRules.isEmpty());
    }
}
