package com.simplemobiletools.keyboard.activities;

import static app.keyboard.loaders.KeyboardPanelsTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import clipboard.ConfirmDialog;

import com.google.android.gms.internal.ads.ff1;
import com.google.android.material.appbar.MaterialToolbar;
import com.simplemobiletools.keyboard.R;

import config.AppConfig;
import extensions.ContextUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import models.ClipboardEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ManageClipboardItemsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ManageClipboardItemsActivity activity;

    /** Opens the screen as the settings row starts it. */
    private void open() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.getBinding().settingsManageClipboardItemsHolder.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        activity = Robolectric.buildActivity(ManageClipboardItemsActivity.class, intent).setup().get();
    }

    private AlertDialog menu(int id) {
        ((MaterialToolbar) activity.findViewById(R.id.manage_clipboard_items_toolbar)).getMenu().performIdentifierAction(id, 0);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void ok(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> shown() {
        ListView list = activity.findViewById(R.id.manage_clipboard_items_list);
        List<String> values = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            values.add((String) list.getItemAtPosition(i));
        }
        return values;
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private AlertDialog exportDialog(String name) {
        AlertDialog dialog = menu(R.id.export_clips);
        ((EditText) dialog.findViewById(R.id.export_clips_filename)).setText(name);
        return dialog;
    }

    @Test
    public void addSavesTheClipAndTheListShowsIt() throws Exception {
        open();
        AlertDialog dialog = menu(R.id.add_clip);
        ok(dialog);
        assertEquals("The value cannot be empty", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.add_clip_value)).setText("hello");
        ok(dialog);
        await(() -> !dialog.isShowing());
        assertEquals(List.of("hello"), shown());
        assertEquals("hello", new ff1(app).getClipboardEntries().get(0).value);
    }

    @Test
    public void editKeepsTheId() throws Exception {
        ClipboardEntry clip = new ClipboardEntry(null, "old");
        new ff1(app).c(clip);
        open();
        ListView list = activity.findViewById(R.id.manage_clipboard_items_list);
        list.performItemClick(null, 0, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText value = dialog.findViewById(R.id.add_clip_value);
        assertEquals("old", value.getText().toString());
        value.setText("new");
        ok(dialog);
        await(() -> !dialog.isShowing());
        List<ClipboardEntry> stored = new ff1(app).getClipboardEntries();
        assertEquals(1, stored.size());
        assertEquals(clip.id, stored.get(0).id);
        assertEquals(List.of("new"), shown());
    }

    @Test
    public void exportWritesTheClipsAndRemembersTheFolder() throws Exception {
        new ff1(app).c(new ClipboardEntry(null, "a"));
        new ff1(app).c(new ClipboardEntry(null, "b \"quoted\""));
        open();
        AlertDialog dialog = menu(R.id.export_clips);
        EditText name = dialog.findViewById(R.id.export_clips_filename);
        assertTrue(name.getText().toString().startsWith("Keyboard_"));
        String folder = ContextUtils.getDefaultFolder(app);
        assertEquals(folder, ((TextView) dialog.findViewById(R.id.export_clips_path)).getText().toString());

        name.setText("");
        ok(dialog);
        assertEquals("The filename cannot be empty", ShadowToast.getTextOfLatestToast());
        name.setText("a:b");
        ok(dialog);
        assertEquals("The filename contains invalid characters", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        name.setText("clips.json");
        ok(dialog);
        assertFalse(dialog.isShowing());
        assertEquals("[\"a\",\"b \\\"quoted\\\"\"]", Files.readString(new File(folder, "clips.json").toPath()));
        assertEquals(folder, AppConfig.getConfig(app).prefs.getString("last_exported_clips_folder", ""));
    }

    @Test
    public void anExistingFileIsOverwrittenOnlyAfterConfirmation() throws Exception {
        new ff1(app).c(new ClipboardEntry(null, "a"));
        File file = new File(ContextUtils.getDefaultFolder(app), "x.json");
        Files.writeString(file.toPath(), "old");
        open();
        AlertDialog dialog = exportDialog("x.json");
        ok(dialog);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(dialog, confirm);
        assertEquals("File \"x.json\" already exists. Overwrite?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        assertEquals("old", Files.readString(file.toPath()));
        assertTrue(dialog.isShowing());

        ok(confirm);
        assertEquals("[\"a\"]", Files.readString(file.toPath()));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void thePickedFolderIsTheOneExportedTo() throws Exception {
        File sub = new File(ContextUtils.getDefaultFolder(app), "sub");
        assertTrue(sub.mkdirs());
        open();
        AlertDialog dialog = exportDialog("clips.json");
        dialog.findViewById(R.id.export_clips_path).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView folders = find(picker.getWindow().getDecorView(), ListView.class);
        assertEquals("sub", folders.getItemAtPosition(1));
        folders.performItemClick(null, 1, 1);
        ok(picker);
        assertEquals(sub.getPath(), ((TextView) dialog.findViewById(R.id.export_clips_path)).getText().toString());

        ok(dialog);
        assertEquals("[]", Files.readString(new File(sub, "clips.json").toPath()));
    }

    @Test
    public void confirmDialogReportsTheChoice() {
        open();
        List<Boolean> answers = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            ConfirmDialog confirm = new ConfirmDialog(activity);
            assertTrue(confirm.dialog.isShowing());
            confirm.callback = answer -> {
                answers.add(answer);
                return Unit.INSTANCE;
            };
            if (i == 0) {
                ok(confirm.dialog);
            } else {
                confirm.dialog.cancel();
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertFalse(confirm.dialog.isShowing());
        }
        assertEquals(List.of(true, false), answers);
    }
}
