package affirmations

/** The info-screen affirmation loader under the name the language screen gives it. */
typealias AffirmationCache = affirmation.cache.CacheDelegate
