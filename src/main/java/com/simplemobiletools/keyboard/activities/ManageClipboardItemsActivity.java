/*
 * Shows each stored clip's value as a row. refresh rebuilds clips and the adapter together, so row
 * n always shows clips[n]. A tapped row passes its clip to the edit dialog, the add item passes
 * null, and each dialog gets refresh as its callback. Export reads the store afresh instead of
 * using the shown list.
 */
package com.simplemobiletools.keyboard.activities;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import base.BaseSimpleActivity;

import clipboard.AddOrEditClipDialog;
import clipboard.ExportClipsDialog;

import com.google.android.gms.internal.ads.ff1;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.gson.Gson;
import com.simplemobiletools.keyboard.R;

import config.AppConfig;

import extensions.ContextUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import kotlin.Unit;

import models.ClipboardEntry;

/**
 * Lists the stored clips; a clip opens its edit dialog, the toolbar adds a clip or exports them
 * all to a JSON file.
 */
public class ManageClipboardItemsActivity extends BaseSimpleActivity {
    /**
     * Must stay in the same order as the adapter's rows, because a tapped position is looked up
     * here.
     */
    public ArrayList<ClipboardEntry> clips = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_clipboard_items);
        MaterialToolbar toolbar = findViewById(R.id.manage_clipboard_items_toolbar);
        toolbar.setOnMenuItemClickListener(item -> {
            // Every menu item other than add_clip starts the export, so any new menu item needs
            // its own branch here.
            if (item.getItemId() == R.id.add_clip) {
                new AddOrEditClipDialog(this, null, this::refresh);
            } else {
                // The dialog starts at the folder saved under last_exported_clips_folder, or an
                // empty path when none is saved. Of the chosen path and name, only the path
                // reaches exportClips.
                new ExportClipsDialog(this, AppConfig.getConfig(this).prefs.getString("last_exported_clips_folder", ""), false, (path, name) -> {
                    exportClips(path);
                    return Unit.INSTANCE;
                });
            }
            return true;
        });
        ListView list = findViewById(R.id.manage_clipboard_items_list);
        this.adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(this.adapter);
        list.setOnItemClickListener((parent, view, position, id) -> new AddOrEditClipDialog(this, this.clips.get(position), this::refresh));
        // refresh must run after the adapter is created, because it clears and fills this.adapter.
        refresh();
    }

    /** Reads the clips from the store again and shows them. */
    public final Unit refresh() {
        // Each refresh opens a new store handle. Replacing clips before refilling the adapter
        // keeps positions and clips aligned.
        this.clips = new ff1(this).getClipboardEntries();
        this.adapter.clear();
        for (ClipboardEntry clip : this.clips) {
            this.adapter.add(clip.value);
        }
        return Unit.INSTANCE;
    }

    /** Writes the values of the stored clips to exactly path, as a JSON array. */
    public final void exportClips(String path) {
        ArrayList<String> values = new ArrayList<>();
        for (ClipboardEntry clip : new ff1(this).getClipboardEntries()) {
            values.add(clip.value);
        }
        // The file at path is created or overwritten; for example, clips "a" and "b" are written
        // as ["a","b"]. A failure to open or write shows a toast instead of throwing.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(path), StandardCharsets.UTF_8)) {
            new Gson().toJson(values, writer);
        } catch (IOException e) {
            ContextUtils.toast(this, R.string.exporting_failed, Toast.LENGTH_SHORT);
        }
    }
}
