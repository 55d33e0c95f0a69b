/*
 * Defers one of several state changes to a later run, chosen by mode, applied to payload and
 * carrying one integer, what. The changes are queueing a codec input buffer index, reacting to an
 * audio focus change, applying a state to an audio input, moving a recorder's video source state,
 * or passing a value to a side sheet.
 */
package app.dispatch;

import android.view.View;

import androidx.camera.core.Logger;

import audio.AudioInput;

import app.ui.sidesheet.SideSheetBehavior;

import player.FocusChangeListener;
import player.FocusManager;
import player.PlayerControl;
import player.VideoPlayerImpl;

import recording.CancellableTask;
import recording.IntEnums;
import recording.VideoRecorder;

import java.util.concurrent.Future;

public final class TaskRunnable implements Runnable {
    public final int mode;
    public final Object payload;
    /**
     * The integer the chosen action works with, such as a buffer index, a focus change or a state.
     */
    public final int what;

    public TaskRunnable(int what, int mode, Object obj) {
        this.mode = mode;
        this.payload = obj;
        this.what = what;
    }

    /**
     * extra is ignored and what is 0; the argument order differs from the three-argument
     * constructor, where what comes first.
     */
    public TaskRunnable(int mode, Object payload, Object extra) {
        this(0, mode, payload);
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                TaskReceiveFrame taskReceiveFrame = (TaskReceiveFrame) this.payload;
                boolean isReset = taskReceiveFrame.isReset;
                CodecEncoder encoder = taskReceiveFrame.encoder;
                // A frame that arrives after the codec was reset is dropped with a warning.
                if (isReset) {
                    Logger.w(encoder.tag, "Receives input frame after codec is reset.");
                    return;
                }
                // Encoder states with ordinals 1 to 6 queue the buffer index and try to match it
                // with waiting input requests; ordinals 0, 7 and 8 drop it silently, and anything
                // else throws.
                switch (IntEnums.ordinal(encoder.state)) {
                    case 0:
                    case 7:
                    case 8:
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        encoder.inputBufferIndices.offer(Integer.valueOf(this.what));
                        encoder.matchInputRequests();
                        return;
                    default:
                        throw new IllegalStateException("Unknown state: ".concat(TextHelpers.encoderStateName(encoder.state)));
                }
                return;
            case 1:
                FocusManager focusManager = ((FocusChangeListener) this.payload).focusManager;
                focusManager.getClass();
                int focusChange = this.what;
                // Change -3 only sets focus state 3. Change -2 calls updatePlayWhenReady with
                // first argument 0 and then sets state 2; for example, with playWhenReady true the
                // call is updatePlayWhenReady(0, 2, true).
                if (focusChange == -3 || focusChange == -2) {
                    if (focusChange != -2) {
                        focusManager.setFocusState(3);
                        return;
                    }
                    PlayerControl control = focusManager.playerControl;
                    if (control != null) {
                        VideoPlayerImpl duckPlayer = control.player;
                        boolean playWhenReady = duckPlayer.getPlayWhenReady();
                        duckPlayer.updatePlayWhenReady(0, playWhenReady ? 2 : 1, playWhenReady);
                    }
                    focusManager.setFocusState(2);
                    return;
                }
                if (focusChange != -1) {
                    // Change 1 sets state 1 and then calls updatePlayWhenReady(1, 1, current
                    // value); any other unhandled value is only logged.
                    if (focusChange == 1) {
                        focusManager.setFocusState(1);
                        PlayerControl gainControl = focusManager.playerControl;
                        if (gainControl != null) {
                            VideoPlayerImpl gainPlayer = gainControl.player;
                            gainPlayer.updatePlayWhenReady(1, 1, gainPlayer.getPlayWhenReady());
                            return;
                        }
                        return;
                    }
                    TextHelpers.logWithValue(focusChange, "Unknown focus change type: ", "AudioFocusManager");
                    return;
                }
                // Only -1 reaches here: the player gets updatePlayWhenReady(-1, 2 if it was set to
                // play else 1, current value), and focus is then abandoned.
                PlayerControl lossControl = focusManager.playerControl;
                if (lossControl != null) {
                    VideoPlayerImpl lossPlayer = lossControl.player;
                    boolean lossPlayWhenReady = lossPlayer.getPlayWhenReady();
                    lossPlayer.updatePlayWhenReady(-1, !lossPlayWhenReady ? 1 : 2, lossPlayWhenReady);
                }
                focusManager.abandonFocus();
                return;
            case 2:
                ((AudioInput) this.payload).applyState(this.what);
                return;
            case 3:
                VideoRecorder recorder = (VideoRecorder) this.payload;
                int previousState = recorder.videoSourceState;
                int newState = this.what;
                // The new state is stored before the comparison, so a repeated state is only
                // logged.
                recorder.videoSourceState = newState;
                if (previousState != newState) {
                    Logger.d("Recorder", "Video source has transitioned to state: ".concat(IntEnums.videoSourceStateName(newState)));
                    // Entering state 3 with no active recording cancels any pending start task not
                    // yet cancelled, stopping its future without interrupting, clears it, and then
                    // calls tryStartPending.
                    if (newState == 3) {
                        if (recorder.activeRecording == null) {
                            CancellableTask pendingStart = recorder.pendingStart;
                            if (pendingStart != null) {
                                if (!pendingStart.cancelled) {
                                    pendingStart.cancelled = true;
                                    Future future = pendingStart.future;
                                    if (future != null) {
                                        future.cancel(false);
                                        pendingStart.future = null;
                                    }
                                }
                                recorder.pendingStart = null;
                            }
                            recorder.tryStartPending();
                            return;
                        }
                        return;
                    }
                    if (newState == 2) {
                        Future stopFuture = recorder.sourceStopFuture;
                        // Entering state 2 releases the video encoder only when a stop future
                        // exists and cancel succeeds, which Future.cancel allows only while that
                        // future is incomplete.
                        if (stopFuture == null || !stopFuture.cancel(false)) {
                            return;
                        }
                        CodecEncoder videoEncoder = recorder.videoEncoder;
                        if (videoEncoder != null) {
                            VideoRecorder.releaseEncoder(videoEncoder);
                            return;
                        }
                        return;
                    }
                    return;
                }
                Logger.d("Recorder", "Video source transitions to the same state: ".concat(IntEnums.videoSourceStateName(newState)));
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.payload;
                View view = (View) sideSheetBehavior.p.get();
                // If the reference no longer yields a view, nothing runs.
                if (view != null) {
                    sideSheetBehavior.t(view, false, this.what);
                    return;
                }
                return;
        }
    }
}
