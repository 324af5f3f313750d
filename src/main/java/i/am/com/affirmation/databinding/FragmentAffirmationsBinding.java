/*
 * Inflates or binds the main affirmations screen and resolves its pager, images, buttons, menu
 * items, hint groups, animation and ad container by id. inflate always delegates to bind, which
 * looks up each view in turn and throws on the first one missing, so a partly built binding never
 * escapes. hintThemesGroup is not looked up on its own but reuses hintGroup, so both fields name
 * one Group object. The private constructor only stores the results in argument order.
 */
package i.am.com.affirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import i.am.com.affirmation.R;
import i.am.com.affirmation.custom_view.TouchButton;

/** View binding of fragment_affirmations.xml, written by hand (the build does not generate bindings). */
public final class FragmentAffirmationsBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, whose covariant return type lets callers use it as
     * a ConstraintLayout without a cast.
     */
    private final ConstraintLayout rootView;

    public final FrameLayout adBanner;
    public final ImageView backgroundImage;
    public final LinearLayout buttons;
    public final LinearLayout buttonsLayout;
    public final MaterialButton categoryButton;
    public final ViewFlipper categoryFlipper;
    public final MaterialButton categoryTextButton;
    public final ImageView circleImage;
    public final FrameLayout contentLayout;
    /**
     * firstMenuItem, secondMenuItem and thirdMenuItem are three distinct ids resolved separately,
     * and each one is required.
     */
    public final MaterialButton firstMenuItem;
    public final MaterialButton flipButton;
    /**
     * The same object as hintThemesGroup, so showing or hiding either one affects both.
     */
    public final Group hintGroup;
    /**
     * Typed as plain View, so any widget carrying this id passes the lookup without a type check.
     */
    public final View hintOverlay;
    /**
     * Never looked up by an id of its own; always the same reference as hintGroup.
     */
    public final Group hintThemesGroup;
    public final LottieAnimationView lottieAnimation;
    public final MaterialButton menuButton;
    public final ViewPager2 pager;
    public final View placeholder;
    public final MaterialButton secondMenuItem;
    public final MaterialButton secondaryButton;
    /**
     * A TouchButton rather than a MaterialButton; the layout must use that class at this id or the
     * assignment in bind fails.
     */
    public final TouchButton subscriptionButton;
    public final MaterialButton thirdMenuItem;

    /**
     * Parameters arrive in the order bind passes them; many share the type MaterialButton, so
     * reordering one side alone compiles but swaps which button each field holds.
     */
    private FragmentAffirmationsBinding(ConstraintLayout rootView, FrameLayout adBanner, ImageView backgroundImage, LinearLayout buttons, LinearLayout buttonsLayout, MaterialButton categoryButton, ViewFlipper categoryFlipper, MaterialButton categoryTextButton, ImageView circleImage, FrameLayout contentLayout, MaterialButton firstMenuItem, MaterialButton flipButton, Group hintGroup, View hintOverlay, Group hintThemesGroup, LottieAnimationView lottieAnimation, MaterialButton menuButton, ViewPager2 pager, View placeholder, MaterialButton secondMenuItem, MaterialButton secondaryButton, TouchButton subscriptionButton, MaterialButton thirdMenuItem) {
        this.rootView = rootView;
        this.adBanner = adBanner;
        this.backgroundImage = backgroundImage;
        this.buttons = buttons;
        this.buttonsLayout = buttonsLayout;
        this.categoryButton = categoryButton;
        this.categoryFlipper = categoryFlipper;
        this.categoryTextButton = categoryTextButton;
        this.circleImage = circleImage;
        this.contentLayout = contentLayout;
        this.firstMenuItem = firstMenuItem;
        this.flipButton = flipButton;
        this.hintGroup = hintGroup;
        this.hintOverlay = hintOverlay;
        this.hintThemesGroup = hintThemesGroup;
        this.lottieAnimation = lottieAnimation;
        this.menuButton = menuButton;
        this.pager = pager;
        this.placeholder = placeholder;
        this.secondMenuItem = secondMenuItem;
        this.secondaryButton = secondaryButton;
        this.subscriptionButton = subscriptionButton;
        this.thirdMenuItem = thirdMenuItem;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The parent only supplies layout params during inflation; adding the root by hand means
     * attachToParent true needs a non-null parent, and the binding always wraps the inflated root.
     */
    public static FragmentAffirmationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_affirmations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches the descendants of rootView by id and is checked before the next, so
     * the first missing view stops binding with a NullPointerException naming that id and no later
     * lookup runs.
     */
    public static FragmentAffirmationsBinding bind(View rootView) {
        // The ad container is required like every other view here, so a layout variant without it
        // cannot be bound.
        FrameLayout adBanner = ViewBindings.findChildViewById(rootView, R.id.adBanner);
        if (adBanner == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.adBanner));
        }
        ImageView backgroundImage = ViewBindings.findChildViewById(rootView, R.id.backgroundImage);
        if (backgroundImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.backgroundImage));
        }
        LinearLayout buttons = ViewBindings.findChildViewById(rootView, R.id.buttons);
        if (buttons == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.buttons));
        }
        LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, R.id.buttonsLayout);
        if (buttonsLayout == null) {
            // getResourceName turns the id into its package:type/name form for the message; it
            // throws Resources.NotFoundException if the id is not in the app's resources.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.buttonsLayout));
        }
        MaterialButton categoryButton = ViewBindings.findChildViewById(rootView, R.id.categoryButton);
        if (categoryButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.categoryButton));
        }
        // Only the flipper itself is required; its children are not bound.
        ViewFlipper categoryFlipper = ViewBindings.findChildViewById(rootView, R.id.categoryFlipper);
        if (categoryFlipper == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.categoryFlipper));
        }
        // A second category button with its own id, separate from categoryButton; both must be
        // present.
        MaterialButton categoryTextButton = ViewBindings.findChildViewById(rootView, R.id.categoryTextButton);
        if (categoryTextButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.categoryTextButton));
        }
        ImageView circleImage = ViewBindings.findChildViewById(rootView, R.id.circleImage);
        if (circleImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.circleImage));
        }
        FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.contentLayout);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.contentLayout));
        }
        MaterialButton firstMenuItem = ViewBindings.findChildViewById(rootView, R.id.firstMenuItem);
        if (firstMenuItem == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.firstMenuItem));
        }
        MaterialButton flipButton = ViewBindings.findChildViewById(rootView, R.id.flipButton);
        if (flipButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.flipButton));
        }
        // Looked up once; the same result also serves as hintThemesGroup, so the layout needs no
        // separate id for it.
        Group hintGroup = ViewBindings.findChildViewById(rootView, R.id.hintGroup);
        if (hintGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.hintGroup));
        }
        // Typed as plain View, so the lookup accepts whatever widget carries this id.
        View hintOverlay = ViewBindings.findChildViewById(rootView, R.id.hintOverlay);
        if (hintOverlay == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.hintOverlay));
        }
        // The themes hint is one group (overlay and text) under both names.
        Group hintThemesGroup = hintGroup;
        // Lookups resume after the alias; hintThemesGroup needs no null check because hintGroup
        // was already checked.
        LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, R.id.lottieAnimation);
        if (lottieAnimation == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.lottieAnimation));
        }
        MaterialButton menuButton = ViewBindings.findChildViewById(rootView, R.id.menuButton);
        if (menuButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.menuButton));
        }
        // The pager is only located here; this binding sets no adapter.
        ViewPager2 pager = ViewBindings.findChildViewById(rootView, R.id.pager);
        if (pager == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.pager));
        }
        // Like hintOverlay, typed as plain View and required to exist.
        View placeholder = ViewBindings.findChildViewById(rootView, R.id.placeholder);
        if (placeholder == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.placeholder));
        }
        MaterialButton secondMenuItem = ViewBindings.findChildViewById(rootView, R.id.secondMenuItem);
        if (secondMenuItem == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.secondMenuItem));
        }
        MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, R.id.secondaryButton);
        if (secondaryButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.secondaryButton));
        }
        // The inferred type TouchButton must match the layout's class; a mismatch throws
        // ClassCastException at this assignment, before the null check.
        TouchButton subscriptionButton = ViewBindings.findChildViewById(rootView, R.id.subscriptionButton);
        if (subscriptionButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.subscriptionButton));
        }
        // The last lookup; reaching the constructor call below means all twenty-one child views
        // were found.
        MaterialButton thirdMenuItem = ViewBindings.findChildViewById(rootView, R.id.thirdMenuItem);
        if (thirdMenuItem == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.thirdMenuItem));
        }
        // The root cast requires a ConstraintLayout root, and hintGroup and hintThemesGroup go in
        // as the same reference; the argument order must mirror the constructor's parameter order
        // exactly.
        return new FragmentAffirmationsBinding((ConstraintLayout) rootView, adBanner, backgroundImage, buttons, buttonsLayout, categoryButton, categoryFlipper, categoryTextButton, circleImage, contentLayout, firstMenuItem, flipButton, hintGroup, hintOverlay, hintThemesGroup, lottieAnimation, menuButton, pager, placeholder, secondMenuItem, secondaryButton, subscriptionButton, thirdMenuItem);
    }
}
