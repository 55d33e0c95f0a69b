/*
 * Groups the views of one screen layout into a holder whose fields cannot be changed: a camera
 * preview, a player view, playback buttons and labels, loading and seek progress bars, several
 * nested layouts, and two included bars. A caller that has already located each view passes them
 * all to the single constructor, and getRoot hands back the top-level ConstraintLayout as the
 * BindingRoot view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import viewbinding.BindingRoot;
import common.IncludeBinding;

/**
 * Stores references only and looks nothing up. headerBar and footerBar are IncludeBinding objects,
 * not views; every other field is the view the caller passed in.
 */
public final class IncomingCallFragmentBinding implements BindingRoot {
    public final ConstraintLayout root;

    public final IncludeBinding headerBar;

    public final ImageView coverImage;

    public final ImageView backdropImage;

    public final ImageView moreButton;

    public final PreviewView cameraPreview;

    public final CardView previewCard;

    public final ConstraintLayout controlsLayout;

    public final ConstraintLayout topLayout;

    public final ConstraintLayout bottomLayout;

    public final ConstraintLayout overlayLayout;

    public final ConstraintLayout seekLayout;

    public final ImageView playButton;

    public final ImageView pauseButton;

    public final ImageView nextButton;

    public final ImageView previousButton;

    public final TextView elapsedText;

    public final ConstraintLayout loadingLayout;

    public final ProgressBar loadingSpinner;

    public final ProgressBar seekProgress;

    public final TextView durationText;

    public final ImageView fullscreenButton;

    public final IncludeBinding footerBar;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView timeText;

    public final TextView speedText;

    public final ImageView captionsButton;

    public final PlayerView playerView;

    /**
     * Typed as plain View, so a view of any subclass is accepted here, and code that needs a
     * specific type must cast it.
     */
    public final View dividerView;

    /**
     * Assigns each argument to the field of the same name with no checks, so a null argument
     * becomes a null field. Many neighbouring parameters share a type: three ImageViews from
     * coverImage, five ConstraintLayouts from controlsLayout, four ImageViews from playButton, two
     * ProgressBars, and four TextViews from titleText. Swapping two of them still compiles but
     * binds the wrong view, so argument order must be kept exactly.
     */
    public IncomingCallFragmentBinding(ConstraintLayout root, IncludeBinding headerBar,
            ImageView coverImage, ImageView backdropImage, ImageView moreButton,
            PreviewView cameraPreview, CardView previewCard, ConstraintLayout controlsLayout,
            ConstraintLayout topLayout, ConstraintLayout bottomLayout,
            ConstraintLayout overlayLayout, ConstraintLayout seekLayout, ImageView playButton,
            ImageView pauseButton, ImageView nextButton, ImageView previousButton,
            TextView elapsedText, ConstraintLayout loadingLayout, ProgressBar loadingSpinner,
            ProgressBar seekProgress, TextView durationText, ImageView fullscreenButton,
            IncludeBinding footerBar, TextView titleText, TextView subtitleText, TextView timeText,
            TextView speedText, ImageView captionsButton, PlayerView playerView, View dividerView) {
        // Every field is final, so these assignments are the only time the references are set, and
        // a binding cannot be re-pointed at other views after construction.
        this.root = root;
        this.headerBar = headerBar;
        this.coverImage = coverImage;
        this.backdropImage = backdropImage;
        this.moreButton = moreButton;
        this.cameraPreview = cameraPreview;
        this.previewCard = previewCard;
        this.controlsLayout = controlsLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.overlayLayout = overlayLayout;
        this.seekLayout = seekLayout;
        this.playButton = playButton;
        this.pauseButton = pauseButton;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.elapsedText = elapsedText;
        this.loadingLayout = loadingLayout;
        this.loadingSpinner = loadingSpinner;
        this.seekProgress = seekProgress;
        this.durationText = durationText;
        this.fullscreenButton = fullscreenButton;
        this.footerBar = footerBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.speedText = speedText;
        this.captionsButton = captionsButton;
        this.playerView = playerView;
        this.dividerView = dividerView;
    }

    /**
     * Returns only root; the included bindings are reached through headerBar and footerBar, not
     * through this view.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
