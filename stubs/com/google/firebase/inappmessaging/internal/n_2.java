// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package com.google.firebase.inappmessaging.internal;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Timebase;
import encoding.EncoderProfile;
import video.VideoEncoderSession;
import video.VideoSettings;

public final class n_2 {
    public n_2(VideoEncoderSession session, SurfaceRequest request, Timebase timebase, EncoderProfile profile, VideoSettings settings) {
    }
}
