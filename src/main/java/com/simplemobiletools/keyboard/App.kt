package com.simplemobiletools.keyboard

import android.app.Activity
import android.app.Application
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import premiumhelper.PremiumAppConfig
import premiumhelper.PremiumHelper

/**
 * The app start: creates the premium helper, which starts billing, ads and the install report.
 * The main activity is the launcher activity of the manifest.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        val launcher = packageManager.getLaunchIntentForPackage(packageName)?.component?.className
        @Suppress("UNCHECKED_CAST")
        val mainActivity = launcher?.let { Class.forName(it) as Class<out Activity> }
        PremiumHelper.initialize(this, PremiumAppConfig(mainActivity))
        // Emoji font of the system's font provider; with none, EmojiCompat is configured as failed.
        EmojiCompat.init(DefaultEmojiCompatConfig.create(this) ?: object : EmojiCompat.Config(EmojiCompat.MetadataRepoLoader { it.onFailed(null) }) {})
    }
}
