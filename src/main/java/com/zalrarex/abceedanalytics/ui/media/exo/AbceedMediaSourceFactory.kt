/*
 * Builds Media3 media sources by inferring each item's content type from its URI and MIME type and
 * handing the item to a delegate factory registered for that type in the constructor. Before
 * delegation, live fields the item leaves unset are filled from defaults held on this factory.
 * After delegation, subtitle configurations are merged in as single-sample sources, the result is
 * clipped when the item asks for it, and the ads step returns it unchanged. Load-error policy and
 * DRM provider are pushed to every delegate when set, and the load-error policy is also kept for
 * the subtitle sources built by later createMediaSource calls.
 */
package com.zalrarex.abceedanalytics.ui.media.exo

import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MergingMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.source.ClippingMediaSource
import androidx.media3.exoplayer.source.SingleSampleMediaSource
import androidx.media3.exoplayer.source.ads.AdsLoader
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.extractor.ExtractorsFactory
import android.content.Context
import android.util.Log
import android.util.SparseArray
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import com.zalrarex.abceedanalytics.utils.MovieContentHelper
import androidx.media3.common.AdViewProvider
import androidx.media3.common.MediaItem
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider

/**
 * Routes each media item to a delegate chosen by content type, then adds subtitle sources,
 * optional ClippingMediaSource wrapping and the live defaults set on this factory.
 */
