package i.am.com.affirmation.core;

import android.app.Application;

import androidx.work.Configuration;

import java.io.File;

import com.pelrelia.vocabulary.ads.Ads;
import com.pelrelia.vocabulary.ads.impl.AdsImpl;

import i.am.com.affirmation.domain.component.ComponentProvider;

public final class App extends Application implements Configuration.Provider {
    @Override
    public final void onCreate() {
        super.onCreate();
        ((AdsImpl) Ads.impl.getValue()).initialize(this);
        ComponentProvider.INSTANCE.inject(new ComponentProviderImpl(this));
        // Clear whatever is left in the cache directory.
        File[] files = getCacheDir().listFiles();
        // listFiles() returns null when the directory cannot be read, so the loop then runs zero
        // times.
        for (var file : (files == null) ?
                new File[0] : files) {
            // File.delete() removes only files and empty directories, and its result is ignored,
            // so failures are silent.
            file.delete();
        }
    }

    /**
     * WorkManager (the backup work) initializes itself on first use with this configuration, also
     * where no start-up provider has run.
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
