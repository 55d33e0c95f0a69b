// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package com.vungle.ads.internal.downloader;

public final class d_2 {
}
