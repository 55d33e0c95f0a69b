/*
 * Holds a screen's RecyclerView, LinearLayout, TextView, Lottie view, nested MediaItemBinding and
 * two IncludeBinding ad containers as final fields, filled once in the constructor. getRoot
 * exposes the ConstraintLayout root to the view-binding interface.
 */
package app.dispatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.MediaItemBinding;
import common.IncludeBinding;
import viewbinding.BindingRoot;

/**
 * Screen binding; kind records which screen built it (4: the call character list). Stores
 * references only and looks nothing up.
 */
public final class FragmentFakeCallBinding implements BindingRoot {
    public final int kind;

    public final ConstraintLayout root;

    public final ImageView imageView;

    public final IncludeBinding adContainer;

    /**
     * A nested binding, so the views it holds sit one level down.
     */
    public final MediaItemBinding callNotificationLayout;

    public final LottieAnimationView animationView;

    public final RecyclerView recyclerView;

    public final LinearLayout emptyLayout;

    public final IncludeBinding secondAdContainer;

    public final TextView titleView;

    /**
     * kind comes last among the parameters but is assigned first. adContainer and
     * secondAdContainer share a type, so passing them in swapped order still compiles and fills
     * the other slot.
     */
    public FragmentFakeCallBinding(ConstraintLayout root, ImageView imageView, IncludeBinding adContainer,
            MediaItemBinding callNotificationLayout, LottieAnimationView animationView,
            RecyclerView recyclerView, LinearLayout emptyLayout, IncludeBinding secondAdContainer,
            TextView titleView, int kind) {
        this.kind = kind;
        this.root = root;
        this.imageView = imageView;
        this.adContainer = adContainer;
        this.callNotificationLayout = callNotificationLayout;
        this.animationView = animationView;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.secondAdContainer = secondAdContainer;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
