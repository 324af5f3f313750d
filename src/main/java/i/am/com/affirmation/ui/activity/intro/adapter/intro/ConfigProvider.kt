/*
 * Returns the adapter's current config each time it is invoked.
 */
package i.am.com.affirmation.ui.activity.intro.adapter.intro

import app.billing.SubsPurchase

class ConfigProvider(private val conf: IntroAdapter) : () -> SubsPurchase? {
    override fun invoke(): SubsPurchase? = conf.config
}
