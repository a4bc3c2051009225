package g8

import com.velviria.base.util.MmkvUtil

/**
 * Keeps the chosen font scale for the next start: BaZiApplication reads it back through
 * FontScaleUtil.loadFontScale() and applies it with AppConfig.setup.
 */
object FontScaleStore {
    private const val KEY_FONT_SCALE = "key_saved_font_scale_config"

    fun save(scale: Float) {
        MmkvUtil.putFloat(KEY_FONT_SCALE, scale)
    }
}
