// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
// (In package emojifonts, not fonts: a fonts/ folder on the class path would hide Robolectric's native-graphics fonts.)
package emojifonts;

import android.content.Context;

public final class EmojiFontLoader {
    public Context context;
}
