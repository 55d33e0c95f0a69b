/*
 * One class plays many unrelated callback roles. The kind fixed at construction picks the branch
 * inside methods that switch on it, and target holds the object each role forwards to or reads
 * from. Roles include relaying ad SDK events to mediation callbacks, reporting codec input-buffer
 * results, watching a channel's transport, reading bytes with a running CRC32, copying a stream to
 * a file, and building loaders or runtime objects. Methods that don't switch cast target straight
 * to the type they need, so an instance must only be used through the interface its construction
 * matches.
 */
package app.dispatch;

import channel.CallInfo;
import channel.ChannelImpl;
import channel.SharedDefaults;
import channel.SplashAdCallback;
import channel.TransportListener;

import app.parcel.AudioAttributesApi29;
import app.parcel.AudioAttributesApi32;
import app.parcel.AudioAttributesSpec;
import app.parcel.JsonSink;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaCodec;
import android.util.Log;

import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.core.impl.utils.futures.Futures;

import com.bytedance.sdk.openadsdk.api.init.BiddingTokenCallback;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.SDKInitStatusListener;

import app.db.AppDaoImpl;
import mediation.ViewModelStoreUtils;
import rpc.CallStatus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.CRC32;

public final class MultiTypeAdapter implements FutureCallback, MediaViewListener, inject.InstanceFactory, SDKInitStatusListener, RewardItem, loader.LoaderFactory, coding.DataEncoder, BiddingTokenCallback, TransportListener, PAGAppOpenAdInteractionListener, PAGInterstitialAdInteractionListener, PAGNativeAdInteractionListener {
    /**
     * Constructors set this once; each switching method treats every value it doesn't name as its
     * default case.
     */
    public final int kind;
    /**
     * Its type depends on kind and constructor; it is cast without a type check, so a mismatch
     * throws ClassCastException.
     */
    public Object target;

    /**
     * Only records kind; marker is ignored and target stays null, so any method that dereferences
     * target throws for this instance.
     */
    public MultiTypeAdapter(int i, boolean marker) {
        this.kind = i;
    }

    public MultiTypeAdapter(MultiTypeAdapter other) {
        this.kind = 14;
        preconditions.Checks.checkNotNull(other, "creds1");
        this.target = other;
        preconditions.Checks.checkNotNull(other, "creds2");
    }

    public MultiTypeAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public MultiTypeAdapter(Context context) {
        this.kind = 12;
        AppDaoImpl appDaoImpl = new AppDaoImpl(context, 16);
        this.target = appDaoImpl;
    }

    /**
     * Kind 2 builds fixed AudioAttributes with content type 0, flags 0 and usage 1; attributesSpec
     * is only null-checked, and none of its values are read.
     */
    public MultiTypeAdapter(AudioAttributesSpec attributesSpec) {
        this.kind = 2;
        AudioAttributes.Builder builder = new AudioAttributes.Builder();
        attributesSpec.getClass();
        AudioAttributes.Builder builderSetUsage = builder.setContentType(0).setFlags(0).setUsage(1);
        // Both checks can pass, so on SDK 32 and up the API 29 step runs first and the API 32 step
        // then applies to the same builder.
        int sdkInt = platform.DeviceInfo.sdkInt;
        if (sdkInt >= 29) {
            AudioAttributesApi29.apply(builderSetUsage, 1);
        }
        if (sdkInt >= 32) {
            AudioAttributesApi32.apply(builderSetUsage, 0);
        }
        this.target = builderSetUsage.build();
    }

    /**
     * Kind 15 gets the LoaderSpec that build wraps in a SpecLoader, 16 a BoundedCache of 500, 22
     * the shared SharedDefaults instance, 25 a nested kind-16 adapter that build's default branch
     * passes on, and every other kind a JsonSink(0) for setFlag.
     */
    public MultiTypeAdapter(int i) {
        this.kind = i;
        switch (i) {
            case 15:
                this.target = new loader.LoaderSpec(7);
                break;
            case 16:
                this.target = new loader.BoundedCache(500L);
                break;
            case 22:
                SharedDefaults sharedDefaults = SharedDefaults.instance;
                this.target = sharedDefaults;
                break;
            case 25:
                this.target = new MultiTypeAdapter(16);
                break;
            default:
                this.target = new JsonSink(0);
                break;
        }
    }

