/*
 * Holds the message character list screen's views as final public fields, each set once by the
 * constructor from its arguments with no lookup or null check; getRoot hands back the root
 * ConstraintLayout.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.MediaItemBinding;
import common.IncludeBinding;
import viewbinding.BindingRoot;

/**
 * The message character list screen (fragment_message_characters).
 */
public final class FragmentMessageCharactersBinding implements BindingRoot {
    public final ConstraintLayout root;

    public final ImageView backButton;

    /**
     * One of two ad slots on this screen, each an IncludeBinding carrying its own banner and
     * native ad bindings; adsSectionPrimary is the other.
     */
    public final IncludeBinding adsSectionSecondary;

    public final MediaItemBinding callNotificationLayout;

    public final RecyclerView recyclerView;

    public final LottieAnimationView loadingView;

    public final LinearLayout emptyLayout;

    public final IncludeBinding adsSectionPrimary;

    public FragmentMessageCharactersBinding(ConstraintLayout root, ImageView backButton,
            IncludeBinding adsSectionSecondary, MediaItemBinding callNotificationLayout,
            RecyclerView recyclerView, LottieAnimationView loadingView, LinearLayout emptyLayout,
            IncludeBinding adsSectionPrimary) {
        this.root = root;
        this.backButton = backButton;
        this.adsSectionSecondary = adsSectionSecondary;
        this.callNotificationLayout = callNotificationLayout;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
        this.emptyLayout = emptyLayout;
        this.adsSectionPrimary = adsSectionPrimary;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
