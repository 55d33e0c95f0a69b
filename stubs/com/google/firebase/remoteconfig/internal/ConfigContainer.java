// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package com.google.firebase.remoteconfig.internal;

public final class ConfigContainer {
}