    /**
     * Skips byteCount bytes while still feeding each one into the CRC32. Buffered bytes are used
     * first, and the rest is read from the source in chunks of up to 512. For example, with 100
     * bytes buffered and byteCount 1300, 100 come from the buffer and the source supplies 512, 512
     * and 176, while bytesConsumed grows by the full 1300.
     */
    public static void skipBytes(MultiTypeAdapter adapter, int byteCount) {
        SplashAdCallback input = (SplashAdCallback) adapter.target;
        int buffered = input.bufferLimit - input.bufferPosition;
        CRC32 crc32 = input.crc;
        int remaining = byteCount;
        if (buffered > 0) {
            int fromBuffer = Math.min(buffered, byteCount);
            int position = input.bufferPosition;
            crc32.update(input.buffer, position, fromBuffer);
            input.bufferPosition += fromBuffer;
            remaining = byteCount - fromBuffer;
        }
        if (remaining > 0) {
            byte[] chunk = new byte[512];
            for (int skipped = 0; skipped < remaining; skipped += 512) {
                int chunkSize = Math.min(remaining - skipped, 512);
                input.source.readFully(chunk, 0, chunkSize);
                crc32.update(chunk, 0, chunkSize);
            }
        }
        input.bytesConsumed += byteCount;
    }

    private final void release() {
    }

    @Override // inject.InstanceFactory
    public Object create() {
        switch (this.kind) {
            case 5:
                runtime.ComponentModule module = (runtime.ComponentModule) this.target;
                return new runtime.ComponentHandle((runtime.Component) module.component, (inject.IncludeBinding) module.binding);
            default:
                runtime.RuntimeInstance instance = runtime.RuntimeInstance.instance;
                runtime.BannerAdBinding bannerAdBinding = (runtime.BannerAdBinding) this.target;
                return new runtime.RuntimeInstance((supply.ValueSource) bannerAdBinding.firstSource, (supply.ValueSource) bannerAdBinding.secondSource, (supply.ValueSource) bannerAdBinding.thirdSource, (supply.ValueSource) bannerAdBinding.fourthSource, (runtime.RuntimeScheduler) bannerAdBinding.scheduler, (runtime.RuntimeUploader) bannerAdBinding.uploader, (inject.IncludeBinding) bannerAdBinding.binding);
        }
    }

    @Override
    public final void onReady() {
    }

    /**
     * Only the enabled case changes the sink, by adding key i; disabling just null-checks the sink
     * and removes nothing.
     */
    public void setFlag(int i, boolean enabled) {
        JsonSink jsonSink = (JsonSink) this.target;
        if (enabled) {
            jsonSink.addKey(i);
        } else {
            jsonSink.getClass();
        }
    }

    /**
     * Wraps the listener in a ScopedListener that captures callInfo and the request scope current
     * at this call, so each adapter layer adds one more wrapper.
     */
    public void wrapListener(CallInfo callInfo, rpc.PremiumStateListener premiumStateListener) {
        ((MultiTypeAdapter) this.target).wrapListener(callInfo, new rpc.ScopedListener(callInfo, premiumStateListener, rpc.RequestScope.current()));
    }

    @Override // channel.TransportListener
    public final void onInUse(boolean inUse) {
        ChannelImpl channelImpl = (ChannelImpl) this.target;
        channelImpl.inUseAggregator.updateInUse(channelImpl.delayedTransport, inUse);
    }

    @Override // com.google.android.gms.ads.rewarded.RewardItem
    public int getAmount() {
        switch (this.kind) {
            case 11:
                try {
                    return Integer.parseInt(((RewardInfo) this.target).getRewardAmount());
                } catch (Exception e) {
                    Log.w(MintegralMediationAdapter.TAG, "Failed to get reward amount.", e);
                    return 0;
                }
            default:
                return ((PAGRewardItem) this.target).getRewardAmount();
        }
    }

    @Override // com.google.android.gms.ads.rewarded.RewardItem
    public String getType() {
        switch (this.kind) {
            case 11:
                return ((RewardInfo) this.target).getRewardName();
            default:
                return ((PAGRewardItem) this.target).getRewardName();
        }
    }

    /**
     * A buffered byte is masked to 0..255, so a stored -1 reads as 255; otherwise the source's
     * readByte result is taken as is. Only the buffered path advances the position, and both paths
     * update the CRC32 and count one byte.
     */
    public int readUnsignedByte() {
        SplashAdCallback input = (SplashAdCallback) this.target;
        int limit = input.bufferLimit;
        int position = input.bufferPosition;
        int buffered = limit - position;
        int value = buffered > 0 ? input.buffer[position] & 255 : input.source.readByte();
        if (buffered > 0) {
            input.bufferPosition = position + 1;
        }
        input.crc.update(value);
        input.bytesConsumed++;
        return value;
    }

