/*
 * A single Runnable carries a task code and three object slots, so many small deferred actions can
 * be queued on executors through one class. run() casts the slots to the types that code expects
 * and performs that action. The three typed constructors fix the codes 0, 3 and 18, and the
 * four-argument constructor takes the code from its last parameter. The cases cover encoder stop
 * and reset, observer registration, playback analytics updates, delivery of errors to listeners,
 * recorder surface and encoder session setup, emoji font loading, and forwarding to static helpers
 * of other classes. Any code not listed in the switch reaches the default branch, which cancels a
 * capture callback on the main thread.
 */
package app.dispatch;

import app.parcel.PeriodInfo;
import app.parcel.PlayerApi;
import app.parcel.VideoCallbacksForRight;

import app.db.AppDaoImpl;

import ads.AdLoadState;

import analytics.EventTime;
import analytics.FormatEventInvoker;
import analytics.FragmentBinding;
import analytics.PlayerEventCollector;

import async.ResultFuture;

import callbacks.FutureCallbackTask;

import collect.ImmutableItemList;
import collect.ItemList;
import collect.ItemListBuilder;

import collections.BindArgList;

import device.DeviceInfo;

import drm.DrmEventContext;
import drm.DrmListener;

import emoji.FontMetadataLoader;
import emoji.ForwardingLoadCallback;
import emoji.MetadataLoader;

import encoding.EncoderProfile;

import events.SourceEventContext;

import fontconfig.FontProviderConfig;

import emojifonts.EmojiFontLoader;

import futures.SerialDescriptors;

import player.DecoderReuseResult;
import player.PeriodListUpdater;
import player.PlayerEventRelay;
import player.VideoPlayerImpl;

import quirks.CodecFlushQuirk;
import quirks.EncoderQuirks;

import renderer.RendererEventHandler;

import source.PeriodKey;
import source.SourceEventInfo;
import source.SourceListener;

import support.Checks;
import support.LoadCallback;

import timing.SystemTime;

import video.FilePicker;
import video.Recorder;
import video.RecorderSurfaceHandler;
import video.SessionResolver;
import video.SessionStates;
import video.VideoEncoderSession;
import video.VideoSettings;

import android.util.Pair;

import androidx.camera.core.ImageProcessor;
import androidx.camera.core.Logger;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.impl.utils.Threads;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.InternalImageProcessor;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.SurfaceProcessorNode;
import room.QueryInterceptorDatabase;

