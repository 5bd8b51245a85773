package zd;

import com.simplemobiletools.keyboard.views.MyKeyboardView;

import java.util.List;

import le.EmojiSpec;

/**
 * Runnable group. Variant 1 (the only one built) hands the emoji list to the keyboard view.
 */
public final class ViewUpdateRunnable implements Runnable {
    public final MyKeyboardView view;
    public final List<EmojiSpec> list;
    public final int variant;

    public ViewUpdateRunnable(MyKeyboardView view, List<EmojiSpec> list, int variant) {
        this.view = view;
        this.list = list;
        this.variant = variant;
    }

    @Override
    public final void run() {
        this.view.setEmojis(this.list);
    }
}
