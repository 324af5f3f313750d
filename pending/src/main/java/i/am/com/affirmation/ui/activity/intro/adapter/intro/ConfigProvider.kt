package i.am.com.affirmation.ui.activity.intro.adapter.intro

class ConfigProvider(private val conf: IntroAdapter) : () -> IntroConf? {
    /**
     * Reads config at call time, so later changes are seen. A null value passes through.
     */
    override fun invoke(): IntroConf? = conf.config
}