import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchTask implements Runnable {
    // Selects the action that run() performs.
    public final int taskType;
    /**
     * First slot, usually the object the action works on; run() casts it to the type the task code
     * implies, so a code paired with slots of the wrong types fails with ClassCastException only
     * when the task runs.
     */
    public final Object target;
    /**
     * Second slot; its type also depends on the task code.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Builds a code-0 error task; ignoredFlag is not stored, and the string and throwable are kept
     * for the EncodingFailure built in run().
     */
    public DispatchTask(DialogClickListenerTwo dialogClickListenerTwo, int ignoredFlag, String credential, Throwable module) {
        this.taskType = 0;
        this.target = dialogClickListenerTwo;
        this.firstArg = credential;
        this.secondArg = module;
    }

    /**
     * Builds a code-3 task that notifies the listener through the given executor unless the
     * session's encoder is in state 8.
     */
    public DispatchTask(CodecCallback sessionData, Executor executor, DialogClickListenerTwo credentialCallback) {
        this.taskType = 3;
        this.firstArg = sessionData;
        this.secondArg = executor;
        this.target = credentialCallback;
    }

    /**
     * Builds a code-18 task; the throwable goes into secondArg and the load state into firstArg,
     * and case 18 passes them back in the order its helper expects.
     */
    public DispatchTask(com.vungle.ads.internal.load.k provider, Throwable operation, AdLoadState callback) {
        this.taskType = 18;
        this.target = provider;
        this.secondArg = operation;
        this.firstArg = callback;
    }

    /**
     * General constructor; the last parameter becomes the task code, so callers can select any
     * case, including those that have no dedicated constructor.
     */
    public DispatchTask(Object marshaller, Object raw, Object context, int timeout) {
        this.taskType = timeout;
        this.target = marshaller;
        this.firstArg = raw;
        this.secondArg = context;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                ((DialogClickListenerTwo) this.target).onError(new EncodingFailure((String) this.firstArg, (Throwable) this.secondArg));
                return;
            case 1:
                // Stops or flushes the codec, runs an optional action, then picks the next encoder
                // state from the state read after that action.
                MediaCodecEncoder encoder = (MediaCodecEncoder) this.target;
                // In state 8 the codec is not touched, but the remaining steps still run.
                if (encoder.state != 8) {
                    // A non-empty list in firstArg only triggers a debug log here.
                    if (!((List) this.firstArg).isEmpty()) {
                        Logger.d(encoder.tag, "encoded data and input buffers are returned");
                    }
                    // The codec is stopped unless the input is a surface, no forced stop was
                    // requested and the flush quirk is absent; only in that case is it flushed and
                    // marked flushed, which later skips reset().
                    if (!(encoder.input instanceof CodecSurfaceInput) || encoder.forceStop || EncoderQuirks.quirks.get(CodecFlushQuirk.class) != null) {
                        encoder.codec.stop();
                    } else {
                        encoder.codec.flush();
                        encoder.flushed = true;
                    }
                }
                // The action is optional; null is skipped.
                Runnable runnable = (Runnable) this.secondArg;
                if (runnable != null) {
                    runnable.run();
                }
                // The state is read after the action, so a state change made by that action
                // decides the branches below.
                int state = encoder.state;
                // State 7 releases the encoder and returns without moving to state 1.
                if (state == 7) {
                    encoder.releaseNow();
                    return;
                }
                // A flushed codec is kept as it is; otherwise the encoder is reset before it moves
                // to state 1.
                if (!encoder.flushed) {
                    encoder.reset();
                }
                encoder.setState(1);
                // From state 5 or 6 a task stamped with the current time is posted to the encoder
                // executor; state 6 then also pauses the encoder, while state 5 only posts the
                // task.
                if (state == 5 || state == 6) {
                    encoder.timeProvider.getClass();
                    TextClickListener textClickListener = new TextClickListener(encoder, SystemTime.now(), 1);
                    encoder.executor.execute(textClickListener);
                    if (state == 6) {
                        encoder.pause();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                StateObservable stateObservable = (StateObservable) this.target;
                Map map = stateObservable.observers;
                Observable.Observer observer = (Observable.Observer) this.firstArg;
                // The getClass() calls act as null checks, so a null observer or executor throws
                // before the map is changed.
                observer.getClass();
                Executor executor = (Executor) this.secondArg;
                executor.getClass();
                // Map.put replaces the executor of an observer that is already registered, and
                // that observer is then notified again.
                map.put(observer, executor);
                // The current state is sent at once on the observer's own executor, so a new
                // observer does not wait for the next change.
                executor.execute(new IndexedTask(6, observer, stateObservable.currentState));
                return;
            case 3:
                Executor executor2 = (Executor) this.secondArg;
                DialogClickListenerTwo dialogClickListenerTwo = (DialogClickListenerTwo) this.target;
                MediaCodecEncoder codecEncoder = ((CodecCallback) this.firstArg).encoder;
                // Only an encoder outside state 8 notifies the listener; if the executor rejects
                // the task, the error is logged and not rethrown.
                if (codecEncoder.state != 8) {
                    try {
                        Objects.requireNonNull(dialogClickListenerTwo);
                        executor2.execute(new DelegatingRunnable(dialogClickListenerTwo, 1));
                        return;
                    } catch (RejectedExecutionException e) {
                        Logger.e(codecEncoder.tag, "Unable to post to the supplied executor.", e);
                        return;
                    }
                }
                return;
            case 4:
                // Replaces the tracked period list with an immutable copy of the built list; the
                // first item becomes the playing period and secondArg becomes the reading period,
                // but both stay unchanged when the list is empty.
                PeriodListUpdater periodListUpdater = (PeriodListUpdater) this.target;
                periodListUpdater.getClass();
                ItemList items = ((ItemListBuilder) this.firstArg).build();
                PlayerEventCollector collector = periodListUpdater.collector;
                PlayerApi player = collector.player;
                player.getClass();
                FragmentBinding fragmentBinding = collector.periodTracker;
                fragmentBinding.getClass();
                fragmentBinding.periodList = ImmutableItemList.copyOf(items);
                if (!items.isEmpty()) {
                    fragmentBinding.playingPeriod = (PeriodKey) items.get(0);
                    PeriodKey readingPeriod = (PeriodKey) this.secondArg;
                    // With a non-empty list the reading period must be non-null; otherwise
                    // getClass() throws after periodList has already been replaced.
                    readingPeriod.getClass();
                    fragmentBinding.readingPeriod = readingPeriod;
                }
                // The current period is computed only when none is set yet, so an existing value
                // is kept across updates.
                if (((PeriodKey) fragmentBinding.currentPeriod) == null) {
                    fragmentBinding.currentPeriod = FragmentBinding.findCurrentPeriod(player, (ImmutableItemList) fragmentBinding.periodList, (PeriodKey) fragmentBinding.playingPeriod, (PeriodInfo) fragmentBinding.periodInfo);
                }
                // The binding is refreshed against the player's current timeline after the period
                // fields are set.
                fragmentBinding.update(((VideoPlayerImpl) player).getTimeline());
                return;
            case 5:
                PlayerEventRelay eventRelay = (PlayerEventRelay) ((AppDaoImpl) this.target).eventRelay;
                // The pair holds an Integer window index and a period key, which are passed to
                // reportError together with the exception.
                Pair pair = (Pair) this.firstArg;
                ((PlayerEventCollector) eventRelay.eventCollector).reportError((Integer) pair.first, (PeriodKey) pair.second, (Exception) this.secondArg);
                return;
            case 6:
            case 9:
                // Codes 6 and 9 share one path and differ only in the event id and the last
                // FormatEventInvoker argument: code 9 sends 1017 with 2, and code 6 sends 1009
                // with 4.
                RendererEventHandler rendererEventHandler = (RendererEventHandler) this.target;
                rendererEventHandler.getClass();
                int sdkInt = DeviceInfo.sdkInt;
                VideoPlayerImpl videoPlayerImpl = rendererEventHandler.listener.player;
                videoPlayerImpl.getClass();
                PlayerEventCollector analyticsCollector = videoPlayerImpl.eventCollector;
                EventTime eventTime = analyticsCollector.currentEventTime();
                analyticsCollector.sendEvent(eventTime, this.taskType == 9 ? 1017 : 1009, new FormatEventInvoker(eventTime, (VideoCallbacksForRight) this.firstArg, (DecoderReuseResult) this.secondArg, this.taskType == 9 ? 2 : 4));
                return;
            case 7:
                // Passes the exception to the DRM listener together with the window index and
                // period key held by the context.
                DrmEventContext drmEventContext = (DrmEventContext) this.target;
                ((DrmListener) this.firstArg).onDrmError(drmEventContext.windowIndex, drmEventContext.periodKey, (Exception) this.secondArg);
                return;
            case 8:
                // Passes the event info to the source listener together with the context's window
                // index and period key.
                SourceEventContext sourceEventContext = (SourceEventContext) this.target;
                ((SourceListener) this.firstArg).onSourceEvent(sourceEventContext.windowIndex, (PeriodKey) sourceEventContext.periodKey, (SourceEventInfo) this.secondArg);
                return;
            case 10:
                // Codes 10 to 22 only cast the three slots and pass them to a static helper of
                // another class, in the order that helper's signature takes them.
                DefaultSurfaceProcessor.l((DefaultSurfaceProcessor) this.target, (Runnable) this.firstArg, (Runnable) this.secondArg);
                return;
            case 11:
                InternalImageProcessor.b((InternalImageProcessor) this.target, (ImageProcessor.Request) this.firstArg, (androidx.concurrent.futures.j_2) this.secondArg);
                return;
            case 12:
                SurfaceProcessorNode.a((SurfaceProcessorNode) this.target, (SurfaceEdge) this.firstArg, (Map.Entry) this.secondArg);
                return;
            case 13:
                QueryInterceptorDatabase.v((QueryInterceptorDatabase) this.target, (String) this.firstArg, (Object[]) this.secondArg);
                return;
            case 14:
                QueryInterceptorDatabase.i((QueryInterceptorDatabase) this.target, (String) this.firstArg, (BindArgList) this.secondArg);
                return;
            case 15:
                Utils.e((Callable) this.target, (Executor) this.firstArg, (TaskCompletionSource) this.secondArg);
                return;
            case 16:
                ConfigGetParameterHandler.a((BiConsumer) this.target, (String) this.firstArg, (ConfigContainer) this.secondArg);
                return;
            case 17:
                com.vungle.ads.internal.downloader.l.a((com.vungle.ads.internal.downloader.l) this.target, (com.vungle.ads.internal.downloader.n_2) this.firstArg, (com.vungle.ads.internal.downloader.i_2) this.secondArg);
                return;
            case 18:
                // secondArg is passed before firstArg here, matching how the code-18 constructor
                // stored them.
                com.vungle.ads.internal.load.j_2.a((com.vungle.ads.internal.load.k) this.target, (Throwable) this.secondArg, (AdLoadState) this.firstArg);
                return;
            case 19:
                com.vungle.ads.internal.load.j_2.b((com.vungle.ads.internal.load.k) this.target, (AdLoadState) this.firstArg, (com.vungle.ads.internal.network.j_2) this.secondArg);
                return;
            case 20:
                com.vungle.ads.internal.load.m_2.b((File) this.target, (File) this.firstArg, (File) this.secondArg);
                return;
            case 21:
                com.vungle.ads.internal.load.m_2.a((com.vungle.ads.internal.downloader.d_2) this.target, (com.vungle.ads.internal.downloader.n_2) this.firstArg, (File) this.secondArg);
                return;
            case 22:
                com.vungle.ads.internal.network.l.b((com.vungle.ads.internal.network.l) this.target, (String) this.firstArg, (String) this.secondArg);
                return;
            case 23:
                // Loads emoji font metadata on the given pool: the provider config must exist, the
                // metadata loader's executor is set under its lock, and loading then starts with a
                // callback that forwards results through the same pool.
                EmojiFontLoader emojiFontLoader = (EmojiFontLoader) this.target;
                LoadCallback loadCallback = (LoadCallback) this.firstArg;
                ThreadPoolExecutor loaderExecutor = (ThreadPoolExecutor) this.secondArg;
                emojiFontLoader.getClass();
                try {
                    FontProviderConfig fontProviderConfig = com.bumptech.glide.d_2.g(emojiFontLoader.context);
                    // A missing config is raised as an exception so that it takes the same failure
                    // path as any other error.
                    if (fontProviderConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader fontMetadataLoader = (FontMetadataLoader) fontProviderConfig.metadataLoader;
                    synchronized (fontMetadataLoader.lock) {
                        fontMetadataLoader.executor = loaderExecutor;
                    }
                    ((MetadataLoader) fontProviderConfig.metadataLoader).load(new ForwardingLoadCallback(loadCallback, loaderExecutor));
                } catch (Throwable e) {
                    // Any failure, from the lookup or from load(), is reported to the callback,
                    // and the pool is shut down so its threads are not left running.
                    loadCallback.onFailed(e);
                    loaderExecutor.shutdown();
                }
                return;
            case 24:
                Recorder currentRecorder = (Recorder) this.target;
                SurfaceRequest surfaceRequest = currentRecorder.surfaceRequest;
                // An earlier request that was never serviced is told no surface will come before
                // it is replaced, so its requester is not left waiting.
                if (surfaceRequest != null && !surfaceRequest.isServiced()) {
                    currentRecorder.surfaceRequest.willNotProvideSurface();
                }
                // The new request and timebase are stored on the recorder before setupSurface runs
                // with them.
                surfaceRequest = (SurfaceRequest) this.firstArg;
                currentRecorder.surfaceRequest = surfaceRequest;
                Timebase timebase = (Timebase) this.secondArg;
                currentRecorder.timebase = timebase;
                currentRecorder.setupSurface(surfaceRequest, timebase, true);
                return;
            case 25:
                // An unserviced request either keeps the current session, when that session is in
                // ordinal 1 or 3 and already holds this same request, or gets a new
                // VideoEncoderSession; serviced requests and kept sessions reach the warning log
                // below.
                RecorderSurfaceHandler surfaceHandler = (RecorderSurfaceHandler) this.target;
                surfaceHandler.getClass();
                SurfaceRequest surfaceRequest2 = (SurfaceRequest) this.firstArg;
                boolean isServiced = surfaceRequest2.isServiced();
                Recorder recorder = surfaceHandler.recorder;
                if (!isServiced) {
                    VideoEncoderSession currentSession = recorder.videoEncoderSession;
                    switch (SessionStates.ordinal(currentSession.state)) {
                        case 1:
                        case 3:
                            // A session already set up for this request is kept.
                            if (currentSession.surfaceRequest == surfaceRequest2) {
                                break;
                            }
                            // falls through
                        case 0:
                        case 2:
                        case 4:
                            Executor executor3 = recorder.executor;
                            VideoEncoderSession newSession = new VideoEncoderSession(recorder.encoderFactory, executor3, recorder.encoderExecutor);
                            VideoSettings videoSettings = (VideoSettings) Recorder.getVideoSettings(recorder.mediaSpec);
                            EncoderProfile encoderProfile = recorder.encoderProfile;
                            Timebase timebase2 = (Timebase) this.secondArg;
                            ResultFuture configureFuture;
                            // A new session starts at ordinal 0, so this branch normally
                            // configures it; any other state gives an already failed future
                            // instead of throwing.
                            if (SessionStates.ordinal(newSession.state) != 0) {
                                configureFuture = Futures.immediateFailedFuture(new IllegalStateException("configure() shouldn't be called in " + SessionStates.name(newSession.state)));
                            } else {
                                // The session moves to state 2 and takes the request before its
                                // ready, release and setup futures are built.
                                newSession.state = 2;
                                newSession.surfaceRequest = surfaceRequest2;
                                Logger.d("VideoEncoderSession", "Create VideoEncoderSession: " + newSession);
                                newSession.readyFuture = SerialDescriptors.getFuture(new SessionResolver(newSession, 0));
                                newSession.releaseFuture = SerialDescriptors.getFuture(new SessionResolver(newSession, 1));
                                androidx.concurrent.futures.m_2 setupFuture = SerialDescriptors.getFuture(new com.google.firebase.inappmessaging.internal.n_2(newSession, surfaceRequest2, timebase2, encoderProfile, videoSettings));
                                // FilePicker receives the setup outcome on the session's executor.
                                Futures.addCallback(setupFuture, new FilePicker(newSession), newSession.executor);
                                // Cancelling the returned future does not cancel setupFuture
                                // itself.
                                ResultFuture guardedFuture = Futures.nonCancellationPropagating(setupFuture);
                                configureFuture = guardedFuture;
                            }
                            // The recorder switches to the new session before configuration
                            // finishes, even when configureFuture has already failed.
                            recorder.videoEncoderSession = newSession;
                            // The configuration result is handled by a code-20 callback on the
                            // recorder's executor.
                            Futures.addCallback(configureFuture, new FutureCallbackTask(20, surfaceHandler, newSession, false), executor3);
                            return;
                        default:
                            // A session ordinal outside 0 to 4 is rejected.
                            throw new IllegalStateException("State " + SessionStates.name(currentSession.state) + " is not handled");
                    }
                }
                // Reached when the request was already serviced or when the current session
                // already holds it.
                StringBuilder sb = new StringBuilder("Ignore the SurfaceRequest ");
                sb.append(surfaceRequest2);
                sb.append(" isServiced: ");
                sb.append(surfaceRequest2.isServiced());
                sb.append(" VideoEncoderSession: ");
                sb.append(recorder.videoEncoderSession);
                sb.append(" has been configured with a persistent in-progress recording.");
                Logger.w("Recorder", sb.toString());
                return;
            default:
                // Every code without its own case lands here; checkState fails unless this runs on
                // the main thread, and only then is the flag set and the capture callback removed
                // from the session builder.
                Checks.checkState(Threads.isMainThread(), "Surface update cancellation should only occur on main thread.");
                ((AtomicBoolean) this.target).set(true);
                ((SessionConfig.Builder) this.firstArg).removeCameraCaptureCallback((CameraCaptureCallback) this.secondArg);
                return;
        }
    }
}
