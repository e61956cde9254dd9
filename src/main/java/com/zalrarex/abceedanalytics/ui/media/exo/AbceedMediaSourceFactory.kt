package com.zalrarex.abceedanalytics.ui.media.exo

import D3.D_2
import D3.O
import D3.W_2
import D3.f_2
import D3.g0_2
import E3.a_2
import I3.k_2
import M3.l_2
import M3.u_2
import android.content.Context
import android.util.Log
import android.util.SparseArray
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import com.zalrarex.abceedanalytics.utils.MovieContentHelper
import d3.B_2
import d3.c_2
import g3.T_2
import j3.g_2
import j3.p_2
import s3.w_2

/**
 * Routes each media item to a delegate chosen by content type, then adds subtitle sources,
 * optional f_2 wrapping and the live defaults set on this factory.
 */
class AbceedMediaSourceFactory(
    private val dataSourceFactory: g_2.a_2,
    extractorsFactory: u_2
) : D_2.a_2 {

    constructor(context: Context) : this(p_2.a_2(context))
    constructor(context: Context, extractorsFactory: u_2) : this(p_2.a_2(context), extractorsFactory)

    private val TAG = "AbceedMediaSourceFactory"

    // Default
    private var mediaSourceFactories: SparseArray<D_2.a_2>
    private var supportedTypes: IntArray

    // Setup
    private var adsLoaderProvider: a_2? = null
    private var adViewProvider: c_2? = null

    // Custom
    private var loadErrorHandlingPolicy: k_2? = null
    /**
     * -9223372036854775807L and -3.4028235E38f mark a value as unset. createMediaSource uses a
     * default only where the item holds that marker and the default is itself set.
     */
    private var liveTargetOffsetMs = -9223372036854775807L
    private var liveMinOffsetMs = -9223372036854775807L
    private var liveMaxOffsetMs = -9223372036854775807L
    private var liveMinSpeed = -3.4028235E38f
    private var liveMaxSpeed = -3.4028235E38f


    constructor(dataSourceFactory: g_2.a_2) : this(dataSourceFactory, l_2())

    /**
     * supportedTypes lists only the keys that loaded, in SparseArray key order. A delegate that
     * failed to load leaves its type out.
     */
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
    private fun loadDelegates(dataSourceFactory: g_2.a_2, extractorsFactory: u_2): SparseArray<D_2.a_2> {
        val factories = SparseArray<D_2.a_2>()
        // DASH.
        try {
            // DASH and SS are built by reflection and every exception is swallowed. A missing
            // module leaves key 0 or 1 absent instead of failing construction.
            val factoryClazz =
                DashMediaSource.Factory::class.java
                    .asSubclass(D_2.a_2::class.java)
            val constructor = factoryClazz.getConstructor(g_2.a_2::class.java)
            factories.put(0, constructor.newInstance(dataSourceFactory))
        } catch (e: Exception) {}
        // SS.
        try {
            val factoryClazz =
                SsMediaSource.Factory::class.java
                    .asSubclass(D_2.a_2::class.java)
            val constructor = factoryClazz.getConstructor(g_2.a_2::class.java)
            factories.put(1, constructor.newInstance(dataSourceFactory))
        } catch (e: Exception) {}
        // HLS
        try {
            // HLS always uses the custom playlist parser factory.
            val mediaSourceFactory = HlsMediaSource.Factory(dataSourceFactory)
                .setPlaylistParserFactory(MovieContentHelper.AbceedHlsPlaylistParserFactory())
            factories.put(2, mediaSourceFactory)
        } catch (e: Exception) {}
        // RTSP
        try {
            // RTSP is looked up by class name so the module stays optional. It uses the no-arg
            // constructor, so dataSourceFactory is not passed to it.
            val factoryClazz =
                Class.forName("androidx.media3.exoplayer.rtsp.RtspMediaSource\$Factory")
                    .asSubclass(D_2.a_2::class.java)
            val constructor = factoryClazz.getConstructor()
            factories.put(3, constructor.newInstance())
        } catch (e: Exception) {}
        // Other
        factories.put(4, W_2.b_2(dataSourceFactory, extractorsFactory))
        return factories
    }

    private fun maybeClipMediaSource(mediaItem: B_2, mediaSource: D_2): D_2 {
        // Start 0, end Long.MIN_VALUE and a false mediaItem.f.f return the source unwrapped. Any
        // other value wraps it in f_2.
        if (
            mediaItem.f.a == 0L &&
            mediaItem.f.c == Long.MIN_VALUE &&
            !mediaItem.f.f
        ) {
            return mediaSource
        }
        // Start and end pass through T_2.T0 first, and the fourth argument is the negation of
        // mediaItem.f.g.
        return f_2(
            mediaSource,
            T_2.T0(mediaItem.f.a),
            T_2.T0(mediaItem.f.c),
            !mediaItem.f.g,
            mediaItem.f.e,
            mediaItem.f.f
        )
    }

    /**
     * Never wraps anything. When mediaItem.b.d is non-null it only logs a warning, and the source
     * comes back unchanged either way.
     */
    private fun maybeWrapWithAdsMediaSource(mediaItem: B_2, mediaSource: D_2): D_2 {
        g3.a_2.f(mediaItem.b)
        if (mediaItem.b!!.d == null) {
            return mediaSource
        }
        Log.w(TAG, "Playing media without ads. Configure ad support by calling setAdsLoaderProvider and setAdViewProvider.")
        return mediaSource
    }

    override fun createMediaSource(mediaItem: B_2): D_2 {
        g3.a_2.f(mediaItem.b)
        val localConfiguration = mediaItem.b!!
        val type =
            T_2.E0(
                localConfiguration.a,
                localConfiguration.b
            )
        // A content type whose delegate did not load gives null here. The check below reports that
        // type in its message.
        val mediaSourceFactory = mediaSourceFactories[type]
        g3.a_2.g(mediaSourceFactory, "No suitable media source factory found for content type: $type")
        // Rebuild the item only when some live field is unset on the item but set on this factory;
        // values the item already has always win. Example: item target offset unset and factory
        // 5_000 gives 5_000, while item 3_000 stays 3_000.
        val newMediaItem = if (
            (mediaItem.d.a == -9223372036854775807L && liveTargetOffsetMs != -9223372036854775807L) ||
            (mediaItem.d.d == -3.4028235E38f && liveMinSpeed != -3.4028235E38f) ||
            (mediaItem.d.e == -3.4028235E38f && liveMaxSpeed != -3.4028235E38f) ||
            (mediaItem.d.b == -9223372036854775807L && liveMinOffsetMs != -9223372036854775807L) ||
            (mediaItem.d.c == -9223372036854775807L && liveMaxOffsetMs != -9223372036854775807L)
        ) {
            val builder = mediaItem.a()
            val liveConfigurationBuilder = mediaItem.d.a()
            val targetOffsetMs = if (mediaItem.d.a == -9223372036854775807L)
                liveTargetOffsetMs else mediaItem.d.a
            val minSpeed = if (mediaItem.d.d == -3.4028235E38f)
                liveMinSpeed else mediaItem.d.d
            val maxSpeed = if (mediaItem.d.e == -3.4028235E38f)
                liveMaxSpeed else mediaItem.d.e
            val minOffsetMs = if (mediaItem.d.b == -9223372036854775807L)
                liveMinOffsetMs else mediaItem.d.b
            val maxOffsetMs = if (mediaItem.d.c == -9223372036854775807L)
                liveMaxOffsetMs else mediaItem.d.c

            builder.h(
                liveConfigurationBuilder
                    .k(targetOffsetMs)
                    .j(minSpeed)
                    .h(maxSpeed)
                    .i(minOffsetMs)
                    .g(maxOffsetMs)
                    .f()
            ).a()
        } else {
            mediaItem
        }
        val newMediaSource = mediaSourceFactory.createMediaSource(newMediaItem)
        // mediaSources[0] is the main source and entry i + 1 holds subtitle i. Two subtitles give
        // an array of three passed to O.
        val subtitleConfiguration = newMediaItem.b!!.g

        var updated = if (!subtitleConfiguration.isEmpty()) {
            val mediaSources = arrayOfNulls<D_2>(subtitleConfiguration.size + 1)
            mediaSources[0] = newMediaSource
            // Subtitle sources share dataSourceFactory and the last policy given to
            // setLoadErrorHandlingPolicy, which is null until that is called.
            val subtitleMediaSourceFactory =
                g0_2.b_2(dataSourceFactory)
                    .b(loadErrorHandlingPolicy)
            for (i in 0 until subtitleConfiguration.size) {
                mediaSources[i + 1] =
                    subtitleMediaSourceFactory.a(
                        subtitleConfiguration[i],
                        -9223372036854775807L
                    )
            }
            O(*mediaSources)
        } else {
            newMediaSource
        }
        // The f_2 wrapping is applied after subtitles, so it wraps the combined source, not only
        // the main one.
        updated = maybeClipMediaSource(newMediaItem, updated)
        return maybeWrapWithAdsMediaSource(newMediaItem, updated)
    }

    /**
     * Returns a copy of the content types handled by this factory.
     */
    fun getSupportedTypes(): IntArray {
        // Returns a copy so callers cannot change the stored array.
        return supportedTypes.copyOf()
    }

    /**
     * Ads are not supported; the given provider is ignored.
     *
     * @return This factory, for convenience.
     */
    fun setAdsLoaderProvider(adsLoaderProvider: a_2?): AbceedMediaSourceFactory {
        return this
    }

    /**
     * Stores the [c_2].
     *
     * @return This factory, for convenience.
     */
    fun setAdViewProvider(adViewProvider: c_2?): AbceedMediaSourceFactory {
        this.adViewProvider = adViewProvider
        return this
    }

    /**
     * Forwarded to every loaded delegate. Subtitle sources built in createMediaSource do not
     * receive it.
     */
    override fun setDrmSessionManagerProvider(drmSessionManagerProvider: w_2): D_2.a_2 {
        val factoryCount = mediaSourceFactories.size()
        for (i in 0 until factoryCount) {
            mediaSourceFactories.valueAt(i)
                .setDrmSessionManagerProvider(drmSessionManagerProvider)
        }
        return this
    }

    /**
     * Kept as well as forwarded, because createMediaSource builds a subtitle factory on each call
     * and reads the policy there.
     */
    override fun setLoadErrorHandlingPolicy(loadErrorHandlingPolicy: k_2): D_2.a_2 {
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