    @Override // channel.TransportListener
    public final void onTerminated() {
        ChannelImpl channelImpl = (ChannelImpl) this.target;
        preconditions.Checks.checkState(channelImpl.shutdown.get(), "Channel must have been shut down");
        // The flag is set before the two calls below, so both run with the channel already marked
        // as terminating.
        channelImpl.terminating = true;
        channelImpl.shutdownResolution(false);
        ChannelImpl.maybeTerminate(channelImpl);
    }

    /**
     * Little-endian: Java evaluates the left read first, so the first byte is the low half; bytes
     * 0x34 then 0x12 give 0x1234, which is 4660.
     */
    public int readUnsignedShort() {
        return readUnsignedByte() | (readUnsignedByte() << 8);
    }

    public int available() {
        SplashAdCallback input = (SplashAdCallback) this.target;
        return (input.bufferLimit - input.bufferPosition) + input.source.pendingBytes;
    }

    @Override // channel.TransportListener
    public final void onShutdown(CallStatus callStatus) {
        // Only asserts that the channel was already shut down; callStatus is not used.
        preconditions.Checks.checkState(((ChannelImpl) this.target).shutdown.get(), "Channel must have been shut down");
    }

    @Override // com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener, com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener, com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
    public void onAdClicked() {
        switch (this.kind) {
            case 26:
                MediationAdCallback mediationAdCallback = ((pangle.PangleFullScreenAd) this.target).adCallback;
                if (mediationAdCallback != null) {
                    mediationAdCallback.reportAdClicked();
                }
                break;
            case 27:
                MediationAdCallback overlayAdCallback = ((pangle.PangleOverlayAd) this.target).adCallback;
                if (overlayAdCallback != null) {
                    overlayAdCallback.reportAdClicked();
                }
                break;
            default:
                MediationAdCallback nativeAdCallback = ((pangle.PangleNativeAd) this.target).adCallback;
                if (nativeAdCallback != null) {
                    nativeAdCallback.reportAdClicked();
                }
                break;
        }
    }

    @Override // com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener, com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener, com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
    public void onAdDismissed() {
        switch (this.kind) {
            case 26:
                MediationAdCallback mediationAdCallback = ((pangle.PangleFullScreenAd) this.target).adCallback;
                if (mediationAdCallback != null) {
                    mediationAdCallback.onAdClosed();
                }
                break;
            case 27:
                MediationAdCallback overlayAdCallback = ((pangle.PangleOverlayAd) this.target).adCallback;
                if (overlayAdCallback != null) {
                    overlayAdCallback.onAdClosed();
                }
                break;
        }
    }

    @Override // com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener, com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener, com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
    public void onAdShowed() {
        switch (this.kind) {
            case 26:
                pangle.PangleFullScreenAd fullScreenAd = (pangle.PangleFullScreenAd) this.target;
                MediationAdCallback mediationAdCallback = fullScreenAd.adCallback;
                if (mediationAdCallback != null) {
                    mediationAdCallback.onAdOpened();
                    fullScreenAd.adCallback.reportAdImpression();
                }
                break;
            case 27:
                pangle.PangleOverlayAd overlayAd = (pangle.PangleOverlayAd) this.target;
                MediationAdCallback overlayAdCallback = overlayAd.adCallback;
                if (overlayAdCallback != null) {
                    overlayAdCallback.onAdOpened();
                    overlayAd.adCallback.reportAdImpression();
                }
                break;
            default:
                MediationAdCallback nativeAdCallback = ((pangle.PangleNativeAd) this.target).adCallback;
                if (nativeAdCallback != null) {
                    nativeAdCallback.reportAdImpression();
                    break;
                }
                break;
        }
    }

    @Override // com.bytedance.sdk.openadsdk.api.init.BiddingTokenCallback
    public void onBiddingTokenCollected(String str) {
        ((SignalCallbacks) this.target).onSuccess(str);
    }

    @Override // com.facebook.ads.MediaViewListener
    public void onComplete(MediaView mediaView) {
        MediationNativeAdCallback mediationNativeAdCallback = ((facebook.MetaNativeAd) this.target).nativeAdCallback;
        if (mediationNativeAdCallback != null) {
            mediationNativeAdCallback.onVideoComplete();
        }
    }

