/*
 * Simulates an incoming phone call: it rings with vibration, a blinking torch, the default
 * ringtone and a shaking cover image, then plays the caller's prerecorded video or audio through
 * ExoPlayer once answered. onCreateView builds the binding, and onViewCreated reads the caller
 * from the arguments, sets up ads and click listeners, and may answer at once. onResume starts the
 * ringing effects, and onPause stops them and marks the call rejected without leaving the screen.
 * The external listener classes receive the fragment itself, so they share its fields such as
 * isAnswered, isRejected and the saved playback state. In this class, only rejectCall(false)
 * navigates to the ending screen.
 */
package com.elnovik.fakecall.fakechat.prankcall.fragments

import app.json.AdConfig
import android.Manifest
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.CycleInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.call.CallClickListener
import app.call.CallStateCallback
import app.call.callTimerCoroutine
import app.call.ImageLoadListener
import app.call.IncomingCallPlayerListener
import app.call.PlaybackCompletionListener
import app.call.PlayerErrorListener
import app.call.RingtonePreparedListener
import app.call.ToggleClickListener
import app.callalert.AdFlags
import app.callalert.MultiplePermissionsCallback
import app.callalert.TorchController
import app.codec.CompositeHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import app.ads.BannerAds
import app.ads.NativeAdPresenter
import app.settings.SettingsStore
import com.elnovik.fakecall.fakechat.prankcall.R
import com.elnovik.fakecall.fakechat.prankcall.classes.models.Data
import com.google.firebase.analytics.FirebaseAnalytics
import com.karumi.dexter.Dexter
import app.binding.IncomingCallFragmentBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import common.IncludeBinding
import app.navigation.NavigationHelper
import settings.CallSettings
import androidx.viewbinding.ViewBindings

/**
 * vibrator and tinyDB are lateinit and assigned in onViewCreated, so onResume and onPause rely on
 * that having run first; ringing effects start only while isAnswered is false.
 */
class IncomingCallFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroy; reading binding outside that window throws a
     * NullPointerException.
     */
    var _binding: IncomingCallFragmentBinding? = null
    val binding: IncomingCallFragmentBinding get() = _binding!!
    /**
     * Created in answerCall, so it stays null while ringing and the player blocks in onPause and
     * onResume do nothing until the call is answered.
     */
    var player: ExoPlayer? = null
    /**
     * A new ringtone player is built on every onResume before answering; answerCall and rejectCall
     * release it but keep the reference.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * Index of the current caller in AdFlags.dataList, read from the "position" argument; the
     * next-call pick avoids this index.
     */
    var position: Int = 0
    var isVideoCall: Boolean = false
    var nextIndex: Int = 0
    var nextCallData: Data? = null

    /**
     * mediaItemIndex, playbackPosition and playWhenReady are captured in onPause and written back
     * to the player in onResume, so playback resumes where it stopped.
     */
    var mediaItemIndex = 0
    var playbackPosition = 0L
    /**
     * isTimerRunning guards this job so startAutoReject never launches a second timer while one is
     * active.
     */
    var autoRejectJob: Job? = null
    var startTime = 0L
    var isTimerRunning = false
    /**
     * Makes rejectCall run at most once per resume, because onResume clears it again.
     */
    var isRejected = false
    /**
     * Once true, onResume no longer starts vibration, torch, ringtone or the shake animation.
     */
    var isAnswered = false
    lateinit var vibrator: Vibrator
    val TAG = "incomingCallFragment"
    var camera: Camera? = null
    var cameraProvider: ProcessCameraProvider? = null
    var pulseAnimator: ObjectAnimator? = null
    lateinit var tinyDB: SettingsStore
    /**
     * Filled from the fragment arguments with toString, so a missing string argument becomes the
     * text "null" rather than an empty string.
     */
    var personName = ""
    var personImage = ""
    var personVideo = ""
    var personAudio = ""
    var playWhenReady = true
    /**
     * Coroutines run on the main thread, and the SupervisorJob keeps a failing child from
     * cancelling the scope.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    var cameraSelector: CameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated without a parent, and the views are then looked up by id to build
        // the binding by hand.
        val view = layoutInflater.inflate(R.layout.fragment_incoming_call, null, false)

        // Looks up a view of the inflated layout and fails with its resource name when it is absent
        fun findRequired(id: Int): View =
            ViewBindings.findChildViewById(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val adSlotTop = IncludeBinding.bind(findRequired(R.id.adSlotTop))
        val btnAcceptCall = findRequired(R.id.btnAcceptCall) as ImageView
        val btnDeclineCall = findRequired(R.id.btnDeclineCall) as ImageView
        val btnSwitchCamera = findRequired(R.id.btnSwitchCamera) as ImageView
        val cameraPreview = findRequired(R.id.cameraPreview) as PreviewView
        val cardCameraPreview = findRequired(R.id.cardCameraPreview) as CardView
        val clRingingControls = findRequired(R.id.clRingingControls) as ConstraintLayout
        val clInCallControls = findRequired(R.id.clInCallControls) as ConstraintLayout
        val clCallerInfo = findRequired(R.id.clCallerInfo) as ConstraintLayout
        val clCallEnded = findRequired(R.id.clCallEnded) as ConstraintLayout
        val clVideoTopBar = findRequired(R.id.clVideoTopBar) as ConstraintLayout
        // The result is discarded, but the lookup still throws if this view is missing from the
        // layout.
        findRequired(R.id.cardCallerImage) as CardView
        findRequired(R.id.ivNextCallIcon) as ImageView
        val btnEndCall = findRequired(R.id.btnEndCall) as ImageView
        val ivCallerImage = findRequired(R.id.ivCallerImage) as ImageView
        findRequired(R.id.ivCallerBadge) as ImageView
        val ivCallerBackground = findRequired(R.id.ivCallerBackground) as ImageView
        findRequired(R.id.ivCallTypeIcon) as ImageView
        val btnHdToggle = findRequired(R.id.btnHdToggle) as ImageView
        val tvCallerName = findRequired(R.id.tvCallerName) as TextView
        val clNextCall = findRequired(R.id.clNextCall) as ConstraintLayout
        val loadingSpinner = findRequired(R.id.loadingSpinner) as ProgressBar
        val progressBar = findRequired(R.id.progressBar) as ProgressBar
        val tvBackToList = findRequired(R.id.tvBackToList) as TextView
        val btnMute = findRequired(R.id.btnMute) as ImageView
        findRequired(R.id.ivVideoBarIcon) as ImageView
        val adSlotBottom = IncludeBinding.bind(findRequired(R.id.adSlotBottom))
        findRequired(R.id.tvVideoCallLabel) as TextView
        val tvCallTimer = findRequired(R.id.tvCallTimer) as TextView
        val subtitleText = findRequired(R.id.subtitleText) as TextView
        val tvNextCall = findRequired(R.id.tvNextCall) as TextView
        findRequired(R.id.tvEndedTitle) as TextView
        val tvVideoCallerName = findRequired(R.id.tvVideoCallerName) as TextView
        val btnCameraToggle = findRequired(R.id.btnCameraToggle) as ImageView
        val playerView = findRequired(R.id.playerView) as PlayerView
        val viewDim = findRequired(R.id.viewDim)
        // The layout's root must be a ConstraintLayout, or this cast throws a ClassCastException.
        val root = view as ConstraintLayout
        // Argument order must match the binding constructor's parameter order exactly.
        _binding = IncomingCallFragmentBinding(
            root, adSlotTop, btnAcceptCall, btnDeclineCall, btnSwitchCamera,
            cameraPreview, cardCameraPreview, clRingingControls, clInCallControls, clCallerInfo,
            clCallEnded, clVideoTopBar, btnEndCall, ivCallerImage, ivCallerBackground,
            btnHdToggle, tvCallerName, clNextCall, loadingSpinner, progressBar,
            tvBackToList, btnMute, adSlotBottom, tvCallTimer, subtitleText,
            tvNextCall, tvVideoCallerName, btnCameraToggle, playerView, viewDim
        )
        return root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Playback is stopped before release so no audio continues while the player is torn down.
        player?.playWhenReady = false
        player?.release()
        player = null
        cancelAutoReject()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Stops all ringing feedback whenever the screen leaves the foreground.
        TorchController.stopTorch()
        vibrator.cancel()
        player?.let {
            // Saves the player state so onResume can restore it; for example, a video paused 12000
            // ms into item 0 resumes at item 0, position 12000.
            playWhenReady = it.playWhenReady
            playbackPosition = it.currentPosition
            mediaItemIndex = it.currentMediaItemIndex
            it.playWhenReady = false
            it.playWhenReady = false
        }
        // Cancelling leaves the view at its current offset, so translationX is reset to 0 to keep
        // the cover from staying shifted.
        pulseAnimator?.apply {
            cancel()
            (target as? View)?.translationX = 0f
            pulseAnimator = null
        }
        // Passing true stops the ringtone and the auto-reject timer without navigating, and sets
        // isRejected so later reject calls are ignored until onResume.
        rejectCall(true)
    }

    override fun onResume() {
        super.onResume()

        if (!isAnswered) {
            if (tinyDB.isEnabled("vibration_key")) {
                // The pattern starts after no delay, then alternates 2000 ms of vibration with
                // 1000 ms of pause.
                val pattern = longArrayOf(0L, 2000L, 1000L, 2000L, 1000L)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Repeat index 0 loops the whole waveform until vibrator.cancel is called.
                    vibrator.vibrate(VibrationEffect.createWaveform(pattern, 0))
                } else {
                    // On older versions the loop restarts at index 3, so after the first pass it
                    // repeats 2000 ms on and 1000 ms off.
                    vibrator.vibrate(pattern, 3)
                }
            }
            if (tinyDB.isEnabled("flashlight_key")) {
                TorchController.startTorchBlink()
            }
            // prepare runs synchronously on the main thread; if setting the source or preparing
            // throws, the player is kept but stays unprepared.
            mediaPlayer = MediaPlayer().apply {
                try {
                    setDataSource(
                        requireContext(),
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
                    )
                    setOnPreparedListener(RingtonePreparedListener(this@IncomingCallFragment))
                    prepare()
                } catch (e: Exception) {
                    // The call screen works without a ringtone
                }
            }
            mediaPlayer?.setOnErrorListener(PlayerErrorListener())
            mediaPlayer?.setOnCompletionListener(PlaybackCompletionListener(this))
        }

        val cover = binding.coverImage
        if (!isAnswered) {
            // CycleInterpolator(5f) maps the fraction to a sine between -1 and 1, so the cover
            // swings between -25 and 25 px five times every 800 ms, forever until cancelled.
            pulseAnimator =
                ObjectAnimator.ofFloat(cover, "translationX", 0f, 25f).apply {
                    duration = 800
                    interpolator = CycleInterpolator(5f)
                    repeatCount = ValueAnimator.INFINITE
                    start()
                }
        }

        // Restores the state saved in onPause, and the auto-reject timer only restarts when
        // playback is set to continue.
        player?.apply {
            this.playWhenReady = this@IncomingCallFragment.playWhenReady
            seekTo(mediaItemIndex, playbackPosition)
            prepare()
            if (this@IncomingCallFragment.playWhenReady) {
                startAutoReject()
            }
        }
        // Clears the flag that onPause's rejectCall(true) set, so a later reject is handled again.
        isRejected = false
        // Back presses go to CallStateCallback with mode 1 while this callback is registered.
        requireActivity().onBackPressedDispatcher.addCallback(onBackPressed = CallStateCallback(this, 1))
    }

    fun answerCall() {
        // Set first so a later onResume does not restart ringing.
        isAnswered = true
        pulseAnimator?.apply {
            cancel()
            (target as? View)?.translationX = 0f
            pulseAnimator = null
        }
        TorchController.stopTorch()
        // States toggled by the in-call buttons
        val isMuted = Ref.BooleanRef()
        isMuted.element = true
        val speakerOn = Ref.BooleanRef()
        speakerOn.element = true
        val isVideoOff = Ref.BooleanRef()
        if (!isVideoCall) binding.captionsButton.visibility = View.GONE
        // The integer passed to each listener selects which action it performs.
        binding.fullscreenButton.setOnClickListener(ToggleClickListener(isMuted, this, 0))
        binding.previousButton.setOnClickListener(ToggleClickListener(speakerOn, this, 1))
        binding.captionsButton.setOnClickListener(ToggleClickListener(isVideoOff, this, 2))
        binding.moreButton.setOnClickListener(CallClickListener(this, 5))
        binding.playButton.setOnClickListener(CallClickListener(this, 1))
        binding.durationText.setOnClickListener(CallClickListener(this, 2))
        binding.loadingSpinner.visibility = View.VISIBLE
        if (isVideoCall) {
            // Without camera permission a request is made; with it, the camera preview is hidden
            // and every use case is unbound from the camera provider.
            if (!CallSettings.camPermission) requestCameraPermission()
            else {
                binding.captionsButton.setImageResource(R.drawable.ic_video_on_32)
                binding.previewCard.visibility = View.GONE
                binding.cameraPreview.visibility = View.GONE
                cameraProvider?.unbindAll()
            }
            binding.bottomLayout.visibility = View.GONE
            binding.playerView.visibility = View.VISIBLE
            binding.seekLayout.visibility = View.VISIBLE
            binding.speedText.text = personName
            binding.titleText.visibility = View.GONE
            binding.titleText.visibility = View.GONE
            binding.subtitleText.visibility = View.GONE
            // personVideo may be the text "null" if no video argument was given, which then fails
            // in the player.
            val mediaItem = MediaItem.fromUri(Uri.parse(personVideo))
            val builder = ExoPlayer.Builder(requireContext())
            // The player is attached to playerView before preparing so video frames render in the
            // call screen.
            player = builder.build().apply {
                binding.playerView.player = this
                setMediaItem(mediaItem)
                prepare()
                playWhenReady = true

                // Mode 1 marks a video call for the listener, while the audio branch passes 0.
                addListener(IncomingCallPlayerListener(this@IncomingCallFragment, 1))
            }
        } else {
            binding.titleText.visibility = View.VISIBLE
            binding.subtitleText.visibility = View.GONE
            binding.seekLayout.visibility = View.GONE
            val mediaItem = MediaItem.fromUri(Uri.parse(personAudio))
            val builder = ExoPlayer.Builder(requireContext())
            player = builder.build().apply {
                setMediaItem(mediaItem)
                prepare()
                playWhenReady = true
                addListener(IncomingCallPlayerListener(this@IncomingCallFragment, 0))
            }
            binding.titleText.visibility = View.VISIBLE
        }
        binding.topLayout.visibility = View.VISIBLE
        binding.controlsLayout.visibility = View.GONE
        TorchController.stopTorch()
        vibrator.cancel()
        // The ringtone is only paused and released if it is currently playing; the try lets the
        // call continue if either call throws.
        mediaPlayer?.apply {
            if (isPlaying) {
                try {
                    mediaPlayer?.pause()
                    mediaPlayer?.release()
                } catch (e: Exception) {
                    // The ringtone is only stopped on a best-effort basis
                }
            }
        }
    }

    fun rejectCall(isPause: Boolean) {

        // A second reject, for example a back press after onPause, returns here without repeating
        // the work.
        if (isRejected) return
        vibrator.cancel()
        TorchController.stopTorch()
        Log.d("incomingCallFrag", "Value in Reject Call Method: $isPause")
        // With isPause true the screen stays put; otherwise, after stopping the ringtone, it
        // navigates to the ending screen.
        if (isPause) {
            try {
                mediaPlayer?.pause()
                mediaPlayer?.release()
            } catch (e: Exception) {
                // The ringtone is only stopped on a best-effort basis
            }
            cancelAutoReject()
        } else {
            try {
                mediaPlayer?.pause()
                mediaPlayer?.release()
            } catch (e: Exception) {
                // The ringtone is only stopped on a best-effort basis
            }
            // The ending screen receives "Video" or "Audio" under the key "callType", based on
            // isVideoCall.
            val callType = Bundle().apply {
                if (isVideoCall) {
                    putString("callType", "Video")
                } else {
                    putString("callType", "Audio")
                }
            }
            NavigationHelper.findNavController(this).navigate(R.id.action_incomingCallFragment_to_endingCallFragment, callType)
        }
        isRejected = true
    }

    fun startAutoReject() {
        if (!isTimerRunning) {
            isTimerRunning = true
            // The coroutine receives the fragment itself and runs in scope until cancelAutoReject
            // cancels it.
            autoRejectJob = scope.launch { callTimerCoroutine(this@IncomingCallFragment) }
        }
    }

    fun cancelAutoReject() {
        // Clearing the flag allows startAutoReject to launch a fresh timer later.
        isTimerRunning = false
        autoRejectJob?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hides the status bar for the whole activity, not only this fragment.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // Each slot shows a banner when its banner id is non-zero, otherwise a native ad when that
        // id is non-zero; if both are zero, the slot's views are left unchanged.
        if (AdConfig.nativeCall != 0) {
            binding.footerBar.includeBanner.root.visibility = View.VISIBLE
            binding.footerBar.includeNative.root.visibility = View.GONE
            BannerAds.showBanner(requireActivity(), binding.footerBar.includeBanner, AdConfig.nativeCall, false)
        } else if (AdConfig.nativeBanAll != 0) {
            binding.footerBar.includeBanner.root.visibility = View.GONE
            binding.footerBar.includeNative.root.visibility = View.VISIBLE
            NativeAdPresenter.loadNativeAd(requireActivity(), binding.footerBar.includeNative, AdConfig.nativeBanAll, false)
        }
        if (AdConfig.bannerCall != 0) {
            binding.headerBar.includeBanner.root.visibility = View.VISIBLE
            binding.headerBar.includeNative.root.visibility = View.GONE
            BannerAds.showBanner(requireActivity(), binding.headerBar.includeBanner, AdConfig.bannerCall, false)
        } else if (AdConfig.nativeBannerCall != 0) {
            binding.headerBar.includeBanner.root.visibility = View.GONE
            binding.headerBar.includeNative.root.visibility = View.VISIBLE
            NativeAdPresenter.loadNativeAd(requireActivity(), binding.headerBar.includeNative, AdConfig.nativeBannerCall, false)
        }

        //Initialize TorchController
        tinyDB = SettingsStore(requireContext())
        vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        TorchController.cameraManager
        // Prepares the torch so startTorchBlink in onResume can work.
        TorchController.initCamera(requireContext())

        //Get position value
        arguments?.apply { position = getInt("position") }
        // getBoolean returns false for a missing key, but the result is null when there are no
        // arguments at all, which skips the whole caller setup below.
        val video = arguments?.getBoolean("isVideo")
        val answer = arguments?.getBoolean("fromNotification")
        Log.d(TAG, "Video Args: $video")

        //initialize views...
        val cover = binding.coverImage
        val moreButton = binding.moreButton
        val subtitle = binding.subtitleText

        //Check if video call...
        video?.let {
            // Chooses video or audio content, logs the matching analytics event and sets the
            // subtitle and cover image.
            isVideoCall = video
            if (isVideoCall) {
                val analyticsContext = requireContext()
                try {
                    val analytics = FirebaseAnalytics.getInstance(analyticsContext)
                    val eventBundle = Bundle()
                    eventBundle.putString("EventName", "FaKe_Video_Call_Screen")
                    analytics.logEvent("FaKe_Video_Call_Screen", eventBundle)
                } catch (e: Exception) {
                    // Analytics failures do not affect the call screen
                }
                personVideo = arguments?.getString("video").toString()
                subtitle.text = getString(R.string.video_call)
                moreButton.visibility = View.VISIBLE
                cover.setImageResource(R.drawable.ic_video_call_bottom)
                Log.d(TAG, "Person Video through Args: $personVideo")
            } else {
                val analyticsContext = requireContext()
                try {
                    val analytics = FirebaseAnalytics.getInstance(analyticsContext)
                    val eventBundle = Bundle()
                    eventBundle.putString("EventName", "Fake_Audio_Call_Screen")
                    analytics.logEvent("Fake_Audio_Call_Screen", eventBundle)
                } catch (e: Exception) {
                    // Analytics failures do not affect the call screen
                }
                personAudio = arguments?.getString("audio").toString()
                subtitle.text = getString(R.string.audio_call)
                moreButton.visibility = View.GONE
                cover.setImageResource(R.drawable.vec_logo)
                Log.d(TAG, "Person Audio through Args: $personAudio")
            }
            personName = arguments?.getString("name").toString()
            personImage = arguments?.getString("image").toString()
            Log.d(TAG, "Person Name through Args: $personName")
            Log.d(TAG, "Person Image through Args: $personImage")

            // The same caller image is loaded twice; the second load is centre-cropped and reports
            // its outcome through ImageLoadListener.
            Glide.with(requireContext())
                .load(personImage)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.pauseButton)

            Glide.with(requireContext())
                .load(personImage)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .apply(RequestOptions().transform(CenterCrop()))
                .listener(ImageLoadListener(binding, 0))
                .into(binding.nextButton)
            binding.elapsedText.text = personName
            // Opening from a notification with fromNotification true answers the call immediately,
            // without ringing.
            answer?.let { if (answer) answerCall() }
        }

        // next call...
        if (AdFlags.dataList.isNotEmpty()) {
            // Draws again until the pick differs from the current position, so the announced next
            // call is never the one on screen, unless it is the only one.
            do {
                // Draws again while the pick equals position; for example, with three entries and
                // position 1 the loop ends only on 0 or 2, and with one entry it accepts 0.
                nextIndex = (0..AdFlags.dataList.size - 1).random()
            } while (nextIndex == position && AdFlags.dataList.size > 1)
            nextCallData = AdFlags.dataList[nextIndex]
            binding.timeText.isSelected = true
            binding.timeText.requestFocus()
            binding.timeText.text = "Next Call: ${nextCallData?.name}"
        }
        // An answered audio call keeps the title that answerCall showed.
        if (answer != true) binding.titleText.visibility = View.GONE
        //initialize listeners...
        cover.setOnClickListener(CallClickListener(this, 0))
        binding.backdropImage.setOnClickListener(CallClickListener(this, 3))
        binding.loadingLayout.setOnClickListener(CallClickListener(this, 4))
    }

    fun requestCameraPermission() {
        val activity = requireActivity()
        val onResult = CallStateCallback(this, 0)
        val permissionState = Ref.BooleanRef()
        // Checks the CAMERA permission through Dexter; the result is recorded in permissionState
        // and passed on to CallStateCallback with mode 0.
        Dexter.withContext(activity)
            .withPermissions(Manifest.permission.CAMERA)
            .withListener(MultiplePermissionsCallback(permissionState, onResult))
            .withErrorListener(CompositeHandler(24))
            .check()
    }

}