class AbceedMediaSourceFactory(
    private val dataSourceFactory: DataSource.Factory,
    extractorsFactory: ExtractorsFactory
) : MediaSource.Factory {

    /**
     * Secondary constructors chain to the primary one with a DefaultDataSource.Factory built from
     * the context; the form without an extractors factory goes through the DataSource.Factory
     * constructor, which supplies a DefaultExtractorsFactory.
     */
    constructor(context: Context) : this(DefaultDataSource.Factory(context))
    constructor(context: Context, extractorsFactory: ExtractorsFactory) : this(DefaultDataSource.Factory(context), extractorsFactory)

    private val TAG = "AbceedMediaSourceFactory"

    // Default
    private var mediaSourceFactories: SparseArray<MediaSource.Factory>
    /**
     * Keys of mediaSourceFactories in ascending SparseArray order, filled once in init and not
     * changed by any later setter.
     */
    private var supportedTypes: IntArray

    // Setup
    private var adsLoaderProvider: AdsLoader.Provider? = null
    private var adViewProvider: AdViewProvider? = null

    // Custom
    private var loadErrorHandlingPolicy: LoadErrorHandlingPolicy? = null
    /**
     * Factory-wide live defaults. These Long and Float values are the same values
     * createMediaSource compares against to mean unset, so until a setter replaces one, it never
     * overrides a media item.
     */
    private var liveTargetOffsetMs = -9223372036854775807L
    private var liveMinOffsetMs = -9223372036854775807L
    private var liveMaxOffsetMs = -9223372036854775807L
    private var liveMinSpeed = -3.4028235E38f
    private var liveMaxSpeed = -3.4028235E38f


    constructor(dataSourceFactory: DataSource.Factory) : this(dataSourceFactory, DefaultExtractorsFactory())

    init {
        this.mediaSourceFactories = loadDelegates(dataSourceFactory, extractorsFactory)
        val factorySize = mediaSourceFactories.size()
        val supportedTypes = ArrayList<Int>()
        for (i in 0 until factorySize) {
            val key = mediaSourceFactories.keyAt(i)
            val value = mediaSourceFactories.valueAt(i)
            supportedTypes.add(key)
        }
        this.supportedTypes = supportedTypes.toIntArray()
    }

    // Keys are the content types that createMediaSource looks up.
    private fun loadDelegates(dataSourceFactory: DataSource.Factory, extractorsFactory: ExtractorsFactory): SparseArray<MediaSource.Factory> {
        // Each try block registers one delegate under its key and silently skips the key if
        // construction throws, so a type whose factory fails is missing both from lookup and from
        // supportedTypes.
        val factories = SparseArray<MediaSource.Factory>()
        // DASH.
        try {
            // DASH and SS factories are created reflectively through their public
            // DataSource.Factory constructor; any reflection failure ends in the empty catch.
            val factoryClazz =
                DashMediaSource.Factory::class.java
                    .asSubclass(MediaSource.Factory::class.java)
            val constructor = factoryClazz.getConstructor(DataSource.Factory::class.java)
            factories.put(0, constructor.newInstance(dataSourceFactory))
        } catch (e: Exception) {}
        // SS.
        try {
            val factoryClazz =
                SsMediaSource.Factory::class.java
                    .asSubclass(MediaSource.Factory::class.java)
            val constructor = factoryClazz.getConstructor(DataSource.Factory::class.java)
            factories.put(1, constructor.newInstance(dataSourceFactory))
        } catch (e: Exception) {}
        // HLS
        try {
            // HLS playlists loaded by this delegate are parsed through the parser factory from
            // MovieContentHelper.
            val mediaSourceFactory = HlsMediaSource.Factory(dataSourceFactory)
                .setPlaylistParserFactory(MovieContentHelper.AbceedHlsPlaylistParserFactory())
            factories.put(2, mediaSourceFactory)
        } catch (e: Exception) {}
        // RTSP
        try {
            // RTSP is looked up by class name, so key 3 exists only when that class is on the
            // classpath; it uses the no-argument constructor and does not receive
            // dataSourceFactory.
            val factoryClazz =
                Class.forName("androidx.media3.exoplayer.rtsp.RtspMediaSource\$Factory")
                    .asSubclass(MediaSource.Factory::class.java)
            val constructor = factoryClazz.getConstructor()
            factories.put(3, constructor.newInstance())
        } catch (e: Exception) {}
        // Other
        factories.put(4, ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory))
        // Key 4, the progressive delegate, is the only entry added outside a try, so every
        // instance has it.
        return factories
    }

    private fun maybeClipMediaSource(mediaItem: MediaItem, mediaSource: MediaSource): MediaSource {
        // Start 0, end Long.MIN_VALUE and a false relativeToDefaultPosition return the source
        // unwrapped. Any other value wraps it in ClippingMediaSource.
        if (
            mediaItem.clippingConfiguration.startPositionMs == 0L &&
            mediaItem.clippingConfiguration.endPositionMs == Long.MIN_VALUE &&
            !mediaItem.clippingConfiguration.relativeToDefaultPosition
        ) {
            return mediaSource
        }
        // Start and end pass through Util.msToUs first, and the fourth argument is the negation
        // of startsAtKeyFrame.
        return ClippingMediaSource(
            mediaSource,
            Util.msToUs(mediaItem.clippingConfiguration.startPositionMs),
            Util.msToUs(mediaItem.clippingConfiguration.endPositionMs),
            !mediaItem.clippingConfiguration.startsAtKeyFrame,
            mediaItem.clippingConfiguration.relativeToLiveWindow,
            mediaItem.clippingConfiguration.relativeToDefaultPosition
        )
    }

    /**
     * Never wraps anything. When the ads configuration is non-null it only logs a warning, and the source
     * comes back unchanged either way.
     */
    private fun maybeWrapWithAdsMediaSource(mediaItem: MediaItem, mediaSource: MediaSource): MediaSource {
        Assertions.checkNotNull(mediaItem.localConfiguration)
        if (mediaItem.localConfiguration!!.adsConfiguration == null) {
            return mediaSource
        }
        Log.w(TAG, "Playing media without ads. Configure ad support by calling setAdsLoaderProvider and setAdViewProvider.")
        return mediaSource
    }

    override fun createMediaSource(mediaItem: MediaItem): MediaSource {
        // An item with no local configuration fails here, before any type lookup.
        Assertions.checkNotNull(mediaItem.localConfiguration)
        val localConfiguration = mediaItem.localConfiguration!!
        val type =
            Util.inferContentTypeForUriAndMimeType(
                localConfiguration.uri,
                localConfiguration.mimeType
            )
        // SparseArray.get returns null for a type with no registered delegate, which the next line
        // turns into an IllegalStateException naming the type.
        val mediaSourceFactory = mediaSourceFactories[type]
        Assertions.checkStateNotNull(mediaSourceFactory, "No suitable media source factory found for content type: $type")
        // The item is rebuilt only if some live field is unset on the item but set on this
        // factory. Example: item target offset unset and factory set to 3000 gives a copy with
        // 3000, an item already at 5000 keeps 5000, and with no such field the original item
        // passes on untouched.
        val newMediaItem = if (
            (mediaItem.liveConfiguration.targetOffsetMs == -9223372036854775807L && liveTargetOffsetMs != -9223372036854775807L) ||
            (mediaItem.liveConfiguration.minPlaybackSpeed == -3.4028235E38f && liveMinSpeed != -3.4028235E38f) ||
            (mediaItem.liveConfiguration.maxPlaybackSpeed == -3.4028235E38f && liveMaxSpeed != -3.4028235E38f) ||
            (mediaItem.liveConfiguration.minOffsetMs == -9223372036854775807L && liveMinOffsetMs != -9223372036854775807L) ||
            (mediaItem.liveConfiguration.maxOffsetMs == -9223372036854775807L && liveMaxOffsetMs != -9223372036854775807L)
        ) {
            // Fields set on the item win; a field unset on both stays unset, because the factory
            // value copied in is itself the unset value.
            val builder = mediaItem.buildUpon()
            val liveConfigurationBuilder = mediaItem.liveConfiguration.buildUpon()
            val targetOffsetMs = if (mediaItem.liveConfiguration.targetOffsetMs == -9223372036854775807L)
                liveTargetOffsetMs else mediaItem.liveConfiguration.targetOffsetMs
            val minSpeed = if (mediaItem.liveConfiguration.minPlaybackSpeed == -3.4028235E38f)
                liveMinSpeed else mediaItem.liveConfiguration.minPlaybackSpeed
            val maxSpeed = if (mediaItem.liveConfiguration.maxPlaybackSpeed == -3.4028235E38f)
                liveMaxSpeed else mediaItem.liveConfiguration.maxPlaybackSpeed
            val minOffsetMs = if (mediaItem.liveConfiguration.minOffsetMs == -9223372036854775807L)
                liveMinOffsetMs else mediaItem.liveConfiguration.minOffsetMs
            val maxOffsetMs = if (mediaItem.liveConfiguration.maxOffsetMs == -9223372036854775807L)
                liveMaxOffsetMs else mediaItem.liveConfiguration.maxOffsetMs

            builder.setLiveConfiguration(
                liveConfigurationBuilder
                    .setTargetOffsetMs(targetOffsetMs)
                    .setMinPlaybackSpeed(minSpeed)
                    .setMaxPlaybackSpeed(maxSpeed)
                    .setMinOffsetMs(minOffsetMs)
                    .setMaxOffsetMs(maxOffsetMs)
                    .build()
            ).build()
        } else {
            mediaItem
        }
        // The delegate receives the merged item, so its live settings already include the factory
        // defaults.
        val newMediaSource = mediaSourceFactory.createMediaSource(newMediaItem)
        // mediaSources[0] is the main source and entry i + 1 holds subtitle i. Two subtitles give
        // an array of three passed to MergingMediaSource.
        val subtitleConfiguration = newMediaItem.localConfiguration!!.subtitleConfigurations

        var updated = if (!subtitleConfiguration.isEmpty()) {
            val mediaSources = arrayOfNulls<MediaSource>(subtitleConfiguration.size + 1)
            mediaSources[0] = newMediaSource
            // A new single-sample factory is built on each call and takes the stored load-error
            // policy, which stays null until setLoadErrorHandlingPolicy is called.
            val subtitleMediaSourceFactory =
                SingleSampleMediaSource.Factory(dataSourceFactory)
                    .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
            for (i in 0 until subtitleConfiguration.size) {
                mediaSources[i + 1] =
                    subtitleMediaSourceFactory.createMediaSource(
                        subtitleConfiguration[i],
                        -9223372036854775807L
                    )
            }
            // The loop fills every slot, so requireNoNulls only turns the array into the non-null
            // type the vararg needs.
            MergingMediaSource(*mediaSources.requireNoNulls())
        } else {
            newMediaSource
        }
        // The ClippingMediaSource wrapping is applied after subtitles, so it wraps the combined source, not only
        // the main one.
        updated = maybeClipMediaSource(newMediaItem, updated)
        return maybeWrapWithAdsMediaSource(newMediaItem, updated)
    }

    /**
     * Returns a copy of the content types handled by this factory.
     */
    override fun getSupportedTypes(): IntArray {
        // Returning a copy keeps a caller's edits from reaching the stored array.
        return supportedTypes.copyOf()
    }

    /**
     * Ads are not supported; the given provider is ignored.
     *
     * @return This factory, for convenience.
     */
    fun setAdsLoaderProvider(adsLoaderProvider: AdsLoader.Provider?): AbceedMediaSourceFactory {
        return this
    }

    /**
     * Stores the [AdViewProvider].
     *
     * @return This factory, for convenience.
     */
    fun setAdViewProvider(adViewProvider: AdViewProvider?): AbceedMediaSourceFactory {
        this.adViewProvider = adViewProvider
        return this
    }

    /**
     * Forwarded to every delegate but not stored, so the subtitle factory built in
     * createMediaSource is not given this provider.
     */
    override fun setDrmSessionManagerProvider(drmSessionManagerProvider: DrmSessionManagerProvider): MediaSource.Factory {
        val factoryCount = mediaSourceFactories.size()
        for (i in 0 until factoryCount) {
            mediaSourceFactories.valueAt(i)
                .setDrmSessionManagerProvider(drmSessionManagerProvider)
        }
        return this
    }

    override fun setLoadErrorHandlingPolicy(loadErrorHandlingPolicy: LoadErrorHandlingPolicy): MediaSource.Factory {
        // Stored as well as forwarded, because subtitle factories are created during each
        // createMediaSource call and read this field then.
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy
        val factoryCount = mediaSourceFactories.size()
        for (i in 0 until factoryCount) {
            mediaSourceFactories.valueAt(i)
                .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
        }
        return this
    }

    //region Add-ons
    /** Live target offset used for media items that leave it unset. */
    fun setLiveTargetOffsetMs(liveTargetOffsetMs: Long): AbceedMediaSourceFactory {
        // These live setters affect only later createMediaSource calls; sources already built keep
        // the item they were given.
        this.liveTargetOffsetMs = liveTargetOffsetMs
        return this
    }
    /** Live minimum offset used for media items that leave it unset. */
    fun setLiveMinOffsetMs(liveMinOffsetMs: Long): AbceedMediaSourceFactory {
        this.liveMinOffsetMs = liveMinOffsetMs
        return this
    }
    /** Live maximum offset used for media items that leave it unset. */
    fun setLiveMaxOffsetMs(liveMaxOffsetMs: Long): AbceedMediaSourceFactory {
        this.liveMaxOffsetMs = liveMaxOffsetMs
        return this
    }
    /** Live minimum playback speed used for media items that leave it unset. */
    fun setLiveMinSpeed(minSpeed: Float): AbceedMediaSourceFactory {
        this.liveMinSpeed = minSpeed
        return this
    }
    /** Live maximum playback speed used for media items that leave it unset. */
    fun setLiveMaxSpeed(maxSpeed: Float): AbceedMediaSourceFactory {
        this.liveMaxSpeed = maxSpeed
        return this
    }
    //endregion
}