    @Override // com.facebook.ads.MediaViewListener
    public void onEnterFullscreen(MediaView mediaView) {
    }

    @Override // com.facebook.ads.MediaViewListener
    public void onExitFullscreen(MediaView mediaView) {
    }

    @Override // androidx.camera.core.impl.utils.futures.FutureCallback
    public void onFailure(Throwable throwable) {
        switch (this.kind) {
            case 0:
                if (throwable instanceof MediaCodec.CodecException) {
                    CodecEncoder encoder = (CodecEncoder) ((MultiTypeAdapter) this.target).target;
                    MediaCodec.CodecException codecException = (MediaCodec.CodecException) throwable;
                    encoder.getClass();
                    encoder.notifyError(1, codecException.getMessage(), codecException);
                    break;
                } else {
                    ((CodecEncoder) ((MultiTypeAdapter) this.target).target).notifyError(0, throwable.getMessage(), throwable);
                    break;
                }
            default:
                ((CodecEncoder) this.target).notifyError(0, "Unable to acquire InputBuffer.", throwable);
                break;
        }
    }

    @Override // com.facebook.ads.MediaViewListener
    public void onFullscreenBackground(MediaView mediaView) {
    }

    @Override // com.facebook.ads.MediaViewListener
    public void onFullscreenForeground(MediaView mediaView) {
    }

    @Override // com.mbridge.msdk.out.SDKInitStatusListener
    public void onInitFail(String str) {
        AdError adError = ViewModelStoreUtils.createError(105, str);
        ((InitializationCompleteCallback) this.target).onInitializationFailed(adError.getMessage());
        Log.w(MintegralMediationAdapter.TAG, adError.toString());
    }

    @Override // com.mbridge.msdk.out.SDKInitStatusListener
    public void onInitSuccess() {
        ((InitializationCompleteCallback) this.target).onInitializationSucceeded();
    }

    @Override // com.facebook.ads.MediaViewListener
    public void onPause(MediaView mediaView) {
    }

    @Override // com.facebook.ads.MediaViewListener
    public void onPlay(MediaView mediaView) {
    }

    @Override // androidx.camera.core.impl.utils.futures.FutureCallback
    public void onSuccess(Object result) {
        switch (this.kind) {
            case 0:
                return;
            default:
                CodecInputBuffer inputBuffer = (CodecInputBuffer) result;
                CodecEncoder encoder = (CodecEncoder) this.target;
                encoder.timeProvider.getClass();
                long timestamp = timing.Clocks.uptimeMicros();
                // Each write is preceded by this check, so a buffer submitted or canceled in
                // between throws instead of being changed.
                if (inputBuffer.terminated.get()) {
                    throw new IllegalStateException("The buffer is submitted or canceled.");
                }
                validation.Argument.check(timestamp >= 0);
                inputBuffer.presentationTimeUs = timestamp;
                if (inputBuffer.terminated.get()) {
                    throw new IllegalStateException("The buffer is submitted or canceled.");
                }
                inputBuffer.endOfStream = true;
                inputBuffer.submit();
                // The termination future is watched through a view that doesn't pass cancellation
                // back to it, and failures reach onFailure with kind 0 on the encoder's executor.
                Futures.addCallback(Futures.nonCancellationPropagating(inputBuffer.terminationFuture), new MultiTypeAdapter(this, 0), encoder.executor);
                return;
        }
    }

    @Override // com.facebook.ads.MediaViewListener
    public void onVolumeChange(MediaView mediaView, float f) {
    }

    @Override // coding.DataEncoder
    public boolean encode(Object obj, File file, coding.EncodeOptions options) {
        InputStream inputStream = (InputStream) obj;
        Class<?> tClass = byte[].class;
        pool.ArrayBufferPool arrayPool = (pool.ArrayBufferPool) this.target;
        byte[] buffer = (byte[]) arrayPool.get(tClass, 65536);
        boolean encoded = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            encoded = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // Runs on every path: it repeats the close after success and returns the buffer to the
            // pool even when copying failed.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    // Closing again after a finished or failed write is allowed to fail.
                }
            }
            arrayPool.put(buffer);
        }
        return encoded;
    }

    @Override // loader.LoaderFactory
    public loader.Loader build(loader.LoaderFactorySet factorySet) {
        switch (this.kind) {
            case 15:
                return new loader.SpecLoader((loader.LoaderSpec) this.target, 1);
            default:
                return new network.CacheBackedLoader((MultiTypeAdapter) this.target);
        }
    }
}
